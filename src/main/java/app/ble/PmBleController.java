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

import app.core3.CommonUtils;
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

import bleclient.BleManager;
import bleclient.BleManagerHandler;
import bleclient.DisconnectRequest;
import bleclient.EmptyRequest;
import bleclient.HandlerExecutor;
import bleclient.ReadRequest;
import bleclient.Request;
import bleclient.RequestQueue;
import bleclient.StatusRequest;
import bleclient.ValueChangedCallback;
import bleclient.WriteRequest;
import bleerrors.BluetoothDisabledException;
import bleerrors.DeviceDisconnectedException;
import bleerrors.InvalidRequestException;
import bleerrors.RequestFailedException;
import callbacks.FailCallback;
import callbacks.SuccessCallback;
import checks.NullChecks;
import coroutinecontext.TaskContext;
import coroutines.CoroutineDispatchers;
import coroutines.ScopeFactory;
import fragment.callbacks.CsafeWriteCallback;
import hooks.BeforeCallback;
import logging.Logger2;
import observers.DeviceConnectionObserver;
import pmgatt.SolriTo;
import pmgatt.PmUuids;
import app.alderex.SettingsFetchState;

import streams.DataStream;
import streams.DeviceLiveData;
import streams.EditTextWithLabelBinding;
import streams.Flow;

import java.util.Date;

public final class PmBleController extends BleManager implements PmConnection, ByteChannel {
   public final Flow connectionStateFlow;
   public final TaskContext scope;
   public final Flow hrMonitorInfoState;
   public final Flow connectedDeviceFlow;
   public static final int INITIAL_VALUE = 0;
   public int rssi;
   public PmBleController.PmGattCallback gattCallback;
   public final VpmCallbacks pmCoordinator;
   public final Flow hrMonitorInfoStateFlow;
   public final Flow connectedDevice;
   public Flow connectionState;
   public final VpmMemoryProcessorLogger logger;
   public final WorkoutStatusHandler additionalStatus3Callback;
   public final HeartRateMonitorInfoFactory heartRateMonitorInfoFactory;
   public final RowingStrokeParser rowingStrokeDataParser;
   public final EndOfWorkoutSummaryParser endOfWorkoutSummaryDataParser;
   public final EndOfWorkoutExtraParser endOfWorkoutSummaryExtraDataParser;
   public final RowingSplitParser splitIntervalDataParser;
   public final ExtraRowingSplitParser extraSplitIntervalCallback;
   public final DataStream<PmRowing> rowingFlow;
   public final DataStream<PmStroke> strokeFlow;
   public final DataStream<PmSplitInterval> splitIntervalFlow;
   public final DataStream<PmSplitInterval> splitIntervalAltFlow;
   public final DataStream<PmVariableInterval> variableIntervalFlow;
   public final DataStream<PmWorkoutSummary> workoutSummaryFlow;
   public final DataStream<int[]> intArrayFlow;
   public final DataStream<HeartRateMonitorInfo> hrMonitorInfoFlow;
   public final DeviceLiveData pmStateFlow;

   /**
    * All parser and callback arguments must be non-null. The data flows are taken from the
    * coordinator, so they are the same objects it emits on.
    */
   public PmBleController(Context appContext, VpmCallbacks pmCoordinator, VpmMemoryProcessorLogger logger,
         WorkoutStatusHandler additionalStatus3ChangedCallback, HeartRateMonitorInfoFactory heartRateMonitorInfoFactory,
         RowingStrokeParser rowingStrokeDataCharacteristicBytesParser,
         EndOfWorkoutSummaryParser endOfWorkoutSummaryDataCharacteristicBytesParser,
         EndOfWorkoutExtraParser endOfWorkoutSummaryExtraDataCharacteristicBytesParser,
         RowingSplitParser splitIntervalDataCharacteristicBytesParser,
         ExtraRowingSplitParser extraSplitIntervalDataCharacteristicChangedCallback) {
      super(appContext);
      NullChecks.checkParameter(appContext, "appContext");
      NullChecks.checkParameter(pmCoordinator, "pmCoordinator");
      NullChecks.checkParameter(logger, "logger");
      NullChecks.checkParameter(additionalStatus3ChangedCallback, "additionalStatus3ChangedCallback");
      NullChecks.checkParameter(heartRateMonitorInfoFactory, "heartRateMonitorInfoFactory");
      NullChecks.checkParameter(rowingStrokeDataCharacteristicBytesParser, "rowingStrokeDataCharacteristicBytesParser");
      NullChecks.checkParameter(endOfWorkoutSummaryDataCharacteristicBytesParser, "endOfWorkoutSummaryDataCharacteristicBytesParser");
      NullChecks.checkParameter(endOfWorkoutSummaryExtraDataCharacteristicBytesParser, "endOfWorkoutSummaryExtraDataCharacteristicBytesParser");
      NullChecks.checkParameter(splitIntervalDataCharacteristicBytesParser, "splitIntervalDataCharacteristicBytesParser");
      NullChecks.checkParameter(extraSplitIntervalDataCharacteristicChangedCallback, "extraSplitIntervalDataCharacteristicChangedCallback");
      this.pmCoordinator = pmCoordinator;
      this.logger = logger;
      this.additionalStatus3Callback = additionalStatus3ChangedCallback;
      this.heartRateMonitorInfoFactory = heartRateMonitorInfoFactory;
      this.rowingStrokeDataParser = rowingStrokeDataCharacteristicBytesParser;
      this.endOfWorkoutSummaryDataParser = endOfWorkoutSummaryDataCharacteristicBytesParser;
      this.endOfWorkoutSummaryExtraDataParser = endOfWorkoutSummaryExtraDataCharacteristicBytesParser;
      this.splitIntervalDataParser = splitIntervalDataCharacteristicBytesParser;
      this.extraSplitIntervalCallback = extraSplitIntervalDataCharacteristicChangedCallback;
      // connectionStateFlow and connectionState start as the same object. The device callbacks
      // write through connectionState while getStatusFlow returns connectionStateFlow. If
      // connectionState were reassigned, status observers would stop seeing changes.
      this.connectionStateFlow = this.connectionState = SettingsFetchState.wrapNullable(PmConnection.ConnectionState.Disconnected);
      this.connectedDevice = SettingsFetchState.wrapNullable(null);
      this.connectedDeviceFlow = this.connectedDevice;
      this.hrMonitorInfoState = SettingsFetchState.wrapNullable(null);
      this.hrMonitorInfoStateFlow = this.hrMonitorInfoState;
      this.scope = CoroutineDispatchers.background.plus(CommonUtils.newEmptyContext());
      ScopeFactory.createScope(this.scope);
      // The coordinator sends its bytes back through this controller's ByteChannel methods.
      pmCoordinator.setDataCallback(this);
      Context managerContext = this.context;
      NullChecks.checkExpression(managerContext, "context");
      Context applicationContext = managerContext.getApplicationContext();
      NullChecks.checkExpression(applicationContext, "appContext.applicationContext");
      // The static BLE-support flag is set once per construction from the system feature list.
      BleSupport.isBleSupported = applicationContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
      this.callbacks = new DeviceConnectionObserver() {
         @Override
         public final void onDeviceConnected(BluetoothDevice device) {
            NullChecks.checkParameter(device, "device");
            // The state becomes Connected here, but the device is published only later, in
            // onDeviceReady.
            connectionState.setValue(PmConnection.ConnectionState.Connected);
            Logger2.info(NullChecks.prefixed(device, "MyBleManager onDeviceConnected: "));
            pmCoordinator.setConnected(true);
         }

         @Override
         public final void onDeviceConnecting(BluetoothDevice device) {
            NullChecks.checkParameter(device, "device");
            connectionState.setValue(PmConnection.ConnectionState.Connecting);
            Logger2.info(NullChecks.prefixed(device, "MyBleManager onDeviceConnecting: "));
         }

         @Override
         public final void onDeviceDisconnecting(BluetoothDevice device) {
            NullChecks.checkParameter(device, "device");
            connectionState.setValue(PmConnection.ConnectionState.Disconnecting);
            Logger2.info(NullChecks.prefixed(device, "MyBleManager onDeviceDisconnecting: "));
            // The published device is cleared as soon as disconnecting starts, before the link is
            // fully down.
            connectedDevice.setValue(null);
         }

         @Override
         public final void onDeviceDisconnected(BluetoothDevice device, int reason) {
            NullChecks.checkParameter(device, "device");
            // On disconnect, the coordinator is told in this order: not connected, then
            // disconnected, then its state is cleared.
            connectionState.setValue(PmConnection.ConnectionState.Disconnected);
            Logger2.info("MyBleManager onDeviceDisconnected: " + device + " reason " + reason);
            connectedDevice.setValue(null);
            hrMonitorInfoState.setValue(null);
            pmCoordinator.setConnected(false);
            pmCoordinator.onDisconnected();
            pmCoordinator.clearState();
         }

         @Override
         public final void onDeviceFailedToConnect(BluetoothDevice device) {
            NullChecks.checkParameter(device, "device");
            // A failed connect only resets the state. The coordinator is not notified, because it
            // was never marked connected.
            connectionState.setValue(PmConnection.ConnectionState.Disconnected);
            Logger2.info(NullChecks.prefixed(device, "MyBleManager onDeviceFailedToConnect: "));
         }

         @Override
         public final void onDeviceReady(BluetoothDevice device) {
            NullChecks.checkParameter(device, "device");
            connectionState.setValue(PmConnection.ConnectionState.Ready);
            Logger2.info("MyBleManager onDeviceReady: " + device + " with rssi: " + rssi);
            DeviceType deviceType = pmCoordinator.getDeviceType();
            // rssi holds whatever value was last stored. Disconnect cleanup resets it to 0.
            int deviceRssi = rssi;
            String name = device.getName();
            // Both name and address must pass the null checks before a SolriTo is built and
            // published.
            NullChecks.checkExpression(name, "device.name");
            String address = device.getAddress();
            NullChecks.checkExpression(address, "device.address");
            SolriTo solriTo = new SolriTo(device, deviceRssi, name, address, deviceType);
            connectedDevice.setValue(solriTo);
         }
      };
      this.rowingFlow = pmCoordinator.getRowingFlow();
      this.strokeFlow = pmCoordinator.getStrokeFlow();
      this.splitIntervalFlow = pmCoordinator.getSplitIntervalFlow();
      this.splitIntervalAltFlow = pmCoordinator.getSplitIntervalAltFlow();
      this.variableIntervalFlow = pmCoordinator.getVariableIntervalFlow();
      this.workoutSummaryFlow = pmCoordinator.getWorkoutSummaryFlow();
      this.intArrayFlow = pmCoordinator.getIntArrayFlow();
      this.hrMonitorInfoFlow = pmCoordinator.getHrMonitorInfoFlow();
      this.pmStateFlow = pmCoordinator.getPmStateFlow();
   }

   /**
    * Builds a read request bound to the controller's request handler without enqueuing it. Callers
    * add it to a queue.
    */
   public static final ReadRequest createCharacteristicRequest(PmBleController controller, BluetoothGattCharacteristic characteristic) {
      ReadRequest request = new ReadRequest(characteristic);
      request.setRequestHandler(controller.requestHandler);
      return request;
   }

   // Returns the notification callback registered for the characteristic, creating and registering one if needed.
   public static final ValueChangedCallback getCharacteristicCallback(PmBleController controller, BluetoothGattCharacteristic characteristic) {
      BleManagerHandler handler = controller.requestHandler;
      ValueChangedCallback callback = handler.valueChangedCallbacks.get(characteristic);
      if (callback == null) {
         callback = new ValueChangedCallback(handler);
         // A null characteristic still gets a new callback, but it is not stored. Anything set on
         // it later has no effect and is not found again.
         if (characteristic != null) {
            handler.valueChangedCallbacks.put(characteristic, callback);
         }
      }
      // The data callback is reset to null on every call, even when an existing callback is
      // reused. Callers must set dataCallback again after each call, and any listener set earlier
      // is dropped.
      callback.dataCallback = null;
      return callback;
   }

   @Override
   public final boolean submitWorkout(Workout workout) {
      return this.pmCoordinator.submitWorkout(workout);
   }

   @Override
   public final Flow getHrMonitorStateFlow() {
      return this.hrMonitorInfoStateFlow;
   }

   @Override
   public final HeartRateMonitorInfo getHeartRateMonitorInfo() {
      return this.pmCoordinator.getHeartRateMonitorInfo();
   }

   @Override
   public final DataStream<PmWorkoutSummary> getWorkoutSummaryFlow() {
      return this.workoutSummaryFlow;
   }

   @Override
   public final Date getCurrentDate() {
      return this.pmCoordinator.getCurrentDate();
   }

   @Override
   public final void handleResponse(byte[] response) {
      this.pmCoordinator.handleResponse(response);
   }

   // Writes the bytes and blocks until the write has completed or failed.
   @Override
   public final void writeBytes(byte[] bytes) {
      try {
         PmBleController.PmGattCallback callback = this.gattCallback;
         // The method never continues with a null gattCallback. throwUninitialized is expected to
         // throw, and if it returned, "throw null" would raise a NullPointerException anyway.
         if (callback == null) {
            NullChecks.throwUninitialized("gattCallback");
            throw null;
         }

         Logger2.trace("Write characteristic");
         BluetoothGattCharacteristic characteristic = callback.writeCharacteristic;
         // The whole array length is passed, so a null array fails here. When the characteristic
         // is null, write type 2 (WRITE_TYPE_DEFAULT) is used instead of reading it from the
         // characteristic.
         WriteRequest request = new WriteRequest(characteristic, bytes, bytes.length, characteristic != null ? characteristic.getWriteType() : 2);
         request.setRequestHandler(this.requestHandler);
         request.splitter = WriteRequest.DEFAULT_SPLITTER;
         // This check runs before anything is enqueued. Blocking the main thread on syncLock would
         // stall the UI until the write finished.
         if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot execute synchronous operation from the UI thread.");
         }

         BeforeCallback beforeCallback = request.beforeCallback;
         SuccessCallback successCallback = request.successCallback;
         FailCallback failCallback = request.failCallback;
         try {
            // The lock is closed before the request is enqueued. A completion that arrives before
            // block() is reached then still opens it, and block() returns at once instead of
            // waiting.
            request.syncLock.close();
            Request.RequestCallback requestCallback = request.new RequestCallback();
            // For the duration of the call, beforeCallback is cleared and success, failure and
            // invalid outcomes all go to one RequestCallback. Its status is read once block()
            // returns.
            request.beforeCallback = null;
            request.successCallback = requestCallback;
            request.failCallback = requestCallback;
            request.invalidCallback = requestCallback;
            request.enqueue();
            request.syncLock.block();
            int status = requestCallback.status;
            // Status 0 means success. -1, -100 and -1000000 map to their own exception types, and
            // any other value is reported as a RequestFailedException carrying the raw status.
            if (status != 0) {
               if (status == -1) {
                  throw new DeviceDisconnectedException();
               }
               if (status == -100) {
                  throw new BluetoothDisabledException();
               }
               if (status == -1000000) {
                  throw new InvalidRequestException();
               }
               throw new RequestFailedException(requestCallback.status);
            }
         } finally {
            // The caller's callbacks are restored on every path, including when an exception was
            // thrown above.
            request.beforeCallback = beforeCallback;
            request.successCallback = successCallback;
            request.failCallback = failCallback;
         }
         Logger2.debug(NullChecks.prefixed(Concept2Utils.toHexString(bytes), "CSAFE write done \t "));
      } catch (Throwable thrown) {
         // The caught throwable is rethrown as is, checked exceptions included. The outer throw
         // only satisfies the compiler, because rethrowUnchecked never returns.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Flow getStatusFlow() {
      return this.connectionStateFlow;
   }

   @Override
   public final Flow getDeviceFlow() {
      return this.connectedDeviceFlow;
   }

   @Override
   public final EditTextWithLabelBinding observeDevice(SolriTo device) {
      GardaLioContinuation connect = new GardaLioContinuation(device, this, null);
      return new EditTextWithLabelBinding<>(connect);
   }

   @Override
   public final void onManagerDisconnected() {
      Logger2.trace("Disconnected from manager");
      // The scope is cancelled first, so background work stops even when no disconnect request is
      // sent.
      CommonUtils.cancelJob(this.scope, null);

      try {
         // A device is only published from onDeviceReady and is cleared on disconnecting and
         // disconnected. A disconnect request is therefore sent only for a device that reached the
         // ready state.
         if (this.connectedDevice.getValue() == null) {
            return;
         }

         DisconnectRequest request = new DisconnectRequest();
         request.setRequestHandler(this.requestHandler);
         request.enqueue();
      } catch (Exception e) {
         Logger2.error(e);
         throw e;
      }
   }

   // Queues the write without waiting for it to complete.
   @Override
   public final void readBytes(byte[] bytes) {
      PmBleController.PmGattCallback callback = this.gattCallback;
      if (callback == null) {
         NullChecks.throwUninitialized("gattCallback");
         throw null;
      }

      Logger2.trace("Write characteristic");
      BluetoothGattCharacteristic characteristic = callback.writeCharacteristic;
      // Unlike writeBytes, a null array is queued with length 0 rather than failing. The outcome
      // is reported only through CsafeWriteCallback or CsafeWriteFailureListener, after this
      // method has returned.
      WriteRequest request = new WriteRequest(characteristic, bytes, bytes != null ? bytes.length : 0, characteristic != null ? characteristic.getWriteType() : 2);
      request.setRequestHandler(this.requestHandler);
      request.splitter = WriteRequest.DEFAULT_SPLITTER;
      request.successCallback = new CsafeWriteCallback();
      request.failCallback = new CsafeWriteFailureListener(this, bytes, callback);
      request.enqueue();
      Logger2.trace(NullChecks.prefixed(Concept2Utils.toHexString(bytes), "VpmMemoryProcessor VPM.java CSAFE write \t "));
   }

   @Override
   public final DataStream<PmRowing> getRowingFlow() {
      return this.rowingFlow;
   }

   @Override
   public final DataStream<PmSplitInterval> getSplitIntervalAltFlow() {
      return this.splitIntervalAltFlow;
   }

   @Override
   public final DataStream<PmStroke> getStrokeFlow() {
      return this.strokeFlow;
   }

   @Override
   public final float getPaceValue() {
      return this.pmCoordinator.getPaceValue();
   }

   @Override
   public final DataStream<PmSplitInterval> getSplitIntervalFlow() {
      return this.splitIntervalFlow;
   }

   @Override
   public final boolean isPmReady() {
      return this.pmCoordinator.isPmReady();
   }

   @Override
   public final String getPmModelName() {
      return this.pmCoordinator.getPmModelName();
   }

   @Override
   public final DataStream<PmVariableInterval> getVariableIntervalFlow() {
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
   public final DataStream<HeartRateMonitorInfo> getHrMonitorInfoFlow() {
      return this.hrMonitorInfoFlow;
   }

   @Override
   public final void setHrMonitorInfo(HeartRateMonitorInfo.Valid hrMonitorInfo) {
      NullChecks.checkParameter(hrMonitorInfo, "hrMonitorInfo");
      this.pmCoordinator.setHrMonitorInfo(hrMonitorInfo);
   }

   @Override
   public final int getPmDisplayValue() {
      return this.pmCoordinator.getPmDisplayValue();
   }

   @Override
   public final DataStream<int[]> getIntArrayFlow() {
      return this.intArrayFlow;
   }

   @Override
   public final boolean isPmWorkoutActive() {
      return this.pmCoordinator.isPmWorkoutActive();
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
   public final DeviceLiveData getPmStateFlow() {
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
      return this.pmCoordinator.isPmPowered();
   }

   @Override
   public final void setPmDate(Date date) {
      NullChecks.checkParameter(date, "date");
      this.pmCoordinator.setPmDate(date);
   }

   @Override
   public final PrileTec getPrileTec() {
      return this.pmCoordinator.getPrileTec();
   }

   @Override
   public final byte[] processCsafeBytes(byte[] command) {
      return this.pmCoordinator.processCsafeBytes(command);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Discovers the PM characteristics, runs notification traffic on three dedicated threads, and
    * releases all of it on disconnect.
    */
   public final class PmGattCallback extends BleManager.BleManagerGattCallback {
      public final String multiplexThreadName = "BleManagerMultiplexThread";
      public final String additionalThreadName = "AdditionalStatus3Thread";
      public final String bleThreadName = "BleManagerThread";
      public BluetoothGattCharacteristic primaryCharacteristic;
      public BluetoothGattCharacteristic secondaryCharacteristic;
      public BluetoothGattCharacteristic tertiaryCharacteristic;
      public BluetoothGattCharacteristic dataCharacteristicA;
      public BluetoothGattCharacteristic dataCharacteristicB;
      public BluetoothGattCharacteristic dataCharacteristicC;
      public BluetoothGattCharacteristic writeCharacteristic;
      public BluetoothGattCharacteristic controlCharacteristic;
      public BluetoothGattCharacteristic llDleCharacteristic;
      public final DataLengthListener llDleCallback;
      public HandlerThread multiplexThread;
      public Handler multiplexHandler;
      public HandlerThread additionalThread;
      public Handler additionalHandler;
      public HandlerThread bleThread;
      public Handler bleHandler;

      public PmGattCallback() {
         this.llDleCallback = new DataLengthListener(PmBleController.this);
      }

      @Override
      public final boolean isRequiredServiceSupported(BluetoothGatt gatt) {
         NullChecks.checkParameter(gatt, "gatt");
         Logger2.info(NullChecks.prefixed(gatt, "MyBleManager: isRequiredServiceSupported: "));
         BluetoothGattService service;
         BluetoothGattCharacteristic characteristic;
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
            // Notifications for A, B and C are enabled as soon as each one is found. This happens
            // even when the method later returns false.
            gatt.setCharacteristicNotification(characteristic, true);
         }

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

         service = gatt.getService(PmUuids.PRIMARY_SERVICE);
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.WRITE);
         }

         this.writeCharacteristic = characteristic;
         service = gatt.getService(PmUuids.SECONDARY_SERVICE);
         characteristic = null;
         if (service != null) {
            characteristic = service.getCharacteristic(PmUuids.CONTROL);
         }

         this.controlCharacteristic = characteristic;
         // Only the seven characteristics in this list are required. Tertiary and llDle are
         // checked separately in isNotifyServiceSupported and may be missing without failing here.
         return this.primaryCharacteristic != null
               && this.secondaryCharacteristic != null
               && this.dataCharacteristicA != null
               && this.dataCharacteristicB != null
               && this.dataCharacteristicC != null
               && this.writeCharacteristic != null
               && this.controlCharacteristic != null;
      }

      @Override
      public final boolean isNotifyServiceSupported(BluetoothGatt gatt) {
         NullChecks.checkParameter(gatt, "gatt");
         BluetoothGattService service = gatt.getService(PmUuids.DATA_SERVICE);
         BluetoothGattCharacteristic characteristic;
         if (service == null) {
            characteristic = null;
         } else {
            characteristic = service.getCharacteristic(PmUuids.LL_DLE);
         }

         this.llDleCharacteristic = characteristic;
         if (characteristic != null) {
            gatt.setCharacteristicNotification(characteristic, true);
         }

         service = gatt.getService(PmUuids.SECONDARY_SERVICE);
         characteristic = null;
         if (service != null) {
            characteristic = service.getCharacteristic(PmUuids.TERTIARY);
         }

         this.tertiaryCharacteristic = characteristic;
         // The result depends only on llDle. Tertiary is assigned either way and may remain null.
         return this.llDleCharacteristic != null;
      }

      /**
       * Undoes initializeHandlers: marks the coordinator uninitialized, stops the threads, removes
       * the registered callbacks and drops the characteristic references.
       */
      @Override
      public final void onDeviceDisconnectedCleanup() {
         Logger2.info("MyBleManager: onDeviceDisconnected");
         PmBleController.this.pmCoordinator.setInitialized(false);
         PmBleController.this.rssi = 0;
         HandlerThread bleThread = this.bleThread;
         if (bleThread != null) {
            // Quitting a HandlerThread drops any messages still queued on it. Notifications that
            // have not yet been handled on that thread are discarded.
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
         // Callbacks are removed while the fields still hold the characteristics. Nulling the
         // fields first would make these calls remove the null key instead. These three are the
         // ones that initializeHandlers registers.
         PmBleController.this.requestHandler.valueChangedCallbacks.remove(this.primaryCharacteristic);
         PmBleController.this.requestHandler.valueChangedCallbacks.remove(this.secondaryCharacteristic);
         PmBleController.this.requestHandler.valueChangedCallbacks.remove(this.tertiaryCharacteristic);
         this.primaryCharacteristic = null;
         this.secondaryCharacteristic = null;
         this.tertiaryCharacteristic = null;
         this.llDleCharacteristic = null;
         this.dataCharacteristicA = null;
         this.dataCharacteristicB = null;
         this.dataCharacteristicC = null;
         this.writeCharacteristic = null;
         // The MTU goes back to 23, the default BLE ATT MTU, so the next connection does not reuse
         // the value negotiated on the previous link.
         PmBleController.this.requestHandler.mtu = 23;
      }

      @Override
      public final void initializeHandlers() {
         Logger2.notice("MyBleManager: initialize");
         // Each notifying characteristic gets its own HandlerThread, so primary, secondary and
         // tertiary traffic are handled independently. getLooper waits until the started thread
         // has prepared its looper.
         HandlerThread thread = new HandlerThread(this.bleThreadName);
         thread.start();
         this.bleThread = thread;
         HandlerThread bleThread = this.bleThread;
         NullChecks.checkNotNull(bleThread);
         Looper looper = bleThread.getLooper();
         this.bleHandler = new Handler(looper);
         thread = new HandlerThread(this.multiplexThreadName);
         thread.start();
         this.multiplexThread = thread;
         HandlerThread multiplexThread = this.multiplexThread;
         NullChecks.checkNotNull(multiplexThread);
         looper = multiplexThread.getLooper();
         this.multiplexHandler = new Handler(looper);
         thread = new HandlerThread(this.additionalThreadName);
         thread.start();
         this.additionalThread = thread;
         HandlerThread additionalThread = this.additionalThread;
         NullChecks.checkNotNull(additionalThread);
         looper = additionalThread.getLooper();
         this.additionalHandler = new Handler(looper);
         // Routing for each characteristic is set up before the queue is enqueued. Notifications
         // enabled by the queued writes then go straight to the right thread and listener.
         ValueChangedCallback callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.primaryCharacteristic);
         Handler handler = this.bleHandler;
         NullChecks.checkNotNull(handler);
         callback.handler = new HandlerExecutor(handler);
         callback.dataCallback = new CsafeReadListener(PmBleController.this.pmCoordinator);
         callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.secondaryCharacteristic);
         handler = this.multiplexHandler;
         NullChecks.checkNotNull(handler);
         callback.handler = new HandlerExecutor(handler);
         PmDataHandler dataHandler = new PmDataHandler(PmBleController.this.pmCoordinator, PmBleController.this.heartRateMonitorInfoFactory, PmBleController.this.rowingStrokeDataParser, PmBleController.this.endOfWorkoutSummaryDataParser, PmBleController.this.endOfWorkoutSummaryExtraDataParser, PmBleController.this.splitIntervalDataParser, PmBleController.this.extraSplitIntervalCallback);
         callback.dataCallback = dataHandler;
         // The tertiary characteristic is optional, so it may be null here. In that case the
         // callback comes back unregistered, and the handler and dataCallback set on it go
         // nowhere.
         callback = PmBleController.getCharacteristicCallback(PmBleController.this, this.tertiaryCharacteristic);
         handler = this.additionalHandler;
         NullChecks.checkNotNull(handler);
         callback.handler = new HandlerExecutor(handler);
         callback.dataCallback = PmBleController.this.additionalStatus3Callback;
         // Requests are added in this order: notification writes, reads of A, B, C and llDle, the
         // control write, a status request, and finally an empty request. One failure callback
         // covers the whole queue.
         RequestQueue queue = new RequestQueue();
         queue.setRequestHandler(PmBleController.this.requestHandler);
         WriteRequest writeRequest = new WriteRequest(16, this.primaryCharacteristic);
         writeRequest.setRequestHandler(PmBleController.this.requestHandler);
         writeRequest.successCallback = new ConnectListener(PmBleController.this);
         queue.add(writeRequest);
         writeRequest = new WriteRequest(16, this.secondaryCharacteristic);
         writeRequest.setRequestHandler(PmBleController.this.requestHandler);
         queue.add(writeRequest);
         BluetoothGattCharacteristic tertiary = this.tertiaryCharacteristic;
         // The tertiary write is queued only when the characteristic was found.
         if (tertiary != null) {
            writeRequest = new WriteRequest(16, tertiary);
            writeRequest.setRequestHandler(PmBleController.this.requestHandler);
            queue.add(writeRequest);
         }

         ReadRequest readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicA);
         readRequest.valueCallback = SerialNumberListener.INSTANCE;
         queue.add(readRequest);
         readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicB);
         readRequest.valueCallback = DataCharacteristicBListener.INSTANCE;
         queue.add(readRequest);
         readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.dataCharacteristicC);
         readRequest.valueCallback = DataCharacteristicCListener.INSTANCE;
         queue.add(readRequest);
         // llDle is read only when it is present. Its absence is only logged and does not stop
         // initialization.
         if (this.llDleCharacteristic != null) {
            readRequest = PmBleController.createCharacteristicRequest(PmBleController.this, this.llDleCharacteristic);
            readRequest.valueCallback = this.llDleCallback;
            queue.add(readRequest);
         } else {
            Logger2.debug("no llDle characteristic available");
         }

         BluetoothGattCharacteristic control = this.controlCharacteristic;
         // The control write falls back to write type 2 (WRITE_TYPE_DEFAULT) when the control
         // characteristic is null.
         writeRequest = new WriteRequest(control, new byte[]{2}, 1, control != null ? control.getWriteType() : 2);
         writeRequest.setRequestHandler(PmBleController.this.requestHandler);
         queue.add(writeRequest);
         StatusRequest statusRequest = new StatusRequest();
         statusRequest.setRequestHandler(PmBleController.this.requestHandler);
         statusRequest.valueCallback = new StatusListener(PmBleController.this);
         queue.add(statusRequest);
         EmptyRequest emptyRequest = new EmptyRequest();
         emptyRequest.setRequestHandler(PmBleController.this.requestHandler);
         queue.add(emptyRequest);
         queue.failCallback = new QueueFailCallback(0);
         queue.enqueue();
      }
   }
}
