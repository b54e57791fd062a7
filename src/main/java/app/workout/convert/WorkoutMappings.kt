/*
 * Converts rowing workout results between the domain model PrileTec and the API models, in both
 * directions. On the way out, toPrileTecApiModel maps workout and interval enums to their API
 * values and stores times and paces as whole tenths. It fills the API interval list from either
 * the variable or the fixed intervals. On the way in, toPrileTec reverses this: it divides tenths
 * by 10.0, numbers splits and intervals from 1 and caps Long totals to Int, then sets workoutName
 * from the finished object. Both directions use the WorkoutTargets helpers.
 */
package app.workout.convert

import app.throttle.WorkoutUtilsKt
import com.ixravik.api.models.workout.IntervalTypeApiModel
import com.ixravik.api.models.workout.SplitIntervalApiModel
import com.ixravik.api.models.workout.StrokeApiModel
import com.ixravik.api.models.workout.SyncedPrileTecApiModel
import com.ixravik.api.models.workout.WorkoutApiModel
import com.ixravik.api.models.workout.WorkoutMetadataApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.WorkoutSourceApiModel
import com.ixravik.api.models.workout.WorkoutTargetsApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutTargets
import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * Times are sent as Int tenths of a second, truncated: a time of 125.37 becomes 1253. restTime is
 * made an Int before it is multiplied, so a rest of 30.7 becomes 300, while a time of 30.7 becomes
 * 307. heartRateData is sent without hrRest.
 */
fun PrileTec.toPrileTecApiModel(): PrileTecApiModel =
    PrileTecApiModel(
        id= id,
        workoutMachineType= workoutMachineType,
        date= date,
        timeZone= timeZone,
        distance= distance,
        time= (time * 10).toInt(),
        userWeightClass= userWeightClass,
        verified= verified,
        comments=comments,
        workoutType = workoutType?.let { workoutType ->
            when (workoutType) {
                // Several domain types fold into one API value, so the mapping is lossy. JustRow
                // and JustRowSplits both send JustRow, which toPrileTec reads back as JustRow.
                // SingleDistance comes back as SingleDistanceSplits.
                WorkoutType.Unknown -> WorkoutTypeApiModel.unknown
                WorkoutType.JustRow,
                WorkoutType.JustRowSplits -> WorkoutTypeApiModel.JustRow

                WorkoutType.SingleDistance,
                WorkoutType.SingleDistanceSplits -> WorkoutTypeApiModel.FixedDistanceSplits

                WorkoutType.SingleTime,
                WorkoutType.SingleTimeSplits -> WorkoutTypeApiModel.FixedTimeSplits

                // SingleWattsMinSplits has no API counterpart, so it goes out as unknown and comes
                // back as Unknown.
                WorkoutType.SingleWattsMinSplits -> WorkoutTypeApiModel.unknown

                // The reverse mapping turns FixedCalorie into SingleCaloriesSplits.
                WorkoutType.SingleCaloriesSplits -> WorkoutTypeApiModel.FixedCalorie

                WorkoutType.IntervalTime -> WorkoutTypeApiModel.FixedTimeInterval

                WorkoutType.IntervalCalorie -> WorkoutTypeApiModel.FixedCalorieInterval

                WorkoutType.IntervalDistance -> WorkoutTypeApiModel.FixedDistanceInterval

                WorkoutType.IntervalVariable -> WorkoutTypeApiModel.VariableInterval

                WorkoutType.IntervalVariableUndefinedRest -> WorkoutTypeApiModel.VariableIntervalUndefinedRest
            }
        },
        strokeRate=strokeRate,
        heartRateData= heartRateData?.copy(hrRest = null),
        strokeCount= strokeCount,
        caloriesTotal= caloriesTotal,
        dragFactor= dragFactor,
        restDistance= restDistance,
        restTime=restTime?.let { (it.toInt() * 10) },
        workout = let {
            // Calling let on the receiver means workout is always built, even when splits,
            // intervals and targets are all null.
            WorkoutApiModel(
                splits = splits?.map {
                    // A split with no distance or time is sent with 0, not null.
                    SplitIntervalApiModel(
                        distance = it.distance ?: 0,
                        time = it.time?.let { (it * 10).toInt() } ?: 0,
                        strokeRate = it.strokeRate,
                        calories = it.calories,
                        heartRate = it.heartRate
                    )
                },
                intervals = if (workoutType?.isVariableIntervalType == true) {
                    // For variable interval types only variableIntervals is sent; fixedIntervals
                    // is ignored, and the reverse holds in the else branch.
                    variableIntervals?.map {
                        SplitIntervalApiModel(
                            distance = it.distance ?: 0,
                            time = it.time?.let { (it * 10).toInt() } ?: 0,
                            strokeRate = it.strokeRate,
                            calories = it.calories,
                            heartRate = it.heartRate,
                            intervalType = when (it.intervalType) {
                                // The undefined variants fold into their base types, so that
                                // detail is not sent.
                                IntervalType.TimeVariableIntervalUndefined,
                                IntervalType.Time -> IntervalTypeApiModel.Time
                                IntervalType.DistanceVariableIntervalUndefined,
                                IntervalType.Distance -> IntervalTypeApiModel.Distance
                                IntervalType.CaloriesVariableIntervalUndefined,
                                IntervalType.Calories -> IntervalTypeApiModel.Calorie
                                // Rest and watt-minute intervals are still sent, with a null
                                // intervalType. toPrileTec reads a null intervalType back as Time.
                                IntervalType.Rest,
                                IntervalType.RestVariableInterval,
                                IntervalType.WattMinute,
                                IntervalType.WattMinuteVariableIntervalUndefined -> null
                            },
                            restTime = it.restTime?.let { (it * 10).toInt() },
                            restDistance = it.restDistance,
                            machine = it.machineType,
                            targets = it.targets?.toWorkoutTargetsApiModel()
                        )
                    }
                } else fixedIntervals?.mapNotNull {
                    // Fixed intervals take their type from the workout type, not from each
                    // interval. If the workout type is null or matches none of the three flags,
                    // mapNotNull drops every interval and sends an empty list, not null.
                    when {
                        // The flags are checked in order and the first true one wins, so distance
                        // beats time, and time beats calorie.
                        workoutType?.isDistanceType == true -> IntervalTypeApiModel.Distance
                        workoutType?.isTimeType == true -> IntervalTypeApiModel.Time
                        workoutType?.isCalorieType == true -> IntervalTypeApiModel.Calorie
                        else -> null
                    }?.let { intervalType ->
                        SplitIntervalApiModel(
                            distance = it.distance ?: 0,
                            time = it.time?.let{ (it * 10).toInt()} ?: 0,
                            strokeRate = it.strokeRate,
                            calories = it.calories,
                            heartRate = it.heartRate,
                            intervalType = intervalType,
                            restTime = it.restTime?.let { (it * 10).toInt() }
                        )
                    }
                },
                targets = targets?.toWorkoutTargetsApiModel()
            )
        },
        strokes = strokes.map { dp ->
            StrokeApiModel(
                time = dp.time?.let { (it * 10).toInt() },
                distance = dp.distance?.let { (it * 10).toInt() },
                pace = dp.pace?.let { (it * 10).toInt() },
                strokeRate = dp.strokeRate,
                heartRate = dp.heartRate,
            )
        },
        metadata=metadata?.let {
            // firmwareVersion is sent as its toString() form. The other metadata fields are passed
            // through unchanged.
            WorkoutMetadataApiModel(
                clientVersion= it.clientVersion,
                pmVersion= it.pmVersion,
                firmwareVersion= it.firmwareVersion.toString(),
                serialNumber= it.serialNumber,
                device= it.device,
                deviceOs= it.deviceOs,
                deviceOsVersion= it.deviceOsVersion,
                other= it.other,
            )
        },
        realTimeData = realTimeData
    )

/**
 * Only pace is scaled, to truncated Int tenths: 120.55 becomes 1205. toWorkoutTargets reverses
 * this.
 */
fun WorkoutTargets.toWorkoutTargetsApiModel(): WorkoutTargetsApiModel =
    WorkoutTargetsApiModel(
        strokeRate= this.strokeRate,
        heartRateZone= this.heartRateZone,
        pace= this.pace?.let { (it * 10).toInt() },
        watts= this.watts,
        calories= this.calories
    )


/**
 * The inverse of toPrileTecApiModel, used for results that come back from the API. Because the
 * outgoing mapping is lossy, a round trip can change the workout type and drop sub-tenth
 * precision.
 */
fun SyncedPrileTecApiModel.toPrileTec(): PrileTec {
    // Results from the web source are always mapped as JustRow
    val type = if (this.source != WorkoutSourceApiModel.Web) {
        // A null API workoutType gives a null domain type, which isVariableInterval below treats
        // as fixed.
        this.workoutType?.let { workoutType ->
            when (workoutType) {
                WorkoutTypeApiModel.JustRow -> WorkoutType.JustRow
                WorkoutTypeApiModel.FixedDistanceSplits -> WorkoutType.SingleDistanceSplits
                WorkoutTypeApiModel.FixedTimeSplits -> WorkoutType.SingleTimeSplits
                WorkoutTypeApiModel.FixedCalorie -> WorkoutType.SingleCaloriesSplits
                WorkoutTypeApiModel.FixedTimeInterval -> WorkoutType.IntervalTime
                WorkoutTypeApiModel.FixedDistanceInterval -> WorkoutType.IntervalDistance
                WorkoutTypeApiModel.FixedCalorieInterval -> WorkoutType.IntervalCalorie
                WorkoutTypeApiModel.VariableInterval -> WorkoutType.IntervalVariable
                WorkoutTypeApiModel.VariableIntervalUndefinedRest -> WorkoutType.IntervalVariableUndefinedRest
                WorkoutTypeApiModel.unknown -> WorkoutType.Unknown
            }
        }
    } else WorkoutType.JustRow
    // This decides which domain list receives the API intervals. The other list is always null, so
    // only one of fixedIntervals and variableIntervals is ever filled.
    val isVariableInterval = type?.isVariableIntervalType == true
    return PrileTec(
        false,
        this.id,
        type,
        this.date,
        this.timeZone,
        this.distance.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
        this.time.toDouble() / 10.0,
        null,
        userWeightClass= this.userWeightClass,
        workoutMachineType= this.workoutMachineType,
        verified= this.verified,
        ranked= this.ranked,
        comments= this.comments,
        strokeRate= this.strokeRate,
        heartRateData= this.heartRateData,
        strokeCount= this.strokeCount,
        caloriesTotal= this.caloriesTotal?.let { it.coerceAtMost(Int.MAX_VALUE.toLong()).toInt() },
        dragFactor= this.dragFactor,
        restDistance= this.restDistance,
        restTime= this.restTime?.let { it / 10 },
        splits = this.workout?.splits?.mapIndexed { index, apiModel ->
            SplitData(
                false,
                number = index + 1,
                strokeRate = apiModel.strokeRate,
                calories = apiModel.calories,
                time = apiModel.time.toDouble() / 10.0,
                distance = apiModel.distance,
                heartRate = apiModel.heartRate,
                workoutId= this.id
            )
        }?.toMutableList(),
        fixedIntervals = if (isVariableInterval) null else this.workout?.intervals
            ?.mapIndexed { index, apiModel ->
            IntervalData(
                false,
                number = index + 1,
                strokeRate = apiModel.strokeRate,
                calories = apiModel.calories,
                time = apiModel.time.toDouble() / 10.0,
                distance = apiModel.distance,
                heartRate = apiModel.heartRate,
                workoutId= this.id,
                restTime = apiModel.restTime?.toDouble()?.div(10.0)
            )
        }?.toMutableList(),
        variableIntervals = if (!isVariableInterval) null else this.workout?.intervals
            ?.mapIndexed { index, apiModel ->
            VariableIntervalData(
                false,
                number = index + 1,
                strokeRate = apiModel.strokeRate,
                calories = apiModel.calories,
                time = apiModel.time.toDouble() / 10.0,
                distance = apiModel.distance,
                heartRate = apiModel.heartRate,
                workoutId= this.id,
                restTime = apiModel.restTime?.toDouble()?.div(10.0),
                intervalType = when (apiModel.intervalType) {
                    // A null intervalType or any other value falls back to Time. This includes the
                    // null that toPrileTecApiModel sends for rest and watt-minute intervals.
                    IntervalTypeApiModel.Distance -> IntervalType.Distance
                    IntervalTypeApiModel.Calorie -> IntervalType.Calories
                    IntervalTypeApiModel.Time -> IntervalType.Time
                    else -> IntervalType.Time
                },
                restDistance = apiModel.restDistance,
                machineType = apiModel.machine,
                targets = apiModel.targets?.toWorkoutTargets()
            )
        }?.toMutableList(),
        targets = this.workout?.targets?.toWorkoutTargets(),
        realTimeData = realTimeData
    ).also {
        // workoutName is set after construction because describeResults reads the finished
        // PrileTec, with its type, splits and intervals already mapped.
        it.workoutName = WorkoutUtilsKt.describeResults(it)
    }
}

/**
 * Pace goes from Int tenths back to seconds: 1205 becomes 120.5. Sub-tenth detail lost on the way
 * out is not recovered.
 */
fun WorkoutTargetsApiModel.toWorkoutTargets(): WorkoutTargets =
    WorkoutTargets(
        strokeRate = this.strokeRate,
        heartRateZone = this.heartRateZone,
        pace = this.pace?.let { it.toDouble() / 10.0 },
        watts = this.watts,
        calories = this.calories
    )
