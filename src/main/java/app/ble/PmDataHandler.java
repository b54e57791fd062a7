/*
 * Decodes notifications from a connected monitor: the first byte picks one of ten record types and
 * the rest is split into fixed-offset fields. Live status, stroke and split readings go into
 * static fields of SolriToEngine, and stroke packets are also handed to the injected parsers.
 * Split packets are accumulated as SplitRecord pieces and passed to the VpmCallbacks coordinator.
 * The end-of-workout packets (57, 58, then 60) build a PmWorkoutSummary from those pieces and then
 * clear them. The split packet (56) reads split targets from the last 55 packet and the stroke
 * count from the last 53 or 54 packet, so it relies on those arriving first.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import androidx.navigation.RowingFormulas;

import app.provider.HeartRateMonitorInfoFactory;
import app.stroke.BleUuids;
import app.stroke.SolriToEngine;
import app.stroke.SharedCounters;
import app.stroke.VpmCallbacks;
import app.ui.ExtensionsPackageParser;
import app.util3.Concept2Utils;

import ble.workoutdata.EndOfWorkoutExtraParser;
import ble.workoutdata.EndOfWorkoutSummaryParser;
import ble.workoutdata.ExtraRowingSplitParser;
import ble.workoutdata.RowingSplitParser;
import ble.workoutdata.RowingStrokeParser;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import logging.Logger;
import workout.convert.WorkoutConverters;
import workout.data.SplitRecord;
import workout.data.SplitTotals;
import workout.data.StrokeData;
import workout.summary.WorkoutSummaryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Parses PM data notifications and forwards the decoded workout data to the coordinator.
 */
public final class PmDataHandler implements DataReceivedCallback {
    public int averageDragFactor;
    public int totalCalories;
    public int averageWatts;
    public int totalRestDistance;
    public int averageCalories;
    public double pacePerMeter;
    /**
     * Time of the last accepted 60 packet; it starts at 0, so the first summary is never taken for
     * a repeat within the 20-second window.
     */
    public long lastSummaryTimeMillis;
    /**
     * Heart-rate and recovery totals built by the 57 packet, attached to the final summary record
     * by the 60 packet.
     */
    public SplitTotals currentSplit;
    /**
     * Latest stroke count, copied from SolriToEngine.strokeIndex by both parseDriveData and
     * parseStrokeData, and used as each split's stroke total.
     */
    public int strokeCount;
    public double workoutTime;
    public double workoutDistance;
    public double splitIntTime;
    public int splitIntDistance;
    public double restIntTime;
    public int restIntDistance;
    /**
     * Split kind read by parseSplitTargets: records built here treat 1 as distance-based
     * (cumulative distance from workoutDistance) and 0 as time-based (cumulative time from
     * workoutTime).
     */
    public int splitIntType;
    public int splitLapCount;
    /**
     * Highest split number handled so far; parseSplitInterval drops repeats at or below it, and
     * the 60 packet resets it to 0 for the next workout.
     */
    public int lastSplitNumber;
    public int splitIntervalSize;
    public int splitIntervalCount;
    public int intervalRestTime;
    public double totalTime;
    public int totalDistance;
    public int averageHeartRate;
    public int averageStrokeRate;
    public final VpmCallbacks pmCoordinator;
    public final HeartRateMonitorInfoFactory heartRateMonitorInfoFactory;
    public final RowingStrokeParser rowingStrokeDataParser;
    public final EndOfWorkoutSummaryParser endOfWorkoutSummaryParser;
    public final EndOfWorkoutExtraParser endOfWorkoutSummaryExtraParser;
    public final RowingSplitParser splitIntervalDataParser;
    public final ExtraRowingSplitParser extraSplitIntervalDataParser;
    /**
     * Split records gathered during a workout in arrival order; the 60 packet inserts the summary
     * at index 0, may append rest records, and then clears the list.
     */
    public final ArrayList<SplitRecord> pieces;
    /**
     * Heart rates from accepted split packets, excluding 0 and 255; the 57 packet averages and
     * clears them.
     */
    public final ArrayList<Integer> heartRateSamples;
    /**
     * Filled with the current local time when the 57 packet arrives, and later stamped on every
     * piece and stroke sample by the 60 packet.
     */
    public String workoutDate;
    public String workoutName;

    /**
     * Stores the coordinator and the five byte parsers, and starts with empty piece and heart-rate
     * lists and a placeholder workout name.
     */
    public PmDataHandler(VpmCallbacks pmCoordinator, HeartRateMonitorInfoFactory heartRateMonitorInfoFactory, RowingStrokeParser rowingStrokeDataCharacteristicBytesParser, EndOfWorkoutSummaryParser endOfWorkoutSummaryDataCharacteristicBytesParser, EndOfWorkoutExtraParser endOfWorkoutSummaryExtraDataCharacteristicBytesParser, RowingSplitParser splitIntervalDataCharacteristicBytesParser, ExtraRowingSplitParser extraSplitIntervalDataCharacteristicChangedCallback) {
        this.pmCoordinator = pmCoordinator;
        this.heartRateMonitorInfoFactory = heartRateMonitorInfoFactory;
        this.rowingStrokeDataParser = rowingStrokeDataCharacteristicBytesParser;
        this.endOfWorkoutSummaryParser = endOfWorkoutSummaryDataCharacteristicBytesParser;
        this.endOfWorkoutSummaryExtraParser = endOfWorkoutSummaryExtraDataCharacteristicBytesParser;
        this.splitIntervalDataParser = splitIntervalDataCharacteristicBytesParser;
        this.extraSplitIntervalDataParser = extraSplitIntervalDataCharacteristicChangedCallback;
        this.pieces = new ArrayList<>();
        this.heartRateSamples = new ArrayList<>();
        this.workoutDate = "";
        this.workoutName = "TBD";
    }

    /**
     * Reads a live summary packet into SolriToEngine statics; readings stored as hundredths are
     * divided by 100, so a raw 12345 becomes 123.45. Fields at offsets 7 and 9 go to bike pace and
     * speed when bikeActive is set, and to the rowing power and distance fields otherwise.
     */
    public static void parseWorkoutSummary(byte[] bytes) {
        SolriToEngine.distanceCurrent = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        ExtensionsPackageParser.readBits(bytes, 3, 2);
        SolriToEngine.strokeCountValue = ExtensionsPackageParser.readBits(bytes, 5, 1);
        int none = BleUuids.NONE;
        SolriToEngine.workoutStrokeMode = ExtensionsPackageParser.readBits(bytes, 6, 1);
        // On a bike, strokeWattsCurrent is derived from the bike pace through paceToSpeed, and
        // strokePowerMax keeps the highest value seen so far.
        if (SolriToEngine.bikeActive) {
            SolriToEngine.bikePaceValue = ExtensionsPackageParser.readBits(bytes, 7, 2) / 100.0d;
            SolriToEngine.strokeWattsCurrent = SolriToEngine.paceToSpeed(SolriToEngine.bikePaceValue);
            Number kmHrToMiHr = SolriToEngine.KM_HR_TO_MI_HR;
            kmHrToMiHr.doubleValue();
            double current = SolriToEngine.strokeWattsCurrent;
            double max = SolriToEngine.strokePowerMax;
            SolriToEngine.strokePowerMax = current > max ? SolriToEngine.strokeWattsCurrent : max;
            kmHrToMiHr.doubleValue();
            SolriToEngine.bikeSpeedValue = ExtensionsPackageParser.readBits(bytes, 9, 2) / 100.0d;
            kmHrToMiHr.doubleValue();
        } else {
            SolriToEngine.strokePowerMeter = ExtensionsPackageParser.readBits(bytes, 7, 2) / 100.0d;
            SolriToEngine.strokeDistanceValue = ExtensionsPackageParser.readBits(bytes, 9, 2) / 100.0d;
        }
        SolriToEngine.paceCurrent = ExtensionsPackageParser.readBits(bytes, 11, 2);
        SolriToEngine.powerCurrent = ExtensionsPackageParser.readBits(bytes, 13, 3) / 100.0d;
        SolriToEngine.strokeRateEstimate = ExtensionsPackageParser.readBits(bytes, 16, 2);
        // Only a 19-byte payload carries the trailing byte at offset 18, which sets
        // intervalCounter and the engine's workout mode; any other length turns multiErgMode off.
        if (bytes.length == 19) {
            SolriToEngine.intervalCounter = ExtensionsPackageParser.readBits(bytes, 18, 1);
            SolriToEngine.getInstance().setWorkoutModeFromType(SolriToEngine.intervalCounter);
        } else {
            SolriToEngine.multiErgMode = false;
        }
        // A value of 255 or more is stored as 0.
        if (SolriToEngine.workoutStrokeMode >= 255) {
            SolriToEngine.workoutStrokeMode = 0;
        }
    }

    /**
     * Copies one status packet into SolriToEngine statics, reading each field at its fixed offset
     * and width.
     */
    public static void parseWorkoutStatus(byte[] bytes) {
        SolriToEngine.distanceCurrent = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        // The same three bytes feed two fields: elapsedTime uses integer division and
        // strokeDistanceCurrent keeps the fraction, so a raw 12345 gives 1234 and 1234.5.
        SolriToEngine.elapsedTime = ExtensionsPackageParser.readBits(bytes, 3, 3) / 10;
        SolriToEngine.strokeDistanceCurrent = ExtensionsPackageParser.readBits(bytes, 3, 3) / 10.0d;
        SolriToEngine.workoutIndexA = ExtensionsPackageParser.readBits(bytes, 6, 1);
        SolriToEngine.intervalType = ExtensionsPackageParser.readBits(bytes, 7, 1);
        SolriToEngine.workoutState = ExtensionsPackageParser.readBits(bytes, 8, 1);
        SolriToEngine.dragFactor = ExtensionsPackageParser.readBits(bytes, 9, 1);
        SolriToEngine.strokeStateValue = ExtensionsPackageParser.readBits(bytes, 10, 1);
        SolriToEngine.distanceTotal = ExtensionsPackageParser.readBits(bytes, 11, 3);
        SolriToEngine.calorieTotal = ExtensionsPackageParser.readBits(bytes, 14, 3);
        SolriToEngine.rowingCountDirection = ExtensionsPackageParser.readBits(bytes, 17, 1);
        SolriToEngine.splitCount = ExtensionsPackageParser.readBits(bytes, 18, 1);
    }

    /**
     * Entry point for every notification: strips the leading type byte, builds hex strings for
     * logging and routes the payload to a parser. Any Throwable thrown along the way is recorded
     * with Crashlytics and not rethrown, so a bad packet only stops its own handling.
     */
    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        try {
            // A null value is replaced by an empty array before the type byte is read.
            byte[] packet = data.getValue();
            if (packet == null) {
                packet = new byte[0];
            }
            // Space-separated two-digit hex of the whole packet, used only in log lines.
            String hexString = "";
            for (byte value : packet) {
                hexString = Intrinsics.stringPlus(hexString, String.format("%02X ", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            // The first byte identifies the characteristic, the rest is its payload.
            byte opcode = packet[0];
            // The payload is the packet minus its first byte, so every offset passed to readBits
            // counts from the byte after the type.
            byte[] payload = new byte[packet.length - 1];
            System.arraycopy(packet, 1, payload, 0, payload.length);
            String payloadHexString = "";
            for (byte value : payload) {
                payloadHexString = Intrinsics.stringPlus(payloadHexString, String.format("%02X ", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            // Types 49, 50, 51 and 54 only update SolriToEngine statics, type 53 also reaches the
            // stroke parser, and types 55 and 56 feed the split state kept on this instance.
            if (opcode == 49) {
                parseWorkoutStatus(payload);
            } else if (opcode == 50) {
                parseWorkoutSummary(payload);
            } else if (opcode == 51) {
                parseSplitSummary(payload);
            } else if (opcode == 53) {
                // The same payload goes both to the local decoder, which updates the stroke count,
                // and to the injected stroke parser.
                parseStrokeData(payload);
                this.rowingStrokeDataParser.parseRowingStroke(payload);
            } else if (opcode == 54) {
                parseDriveData(payload);
            } else if (opcode == 55) {
                // The local decode must run first, since it sets splitIntType, splitIntTime,
                // splitIntDistance and the rest values that the next split packet reads.
                parseSplitTargets(payload);
                this.splitIntervalDataParser.parseRowingSplit(payload);
                Logger.log("SplitIntervalDataCharacteristicByte " + this.splitIntDistance + "   " + hexString);
            } else if (opcode == 56) {
                parseSplitInterval(payload);
                this.extraSplitIntervalDataParser.parseExtraRowingSplit(payload);
                Logger.log("ExtraSplitIntervalDataCharacteristicByte " + this.splitIntDistance + "   " + hexString);
            } else {
                // Only the 57 branch adds to this sum.
                double heartRateSum = 0.0d;
                if (opcode == 57) {
                    this.endOfWorkoutSummaryParser.parseEndOfWorkoutSummary(payload);
                    Locale locale = Locale.ENGLISH;
                    // The workout date is taken from the phone's clock when this packet arrives,
                    // not from the payload.
                    this.workoutDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(new Date());
                    // Total time is stored as hundredths and total distance as tenths cast to int,
                    // so raw 123456 gives 1234.56 and raw 54321 gives 5432.
                    this.totalTime = ExtensionsPackageParser.readBits(payload, 4, 3) / 100.0d;
                    this.totalDistance = (int) (ExtensionsPackageParser.readBits(payload, 7, 3) / 10.0d);
                    this.averageStrokeRate = ExtensionsPackageParser.readBits(payload, 10, 1);
                    int endingHeartRate = ExtensionsPackageParser.readBits(payload, 11, 1);
                    this.averageHeartRate = ExtensionsPackageParser.readBits(payload, 12, 1);
                    int minHeartRate = ExtensionsPackageParser.readBits(payload, 13, 1);
                    int maxHeartRate = ExtensionsPackageParser.readBits(payload, 14, 1);
                    this.averageDragFactor = ExtensionsPackageParser.readBits(payload, 15, 1);
                    int recoveryHeartRate = ExtensionsPackageParser.readBits(payload, 16, 1);
                    int none = BleUuids.NONE;
                    // A zero average from the monitor is replaced by the engine's
                    // intervalAverageRate.
                    if (this.averageHeartRate == 0) {
                        this.averageHeartRate = SolriToEngine.intervalAverageRate;
                    }
                    Logger.log(Intrinsics.stringPlus("byteString ", hexString));
                    // A byte of 255 means no reading and is stored as 0.
                    if (endingHeartRate >= 255) {
                        endingHeartRate = 0;
                    }
                    if (minHeartRate >= 255) {
                        minHeartRate = 0;
                    }
                    if (maxHeartRate >= 255) {
                        maxHeartRate = 0;
                    }
                    // Averages the heart rates gathered from split packets and clears them for the
                    // next workout; for example, 120, 130 and 141 sum to 391 and give 130.
                    for (Integer sample : this.heartRateSamples) {
                        heartRateSum += sample.intValue();
                    }
                    int sampledAverage;
                    if (this.heartRateSamples.size() > 0) {
                        sampledAverage = (int) (heartRateSum / this.heartRateSamples.size());
                        this.heartRateSamples.clear();
                    } else {
                        sampledAverage = 0;
                    }
                    // Packs the heart-rate results into SplitTotals fields: sequenceNumber gets
                    // the average, intervalCount the minimum, restCount the maximum and
                    // strokeCount the recovery rate.
                    SplitTotals splitTotals = new SplitTotals();
                    splitTotals.sequenceNumber = this.averageHeartRate;
                    splitTotals.intervalCount = minHeartRate;
                    splitTotals.restCount = maxHeartRate;
                    int workoutType = SolriToEngine.workoutIndexA;
                    // For workout types 3 and 5, splitCount holds the ending heart rate; for every
                    // other type it holds the sampled average.
                    if (workoutType == 3 || workoutType == 5) {
                        splitTotals.splitCount = endingHeartRate;
                    } else if (workoutType == 1) {
                        splitTotals.splitCount = sampledAverage;
                    } else {
                        splitTotals.splitCount = sampledAverage;
                    }
                    splitTotals.lapCount = 0;
                    splitTotals.strokeCount = recoveryHeartRate;
                    this.currentSplit = splitTotals;
                } else if (opcode == 58) {
                    this.endOfWorkoutSummaryExtraParser.parseEndOfWorkoutExtra(payload);
                    // Interval size, interval count, calorie, watt and rest figures are kept for
                    // the 60 packet, which builds the summary and rest records.
                    this.splitIntervalSize = ExtensionsPackageParser.readBits(payload, 4, 2);
                    this.splitIntervalCount = ExtensionsPackageParser.readBits(payload, 6, 1);
                    this.totalCalories = ExtensionsPackageParser.readBits(payload, 7, 2);
                    this.averageWatts = ExtensionsPackageParser.readBits(payload, 9, 2);
                    this.totalRestDistance = (int) ExtensionsPackageParser.readBits(payload, 11, 3);
                    this.intervalRestTime = ExtensionsPackageParser.readBits(payload, 14, 2);
                    this.averageCalories = ExtensionsPackageParser.readBits(payload, 16, 2);
                    Logger.log(Intrinsics.stringPlus("byteString ", hexString));
                } else if (opcode == 60) {
                    // The summary may arrive twice; only the first one within 20 seconds is stored.
                    if (System.currentTimeMillis() - this.lastSummaryTimeMillis <= 20000L) {
                        Logger.log("Two ExtraRowingSummary2CharacterisicBytes recieved. Ignoring the second one");
                        return;
                    }
                    // Recording the time before any other work makes a second 60 packet within 20
                    // seconds return early.
                    this.lastSummaryTimeMillis = System.currentTimeMillis();
                    // Resetting the split counter lets split numbering start again at 1 in the
                    // next workout.
                    this.lastSplitNumber = 0;
                    // Pace is stored in tenths of a second per 500 m and converted to seconds per
                    // metre: raw 1200 gives 120.0 / 500 = 0.24.
                    this.pacePerMeter = (ExtensionsPackageParser.readBits(payload, 4, 2) / 10.0d) / 500.0d;
                    // Keeps the upper four bits of the byte: 53 & 240 = 48, shifted right by 4
                    // gives 3.
                    int flagNibble = (ExtensionsPackageParser.readBits(payload, 6, 1) & 240) >> 4;
                    ExtensionsPackageParser.readBits(payload, 7, 2);
                    int machineTypeCode = ExtensionsPackageParser.readBits(payload, 9, 1);
                    // Sums restTime and endIndex over the pieces where restTime is nonzero, for
                    // the stroke-rate average and the stroke total.
                    Iterator<SplitRecord> iterator = this.pieces.iterator();
                    double rateCount = 0.0d;
                    double rateSum = 0.0d;
                    int totalStrokes = 0;
                    while (iterator.hasNext()) {
                        SplitRecord next = iterator.next();
                        int rate = next.restTime;
                        if (rate != 0) {
                            rateSum += rate;
                            totalStrokes += next.endIndex;
                            rateCount += 1.0d;
                        }
                    }
                    // The stroke total from the pieces is replaced by the live strokeCount when it
                    // is zero, or when the workout type is 1, 3, 5 or 10.
                    if (totalStrokes != 0) {
                        int workoutType = SolriToEngine.workoutIndexA;
                        boolean useStrokeCount;
                        if (workoutType == 1 || workoutType == 3 || workoutType == 5 || workoutType == 10) {
                            useStrokeCount = true;
                        } else {
                            useStrokeCount = false;
                        }
                        if (useStrokeCount) {
                            totalStrokes = this.strokeCount;
                        }
                    } else {
                        totalStrokes = this.strokeCount;
                    }
                    // Uses the piece average when available: values 24 and 26 give 25. Otherwise
                    // it falls back to strokes per minute of total time: 300 strokes over 600 s
                    // gives 300 / 10 = 30. If both are zero, the value from the 57 packet stays.
                    if (!(rateCount == 0.0d) && !(rateSum == 0.0d)) {
                        this.averageStrokeRate = (int) (rateSum / rateCount);
                    } else if (!(this.totalTime == 0.0d)) {
                        this.averageStrokeRate = (int) (totalStrokes / (this.totalTime / 60));
                    }
                    // In standard mode, the last split piece is overwritten with the workout's
                    // total distance (type 1) or total time (type 0).
                    if (Concept2Utils.isStandardMode(SolriToEngine.workoutIndexA) && this.pieces.size() > 0) {
                        int size = this.pieces.size();
                        int type = this.splitIntType;
                        if (type == 1) {
                            this.pieces.get(size - 1).distance = this.totalDistance;
                        } else if (type == 0) {
                            this.pieces.get(size - 1).time = this.totalTime;
                        }
                    }
                    Logger.log("workoutType  save: " + SolriToEngine.workoutIndexA + ' ' + this.splitIntType);
                    String machineName = Concept2Utils.machineNameFor(machineTypeCode);
                    if (!SolriToEngine.multiErgMode && machineName == "rower") {
                        boolean enabled = SharedCounters.enabled;
                        SolriToEngine.machineModeName = machineName;
                    }
                    // The summary is flagged when the upper bits equal 1, or when the machine is
                    // neither a bike nor in multi-erg mode.
                    boolean flagged = flagNibble == 1 || (!SolriToEngine.bikeActive && !SolriToEngine.multiErgMode);
                    int type = this.splitIntType;
                    int workoutType = SolriToEngine.workoutIndexA;
                    String name = this.workoutName;
                    String date = this.workoutDate;
                    int distance = this.totalDistance;
                    double time = this.totalTime;
                    double pace = this.pacePerMeter;
                    int watts = this.averageWatts;
                    int calories = this.averageCalories;
                    int strokeRate = this.averageStrokeRate;
                    Concept2Utils.parseTimeMillis(date);
                    int caloriesTotal = this.totalCalories;
                    int dragFactor = this.averageDragFactor;
                    String machineModeName = SolriToEngine.machineModeName;
                    SplitTotals splitTotals = this.currentSplit;
                    SplitRecord splitRecord = new SplitRecord(type, workoutType, name, date, distance, time, pace, watts, calories, strokeRate, caloriesTotal, totalStrokes, dragFactor, machineModeName, flagged, splitTotals);
                    // The summary goes to index 0, ahead of the split pieces, and later code
                    // depends on that position.
                    this.pieces.add(0, splitRecord);
                    boolean specialMode = Concept2Utils.isSpecialMode(SolriToEngine.workoutIndexA);
                    SplitRecord restDistanceRecord = null;
                    SplitRecord restTimeRecord;
                    // Special-mode workouts get two extra records appended, one with the total
                    // rest distance and one with the total rest time, numbered one and two past
                    // the interval count.
                    if (specialMode) {
                        int intervals = this.pieces.size() - 1;
                        restDistanceRecord = new SplitRecord(2, SolriToEngine.workoutIndexA, this.workoutName, this.workoutDate, this.splitIntervalCount + 1, false, this.totalRestDistance, 0.0d, 0.0d, 0, 0, 0, 0, false);
                        // The piece count minus the summary is the number of intervals: 4 splits
                        // plus the summary give 5 - 1 = 4, so a 60 s rest becomes 240 s.
                        double restTime = this.intervalRestTime * intervals;
                        restTimeRecord = new SplitRecord(-1, SolriToEngine.workoutIndexA, this.workoutName, this.workoutDate, this.splitIntervalCount + 2, false, 0, restTime, 0.0d, 0, 0, 0, 0, false);
                        this.pieces.add(restDistanceRecord);
                        this.pieces.add(restTimeRecord);
                    } else {
                        restTimeRecord = null;
                    }
                    PmWorkoutSummary workoutSummary = WorkoutConverters.toWorkoutSummary(splitRecord, restDistanceRecord, restTimeRecord);
                    this.pmCoordinator.setWorkoutSummary(workoutSummary);
                    // Index 1 holds the first recorded split after the summary was inserted at
                    // index 0, so its type becomes splitIntType for the summary text.
                    if (Concept2Utils.isAlternateMode(SolriToEngine.workoutIndexA) && this.pieces.size() >= 2) {
                        this.splitIntType = this.pieces.get(1).splitType;
                    }
                    // If only the summary exists, a copy is appended so the list passed to the
                    // text builder has two entries.
                    if (this.pieces.size() == 1) {
                        SplitRecord first = this.pieces.get(0);
                        SplitRecord copy = SplitRecord.copy(first);
                        this.pieces.add(copy);
                    }
                    // The built summary text replaces the name of every piece, and each piece also
                    // gets the workout date.
                    String buildSummaryText = WorkoutSummaryBuilder.buildSummaryText(this.pieces, SolriToEngine.workoutIndexA, this.splitIntervalCount, this.intervalRestTime, this.splitIntervalSize, this.splitIntType, this.pmCoordinator.isWorkoutActive());
                    for (SplitRecord piece : this.pieces) {
                        piece.workoutName = buildSummaryText;
                        piece.date = this.workoutDate;
                        Concept2Utils.parseTimeMillis(piece.date);
                    }
                    Logger.log(Intrinsics.stringPlus("Inserted piece for workout ", buildSummaryText));
                    Concept2Utils.buildDeviceInfo(this.pieces.get(0).date, this.pmCoordinator.isWorkoutActive()).strokeRate = String.valueOf(SolriToEngine.deviceRevision);
                    // Stroke samples are stamped with the workout date before the list is cleared
                    // below, so this must come first.
                    for (StrokeData strokeData : SolriToEngine.strokeDataList) {
                        strokeData.setDate(this.workoutDate);
                        strokeData.dateMillis = Concept2Utils.parseTimeMillis(this.workoutDate);
                    }
                    Logger.log(this.pieces.get(0).date);
                    Logger.log(Intrinsics.stringPlus("byteString", hexString));
                    // Both lists are emptied so the next workout starts fresh.
                    this.pieces.clear();
                    SolriToEngine.strokeDataList.clear();
                } else if (opcode == 59) {
                    // Reads the monitor type, subtype and a four-byte id; an id of 0 is reported
                    // as no monitor (Empty), anything else as a Valid monitor.
                    int monitorType = ExtensionsPackageParser.readBits(payload, 0, 1);
                    int monitorSubtype = ExtensionsPackageParser.readBits(payload, 1, 1);
                    int monitorId = ExtensionsPackageParser.readBits(payload, 2, 4);
                    Logger.logValues("hr monitor detected: %s %s %s", monitorType, monitorSubtype, monitorId);
                    HeartRateMonitorInfo info = monitorId == 0 ? HeartRateMonitorInfo.Empty.INSTANCE : new HeartRateMonitorInfo.Valid(monitorType, monitorSubtype, monitorId);
                    this.pmCoordinator.setHeartRateMonitor(info);
                }
            }
        } catch (Throwable throwable) {
            // Any failure is sent to Crashlytics, and processing of this packet stops there.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Turns one split packet into SplitRecord entries and hands them to the coordinator. The pace
     * is stored in tenths, so raw 1205 gives 120.5. It reads the split targets set by the last 55
     * packet and the stroke count set by the last 53 or 54 packet.
     */
    public final void parseSplitInterval(byte[] bytes) {
        ExtensionsPackageParser.readBits(bytes, 0, 3);
        int strokeRate = ExtensionsPackageParser.readBits(bytes, 3, 1);
        int heartRate = ExtensionsPackageParser.readBits(bytes, 4, 1);
        this.splitLapCount = ExtensionsPackageParser.readBits(bytes, 5, 1);
        double pace = ExtensionsPackageParser.readBits(bytes, 6, 2) / 10.0d;
        int splitTotalCalories = ExtensionsPackageParser.readBits(bytes, 8, 2);
        int splitAverageCalories = ExtensionsPackageParser.readBits(bytes, 10, 2);
        ExtensionsPackageParser.readBits(bytes, 12, 2);
        int splitWatts = ExtensionsPackageParser.readBits(bytes, 14, 2);
        ExtensionsPackageParser.readBits(bytes, 16, 1);
        int splitNumber = ExtensionsPackageParser.readBits(bytes, 17, 1);
        // As in parseWorkoutSummary, only a 19-byte payload updates intervalCounter and the
        // workout mode; any other length turns multi-erg mode off.
        if (bytes.length == 19) {
            SolriToEngine.intervalCounter = ExtensionsPackageParser.readBits(bytes, 18, 1);
            SolriToEngine.getInstance().setWorkoutModeFromType(SolriToEngine.intervalCounter);
        } else {
            SolriToEngine.multiErgMode = false;
        }
        Logger.logFormat("SplitInt: SplitInt number=%d Watts=%d Cal Tot=%d Cal Avg=%d Pace=%1.2f Stroke rate=%d", splitNumber, splitWatts, splitTotalCalories, splitAverageCalories, pace, strokeRate);
        // Splits that were already handled are ignored.
        if (splitNumber != 0 && splitNumber <= this.lastSplitNumber) {
            return;
        }
        // Split number 0 always passes the repeat check. With lastSplitNumber at 3, a repeated 3
        // is dropped and a 4 is handled.
        this.lastSplitNumber = splitNumber;
        // Zero and 255 are treated as no heart-rate reading.
        if (heartRate != 0 && heartRate != 255) {
            this.heartRateSamples.add(Integer.valueOf(heartRate));
        }
        int none = BleUuids.NONE;
        SplitTotals splitTotals = new SplitTotals();
        splitTotals.sequenceNumber = SolriToEngine.workoutStrokeMode;
        splitTotals.lapCount = this.splitLapCount;
        splitTotals.splitCount = heartRate;
        int workoutType = SolriToEngine.workoutIndexA;
        SplitRecord splitRecord = null;
        // For workout type 1 with a non-zero split type, pace is recalculated from the split
        // targets, splitIntType is forced to 0, and watts and calories are derived from that pace.
        // Otherwise the packet's own pace, watts and calories are used.
        if (Concept2Utils.isStandardMode(workoutType)) {
            double splitPace;
            int splitPower;
            int splitCalories;
            if (SolriToEngine.workoutIndexA == 1 && this.splitIntType != 0) {
                this.splitIntType = 0;
                WorkoutMachineType workoutMachineType = SolriToEngine.bikeActive ? WorkoutMachineType.Bike : WorkoutMachineType.Rower;
                Double calculatedPace = RowingFormulas.calculatePace(this.splitIntTime, this.splitIntDistance, workoutMachineType);
                if (calculatedPace == null) {
                    splitPace = 0.0d;
                } else {
                    // Truncates the pace to two decimals: 105.678 becomes 10567 / 100 = 105.67.
                    splitPace = ((int) (calculatedPace.doubleValue() * 100.0d)) / 100.0d;
                }
                splitPower = (int) RowingFormulas.wattsFromPace(splitPace);
                splitCalories = RowingFormulas.caloriesPerHour(splitPace);
            } else {
                splitPace = pace;
                splitCalories = splitAverageCalories;
                splitPower = splitWatts;
            }
            // The record carries the workout total for its kind: distance-based splits take
            // workoutDistance and time-based splits take workoutTime, while the other value stays
            // at the split target.
            double cumulativeTime = this.splitIntTime;
            int cumulativeDistance = this.splitIntDistance;
            int type = this.splitIntType;
            if (type == 1) {
                cumulativeDistance = (int) this.workoutDistance;
            } else if (type == 0) {
                cumulativeTime = this.workoutTime;
            }
            Logger.logFormat("SplitInt: workoutType: " + workoutType + " splitIntType: " + this.splitIntType + " splitIntTime: " + this.splitIntTime + " splitIntDistance: " + this.splitIntDistance + " cumSplitIntTime " + cumulativeTime + " cumSplitIntDistance: " + cumulativeDistance + ' ');
            splitRecord = new SplitRecord(this.splitIntType, workoutType, this.workoutName, this.workoutDate, splitNumber, true, cumulativeDistance, cumulativeTime, splitPace, splitPower, splitCalories, strokeRate, splitTotalCalories, this.strokeCount, splitTotals, SolriToEngine.machineTypeName);
        }
        // The mode checks run in sequence; when more than one matches, each later one replaces the
        // record built by the one before it.
        if (Concept2Utils.isSpecialMode(workoutType)) {
            splitRecord = new SplitRecord(this.splitIntType, workoutType, this.workoutName, this.workoutDate, splitNumber, true, this.splitIntDistance, this.splitIntTime, pace, splitWatts, splitAverageCalories, strokeRate, splitTotalCalories, this.strokeCount, splitTotals, SolriToEngine.machineTypeName);
        }
        SplitRecord restRecord;
        if (Concept2Utils.isAlternateMode(workoutType)) {
            // Alternate mode stores a work record and a rest record per split, numbered 2n-1 and
            // 2n: split 3 gives records 5 and 6. The rest record has type 3 and the rest targets.
            int restNumber = splitNumber * 2;
            splitRecord = new SplitRecord(this.splitIntType, workoutType, this.workoutName, this.workoutDate, restNumber - 1, true, this.splitIntDistance, this.splitIntTime, pace, splitWatts, splitAverageCalories, strokeRate, splitTotalCalories, this.strokeCount, splitTotals, SolriToEngine.machineTypeName);
            restRecord = new SplitRecord(3, workoutType, this.workoutName, this.workoutDate, restNumber, false, this.restIntDistance, this.restIntTime, 0.0d, 0, 0, 0, splitTotalCalories, this.strokeCount, splitTotals, SolriToEngine.machineTypeName);
        } else {
            restRecord = null;
        }
        if (splitRecord != null) {
            this.pieces.add(splitRecord);
        }
        if (restRecord != null) {
            this.pieces.add(restRecord);
        }
        // Intervals are cleared before the coordinator gets the split that matches the workout
        // mode: added in standard mode, set with rest values in special mode, or paired with its
        // rest record in alternate mode.
        this.pmCoordinator.clearIntervals();
        if (splitRecord != null) {
            double restTime = this.restIntTime;
            int restDistance = this.restIntDistance;
            if (Concept2Utils.isStandardMode(workoutType)) {
                this.pmCoordinator.addSplitInterval(WorkoutConverters.toSplitInterval(splitRecord, null, null));
            } else if (Concept2Utils.isSpecialMode(workoutType)) {
                this.pmCoordinator.setSplitInterval(WorkoutConverters.toSplitInterval(splitRecord, restTime, restDistance));
            } else if (Concept2Utils.isAlternateMode(workoutType) && restRecord != null) {
                this.pmCoordinator.setVariableInterval(WorkoutConverters.toVariableInterval(new Pair<>(splitRecord, restRecord)));
            }
        }
    }

    /**
     * Reads a split summary into SolriToEngine statics; the field at offset 6 goes to wattsAverage
     * on a bike and to strokeWattsValue otherwise. It ends by clearing the coordinator's
     * intervals.
     */
    public final void parseSplitSummary(byte[] bytes) {
        SolriToEngine.distanceCurrent = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        SolriToEngine.workoutIndexB = ExtensionsPackageParser.readBits(bytes, 3, 1);
        SolriToEngine.heartRateAverage = ExtensionsPackageParser.readBits(bytes, 4, 2);
        // heartRateValue mirrors the heartRateAverage just read.
        SolriToEngine.heartRateValue = SolriToEngine.heartRateAverage;
        if (SolriToEngine.bikeActive) {
            SolriToEngine.wattsAverage = ExtensionsPackageParser.readBits(bytes, 6, 2) / 100.0d;
            Number kmHrToMiHr = SolriToEngine.KM_HR_TO_MI_HR;
            kmHrToMiHr.doubleValue();
        } else {
            SolriToEngine.strokeWattsValue = ExtensionsPackageParser.readBits(bytes, 6, 2) / 100.0d;
        }
        SolriToEngine.heartBeatValue = ExtensionsPackageParser.readBits(bytes, 8, 2);
        SolriToEngine.heartRateCurrent = ExtensionsPackageParser.readBits(bytes, 10, 2);
        SolriToEngine.averagePower = ExtensionsPackageParser.readBits(bytes, 12, 3) / 100.0d;
        SolriToEngine.strokeRateAverage = ExtensionsPackageParser.readBits(bytes, 15, 3);
        this.pmCoordinator.clearIntervals();
    }

    /**
     * Reads per-stroke drive data into SolriToEngine statics, keeps the running strokeCount and
     * resets the coordinator's session and intervals.
     */
    public final void parseDriveData(byte[] bytes) {
        SolriToEngine.distanceCurrent = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        SolriToEngine.strokeRateValue = ExtensionsPackageParser.readBits(bytes, 3, 2);
        // strokeRateMax only ever rises within this handler.
        if (SolriToEngine.strokeRateValue > SolriToEngine.strokeRateMax) {
            SolriToEngine.strokeRateMax = SolriToEngine.strokeRateValue;
        }
        SolriToEngine.strokeDragValue = ExtensionsPackageParser.readBits(bytes, 5, 2);
        SolriToEngine.strokeIndex = ExtensionsPackageParser.readBits(bytes, 7, 2);
        // strokeCount follows the stroke index, so parseSplitInterval and the 60 summary use the
        // latest count from either stroke packet.
        this.strokeCount = SolriToEngine.strokeIndex;
        SolriToEngine.pacePerUnit = ExtensionsPackageParser.readBits(bytes, 9, 3);
        SolriToEngine.strokeLengthValue = ExtensionsPackageParser.readBits(bytes, 12, 3);
        SolriToEngine.strokePowerRatio = ExtensionsPackageParser.readBits(bytes, 15, 2) / 10.0d;
        this.pmCoordinator.resetSession();
        this.pmCoordinator.clearIntervals();
    }

    /**
     * Stores the targets for the current split: workout time in hundredths, workout distance in
     * tenths, interval time in tenths, plus rest time, rest distance and split type.
     * parseSplitInterval reads all of these.
     */
    public final void parseSplitTargets(byte[] bytes) {
        this.workoutTime = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        this.workoutDistance = ExtensionsPackageParser.readBits(bytes, 3, 3) / 10.0d;
        int intervalTime = ExtensionsPackageParser.readBits(bytes, 6, 3);
        int intervalDistance = ExtensionsPackageParser.readBits(bytes, 9, 3);
        this.restIntTime = ExtensionsPackageParser.readBits(bytes, 12, 2);
        this.restIntDistance = ExtensionsPackageParser.readBits(bytes, 14, 2);
        this.splitIntType = ExtensionsPackageParser.readBits(bytes, 16, 1);
        int workoutType = SolriToEngine.workoutIndexA;
        // For workout type 1 with a non-zero split type, the two interval fields are swapped: raw
        // time 500 and raw distance 1200 give splitIntTime 120.0 and splitIntDistance 500.
        if (workoutType == 1 && this.splitIntType != 0) {
            this.splitIntTime = intervalDistance / 10.0d;
            this.splitIntDistance = intervalTime;
        } else {
            this.splitIntTime = intervalTime / 10.0d;
            this.splitIntDistance = intervalDistance;
        }
        // Types 6 and 7 force the split type to 0 and 1. This happens after the swap check, so
        // that check still uses the type read from the packet.
        if (workoutType == 6) {
            this.splitIntType = 0;
        } else if (workoutType == 7) {
            this.splitIntType = 1;
        }
        Logger.logFormat("SplitInt:  workoutType " + SolriToEngine.workoutIndexA + " workoutTime: " + this.workoutTime + " workoutDistance: " + this.workoutDistance + " splitIntTime: " + this.splitIntTime + " splitIntDistance: " + this.splitIntDistance + " restIntTime: " + this.restIntTime + " restIntDistance: " + this.restIntDistance + " splitIntType: " + this.splitIntType);
    }

    /**
     * Reads a stroke packet into SolriToEngine statics, converting the two force fields and
     * updating the shared stroke count.
     */
    public final void parseStrokeData(byte[] bytes) {
        SolriToEngine.distanceCurrent = ExtensionsPackageParser.readBits(bytes, 0, 3) / 100.0d;
        SolriToEngine.strokeDistanceTotal = ExtensionsPackageParser.readBits(bytes, 3, 3) / 10.0d;
        SolriToEngine.workoutRowingEnergy = ExtensionsPackageParser.readBits(bytes, 6, 1) / 100.0d;
        SolriToEngine.workoutDragValue = ExtensionsPackageParser.readBits(bytes, 7, 1) / 100.0d;
        SolriToEngine.workoutStrokeLength = ExtensionsPackageParser.readBits(bytes, 8, 2) / 100.0d;
        SolriToEngine.workoutPowerRatio = ExtensionsPackageParser.readBits(bytes, 10, 2) / 100.0d;
        // Both force readings are integer-divided by 10 before scaling: raw 1234 becomes 123, then
        // 123 × 4.4482 = 547.13, truncated to 547.
        int firstForce = ExtensionsPackageParser.readBits(bytes, 12, 2) / 10;
        int secondForce = ExtensionsPackageParser.readBits(bytes, 14, 2) / 10;
        // Converts pound-force to newtons.
        SolriToEngine.strokeCaloriesSum = (int) (firstForce * 4.4482d);
        SolriToEngine.strokeCaloriesValue = (int) (secondForce * 4.4482d);
        SolriToEngine.strokeIndex = ExtensionsPackageParser.readBits(bytes, 16, 2);
        this.strokeCount = SolriToEngine.strokeIndex;
        boolean multiErgMode = SolriToEngine.multiErgMode;
    }
}
