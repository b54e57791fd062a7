/*
 * Connects to a performance monitor over Bluetooth LE through the Nordic BleManager and passes its
 * traffic to a VpmCallbacks coordinator, which owns the workout state that many getters here
 * forward to. Construction stores the collaborators, publishes link state and the connected
 * PmDevice through StateFlows, and installs a ConnectionObserver that keeps those flows and the
 * coordinator in step with the link. On connect, PmGattCallback looks up the characteristics,
 * starts one handler thread per notification source, binds listeners and parsers to them and runs
 * one atomic setup queue of notification enables, reads and a control write. Outgoing CSAFE bytes
 * go to the write characteristic either blocking (writeBytes) or queued (readBytes), and
 * onServicesInvalidated undoes the per-connection setup.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.pm.OperationalState;
import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import app.io.ByteChannel;
import app.provider.HeartRateMonitorInfoFactory;
import app.stroke.BleSupport;
import app.stroke.VpmCallbacks;
import app.util3.Concept2Utils;
import ble.workoutdata.EndOfWorkoutExtraParser;
import ble.workoutdata.EndOfWorkoutSummaryParser;
import ble.workoutdata.ExtraRowingSplitParser;
import ble.workoutdata.RowingSplitParser;
import ble.workoutdata.RowingStrokeParser;
import ble.workoutdata.WorkoutStatusHandler;

import com.ixravik.domain.models.SolriToConnectivityModel;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.MtuRequest;
import no.nordicsemi.android.ble.ReadRequest;
import no.nordicsemi.android.ble.RequestQueue;
import no.nordicsemi.android.ble.ValueChangedCallback;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.observer.ConnectionObserver;
import fragment.callbacks.CsafeWriteCallback;
import logging.Logger;
import devices.PmDevice;
import pmgatt.PmUuids;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Date;

public final class PmBleController extends BleManager implements PmMonitor, ByteChannel {
   /**
    * When constructed this is the same flow object as connectionState. getStatusFlow hands this
    * reference out while the observer writes through connectionState, so assigning a new flow to
    * connectionState would leave subscribers watching a flow that no longer changes.
    */
   public final MutableStateFlow<PmMonitor.ConnectionState> connectionStateFlow;
   /**
    * IO dispatcher plus a fresh Job. onManagerDisconnected cancels that Job, and a cancelled Job
    * stays cancelled, so coroutines started with this context afterwards are cancelled at once.
    */
   public final CoroutineContext scope;
   /**
    * Same object as hrMonitorInfoStateFlow. It starts as null and the observer resets it to null
    * on every disconnect.
    */
   public final MutableStateFlow<SolriToConnectivityModel> hrMonitorInfoState;
   /**
    * Same object as connectedDevice. It is non-null only between onDeviceReady and the next
    * disconnecting or disconnected event.
    */
   public final MutableStateFlow<PmDevice> connectedDeviceFlow;
   public static final int INITIAL_VALUE = 0;
   /**
    * Read in onDeviceReady to build the published PmDevice, and reset to 0 in
    * onServicesInvalidated. A device that becomes ready reports whatever value the field holds at
    * that moment.
    */
   public int rssi;
   /**
    * Assigned in getGattCallback, which BleManager calls from inside super(appContext). The field
    * has no initializer, so that assignment is not overwritten later in construction. While it is
    * null, both write methods throw.
    */
   public PmBleController.PmGattCallback gattCallback;
   /**
    * Receives the notification data, answers most state queries and builds CSAFE frames. It is
    * also given this controller as its data callback in the constructor.
    */
   public final VpmCallbacks pmCoordinator;
   public final MutableStateFlow<SolriToConnectivityModel> hrMonitorInfoStateFlow;
   public final MutableStateFlow<PmDevice> connectedDevice;
   public MutableStateFlow<PmMonitor.ConnectionState> connectionState;
   public final VpmMemoryProcessorLogger logger;
   public final WorkoutStatusHandler additionalStatus3Callback;
   public final HeartRateMonitorInfoFactory heartRateMonitorInfoFactory;
   public final RowingStrokeParser rowingStrokeDataParser;
   public final EndOfWorkoutSummaryParser endOfWorkoutSummaryDataParser;
   public final EndOfWorkoutExtraParser endOfWorkoutSummaryExtraDataParser;
   public final RowingSplitParser splitIntervalDataParser;
   public final ExtraRowingSplitParser extraSplitIntervalCallback;
   /**
    * This and the other flow fields are taken from the coordinator once, in the constructor. Their
    * getters return these same references and do not ask the coordinator again.
    */
   public final Flow<PmRowing> rowingFlow;
   public final Flow<PmStroke> strokeFlow;
   public final Flow<PmSplitInterval> splitIntervalFlow;
   public final Flow<PmSplitInterval> splitIntervalAltFlow;
   public final Flow<PmVariableInterval> variableIntervalFlow;
   public final Flow<PmWorkoutSummary> workoutSummaryFlow;
   public final Flow<int[]> intArrayFlow;
   public final Flow<HeartRateMonitorInfo> hrMonitorInfoFlow;
   public final StateFlow<WorkoutState> pmStateFlow;

   /**
    * super(appContext) runs first and already requests the GATT callback. After that, the
    * coordinator receives this controller as its data callback before any link exists, and the
    * observer is installed before any connection can report events.
    */
   public PmBleController(Context appContext, VpmCallbacks pmCoordinator, VpmMemoryProcessorLogger logger,
         WorkoutStatusHandler additionalStatus3ChangedCallback, HeartRateMonitorInfoFactory heartRateMonitorInfoFactory,
         RowingStrokeParser rowingStrokeDataCharacteristicBytesParser,
         EndOfWorkoutSummaryParser endOfWorkoutSummaryDataCharacteristicBytesParser,
         EndOfWorkoutExtraParser endOfWorkoutSummaryExtraDataCharacteristicBytesParser,
         RowingSplitParser splitIntervalDataCharacteristicBytesParser,
         ExtraRowingSplitParser extraSplitIntervalDataCharacteristicChangedCallback) {
      super(appContext);
      // These checks run only after super() has returned, so a null appContext has already been
      // passed to BleManager's constructor by the time it would be rejected here.
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(pmCoordinator, "pmCoordinator");
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(additionalStatus3ChangedCallback, "additionalStatus3ChangedCallback");
      Intrinsics.checkNotNullParameter(heartRateMonitorInfoFactory, "heartRateMonitorInfoFactory");
      Intrinsics.checkNotNullParameter(rowingStrokeDataCharacteristicBytesParser, "rowingStrokeDataCharacteristicBytesParser");
      Intrinsics.checkNotNullParameter(endOfWorkoutSummaryDataCharacteristicBytesParser, "endOfWorkoutSummaryDataCharacteristicBytesParser");
      Intrinsics.checkNotNullParameter(endOfWorkoutSummaryExtraDataCharacteristicBytesParser, "endOfWorkoutSummaryExtraDataCharacteristicBytesParser");
      Intrinsics.checkNotNullParameter(splitIntervalDataCharacteristicBytesParser, "splitIntervalDataCharacteristicBytesParser");
      Intrinsics.checkNotNullParameter(extraSplitIntervalDataCharacteristicChangedCallback, "extraSplitIntervalDataCharacteristicChangedCallback");
      this.pmCoordinator = pmCoordinator;
      this.logger = logger;
      this.additionalStatus3Callback = additionalStatus3ChangedCallback;
      this.heartRateMonitorInfoFactory = heartRateMonitorInfoFactory;
      this.rowingStrokeDataParser = rowingStrokeDataCharacteristicBytesParser;
      this.endOfWorkoutSummaryDataParser = endOfWorkoutSummaryDataCharacteristicBytesParser;
      this.endOfWorkoutSummaryExtraDataParser = endOfWorkoutSummaryExtraDataCharacteristicBytesParser;
      this.splitIntervalDataParser = splitIntervalDataCharacteristicBytesParser;
      this.extraSplitIntervalCallback = extraSplitIntervalDataCharacteristicChangedCallback;
      // One flow starts as Disconnected. The observer below moves it through Connecting,
      // Connected, Ready and Disconnecting and back to Disconnected.
      this.connectionStateFlow = this.connectionState = StateFlowKt.MutableStateFlow(PmMonitor.ConnectionState.Disconnected);
      this.connectedDevice = StateFlowKt.MutableStateFlow(null);
      this.connectedDeviceFlow = this.connectedDevice;
      this.hrMonitorInfoState = StateFlowKt.MutableStateFlow(null);
      this.hrMonitorInfoStateFlow = this.hrMonitorInfoState;
      this.scope = Dispatchers.getIO().plus(JobKt.Job(null));
      // Wraps the IO dispatcher and Job in a coroutine scope.
      CoroutineScopeKt.CoroutineScope(this.scope);
      // Gives the coordinator a reference to this controller before any connection is made.
      pmCoordinator.setDataCallback(this);
      Context managerContext = getContext();
      Intrinsics.checkNotNullExpressionValue(managerContext, "context");
      Context applicationContext = managerContext.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext.applicationContext");
      // Sets a process-wide static flag from the package manager's BLE feature check. Each new
      // controller overwrites the value left by the one before.
      BleSupport.isBleSupported = applicationContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
      setConnectionObserver(new ConnectionObserver() {
         @Override
         public final void onDeviceConnected(BluetoothDevice device) {
            Intrinsics.checkNotNullParameter(device, "device");
            // Connected only means the link is up. The coordinator is marked connected here, but
            // the setup queue built in initialize has not finished until onDeviceReady.
            connectionState.setValue(PmMonitor.ConnectionState.Connected);
            Logger.info(Intrinsics.stringPlus("MyBleManager onDeviceConnected: ", device));
            pmCoordinator.setConnected(true);
         }

         @Override
         public final void onDeviceConnecting(BluetoothDevice device) {
            Intrinsics.checkNotNullParameter(device, "device");
            connectionState.setValue(PmMonitor.ConnectionState.Connecting);
            Logger.info(Intrinsics.stringPlus("MyBleManager onDeviceConnecting: ", device));
         }

         @Override
         public final void onDeviceDisconnecting(BluetoothDevice device) {
            Intrinsics.checkNotNullParameter(device, "device");
            // The device is cleared as soon as the link starts closing, so subscribers stop seeing
            // it before the disconnect completes.
            connectionState.setValue(PmMonitor.ConnectionState.Disconnecting);
            Logger.info(Intrinsics.stringPlus("MyBleManager onDeviceDisconnecting: ", device));
            connectedDevice.setValue(null);
         }

         @Override
         public final void onDeviceDisconnected(BluetoothDevice device, int reason) {
            Intrinsics.checkNotNullParameter(device, "device");
            // A full reset in this order: link state, published device, heart-rate info, then the
            // coordinator is marked not connected, told about the disconnect and asked to clear
            // its state.
            connectionState.setValue(PmMonitor.ConnectionState.Disconnected);
            Logger.info("MyBleManager onDeviceDisconnected: " + device + " reason " + reason);
            connectedDevice.setValue(null);
            hrMonitorInfoState.setValue(null);
            pmCoordinator.setConnected(false);
            pmCoordinator.onDisconnected();
            pmCoordinator.clearState();
         }

         @Override
         public final void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
            Intrinsics.checkNotNullParameter(device, "device");
            // Only the link state is reset here. The coordinator and the device flows are left as
            // they are.
            connectionState.setValue(PmMonitor.ConnectionState.Disconnected);
            Logger.info(Intrinsics.stringPlus("MyBleManager onDeviceFailedToConnect: ", device));
         }

         @Override
         public final void onDeviceReady(BluetoothDevice device) {
            Intrinsics.checkNotNullParameter(device, "device");
            connectionState.setValue(PmMonitor.ConnectionState.Ready);
            Logger.info("MyBleManager onDeviceReady: " + device + " with rssi: " + rssi);
            // The device type comes from the coordinator, not from the Bluetooth device itself.
            DeviceType deviceType = pmCoordinator.getDeviceType();
            int deviceRssi = rssi;
            String name = device.getName() != null ? device.getName() : "";
            // Both name and address must pass the null checks before a SolriTo is built and
            // published.
            Intrinsics.checkNotNullExpressionValue(name, "device.name");
            String address = device.getAddress();
            Intrinsics.checkNotNullExpressionValue(address, "device.address");
            // A PmDevice is published only here, so subscribers to connectedDevice see a device
            // only once BleManager reports the link ready.
            PmDevice solriTo = new PmDevice(device, deviceRssi, name, address, deviceType);
            connectedDevice.setValue(solriTo);
         }
      });
      // Captured after the coordinator was given its data callback. Each getter below returns the
      // reference stored here.
      this.rowingFlow = pmCoordinator.getRowingFlow();
      this.strokeFlow = pmCoordinator.getStrokeFlow();
      this.splitIntervalFlow = pmCoordinator.getSplitIntervalFlow();
      this.splitIntervalAltFlow = pmCoordinator.getSplitIntervalAltFlow();
      this.variableIntervalFlow = pmCoordinator.getVariableIntervalFlow();
      this.workoutSummaryFlow = pmCoordinator.getWorkoutSummaryFlow();
      this.intArrayFlow = pmCoordinator.getIntArrayFlow();
      this.hrMonitorInfoFlow = pmCoordinator.getHrMonitorInfoFlow();
      this.pmStateFlow = pmCoordinator.getSplitState();
   }

   /**
    * Gives the inner callback a static route to BleManager's protected readCharacteristic. The
    * request is only built here; it runs once it is enqueued or added to a queue.
    */
   public static final ReadRequest createCharacteristicRequest(PmBleController controller, BluetoothGattCharacteristic characteristic) {
      ReadRequest request = controller.readCharacteristic(characteristic);
      return request;
   }

   // Returns the notification callback registered for the characteristic, creating and registering one if needed.
   public static final ValueChangedCallback getCharacteristicCallback(PmBleController controller, BluetoothGattCharacteristic characteristic) {
      // BleManager keeps one callback per characteristic and clears its data callback on every
      // call. A null characteristic still gets a new callback, but it is not stored.
      return controller.setNotificationCallback(characteristic);
   }

   // BleManager asks for its GATT callback once, while it is being constructed; the same callback
   // is kept in gattCallback for the writes.
   @Override
   protected BleManager.BleManagerGattCallback getGattCallback() {
      PmBleController.PmGattCallback callback = new PmBleController.PmGattCallback();
      this.gattCallback = callback;
      return callback;
   }

   // BleManager.requestMtu is protected; DataLengthListener asks for the MTU through this.
   public final MtuRequest newMtuRequest(int mtu) {
      return requestMtu(mtu);
   }

   @Override
   public final boolean submitWorkout(Workout workout) {
      // Returns the coordinator's canRecord answer for the workout. Nothing is written to the
      // device here.
      return this.pmCoordinator.canRecord(workout);
   }

   @Override
   public final MutableStateFlow<SolriToConnectivityModel> getHrMonitorStateFlow() {
      // Returns the same flow that the observer clears to null on disconnect.
      return this.hrMonitorInfoStateFlow;
   }

   @Override
   public final HeartRateMonitorInfo getHeartRateMonitorInfo() {
      // Delegates to the coordinator.
      return this.pmCoordinator.getHeartRateMonitorInfo();
   }

   @Override
   public final Flow<PmWorkoutSummary> getWorkoutSummaryFlow() {
      return this.workoutSummaryFlow;
   }

   @Override
   public final Date getCurrentDate() {
      // Returns the workout date held by the coordinator, the same value that setPmDate stores.
      return this.pmCoordinator.getWorkoutDate();
   }

   @Override
   public final void handleResponse(byte[] response) {
      // Hands the response straight to the coordinator on the calling thread.
      this.pmCoordinator.handleResponse(response);
   }

   // Writes the bytes and blocks until the write has completed or failed.
   @Override
   public final void writeBytes(byte[] bytes) {
      try {
         // The local copy keeps the same callback for the null check and for the characteristic
         // lookup below.
         PmBleController.PmGattCallback callback = this.gattCallback;
         if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gattCallback");
            throw null;
         }

         Logger.trace("Write characteristic");
         BluetoothGattCharacteristic characteristic = callback.writeCharacteristic;
         // Falls back to write type 2, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, when no
         // write characteristic was found or onServicesInvalidated has cleared it.
         WriteRequest request = writeCharacteristic(characteristic, bytes, 0, bytes.length, characteristic != null ? characteristic.getWriteType() : 2);
         // split() breaks the bytes into chunks of MTU minus 3. With the default MTU of 23, a
         // 45-byte frame goes out as 20, 20 and 5 bytes; a larger negotiated MTU gives fewer
         // chunks.
         request.split();
         // await() refuses to run on the UI thread, blocks until the write has completed or
         // failed, and throws DeviceDisconnectedException, BluetoothDisabledException,
         // InvalidRequestException or RequestFailedException for a failed write.
         request.await();
         // Logged only after await() returns, so this line marks a completed write.
         Logger.debug(Intrinsics.stringPlus("CSAFE write done \t ", Concept2Utils.toHexString(bytes)));
      } catch (Throwable thrown) {
         // Checked exceptions from await() leave the method unchanged even though writeBytes
         // declares none. Callers must catch the request exceptions themselves.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final MutableStateFlow<PmMonitor.ConnectionState> getStatusFlow() {
      return this.connectionStateFlow;
   }

   @Override
   public final MutableStateFlow<PmDevice> getDeviceFlow() {
      return this.connectedDeviceFlow;
   }

   @Override
   public final Flow<SolriToConnectivityModel> observeDevice(PmDevice device) {
      // Builds a cold flow. Every collection calls invoke on the same GardaLioContinuation, so
      // collecting twice runs it twice.
      GardaLioContinuation connect = new GardaLioContinuation(device, this);
      return FlowKt.flow((collector, continuation) -> connect.invoke(collector, continuation));
   }

   @Override
   public final void onManagerDisconnected() {
      Logger.trace("Disconnected from manager");
      // The Job is cancelled first, so coroutines on scope stop even if the disconnect request
      // below throws.
      JobKt.cancel(this.scope, (java.util.concurrent.CancellationException) null);

      try {
         // A disconnect request is sent whenever the link is not already disconnected, so a link
         // that is still connecting or initializing is also torn down.
         if (this.connectionState.getValue() == PmMonitor.ConnectionState.Disconnected) {
            return;
         }

         // enqueue() returns at once. The resulting state changes reach subscribers through the
         // connection observer.
         disconnect().enqueue();
      } catch (Exception e) {
         // Logged and then rethrown, so the caller still sees the failure.
         Logger.error(e);
         throw e;
      }
   }

   // Queues the write without waiting for it to complete.
   @Override
   public final void readBytes(byte[] bytes) {
      // Same guard as in writeBytes: there is no GATT callback before BleManager has requested it.
      PmBleController.PmGattCallback callback = this.gattCallback;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gattCallback");
         throw null;
      }

      Logger.trace("Write characteristic");
      BluetoothGattCharacteristic characteristic = callback.writeCharacteristic;
      // Unlike writeBytes, a null array is accepted here and passed on with length 0.
      WriteRequest request = writeCharacteristic(characteristic, bytes, 0, bytes != null ? bytes.length : 0, characteristic != null ? characteristic.getWriteType() : 2);
      request.split();
      // The result goes to these listeners, not to the caller. CsafeWriteFailureListener gets the
      // bytes and the callback that was in use for this write.
      request.done(new CsafeWriteCallback());
      request.fail(new CsafeWriteFailureListener(this, bytes, callback));
      request.enqueue();
      // Logged right after enqueue, so this line records a queued write, not a completed one.
      Logger.trace(Intrinsics.stringPlus("VpmMemoryProcessor VPM.java CSAFE write \t ", Concept2Utils.toHexString(bytes)));
   }

   @Override
   public final Flow<PmRowing> getRowingFlow() {
      return this.rowingFlow;
   }

   @Override
   public final Flow<PmSplitInterval> getSplitIntervalAltFlow() {
      return this.splitIntervalAltFlow;
   }

   @Override
   public final Flow<PmStroke> getStrokeFlow() {
      return this.strokeFlow;
   }

   @Override
   public final float getPaceValue() {
      return this.pmCoordinator.getPaceValue();
   }

   @Override
   public final Flow<PmSplitInterval> getSplitIntervalFlow() {
      return this.splitIntervalFlow;
   }

   @Override
   public final boolean isPmReady() {
      return this.pmCoordinator.isReady();
   }

   @Override
   public final String getPmModelName() {
      return this.pmCoordinator.getPmModelName();
   }

   @Override
   public final Flow<PmVariableInterval> getVariableIntervalFlow() {
      return this.variableIntervalFlow;
   }

   @Override
   public final String getPmSerialNumber() {
      return this.pmCoordinator.getPmSerialNumber();
   }

   @Override
   public final boolean isMonitorEnabled() {
      return this.pmCoordinator.isMonitorEnabled();
   }

   @Override
   public final Flow<HeartRateMonitorInfo> getHrMonitorInfoFlow() {
      return this.hrMonitorInfoFlow;
   }

   @Override
   public final void setHrMonitorInfo(HeartRateMonitorInfo.Valid hrMonitorInfo) {
      // Rejects null here. The coordinator receives only HeartRateMonitorInfo.Valid values through
      // this path.
      Intrinsics.checkNotNullParameter(hrMonitorInfo, "hrMonitorInfo");
      this.pmCoordinator.setValidHeartRate(hrMonitorInfo);
   }

   @Override
   public final int getPmDisplayValue() {
      return this.pmCoordinator.getPmDisplayValue();
   }

   @Override
   public final Flow<int[]> getIntArrayFlow() {
      return this.intArrayFlow;
   }

   @Override
   public final boolean isPmWorkoutActive() {
      return this.pmCoordinator.isWorkoutActive();
   }

   @Override
   public final int getWorkoutType() {
      return this.pmCoordinator.getWorkoutType();
   }

   @Override
   public final int getWorkoutDuration() {
      return this.pmCoordinator.getWorkoutDuration();
   }

   @Override
   public final boolean isErgMode() {
      return this.pmCoordinator.isErgMode();
   }

   @Override
   public final boolean isIntervalActive() {
      return this.pmCoordinator.isIntervalActive();
   }

   @Override
   public final StateFlow<WorkoutState> getPmStateFlow() {
      return this.pmStateFlow;
   }

   @Override
   public final boolean isPmErrorPresent() {
      return this.pmCoordinator.isPmErrorPresent();
   }

   @Override
   public final OperationalState getOperationalState() {
      return this.pmCoordinator.getOperationalState();
   }

   @Override
   public final boolean isPmPowered() {
      // Returns the coordinator's isPowerOn result.
      return this.pmCoordinator.isPowerOn();
   }

   @Override
   public final boolean isWorkoutFinished() {
      // Returns the coordinator's isCompleted result.
      return this.pmCoordinator.isCompleted();
   }

   @Override
   public final boolean isWorkoutProgrammed() {
      return this.pmCoordinator.isWorkoutProgrammed();
   }

   @Override
   public final boolean isWorkoutPaused() {
      return this.pmCoordinator.isWorkoutPaused();
   }

   @Override
   public final boolean isJustRowWorkout() {
      return this.pmCoordinator.isJustRowWorkout();
   }

   @Override
   public final boolean isRestInterval() {
      return this.pmCoordinator.isRestInterval();
   }

   @Override
   public final int getIntervalCount() {
      return this.pmCoordinator.getIntervalCount();
   }

   @Override
   public final void setPmDate(Date date) {
      Intrinsics.checkNotNullParameter(date, "date");
      // Stores the date in the coordinator. getCurrentDate reads it back from there.
      this.pmCoordinator.setWorkoutDate(date);
   }

   @Override
   public final PrileTec getPrileTec() {
      return this.pmCoordinator.getPrileTec();
   }

   @Override
   public final byte[] processCsafeBytes(byte[] command) {
      // Only builds the frame through the coordinator. Nothing is sent here; sending takes a
      // separate call to writeBytes or readBytes.
      return this.pmCoordinator.buildRequest(command);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw rethrowUnchecked(...), so the
      // compiler sees that path end.
      throw (T) thrown;
   }

   /**
    * Holds the state of one connection: the characteristics found during service discovery, three
    * handler threads and the DLE listener. BleManager calls isRequiredServiceSupported, then
    * isOptionalServiceSupported, then initialize, and onServicesInvalidated when that connection's
    * services are dropped.
    */
   public final class PmGattCallback extends BleManager.BleManagerGattCallback {
      /**
       * Thread names for the three HandlerThreads started in initialize. They show up in thread
       * dumps.
       */
      public final String multiplexThreadName = "BleManagerMultiplexThread";
      public final String additionalThreadName = "AdditionalStatus3Thread";
      public final String bleThreadName = "BleManagerThread";
      /**
       * This and the other characteristic fields are filled during service discovery. Any of them
       * may be null when the device lacks the service or characteristic.
       */
      public BluetoothGattCharacteristic primaryCharacteristic;
      public BluetoothGattCharacteristic secondaryCharacteristic;
      public BluetoothGattCharacteristic tertiaryCharacteristic;
      public BluetoothGattCharacteristic dataCharacteristicA;
      public BluetoothGattCharacteristic dataCharacteristicB;
      public BluetoothGattCharacteristic dataCharacteristicC;
      public BluetoothGattCharacteristic writeCharacteristic;
      public BluetoothGattCharacteristic controlCharacteristic;
      public BluetoothGattCharacteristic llDleCharacteristic;
      /**
       * Created once per callback object, so it is reused across connections. initialize attaches
       * it to the llDle read when that characteristic exists.
       */
      public final DataLengthListener llDleCallback;
      /**
       * Each thread and handler pair is created in initialize, then quit and set to null in
       * onServicesInvalidated. A non-null handler therefore belongs to the current connection.
       */
      public HandlerThread multiplexThread;
      public Handler multiplexHandler;
      public HandlerThread additionalThread;
      public Handler additionalHandler;
      public HandlerThread bleThread;
      public Handler bleHandler;

      public PmGattCallback() {
         // PmBleController.this is passed while the controller is still inside super(), before
         // pmCoordinator and its other final fields are assigned.
         this.llDleCallback = new DataLengthListener(PmBleController.this);
      }

      @Override
      protected final boolean isRequiredServiceSupported(BluetoothGatt gatt) {
         Intrinsics.checkNotNullParameter(gatt, "gatt");
         Logger.info(Intrinsics.stringPlus("MyBleManager: isRequiredServiceSupported: ", gatt));
         BluetoothGattService service;
         BluetoothGattCharacteristic characteristic;
         // Each characteristic is looked up through its own service, and the result is stored even
         // when it is null. The device is accepted only if all seven of primary, secondary, data
         // A, B and C, write and control are present.
         service = gatt.getService(PmUuids.PRIMARY_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.PRIMARY);
         }

         this.primaryCharacteristic = characteristic;
         service = gatt.getService(PmUuids.SECONDARY_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.SECONDARY);
         }

         this.secondaryCharacteristic = characteristic;
         service = gatt.getService(PmUuids.DATA_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.DATA_A);
         }

         this.dataCharacteristicA = characteristic;
         if (characteristic != null) {
            // setCharacteristicNotification only changes Android's local notification flag; no
            // descriptor is written here. The descriptor writes in initialize cover primary,
            // secondary and tertiary, while data A, B and C are read there.
            gatt.setCharacteristicNotification(characteristic, true);
         }

         // The data service is fetched again for each characteristic, so each lookup stands on its
         // own.
         service = gatt.getService(PmUuids.DATA_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.DATA_B);
         }

         this.dataCharacteristicB = characteristic;
         if (characteristic != null) {
            gatt.setCharacteristicNotification(characteristic, true);
         }

         service = gatt.getService(PmUuids.DATA_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.DATA_C);
         }

         this.dataCharacteristicC = characteristic;
         if (characteristic != null) {
            gatt.setCharacteristicNotification(characteristic, true);
         }

         // The write characteristic is taken from the primary service, the same service as
         // primary, and every CSAFE write from writeBytes and readBytes goes to it.
         service = gatt.getService(PmUuids.PRIMARY_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.WRITE);
         }

         this.writeCharacteristic = characteristic;
         // The control characteristic comes from the secondary service and is needed for the
         // one-byte write at the end of setup.
         service = gatt.getService(PmUuids.SECONDARY_SERVICE);
         characteristic = null;
         if (service != null) {
            characteristic = service.getCharacteristic(PmUuids.CONTROL);
         }

         this.controlCharacteristic = characteristic;
         // If this returns false, BleManager rejects the device and does not call initialize.
         return this.primaryCharacteristic != null
               && this.secondaryCharacteristic != null
               && this.dataCharacteristicA != null
               && this.dataCharacteristicB != null
               && this.dataCharacteristicC != null
               && this.writeCharacteristic != null
               && this.controlCharacteristic != null;
      }

      @Override
      protected final boolean isOptionalServiceSupported(BluetoothGatt gatt) {
         Intrinsics.checkNotNullParameter(gatt, "gatt");
         // Only llDle decides the result. Tertiary is looked up here too, and whether it is
         // present or missing does not change the return value.
         BluetoothGattService service = gatt.getService(PmUuids.DATA_SERVICE);
         BluetoothGattCharacteristic characteristic;
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.LL_DLE);
         }

         this.llDleCharacteristic = characteristic;
         if (characteristic != null) {
            // Only the local flag is set. initialize reads llDle once and does not write its
            // descriptor.
            gatt.setCharacteristicNotification(characteristic, true);
         }

         service = gatt.getService(PmUuids.SECONDARY_SERVICE);
         characteristic = null;
         if (service != null) {
            characteristic = service.getCharacteristic(PmUuids.TERTIARY);
         }

         this.tertiaryCharacteristic = characteristic;
         return this.llDleCharacteristic != null;
      }

      @Override
      protected final void onServicesInvalidated() {
         // Undoes the per-connection setup so that the next initialize starts from empty fields
         // and new threads.
         Logger.info("MyBleManager: onDeviceDisconnected");
         // The coordinator is marked uninitialized before any thread is stopped.
         PmBleController.this.pmCoordinator.setInitialized(false);
         PmBleController.this.rssi = 0;
         HandlerThread bleThread = this.bleThread;
         if (bleThread != null) {
            // quit() discards messages that have not been delivered yet, so notifications queued
            // for the old connection are never processed.
            bleThread.quit();
         }

         this.bleThread = null;
         this.bleHandler = null;
         HandlerThread multiplexThread = this.multiplexThread;
         if (multiplexThread != null) {
            multiplexThread.quit();
         }

         this.multiplexThread = null;
         this.multiplexHandler = null;
         HandlerThread additionalThread = this.additionalThread;
         if (additionalThread != null) {
            additionalThread.quit();
         }

         this.additionalThread = null;
         this.additionalHandler = null;
         // Removing these callbacks means the next initialize creates new ones bound to new
         // handlers, instead of reusing callbacks tied to threads that have quit.
         PmBleController.this.removeNotificationCallback(this.primaryCharacteristic);
         PmBleController.this.removeNotificationCallback(this.secondaryCharacteristic);
         PmBleController.this.removeNotificationCallback(this.tertiaryCharacteristic);
         this.primaryCharacteristic = null;
         this.secondaryCharacteristic = null;
         this.tertiaryCharacteristic = null;
         this.llDleCharacteristic = null;
         this.dataCharacteristicA = null;
         this.dataCharacteristicB = null;
         this.dataCharacteristicC = null;
         this.writeCharacteristic = null;
         // Resets the library's MTU to the BLE default of 23, so split() uses 20-byte chunks until
         // a new MTU is negotiated.
         overrideMtu(23);
      }

      @Override
      protected final void initialize() {
         // Everything below is added to one atomic queue, so no other request can run between the
         // setup steps.
         Logger.notice("MyBleManager: initialize");
         HandlerThread thread = new HandlerThread(this.bleThreadName);
         // Each thread is started before getLooper() is called. getLooper() returns null for a
         // thread that is not alive and otherwise waits until the looper is ready.
         thread.start();
         this.bleThread = thread;
         HandlerThread bleThread = this.bleThread;
         Intrinsics.checkNotNull(bleThread);
         Looper looper = bleThread.getLooper();
         this.bleHandler = new Handler(looper);
         thread = new HandlerThread(this.multiplexThreadName);
         thread.start();
         this.multiplexThread = thread;
         HandlerThread multiplexThread = this.multiplexThread;
         Intrinsics.checkNotNull(multiplexThread);
         looper = multiplexThread.getLooper();
         this.multiplexHandler = new Handler(looper);
         thread = new HandlerThread(this.additionalThreadName);
         thread.start();
         this.additionalThread = thread;
         HandlerThread additionalThread = this.additionalThread;
         Intrinsics.checkNotNull(additionalThread);
         looper = additionalThread.getLooper();
         this.additionalHandler = new Handler(looper);
         // Primary notifications are delivered on the BLE thread to a CsafeReadListener built on
         // the coordinator.
         ValueChangedCallback callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.primaryCharacteristic);
         Handler handler = this.bleHandler;
         Intrinsics.checkNotNull(handler);
         callback.setHandler(handler);
         callback.with(new CsafeReadListener(PmBleController.this.pmCoordinator));
         // Secondary notifications are delivered on the multiplex thread to one PmDataHandler that
         // holds the coordinator, the heart-rate factory and all five parsers.
         callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.secondaryCharacteristic);
         handler = this.multiplexHandler;
         Intrinsics.checkNotNull(handler);
         callback.setHandler(handler);
         PmDataHandler dataHandler = new PmDataHandler(PmBleController.this.pmCoordinator, PmBleController.this.heartRateMonitorInfoFactory, PmBleController.this.rowingStrokeDataParser, PmBleController.this.endOfWorkoutSummaryDataParser, PmBleController.this.endOfWorkoutSummaryExtraDataParser, PmBleController.this.splitIntervalDataParser, PmBleController.this.extraSplitIntervalCallback);
         callback.with(dataHandler);
         // Tertiary may be null. The callback is then built but not stored, so the status handler
         // receives nothing.
         callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.tertiaryCharacteristic);
         handler = this.additionalHandler;
         Intrinsics.checkNotNull(handler);
         callback.setHandler(handler);
         callback.with(PmBleController.this.additionalStatus3Callback);
         RequestQueue queue = PmBleController.this.beginAtomicRequestQueue();
         WriteRequest writeRequest = PmBleController.this.enableNotifications(this.primaryCharacteristic);
         // ConnectListener runs when the primary descriptor write, the first request in the queue,
         // completes.
         writeRequest.done(new ConnectListener(PmBleController.this));
         queue.add(writeRequest);
         writeRequest = PmBleController.this.enableNotifications(this.secondaryCharacteristic);
         queue.add(writeRequest);
         BluetoothGattCharacteristic tertiary = this.tertiaryCharacteristic;
         // Tertiary notifications are enabled only when that characteristic was found.
         if (tertiary != null) {
            writeRequest = PmBleController.this.enableNotifications(tertiary);
            queue.add(writeRequest);
         }

         // Reads run in a fixed order: A, B and C, then llDle if present. Each read has its own
         // listener, and A to C share singleton instances.
         ReadRequest readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicA);
         readRequest.with(SerialNumberListener.INSTANCE);
         queue.add(readRequest);
         readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicB);
         readRequest.with(IntReadCallback.INSTANCE);
         queue.add(readRequest);
         readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicC);
         readRequest.with(ThreeStateReadCallback.INSTANCE);
         queue.add(readRequest);
         if (this.llDleCharacteristic != null) {
            readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.llDleCharacteristic);
            readRequest.with(this.llDleCallback);
            queue.add(readRequest);
         } else {
            Logger.debug("no llDle characteristic available");
         }

         BluetoothGattCharacteristic control = this.controlCharacteristic;
         // A one-byte write to the control characteristic. It falls back to write type 2 if
         // control was cleared or missing.
         writeRequest = PmBleController.this.writeCharacteristic(control, new byte[]{2}, 0, 1, control != null ? control.getWriteType() : 2);
         queue.add(writeRequest);
         // The RSSI read goes to StatusListener. The PHY read has no listener attached here.
         queue.add(PmBleController.this.readRssi().with(new StatusListener(PmBleController.this)));
         queue.add(PmBleController.this.readPhy());
         // One failure listener, built with 0, covers the whole queue instead of one per request.
         queue.fail(new QueueFailureListener(0));
         // enqueue() returns at once. BleManager reports the link ready through onDeviceReady
         // after this setup has run.
         queue.enqueue();
      }
   }
}
