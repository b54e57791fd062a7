// Stand-in: the performance monitor (PM) itself, the rowing machine's Bluetooth LE device, for tests on
// the host, where no PM can be had. It is the device side of the GATT link, written against the
// Android API only; a test hooks it to Robolectric's Bluetooth shadows (it hands over the
// BluetoothGatt that the app's connectGatt made and the app's callback, and hands each advertisement
// to the scans running on the shadow scanner). It advertises as "PM5 <serial> Row" every 250 ms while
// not connected (none while a central is connected, again once it disconnects), serves the
// services and characteristics of PmUuids, answers the reads with its identity (serial number,
// hardware revision, firmware version, data length), answers the CSAFE frames written to
// PmUuids.WRITE (checksum checked, the workout they set taken and kept in programmed) with a status frame notified on
// PmUuids.PRIMARY, and while notifications are on it notifies rowing status packets on
// PmUuids.SECONDARY (packet id 0x31/0x32/0x33/0x35, then little-endian fields) at the period written
// to PmUuids.CONTROL, the additional stroke data (0x36) once a stroke, the split data (0x37/0x38) at
// each split's end, and the end-of-workout summary (0x39/0x3A/0x3C) once the programmed piece (its
// distance, time or calories) is rowed. An interval piece
// (fixed or variable intervals) is rowed interval by interval: each work interval (its distance, time or
// calories), its interval's data (0x37/0x38, with its rest) at the work interval's end, then its
// programmed rest (workout states 9/8 then 3, the rest counting down in the status), then the next
// interval (states 7/6 then 5/4); a variable-interval piece ends after its last programmed interval's
// rest, a fixed-interval piece (programmed without a count: it repeats) when the rower ends it on the
// PM (terminateAfter), with the same end-of-workout summary. The values come from a simulated rower:
// time, distance, pace and strokes move on with the clock (SystemClock, which the test advances) while
// it rows; a rest counts down with the clock whether it rows or not. With a heart-rate belt on (strapOn), the PM
// notifies the belt's heart-rate monitor packet 0x3B (manufacturer, device type, belt id) before its next status, and its
// heart rate in the status, split and summary packets (255 or 0 there, none, without a belt).
package pmgatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public final class PmSimulator {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int START_FLAG = 0xF1, STOP_FLAG = 0xF2, STUFF_FLAG = 0xF3;
    // CSAFE_SETPMCFG_CMD wraps the PM's own commands; the ones the simulated session takes.
    static final int SETPMCFG = 0x76, SET_WORKOUTTYPE = 0x01, SET_WORKOUTDURATION = 0x03, SET_SPLITDURATION = 0x05, SET_SCREENSTATE = 0x13;
    static final int SET_RESTDURATION = 0x04, SET_INTERVALTYPE = 0x17, SET_WORKOUTINTERVALCOUNT = 0x18;
    static final int DURATION_TIME = 0, DURATION_CALORIES = 0x40, DURATION_DISTANCE = 0x80;
    static final long ADVERTISING_PERIOD_MS = 250;

    public final String serialNumber;
    public final String hardwareRevision = "634";
    public final String firmwareVersion = "12.500";
    public final String name;
    public final BluetoothDevice device;
    public final List<BluetoothGattService> services;
    public final BluetoothGattCharacteristic csafeReply, csafeWrite, control, rowingStatus;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ByteArrayOutputStream frameIn = new ByteArrayOutputStream();

    BluetoothGatt gatt;
    BluetoothGattCallback app;
    Consumer<ScanResult> air;
    volatile boolean connected, statusOn;
    long samplePeriodMs = 1000;
    boolean frameToggle;
    // The simulated session.
    int workoutType, durationType, duration, workoutState;

    // What the CSAFE frames programmed, for the test to check: the workout type, and one entry per
    // interval (a variable-interval workout sends each interval's index before its settings; any
    // other workout is one entry). Durations are as sent: metres, calories or hundredths of a second.
    public static final class Programmed {
        public int intervalType = -1, durationType, duration, splitDuration = -1, restSeconds = -1;
    }
    public final List<Programmed> programmed = new ArrayList<>();

    public int programmedWorkoutType() {
        return workoutType;
    }
    boolean rowing;
    int strokeRate;
    // The heart-rate belt the rower wears, paired with the PM: its id (0 none) and heart rate (255 none).
    static final int BELT_MANUFACTURER = 1, BELT_DEVICE_TYPE = 1;
    int beltId, heartRate = 255;
    boolean beltSent;
    double pace, elapsed, distance, strokeClock;
    // The work done (joules): each moment's power over the time it lasted, as the PM counts it for
    // its average power (work over the time rowed) and its calories.
    double energy;
    long lastTick;

    // The PM's calories of a work done over a time rowed: each moment's calories per hour (3.4416 a
    // watt, plus 300) added up.
    static double caloriesOf(double joules, double seconds) {
        return (3.4416d * joules + 300.0d * seconds) / 3600.0d;
    }

    public PmSimulator(String serialNumber, String address) {
        this.serialNumber = serialNumber;
        this.name = "PM5 " + serialNumber + " Row";
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        BluetoothGattService primary = new BluetoothGattService(PmUuids.PRIMARY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        csafeReply = notifying(primary, PmUuids.PRIMARY);
        csafeWrite = characteristic(primary, PmUuids.WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        BluetoothGattService secondary = new BluetoothGattService(PmUuids.SECONDARY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        rowingStatus = notifying(secondary, PmUuids.SECONDARY);
        control = characteristic(secondary, PmUuids.CONTROL, BluetoothGattCharacteristic.PROPERTY_WRITE, null);
        BluetoothGattService data = new BluetoothGattService(PmUuids.DATA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(data, PmUuids.DATA_A, BluetoothGattCharacteristic.PROPERTY_READ, serialNumber.getBytes(StandardCharsets.UTF_8));
        characteristic(data, PmUuids.DATA_B, BluetoothGattCharacteristic.PROPERTY_READ, hardwareRevision.getBytes(StandardCharsets.UTF_8));
        // The firmware text: 12 characters of part number, then the version as "WWW.TTT".
        String[] version = firmwareVersion.split("\\.");
        String firmware = String.format("PM5-%07d-%03d.%s", Integer.parseInt(hardwareRevision), Integer.parseInt(version[0]), version[1]);
        characteristic(data, PmUuids.DATA_C, BluetoothGattCharacteristic.PROPERTY_READ, firmware.getBytes(StandardCharsets.UTF_8));
        // The longest data length the PM takes (big-endian), which the app asks as its MTU.
        characteristic(data, PmUuids.LL_DLE, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[]{0, (byte) 185})
                .addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        services = Arrays.asList(primary, secondary, data);
    }

    static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int properties, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (value != null) {
            characteristic.setValue(value);
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    static BluetoothGattCharacteristic notifying(BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic characteristic = characteristic(service, uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** Advertises every 250 ms until a central connects: each advertisement goes to air. */
    public void advertise(Consumer<ScanResult> air) {
        this.air = air;
        if (connected) {
            return;
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Flags (LE general discoverable, no BR/EDR), then the complete local name.
        record.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        air.accept(new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -60, SystemClock.elapsedRealtimeNanos()));
        handler.postDelayed(() -> advertise(air), ADVERTISING_PERIOD_MS);
    }

    /**
     * A central connected: the PM answers through the app's callback. Returns the callback to put in
     * its place, which passes everything on and lets the PM see the writes.
     */
    public BluetoothGattCallback accept(BluetoothGatt gatt, BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
        this.connected = true;
        return new GattLink();
    }

    /** The rower starts rowing at the given stroke rate and pace (seconds per 500 m). */
    public synchronized void row(int strokesPerMinute, double secondsPer500m) {
        advance();
        this.rowing = true;
        this.strokeRate = strokesPerMinute;
        this.pace = secondsPer500m;
    }

    /** The rower puts on a heart-rate belt of the given id, which reads the given beats per minute. */
    public synchronized void strapOn(int id, int beatsPerMinute) {
        this.beltId = id;
        this.heartRate = beatsPerMinute;
        this.beltSent = false;
    }

    public synchronized void stopRowing() {
        advance();
        this.rowing = false;
    }

    /**
     * The rower ends a piece of repeated (fixed) intervals on the PM (its menu's terminate) once the
     * given number of intervals and their rests are rowed; the PM then ends and logs it. 0: never.
     */
    public synchronized void terminateAfter(int intervals) {
        this.terminateAfter = intervals;
    }

    synchronized void advance() {
        long now = SystemClock.uptimeMillis();
        double seconds = lastTick == 0 ? 0 : (now - lastTick) / 1000.0d;
        lastTick = now;
        if (workoutState == REST_END_TO_WORK_TIME || workoutState == REST_END_TO_WORK_DISTANCE) {
            // The sample after a rest's end shows the work interval.
            workoutState -= 2;
        }
        if (resting()) {
            // The rest counts down; the seconds past its end go to the next interval.
            workoutState = INTERVAL_REST;
            restLeft -= seconds;
            if (restLeft > 0) {
                return;
            }
            seconds = -restLeft;
            restLeft = 0;
            nextInterval();
        }
        if (!rowing || workoutState >= WORKOUT_END) {
            return;
        }
        if (workoutState == 0) {
            workoutState = intervals() ? workState() : 1;
        }
        elapsed += seconds;
        distance += 500.0d / pace * seconds;
        energy += 2.80d * Math.pow(500.0d / pace, 3) * seconds;
        strokeClock += strokeRate * seconds / 60.0d;
        // The seconds rowed past the programmed end (of the piece, or of the work interval): of a
        // distance (metres), a time (1/100 s) or calories (the calories of the status packet, at the
        // rower's calories per hour).
        Programmed piece = current();
        int type = piece == null ? durationType : piece.durationType, goal = piece == null ? duration : piece.duration;
        double caloriesPerHour = 3.4416d * 2.80d * Math.pow(500.0d / pace, 3) + 300.0d;
        double work = elapsed - intervalStartElapsed;
        double over = goal <= 0 ? -1 : type == DURATION_DISTANCE ? (distance - intervalStartDistance - goal) * pace / 500.0d
                : type == DURATION_TIME ? work - goal / 100.0d
                : type == DURATION_CALORIES ? (caloriesOf(energy - intervalStartEnergy, work) - goal) * 3600.0d / caloriesPerHour : -1;
        if (over >= 0) {
            // The piece or the work interval is rowed: it ends at its programmed end.
            elapsed = type == DURATION_TIME ? intervalStartElapsed + goal / 100.0d : elapsed - over;
            distance = type == DURATION_DISTANCE ? intervalStartDistance + goal : distance - over * 500.0d / pace;
            energy -= 2.80d * Math.pow(500.0d / pace, 3) * over;
            if (intervals()) {
                endOfWork(piece, over);
            } else {
                workoutState = WORKOUT_END;
                rowing = false;
            }
        }
    }

    // Intervals.
    // An interval piece is programmed with its rest: one entry for fixed intervals (repeated), one
    // per interval for variable intervals. At a work interval's end the PM sends the interval's data
    // (as a split's, numbered by interval, with the programmed rest seconds and no rest distance);
    // the rest (workout state 9 or 8, work distance or time interval end to rest, then 3, interval
    // rest) counts down in the status's rest time; at its end the next interval begins (state 7 or
    // 6, rest end to work distance or time interval, then 5 or 4) and the interval count moves on.
    // The piece ends (WorkoutEnd) after the last programmed interval's rest (variable intervals) or
    // when the rower ends it on the PM (terminateAfter).
    static final int INTERVAL_REST = 3, WORK_TIME_INTERVAL = 4, WORK_DISTANCE_INTERVAL = 5;
    static final int REST_END_TO_WORK_TIME = 6, REST_END_TO_WORK_DISTANCE = 7, WORK_TIME_END_TO_REST = 8, WORK_DISTANCE_END_TO_REST = 9;
    int interval, terminateAfter, restTotal;
    double restLeft, intervalStartElapsed, intervalStartDistance;
    double intervalStartEnergy;
    final List<byte[]> intervalPackets = new ArrayList<>();

    boolean intervals() {
        return !programmed.isEmpty() && programmed.get(0).restSeconds >= 0;
    }

    // The programmed entry of the current interval (a single piece: none).
    Programmed current() {
        return intervals() ? programmed.get(Math.min(interval, programmed.size() - 1)) : null;
    }

    int workState() {
        return current().durationType == DURATION_TIME ? WORK_TIME_INTERVAL : WORK_DISTANCE_INTERVAL;
    }

    boolean resting() {
        return workoutState == INTERVAL_REST || workoutState == WORK_TIME_END_TO_REST || workoutState == WORK_DISTANCE_END_TO_REST;
    }

    void endOfWork(Programmed piece, double over) {
        double time = elapsed - intervalStartElapsed, metres = distance - intervalStartDistance;
        int type = piece.durationType == DURATION_TIME ? 0 : piece.durationType == DURATION_DISTANCE ? 1 : 6;
        // The interval's data, as a split's (0x37/0x38), with the programmed rest and no rest distance;
        // its power and calories from the work done in it.
        double speed = metres / time, joules = energy - intervalStartEnergy;
        int watts = (int) Math.round(joules / time);
        int caloriesPerHour = (int) Math.round(3.4416d * watts + 300.0d);
        int endTime = (int) Math.round(elapsed * 100.0d), number = interval + 1;
        intervalPackets.add(packet(0x37, endTime, 3, (int) (distance * 10.0d), 3, (int) Math.round(time * 10.0d), 3, (int) Math.round(metres), 3,
                piece.restSeconds, 2, 0, 2, type, 1, number, 1));
        intervalPackets.add(packet(0x38, endTime, 3, strokeRate, 1, beltId != 0 ? heartRate : 0, 1, 0, 1, (int) Math.round(time * 500.0d / metres * 10.0d), 2,
                (int) Math.round(caloriesOf(joules, time)), 2, caloriesPerHour, 2, (int) Math.round(speed * 1000.0d), 2, watts, 2, 120, 1, number, 1));
        splitsSent = interval + 1;
        restTotal += piece.restSeconds;
        if (piece.restSeconds > 0) {
            workoutState = piece.durationType == DURATION_TIME ? WORK_TIME_END_TO_REST : WORK_DISTANCE_END_TO_REST;
            restLeft = piece.restSeconds - over;
        } else {
            nextInterval();
        }
    }

    void nextInterval() {
        interval++;
        // A variable-interval piece's entries carry their interval type; fixed intervals repeat.
        boolean variable = programmed.get(0).intervalType >= 0;
        boolean last = variable ? interval >= programmed.size() : terminateAfter > 0 && interval >= terminateAfter;
        if (last) {
            workoutState = WORKOUT_END;
            rowing = false;
            return;
        }
        intervalStartElapsed = elapsed;
        intervalStartDistance = distance;
        intervalStartEnergy = energy;
        workoutState = workState() == WORK_TIME_INTERVAL ? REST_END_TO_WORK_TIME : REST_END_TO_WORK_DISTANCE;
    }

    void sampleTick() {
        if (!connected || !statusOn) {
            return;
        }
        for (byte[] packet : beltPackets()) {
            notify(rowingStatus, packet);
        }
        for (byte[] packet : statusPackets()) {
            notify(rowingStatus, packet);
        }
        // The additional stroke data: once a stroke, after the status that counts it.
        for (byte[] packet : drivePackets()) {
            notify(rowingStatus, packet);
        }
        // Split data: the splits completed since the last sample.
        for (byte[] packet : splitPackets()) {
            notify(rowingStatus, packet);
        }
        endOfSession(); // the end-of-workout summary and the logged state
        handler.postDelayed(this::sampleTick, samplePeriodMs);
    }

    // End of the session.
    // When the programmed piece is rowed (advance() set workoutState 10, WorkoutEnd, and that state
    // and the last split have gone out in this sample), the PM logs the workout: it notifies the
    // end-of-workout summary 0x39 (log date and time, elapsed time in 1/100 s, distance in 1/10 m,
    // average stroke rate, ending, average, minimum and maximum heart rate (255 or 0: none), drag
    // factor, recovery heart rate, workout type, average pace in 1/10 s per 500 m), its additional
    // data 0x3A as the app reads it (log date and time, split size, split count, calories, average
    // watts, rest distance, rest time, calories per hour) and the second additional summary 0x3C
    // (log date and time, average pace, verified flag in the upper nibble, game score, machine type
    // 0 rower), all from the session; its state becomes 12, WorkoutLogged.
    static final int WORKOUT_END = 10, WORKOUT_LOGGED = 12;

    synchronized void endOfSession() {
        if (workoutState != WORKOUT_END) {
            return;
        }
        int[] date = logDate();
        int time = (int) Math.round(elapsed * 100.0d);
        int strokes = (int) strokeClock;
        int averageRate = elapsed > 0 ? (int) Math.round(strokes / (elapsed / 60.0d)) : 0;
        int paceTenths = distance > 0 ? (int) Math.round(elapsed * 500.0d / distance * 10.0d) : 0;
        // The average power (the work done over the time rowed), its calories per hour, and the calories.
        int watts = elapsed > 0 ? (int) Math.round(energy / elapsed) : 0;
        int caloriesPerHour = (int) Math.round(3.4416d * watts + 300.0d);
        int calories = (int) Math.round(caloriesOf(energy, elapsed));
        // The split size (an interval piece: a fixed interval's size), and the rest time of its
        // intervals (fixed intervals: each one's; variable intervals: all of them).
        boolean fixed = intervals() && programmed.get(0).intervalType < 0;
        int splitSize = programmed.size() != 1 ? 0 : fixed ? programmed.get(0).duration : Math.max(0, programmed.get(0).splitDuration);
        int restTime = fixed ? programmed.get(0).restSeconds : restTotal;
        // The belt's heart rate as the ending, average, minimum, maximum and recovery heart rate.
        int heart = beltId != 0 ? heartRate : 255, averageHeart = beltId != 0 ? heartRate : 0;
        notify(rowingStatus, packet(0x39, date[0], 2, date[1], 2, time, 3, (int) (distance * 10.0d), 3, averageRate, 1, heart, 1, averageHeart, 1, heart, 1, heart, 1,
                120, 1, averageHeart, 1, workoutType, 1, paceTenths, 2));
        notify(rowingStatus, packet(0x3A, date[0], 2, date[1], 2, splitSize, 2, splitsSent, 1, calories, 2, watts, 2, 0, 3, restTime, 2, caloriesPerHour, 2));
        notify(rowingStatus, packet(0x3C, date[0], 2, date[1], 2, paceTenths, 2, 0x10, 1, 0, 2, 0, 1));
        workoutState = WORKOUT_LOGGED;
    }

    // The PM's log date (month, day << 4, years since 2000 << 9) and time (minutes, hours << 8).
    static int[] logDate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new int[]{(now.get(java.util.Calendar.MONTH) + 1) | (now.get(java.util.Calendar.DAY_OF_MONTH) << 4) | ((now.get(java.util.Calendar.YEAR) - 2000) << 9),
                now.get(java.util.Calendar.MINUTE) | (now.get(java.util.Calendar.HOUR_OF_DAY) << 8)};
    }

    // Splits.
    // A single piece is cut in splits of the programmed split duration (metres, hundredths of a
    // second or calories, as the workout's duration type). When the session passes a split's end, the PM
    // notifies the split/interval data packet 0x37 (elapsed time in 1/100 s, distance in 1/10 m,
    // split time in 1/10 s, split distance in m, rest time and distance, split type 0 time,
    // 1 distance or 6 calories, split number) and the additional one 0x38 (elapsed time, stroke rate, work and
    // rest heart rate, pace in 1/10 s per 500 m, calories, calories per hour, speed in 1/1000 m/s,
    // watts, drag factor, split number), with the split's values computed at its end (its power and
    // calories from the work done in it).
    int splitsSent;
    double splitStartElapsed, splitStartDistance;
    double splitStartEnergy;

    synchronized List<byte[]> splitPackets() {
        List<byte[]> packets = new ArrayList<>();
        if (intervals()) {
            // An interval piece: the data of the intervals ended since the last sample.
            packets.addAll(intervalPackets);
            intervalPackets.clear();
            return packets;
        }
        int split = programmed.size() != 1 ? -1 : programmed.get(0).splitDuration;
        boolean byDistance = durationType == DURATION_DISTANCE;
        if (split <= 0 || (!byDistance && durationType != 0 && durationType != DURATION_CALORIES) || pace <= 0) {
            return packets;
        }
        // A time split counts hundredths of a second; a calorie split the calories so far, counted back to
        // the split's end at the rower's calories per hour.
        double perSecond = durationType == DURATION_CALORIES ? (3.4416d * 2.80d * Math.pow(500.0d / pace, 3) + 300.0d) / 3600.0d : 100.0d;
        double progress = byDistance ? distance : durationType == DURATION_CALORIES ? caloriesOf(energy, elapsed) : elapsed * perSecond;
        // A calorie piece's splits end where its calories, added up, may fall a hair short:
        // a hair counts as the split's end.
        if (byDistance ? progress + 1e-9 < splitStartDistance : elapsed + 1e-9 < splitStartElapsed) {
            // A new piece: the splits count again from the start.
            splitsSent = 0;
            splitStartElapsed = 0;
            splitStartDistance = 0;
            splitStartEnergy = 0;
        }
        while (splitsSent < (int) (progress / split + 1e-9)) {
            int number = ++splitsSent;
            double endElapsed = byDistance ? elapsed - (distance - number * split) * pace / 500.0d : elapsed - (progress - number * split) / perSecond;
            double endDistance = byDistance ? number * split : distance - (elapsed - endElapsed) * 500.0d / pace;
            double endEnergy = energy - 2.80d * Math.pow(500.0d / pace, 3) * (elapsed - endElapsed);
            double time = endElapsed - splitStartElapsed, metres = endDistance - splitStartDistance;
            double speed = metres / time, joules = endEnergy - splitStartEnergy;
            int watts = (int) Math.round(joules / time);
            int caloriesPerHour = (int) Math.round(3.4416d * watts + 300.0d);
            int splitPace = (int) Math.round(time * 500.0d / metres * 10.0d);
            int endTime = (int) Math.round(endElapsed * 100.0d);
            packets.add(packet(0x37, endTime, 3, (int) (endDistance * 10.0d), 3, (int) Math.round(time * 10.0d), 3, (int) Math.round(metres), 3,
                    0, 2, 0, 2, byDistance ? 1 : durationType == DURATION_CALORIES ? 6 : 0, 1, number, 1));
            packets.add(packet(0x38, endTime, 3, strokeRate, 1, beltId != 0 ? heartRate : 0, 1, 0, 1, splitPace, 2, (int) Math.round(caloriesOf(joules, time)), 2,
                    caloriesPerHour, 2, (int) Math.round(speed * 1000.0d), 2, watts, 2, 120, 1, number, 1));
            splitStartElapsed = endElapsed;
            splitStartDistance = endDistance;
            splitStartEnergy = endEnergy;
        }
        return packets;
    }

    synchronized byte[][] statusPackets() {
        advance();
        int time = (int) Math.round(elapsed * 100.0d);
        int tenths = (int) (distance * 10.0d);
        int strokes = (int) strokeClock;
        double speed = rowing ? 500.0d / pace : 0.0d;
        int paceHundredths = rowing ? (int) Math.round(pace * 100.0d) : 0;
        int averagePace = distance > 0 ? (int) Math.round(elapsed * 500.0d / distance * 100.0d) : 0;
        // The PM's power formula (watts = 2.80 / (pace per metre)^3); the average power is the work done
        // over the time rowed, and the calories are those of the work done.
        int watts = rowing ? (int) Math.round(2.80d * speed * speed * speed) : 0;
        int averageWatts = elapsed > 0 ? (int) Math.round(energy / elapsed) : 0;
        int calories = (int) Math.round(caloriesOf(energy, elapsed));
        int state = rowing ? 1 : 0;
        // An interval piece: the current interval's type (0 time, 1 distance, 6 calories; 2 in its
        // rest) and duration, the rest time left (1/100 s) and the count of intervals done.
        Programmed piece = current();
        int intervalType = piece == null ? 255 : resting() ? 2 : piece.durationType == DURATION_TIME ? 0 : piece.durationType == DURATION_DISTANCE ? 1 : 6;
        byte[] general = packet(0x31, time, 3, tenths, 3, workoutType, 1, intervalType, 1, workoutState, 1, state, 1, rowing ? 2 : 0, 1,
                (int) distance, 3, piece == null ? duration : piece.duration, 3, piece == null ? durationType : piece.durationType, 1, 120, 1);
        byte[] additional = packet(0x32, time, 3, (int) Math.round(speed * 1000.0d), 2, rowing ? strokeRate : 0, 1, beltId != 0 ? heartRate : 255, 1,
                paceHundredths, 2, averagePace, 2, 0, 2, resting() ? (int) Math.round(restLeft * 100.0d) : 0, 3, 0, 2);
        byte[] additional2 = packet(0x33, time, 3, interval, 1, averageWatts, 2, calories, 2, paceHundredths, 2, watts, 2, 0, 3, 0, 3);
        byte[] stroke = packet(0x35, time, 3, tenths, 3, rowing ? 140 : 0, 1, rowing ? 80 : 0, 1, rowing ? 160 : 0, 2,
                rowing ? (int) Math.round(speed * 60.0d / strokeRate * 100.0d) : 0, 2, rowing ? 2200 : 0, 2, rowing ? 1400 : 0, 2, strokes, 2);
        return new byte[][]{general, additional, additional2, stroke};
    }

    // Additional stroke data.
    // Once a stroke (a sample whose stroke count has moved on since the last one, while the rower
    // rows), the PM notifies the additional stroke data packet 0x36 as the app reads it: elapsed time
    // (1/100 s), stroke power (watts), stroke calories per hour, stroke count, projected work time
    // (s) and distance (m), and work per stroke (1/10 J), at the rower's pace. The projection is the
    // piece's (an interval piece: the work interval's): its time and metres so far, and the rest of
    // its distance, time or calories at this pace (a piece without a goal: so far).
    int strokesSent;

    synchronized List<byte[]> drivePackets() {
        List<byte[]> packets = new ArrayList<>();
        int strokes = (int) strokeClock;
        boolean stroked = rowing && strokes != strokesSent && strokeRate > 0 && pace > 0;
        strokesSent = strokes;
        if (!stroked) {
            return packets;
        }
        double speed = 500.0d / pace;
        int watts = (int) Math.round(2.80d * speed * speed * speed);
        int caloriesPerHour = (int) Math.round(3.4416d * watts + 300.0d);
        Programmed piece = current();
        int type = piece == null ? durationType : piece.durationType, goal = piece == null ? duration : piece.duration;
        double work = elapsed - intervalStartElapsed, metres = distance - intervalStartDistance;
        double left = goal <= 0 ? 0 : type == DURATION_DISTANCE ? (goal - metres) / speed
                : type == DURATION_TIME ? goal / 100.0d - work
                : type == DURATION_CALORIES ? (goal - caloriesOf(energy - intervalStartEnergy, work)) * 3600.0d / (3.4416d * 2.80d * speed * speed * speed + 300.0d) : 0;
        left = Math.max(0, left);
        packets.add(packet(0x36, (int) Math.round(elapsed * 100.0d), 3, watts, 2, caloriesPerHour, 2, strokes, 2,
                (int) Math.round(work + left), 3, (int) Math.round(metres + left * speed), 3, (int) Math.round(watts * 60.0d / strokeRate * 10.0d), 2));
        return packets;
    }

    // The belt's heart-rate monitor packet, once after it is put on or the status is turned on.
    synchronized List<byte[]> beltPackets() {
        List<byte[]> packets = new ArrayList<>();
        if (beltId != 0 && !beltSent) {
            packets.add(packet(0x3B, BELT_MANUFACTURER, 1, BELT_DEVICE_TYPE, 1, beltId, 4));
            beltSent = true;
        }
        return packets;
    }

    // The packet id, then each value in the given number of bytes, least significant first.
    static byte[] packet(int id, int... valuesAndSizes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(id);
        for (int i = 0; i < valuesAndSizes.length; i += 2) {
            for (int b = 0; b < valuesAndSizes[i + 1]; b++) {
                out.write(valuesAndSizes[i] >> (8 * b));
            }
        }
        return out.toByteArray();
    }

    void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (connected) {
            app.onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    /** A written chunk of a CSAFE frame; a whole frame (up to its stop flag) gets its answer. */
    void onCsafeWrite(byte[] chunk) {
        frameIn.write(chunk, 0, chunk.length);
        if (chunk.length == 0 || (chunk[chunk.length - 1] & 0xFF) != STOP_FLAG) {
            return;
        }
        byte[] frame = frameIn.toByteArray();
        frameIn.reset();
        byte[] reply = frame(answer(frame));
        // The reply goes out in notifications of at most 20 bytes, after the write has completed.
        for (int from = 0; from < reply.length; from += 20) {
            byte[] part = Arrays.copyOfRange(reply, from, Math.min(reply.length, from + 20));
            handler.post(() -> notify(csafeReply, part));
        }
    }

    synchronized byte[] answer(byte[] frame) {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        // Unstuff what is between the start and stop flags.
        for (int i = 1; i < frame.length - 1; i++) {
            int b = frame[i] & 0xFF;
            contents.write(b == STUFF_FLAG && i + 1 < frame.length - 1 ? 0xF0 + (frame[++i] & 0x03) : b);
        }
        byte[] bytes = contents.toByteArray();
        boolean good = (frame[0] & 0xFF) == START_FLAG && bytes.length > 1 && checksum(bytes, bytes.length - 1) == bytes[bytes.length - 1];
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        frameToggle = !frameToggle;
        // Status: frame toggle, previous frame status (0 ok, 2 bad) and the state (1 ready, 5 in use, 7 finished).
        int machine = workoutState == WORKOUT_END ? 7 : rowing ? 5 : 1;
        reply.write((frameToggle ? 0x80 : 0) | (good ? 0 : 0x20) | machine);
        for (int i = 0; good && i < bytes.length - 1; ) {
            int command = bytes[i] & 0xFF;
            // Short commands (0x80 and up) carry no data; long ones a byte count and their data.
            int length = command >= 0x80 ? 0 : bytes[i + 1] & 0xFF;
            int data = command >= 0x80 ? i + 1 : i + 2;
            if (command == SETPMCFG) {
                configure(Arrays.copyOfRange(bytes, data, data + length));
            }
            reply.write(command);
            reply.write(0);
            i = data + length;
        }
        return reply.toByteArray();
    }

    // The PM's configuration commands: the workout type and duration, and the prepare-to-row screen,
    // which sets the session up for a new piece.
    void configure(byte[] commands) {
        int previous = -1;
        for (int i = 0; i + 1 < commands.length; previous = commands[i] & 0xFF, i += 2 + (commands[i + 1] & 0xFF)) {
            int command = commands[i] & 0xFF;
            if (command == SET_WORKOUTINTERVALCOUNT) {
                if (commands[i + 2] == 0) {
                    programmed.clear();
                }
                programmed.add(new Programmed());
            } else if (command == SET_WORKOUTTYPE) {
                workoutType = commands[i + 2];
                if (previous != SET_WORKOUTINTERVALCOUNT) {
                    programmed.clear();
                    programmed.add(new Programmed());
                }
            } else if (command == SET_WORKOUTDURATION) {
                durationType = commands[i + 2] & 0xFF;
                duration = ((commands[i + 3] & 0xFF) << 24) | ((commands[i + 4] & 0xFF) << 16) | ((commands[i + 5] & 0xFF) << 8) | (commands[i + 6] & 0xFF);
                programmed.get(programmed.size() - 1).durationType = durationType;
                programmed.get(programmed.size() - 1).duration = duration;
            } else if (command == SET_SPLITDURATION) {
                programmed.get(programmed.size() - 1).splitDuration = ((commands[i + 3] & 0xFF) << 24) | ((commands[i + 4] & 0xFF) << 16) | ((commands[i + 5] & 0xFF) << 8) | (commands[i + 6] & 0xFF);
            } else if (command == SET_RESTDURATION) {
                programmed.get(programmed.size() - 1).restSeconds = ((commands[i + 2] & 0xFF) << 8) | (commands[i + 3] & 0xFF);
            } else if (command == SET_INTERVALTYPE) {
                programmed.get(programmed.size() - 1).intervalType = commands[i + 2];
            } else if (command == SET_SCREENSTATE) {
                workoutState = 0;
                rowing = false;
                elapsed = 0;
                distance = 0;
                strokeClock = 0;
                strokesSent = 0;
                interval = 0;
                restTotal = 0;
                restLeft = 0;
                intervalStartElapsed = 0;
                intervalStartDistance = 0;
                energy = 0;
                intervalStartEnergy = 0;
                intervalPackets.clear();
                splitsSent = 0;
                splitStartElapsed = 0;
                splitStartDistance = 0;
                splitStartEnergy = 0;
            }
        }
    }

    static byte checksum(byte[] bytes, int length) {
        byte checksum = 0;
        for (int i = 0; i < length; i++) {
            checksum ^= bytes[i];
        }
        return checksum;
    }

    // Contents and checksum between the flags, bytes 0xF0 to 0xF3 stuffed.
    static byte[] frame(byte[] contents) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(START_FLAG);
        byte[] withChecksum = Arrays.copyOf(contents, contents.length + 1);
        withChecksum[contents.length] = checksum(contents, contents.length);
        for (byte b : withChecksum) {
            if ((b & 0xFC) == 0xF0) {
                out.write(STUFF_FLAG);
                out.write(b & 0x03);
            } else {
                out.write(b);
            }
        }
        out.write(STOP_FLAG);
        return out.toByteArray();
    }

    /** The app's callback with the PM watching the writes; everything is passed on. */
    final class GattLink extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED;
            app.onConnectionStateChange(g, status, newState);
            if (!connected) {
                // Disconnected: the status stops and the PM advertises again.
                statusOn = false;
                frameIn.reset();
                if (air != null) {
                    advertise(air);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            if (c == csafeWrite) {
                onCsafeWrite(value);
            } else if (c == control && value.length > 0) {
                // The status sample rate: 0 one second, 1 500 ms, 2 250 ms, 3 100 ms.
                samplePeriodMs = new long[]{1000, 500, 250, 100}[Math.min(3, value[0] & 3)];
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            if (d.getCharacteristic() == rowingStatus) {
                boolean on = d.getValue() != null && d.getValue().length > 0 && d.getValue()[0] != 0;
                if (on && !statusOn) {
                    statusOn = true;
                    lastTick = 0;
                    beltSent = false;
                    handler.postDelayed(PmSimulator.this::sampleTick, samplePeriodMs);
                }
                statusOn = on;
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            app.onDescriptorRead(g, d, status, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            app.onCharacteristicChanged(g, c, value);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            app.onServiceChanged(g);
        }
    }
}
