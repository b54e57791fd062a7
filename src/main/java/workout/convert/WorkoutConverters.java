/*
 * Static converters from PM memory records to domain models. A SplitRecord becomes a
 * PmSplitInterval, or a PmVariableInterval when work and rest records are paired, and three
 * records combine into a PmWorkoutSummary; StrokeData becomes a PmStroke. Integer state and type
 * codes map to enums, with null for codes outside the table. toWorkoutSummary relies on
 * toWorkoutType for its workout type, and toSplitIntervalDefault only forwards to toSplitInterval.
 */
package workout.convert;

import android.os.Build;

import com.ixravik.domain.models.workout.PmSplitInterval;
import com.ixravik.domain.models.workout.PmStroke;
import com.ixravik.domain.models.workout.PmVariableInterval;
import com.ixravik.domain.models.workout.PmWorkoutSummary;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.data.WorkoutMetadata;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.SplitType;
import com.ixravik.domain.models.workout.enums.WorkoutState;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import java.util.TimeZone;

import app.stroke.SolriToEngine;

import kotlin.jvm.internal.Intrinsics;

import workout.data.SplitRecord;
import workout.data.StrokeData;

import kotlin.Pair;

/**
 * These converters map PM split and stroke records to domain models. Several of them read global
 * SolriToEngine state at call time, so the results depend on that state as well as on the record.
 */
public final class WorkoutConverters {
    /**
     * Copies the record's fields in constructor order; four slots after lapCount are fixed zeros
     * (0.0, 0.0, 0, 0.0), splitType goes through SplitType.Companion.fromInt, and value and index
     * pass through untouched, possibly null.
     */
    public static final PmSplitInterval toSplitInterval(SplitRecord splitRecord, Double value, Integer index) {
        Intrinsics.checkNotNullParameter(splitRecord, "<this>");
        return new PmSplitInterval(splitRecord.time, splitRecord.distance, splitRecord.restTime, splitRecord.pieceNumber, splitRecord.targetValue, splitRecord.splitSeconds, splitRecord.strokeCount, splitRecord.splitsRemaining, splitRecord.restDistance, splitRecord.restPace, splitRecord.lapCount, 0.0d, 0.0d, 0, 0.0d, splitRecord.heartRate, splitRecord.endIndex, splitRecord.startIndex, splitRecord.cadence, splitRecord.pace, SplitType.Companion.fromInt(splitRecord.splitType), value, index);
    }

    /**
     * Same conversion with null value and index.
     */
    public static PmSplitInterval toSplitIntervalDefault(SplitRecord splitRecord) {
        return toSplitInterval(splitRecord, null, null);
    }

    /**
     * The first record supplies all work fields and the interval type; the second contributes only
     * its time and distance.
     */
    public static final PmVariableInterval toVariableInterval(Pair<SplitRecord, SplitRecord> piecePair) {
        WorkoutMachineType machineType;
        // A machine type is set only in multi-erg mode. A record with no exerciseType falls back
        // to SolriToEngine.defaultMachineType; outside that mode the type is null.
        if (SolriToEngine.multiErgMode) {
            String exerciseType = piecePair.getFirst().exerciseType;
            String typeName = exerciseType == null ? SolriToEngine.defaultMachineType : exerciseType;
            machineType = WorkoutMachineType.Companion.fromString(typeName);
        } else {
            machineType = null;
        }
        SplitRecord workPiece = piecePair.getFirst();
        double time = workPiece.time;
        int distance = workPiece.distance;
        int restTime = workPiece.restTime;
        // Two pieces per interval: work and rest
        int intervalNumber = (workPiece.pieceNumber + 1) / 2;
        int targetValue = workPiece.targetValue;
        int splitSeconds = workPiece.splitSeconds;
        int strokeCount = workPiece.strokeCount;
        int splitsRemaining = workPiece.splitsRemaining;
        int restDistance = workPiece.restDistance;
        int restPace = workPiece.restPace;
        int lapCount = workPiece.lapCount;
        int heartRate = workPiece.heartRate;
        int endIndex = workPiece.endIndex;
        int startIndex = workPiece.startIndex;
        int cadence = workPiece.cadence;
        double pace = workPiece.pace;
        // The record's splitType code is read here as an IntervalType rather than a SplitType.
        IntervalType intervalType = IntervalType.Companion.fromInt(workPiece.splitType);
        // An unmapped code makes fromInt return null and this check throw NullPointerException, so
        // no interval is built.
        Intrinsics.checkNotNull(intervalType);
        // Only the time and distance of the second record are used, passed right after the work
        // distance.
        SplitRecord restPiece = piecePair.getSecond();
        double restPieceTime = restPiece.time;
        int restPieceDistance = restPiece.distance;
        // As in toSplitInterval, four slots after lapCount are fixed zeros, and machineType may be
        // null.
        return new PmVariableInterval(intervalType, time, distance, restPieceTime, restPieceDistance, restTime, intervalNumber, targetValue, splitSeconds, strokeCount, splitsRemaining, restDistance, restPace, lapCount, 0.0d, 0.0d, 0, 0.0d, heartRate, endIndex, startIndex, cadence, pace, machineType);
    }

    /**
     * Only summaryPiece must be non-null; a missing distancePiece or timePiece leaves
     * pieceDistance or pieceTime null.
     */
    public static final PmWorkoutSummary toWorkoutSummary(SplitRecord summaryPiece, SplitRecord distancePiece, SplitRecord timePiece) {
        Intrinsics.checkNotNullParameter(summaryPiece, "summaryPiece");
        // Metadata mixes fixed strings with SolriToEngine device fields, Build.DEVICE and the SDK
        // level as text, all read at call time.
        WorkoutMetadata workoutMetadata = new WorkoutMetadata("2.2.1", SolriToEngine.serialNumber, SolriToEngine.speedMeasured, SolriToEngine.deviceRevision, Build.DEVICE, "Android", String.valueOf(Build.VERSION.SDK_INT), "PM Memory Data");
        // The machine type name comes from global engine state, not from any record.
        String machineTypeName = SolriToEngine.machineModeName;
        String date = summaryPiece.date;
        // A missing date becomes an empty string rather than null.
        if (date == null) {
            date = "";
        }
        // The time zone is taken from the device default at conversion time rather than from the
        // record.
        String timeZoneId = TimeZone.getDefault().getID();
        Double time = summaryPiece.time;
        Integer distance = summaryPiece.distance;
        // This flag is always FALSE.
        Boolean defaultFlag = Boolean.FALSE;
        Boolean isActive = summaryPiece.isActive;
        String notes = summaryPiece.notes;
        // intervalType is decoded with toWorkoutType, so code 13 or an unknown code yields a null
        // workoutType.
        WorkoutType workoutType = WorkoutConverters.toWorkoutType(summaryPiece.intervalType);
        int restTime = summaryPiece.restTime;
        Integer splitSeconds = summaryPiece.splitSeconds;
        Integer strokeCount = summaryPiece.strokeCount;
        Integer splitsRemaining = summaryPiece.splitsRemaining;
        Integer restDistance = summaryPiece.restDistance;
        Integer restPace = summaryPiece.restPace;
        Integer lapCount = summaryPiece.lapCount;
        int endIndex = summaryPiece.endIndex;
        int startIndex = summaryPiece.startIndex;
        int targetValue = summaryPiece.targetValue;
        // Each optional record contributes one field: time from timePiece, distance from
        // distancePiece.
        Double pieceTime = timePiece == null ? null : Double.valueOf(timePiece.time);
        Integer pieceDistance = distancePiece == null ? null : Integer.valueOf(distancePiece.distance);
        return new PmWorkoutSummary(machineTypeName, date, timeZoneId, time, distance, defaultFlag, isActive, notes, workoutType, restTime, splitSeconds, strokeCount, splitsRemaining, restDistance, restPace, lapCount, endIndex, startIndex, targetValue, pieceTime, pieceDistance, workoutMetadata);
    }

    /**
     * Maps codes 0 to 13 to workout states in table order; any other code, such as 14 or -1,
     * returns null, so callers must handle null.
     */
    public static final WorkoutState toWorkoutState(int state) {
        switch (state) {
            case 0:
                return WorkoutState.WaitingToBegin;
            case 1:
                return WorkoutState.WorkoutRow;
            case 2:
                return WorkoutState.CountDownPause;
            case 3:
                return WorkoutState.IntervalRest;
            case 4:
                return WorkoutState.WorkTimeInterval;
            case 5:
                return WorkoutState.WorkDistanceInterval;
            case 6:
                return WorkoutState.RestIntervalEndToWorkTimeIntervalBegin;
            case 7:
                return WorkoutState.RestIntervalEndToWorkDistanceIntervalBegin;
            case 8:
                return WorkoutState.WorkTimeIntervalEndToRestIntervalBegin;
            case 9:
                return WorkoutState.WorkDistanceIntervalEndToRestIntervalBegin;
            case 10:
                return WorkoutState.WorkoutEnd;
            case 11:
                return WorkoutState.WorkoutTerminate;
            case 12:
                return WorkoutState.WorkoutLogged;
            case 13:
                return WorkoutState.WorkoutRearm;
            default:
                return null;
        }
    }

    /**
     * The record count and stroke index come from SolriToEngine at call time, not from
     * strokeData.
     */
    public static final PmStroke toStroke(StrokeData strokeData) {
        // Two calls with the same strokeData give different strokes if SolriToEngine's counters
        // change in between.
        return new PmStroke(SolriToEngine.strokeRecordCount, SolriToEngine.strokeIndex, strokeData.distance, strokeData.time, strokeData.strokeNumber, strokeData.pace, strokeData.power, strokeData.strokeRate, strokeData.heartRate, strokeData.weight);
    }

    /**
     * Codes 0 to 12 map in table order and 14 maps to Unknown; 13 shares the default branch, so it
     * returns null like any unlisted code: 13 or 20 give null, while 14 gives Unknown.
     */
    public static final WorkoutType toWorkoutType(int type) {
        switch (type) {
            case 0:
                return WorkoutType.JustRow;
            case 1:
                return WorkoutType.JustRowSplits;
            case 2:
                return WorkoutType.SingleDistance;
            case 3:
                return WorkoutType.SingleDistanceSplits;
            case 4:
                return WorkoutType.SingleTime;
            case 5:
                return WorkoutType.SingleTimeSplits;
            case 6:
                return WorkoutType.IntervalTime;
            case 7:
                return WorkoutType.IntervalDistance;
            case 8:
                return WorkoutType.IntervalVariable;
            case 9:
                return WorkoutType.IntervalVariableUndefinedRest;
            case 10:
                return WorkoutType.SingleCaloriesSplits;
            case 11:
                return WorkoutType.SingleWattsMinSplits;
            case 12:
                return WorkoutType.IntervalCalorie;
            case 13:
            default:
                return null;
            case 14:
                return WorkoutType.Unknown;
        }
    }
}
