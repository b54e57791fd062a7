/*
 * Builds the layout of a workout data screen as a map from cell position to the metric shown
 * there, choosing the shape from the device type and the screen type. createConfiguration is the
 * single entry point: it switches first on the device, then on the screen, fills an array of
 * position/metric pairs in a fixed order, and wraps the resulting map in a Bike or SkiRow
 * configuration. The First and BoxRight cells depend only on the workout type, while the other
 * cells are read from the injected layout store and fall back to built-in defaults when the store
 * returns null. The store is the only state shared between calls and nothing is cached here, so
 * every call reads it again.
 */
package app.data2;

import app.data.WorkoutCellLayoutStore;
import app.domain.WorkoutConfigProvider;
import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutConfiguration;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds no state besides the store reference, so one instance can serve any number of calls. Each
 * call builds a new configuration object from the store's current answers, which means a change
 * written to the store is picked up on the next call without any reset here.
 */
public final class WorkoutConfigurationProvider implements WorkoutConfigProvider {

    /**
     * Source of the user-chosen metrics. getCellType is asked about the numbered positions Second
     * to Ninth, and getDefaultCellType about BoxTop and BoxLeft. A null answer from either method
     * means nothing usable was returned for that slot, and the hard-coded fallback written beside
     * the call is used instead. The field is final, so every call on this instance uses the same
     * store.
     */
    public final WorkoutCellLayoutStore preferences;

    /**
     * Rejects a null store immediately through the Kotlin intrinsic, which throws with the
     * parameter name "preferences". A missing dependency therefore fails at construction rather
     * than later, at the first lookup inside createConfiguration.
     */
    public WorkoutConfigurationProvider(WorkoutCellLayoutStore preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * Picks one of several fixed shapes and fills it. Worked case: deviceType Row, screen Small,
     * workoutType null, and a store that returns null everywhere yields First Time, Second
     * StrokesPerMinute, BoxTop PaceRow, BoxLeft AveragePaceRow and BoxRight Distance. workoutType
     * is not null-checked, and null is a valid input that selects the count-up defaults.
     */
    @Override
    public WorkoutConfiguration createConfiguration(WorkoutDataScreenType dataScreenType, WorkoutType workoutType, DeviceType deviceType) {
        // One local for each computed First or BoxRight value. Each one is assigned in exactly one
        // screen branch, and the if/else and switch that follow it assign it on every path, which
        // Java's definite-assignment rule requires before the local is used in a pair.
        WorkoutCellType cellType;
        WorkoutCellType cellType2;
        WorkoutCellType cellType3;
        WorkoutCellType cellType4;
        WorkoutCellType cellType5;
        WorkoutCellType cellType6;
        WorkoutCellType cellType7;
        WorkoutCellType cellType8;
        WorkoutCellType cellType9;
        WorkoutCellType cellType10;
        WorkoutCellType cellType11;
        WorkoutCellType cellType12;
        WorkoutCellType cellType13;
        WorkoutCellType cellType14;
        WorkoutCellType cellType15;
        WorkoutCellType cellType64;
        WorkoutCellType cellType65;
        WorkoutCellType cellType66;
        WorkoutCellType cellType67;
        WorkoutCellType cellType68;
        // Only these two parameters are checked. A null dataScreenType or deviceType throws here
        // with the parameter name, which also keeps a null from reaching the enum switches below,
        // where Java would throw a bare NullPointerException from inside the switch.
        Intrinsics.checkNotNullParameter(dataScreenType, "dataScreenType");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Outer dispatch on the machine. Bike reads the store under DeviceType.Bike, and Row and
        // Ski share a single branch that reads it under DeviceType.Row. Any other device value
        // drops to the final default and throws NoWhenBranchMatchedException instead of returning
        // a configuration.
        switch (deviceType) {
            // This case has no break, yet control never falls into the Row and Ski case, because
            // every branch of the inner screen switch either returns a configuration or throws.
            case Bike:
                // The screen type decides how many cells there are and which kinds: Small has 5,
                // Medium 7, Pacer, Table, Graph and ForceCurve 4 each, Large 12, and Unknown none.
                switch (dataScreenType) {
                    case Small:
                        // The five slots are filled in the order First, Second, BoxTop, BoxLeft,
                        // BoxRight. The array length must equal the number of assignments below,
                        // because any slot left unfilled would be handed to mapOf as a null pair.
                        Pair[] pairArr = new Pair[5];
                        WorkoutCellPosition workoutCellPosition = WorkoutCellPosition.First;
                        // The null check has to run before the switch, because switching on a null
                        // enum throws. A null workout type gets plain elapsed Time in the First
                        // cell, the same as any type not listed in the switch.
                        if (workoutType == null) {
                            cellType = WorkoutCellType.Time;
                        } else {
                            // The First cell counts down toward the workout's target. Distance
                            // types show DistanceCountDown, time types show TimeCountDown and
                            // calorie types show CaloriesCountDown. The store is never asked about
                            // this cell, so a stored choice cannot replace the countdown.
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr[0] = new Pair(workoutCellPosition, cellType);
                        WorkoutCellPosition workoutCellPosition2 = WorkoutCellPosition.Second;
                        // Second is the only numbered cell on this screen, and it is
                        // user-configurable. Worked case: if the store returns null for Bike,
                        // Second, Small, Rpm is shown, and if it returns Watts, Watts is shown.
                        WorkoutCellType cellType16 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition2, WorkoutDataScreenType.Small);
                        if (cellType16 == null) {
                            cellType16 = WorkoutCellType.Rpm;
                        }
                        pairArr[1] = new Pair(workoutCellPosition2, cellType16);
                        WorkoutCellPosition workoutCellPosition3 = WorkoutCellPosition.BoxTop;
                        // BoxTop and BoxLeft are read with getDefaultCellType rather than
                        // getCellType, so their values come from a different store method than the
                        // numbered cells. A null result falls back to PaceBike for BoxTop and to
                        // AveragePaceBike for BoxLeft.
                        WorkoutCellType defaultCellType = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition3, WorkoutDataScreenType.Small);
                        if (defaultCellType == null) {
                            defaultCellType = WorkoutCellType.PaceBike;
                        }
                        pairArr[2] = new Pair(workoutCellPosition3, defaultCellType);
                        WorkoutCellPosition workoutCellPosition4 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType2 = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition4, WorkoutDataScreenType.Small);
                        if (defaultCellType2 == null) {
                            defaultCellType2 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr[3] = new Pair(workoutCellPosition4, defaultCellType2);
                        WorkoutCellPosition workoutCellPosition5 = WorkoutCellPosition.BoxRight;
                        // BoxRight complements the First cell. When First counts down distance or
                        // calories, BoxRight shows elapsed Time, and when First counts down time,
                        // BoxRight shows Distance. Worked case: IntervalDistance gives
                        // DistanceCountDown with Time, SingleTimeSplits gives TimeCountDown with
                        // Distance, and null gives Time with Distance.
                        if (workoutType == null) {
                            cellType2 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType2 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType2 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType2 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType2 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr[4] = new Pair(workoutCellPosition5, cellType2);
                        // mapOf keys the pairs by position and keeps the array's order. The five
                        // positions are distinct, so no entry overwrites another. The same metric
                        // can still appear twice, for example when the store returns PaceBike for
                        // Second while BoxTop falls back to PaceBike.
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr));
                    case Medium:
                        // Medium adds the numbered cells Third and Fourth between Second and the
                        // boxes, seven slots in all, with index 6 last. The rules for First and
                        // BoxRight are the same as on Small.
                        Pair[] pairArr2 = new Pair[7];
                        WorkoutCellPosition workoutCellPosition6 = WorkoutCellPosition.First;
                        // Worked case: SingleCaloriesSplits takes the calorie branch below and
                        // shows CaloriesCountDown here, and further down BoxRight becomes Time.
                        if (workoutType == null) {
                            cellType3 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType3 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType3 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType3 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType3 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr2[0] = new Pair(workoutCellPosition6, cellType3);
                        WorkoutCellPosition workoutCellPosition7 = WorkoutCellPosition.Second;
                        // Each numbered lookup passes Medium as the screen type, so the store is
                        // asked per screen and a value it returns for Small is not reused here by
                        // this code. The fallbacks are Rpm for Second, Watts for Third and
                        // HeartRate for Fourth.
                        WorkoutCellType cellType17 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition7, WorkoutDataScreenType.Medium);
                        if (cellType17 == null) {
                            cellType17 = WorkoutCellType.Rpm;
                        }
                        pairArr2[1] = new Pair(workoutCellPosition7, cellType17);
                        WorkoutCellPosition workoutCellPosition8 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType18 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition8, WorkoutDataScreenType.Medium);
                        if (cellType18 == null) {
                            cellType18 = WorkoutCellType.Watts;
                        }
                        pairArr2[2] = new Pair(workoutCellPosition8, cellType18);
                        WorkoutCellPosition workoutCellPosition9 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType19 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition9, WorkoutDataScreenType.Medium);
                        if (cellType19 == null) {
                            cellType19 = WorkoutCellType.HeartRate;
                        }
                        pairArr2[3] = new Pair(workoutCellPosition9, cellType19);
                        WorkoutCellPosition workoutCellPosition10 = WorkoutCellPosition.BoxTop;
                        // The box lookups also pass Medium. If nothing comes back, the boxes show
                        // PaceBike above and AveragePaceBike on the left, the same fallbacks as on
                        // the Small screen.
                        WorkoutCellType defaultCellType3 = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition10, WorkoutDataScreenType.Medium);
                        if (defaultCellType3 == null) {
                            defaultCellType3 = WorkoutCellType.PaceBike;
                        }
                        pairArr2[4] = new Pair(workoutCellPosition10, defaultCellType3);
                        WorkoutCellPosition workoutCellPosition11 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType4 = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition11, WorkoutDataScreenType.Medium);
                        if (defaultCellType4 == null) {
                            defaultCellType4 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr2[5] = new Pair(workoutCellPosition11, defaultCellType4);
                        WorkoutCellPosition workoutCellPosition12 = WorkoutCellPosition.BoxRight;
                        // Same complement rule as on Small. Worked case: IntervalTime puts
                        // TimeCountDown in First and Distance here, so elapsed distance stays
                        // visible while the time target counts down.
                        if (workoutType == null) {
                            cellType4 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType4 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType4 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType4 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType4 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr2[6] = new Pair(workoutCellPosition12, cellType4);
                        // Seven distinct position keys go into the map. Omitting any of the pair
                        // assignments above would leave a null slot in the array passed to mapOf.
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr2));
                    case Pacer:
                        // Pacer, Table, Graph and ForceCurve share one four-cell shape with no box
                        // cells: First, then the numbered cells Second to Fourth. None of the four
                        // asks getDefaultCellType, and BoxRight has no entry, so the workout type
                        // affects only First.
                        Pair[] pairArr3 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition13 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType5 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType5 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType5 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType5 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType5 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr3[0] = new Pair(workoutCellPosition13, cellType5);
                        WorkoutCellPosition workoutCellPosition14 = WorkoutCellPosition.Second;
                        // On the pace-focused screens Second falls back to PaceBike, Third to
                        // AveragePaceBike and Fourth to Rpm. Worked case: Pacer with
                        // SingleTimeSplits and an empty store gives TimeCountDown, PaceBike,
                        // AveragePaceBike, Rpm.
                        WorkoutCellType cellType20 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition14, WorkoutDataScreenType.Pacer);
                        if (cellType20 == null) {
                            cellType20 = WorkoutCellType.PaceBike;
                        }
                        pairArr3[1] = new Pair(workoutCellPosition14, cellType20);
                        WorkoutCellPosition workoutCellPosition15 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType21 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition15, WorkoutDataScreenType.Pacer);
                        if (cellType21 == null) {
                            cellType21 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr3[2] = new Pair(workoutCellPosition15, cellType21);
                        WorkoutCellPosition workoutCellPosition16 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType22 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition16, WorkoutDataScreenType.Pacer);
                        if (cellType22 == null) {
                            cellType22 = WorkoutCellType.Rpm;
                        }
                        pairArr3[3] = new Pair(workoutCellPosition16, cellType22);
                        // The returned map has four entries and no box positions.
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr3));
                    case Table:
                        // Same four-cell shape and the same fallbacks as Pacer. Only the screen
                        // type passed to the store differs, so a value the store holds under Table
                        // can differ from its Pacer value.
                        Pair[] pairArr4 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition17 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType6 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType6 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType6 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType6 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType6 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr4[0] = new Pair(workoutCellPosition17, cellType6);
                        WorkoutCellPosition workoutCellPosition18 = WorkoutCellPosition.Second;
                        // Looked up as Bike, Second, Table. For example, if the store returns
                        // HeartRate here while Pacer's Second stays unset, Table shows HeartRate
                        // and Pacer still shows PaceBike.
                        WorkoutCellType cellType23 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition18, WorkoutDataScreenType.Table);
                        if (cellType23 == null) {
                            cellType23 = WorkoutCellType.PaceBike;
                        }
                        pairArr4[1] = new Pair(workoutCellPosition18, cellType23);
                        WorkoutCellPosition workoutCellPosition19 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType24 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition19, WorkoutDataScreenType.Table);
                        if (cellType24 == null) {
                            cellType24 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr4[2] = new Pair(workoutCellPosition19, cellType24);
                        WorkoutCellPosition workoutCellPosition20 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType25 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition20, WorkoutDataScreenType.Table);
                        if (cellType25 == null) {
                            cellType25 = WorkoutCellType.Rpm;
                        }
                        pairArr4[3] = new Pair(workoutCellPosition20, cellType25);
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr4));
                    case Graph:
                        // Graph repeats the four-cell shape. Its First cell still follows the
                        // workout-type countdown rule; for example, IntervalDistance shows
                        // DistanceCountDown here as well.
                        Pair[] pairArr5 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition21 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType7 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType7 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType7 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType7 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType7 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr5[0] = new Pair(workoutCellPosition21, cellType7);
                        WorkoutCellPosition workoutCellPosition22 = WorkoutCellPosition.Second;
                        // All three numbered lookups on this screen pass Graph; the fallbacks are
                        // PaceBike, AveragePaceBike and Rpm, in that order.
                        WorkoutCellType cellType26 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition22, WorkoutDataScreenType.Graph);
                        if (cellType26 == null) {
                            cellType26 = WorkoutCellType.PaceBike;
                        }
                        pairArr5[1] = new Pair(workoutCellPosition22, cellType26);
                        WorkoutCellPosition workoutCellPosition23 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType27 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition23, WorkoutDataScreenType.Graph);
                        if (cellType27 == null) {
                            cellType27 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr5[2] = new Pair(workoutCellPosition23, cellType27);
                        WorkoutCellPosition workoutCellPosition24 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType28 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition24, WorkoutDataScreenType.Graph);
                        if (cellType28 == null) {
                            cellType28 = WorkoutCellType.Rpm;
                        }
                        pairArr5[3] = new Pair(workoutCellPosition24, cellType28);
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr5));
                    case ForceCurve:
                        // ForceCurve is the last of the four-cell screens and builds the same four
                        // positions as Pacer, Table and Graph.
                        Pair[] pairArr6 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition25 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType8 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType8 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType8 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType8 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType8 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr6[0] = new Pair(workoutCellPosition25, cellType8);
                        WorkoutCellPosition workoutCellPosition26 = WorkoutCellPosition.Second;
                        // The lookups pass ForceCurve. With an empty store this screen looks the
                        // same as Pacer, Table and Graph, apart from the screen type itself.
                        WorkoutCellType cellType29 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition26, WorkoutDataScreenType.ForceCurve);
                        if (cellType29 == null) {
                            cellType29 = WorkoutCellType.PaceBike;
                        }
                        pairArr6[1] = new Pair(workoutCellPosition26, cellType29);
                        WorkoutCellPosition workoutCellPosition27 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType30 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition27, WorkoutDataScreenType.ForceCurve);
                        if (cellType30 == null) {
                            cellType30 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr6[2] = new Pair(workoutCellPosition27, cellType30);
                        WorkoutCellPosition workoutCellPosition28 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType31 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition28, WorkoutDataScreenType.ForceCurve);
                        if (cellType31 == null) {
                            cellType31 = WorkoutCellType.Rpm;
                        }
                        pairArr6[3] = new Pair(workoutCellPosition28, cellType31);
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr6));
                    case Large:
                        // The largest shape has twelve slots: First, the numbered cells Second to
                        // Ninth read through getCellType, then BoxTop, BoxLeft and BoxRight. That
                        // makes ten store calls per request on this screen, eight numbered and two
                        // box lookups.
                        Pair[] pairArr7 = new Pair[12];
                        WorkoutCellPosition workoutCellPosition29 = WorkoutCellPosition.First;
                        // Same countdown rule for First as on every other Bike screen; null shows
                        // Time.
                        if (workoutType == null) {
                            cellType9 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType9 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType9 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType9 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType9 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr7[0] = new Pair(workoutCellPosition29, cellType9);
                        WorkoutCellPosition workoutCellPosition30 = WorkoutCellPosition.Second;
                        // Fallbacks for Second to Ninth when the store returns null: Rpm, Watts,
                        // AverageWatts, AccumulatedCalories, CaloriesPerHour, DragFactor,
                        // ProjectedFinish, HeartRate. Fourth falls back to AverageWatts here,
                        // whereas on Medium it falls back to HeartRate.
                        WorkoutCellType cellType32 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition30, WorkoutDataScreenType.Large);
                        if (cellType32 == null) {
                            cellType32 = WorkoutCellType.Rpm;
                        }
                        pairArr7[1] = new Pair(workoutCellPosition30, cellType32);
                        WorkoutCellPosition workoutCellPosition31 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType33 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition31, WorkoutDataScreenType.Large);
                        if (cellType33 == null) {
                            cellType33 = WorkoutCellType.Watts;
                        }
                        pairArr7[2] = new Pair(workoutCellPosition31, cellType33);
                        WorkoutCellPosition workoutCellPosition32 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType34 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition32, WorkoutDataScreenType.Large);
                        if (cellType34 == null) {
                            cellType34 = WorkoutCellType.AverageWatts;
                        }
                        pairArr7[3] = new Pair(workoutCellPosition32, cellType34);
                        WorkoutCellPosition workoutCellPosition33 = WorkoutCellPosition.Fifth;
                        // Fifth and Sixth cover calories. With an empty store they show
                        // AccumulatedCalories and CaloriesPerHour, and a calorie workout also
                        // shows CaloriesCountDown in First.
                        WorkoutCellType cellType35 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition33, WorkoutDataScreenType.Large);
                        if (cellType35 == null) {
                            cellType35 = WorkoutCellType.AccumulatedCalories;
                        }
                        pairArr7[4] = new Pair(workoutCellPosition33, cellType35);
                        WorkoutCellPosition workoutCellPosition34 = WorkoutCellPosition.Sixth;
                        WorkoutCellType cellType36 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition34, WorkoutDataScreenType.Large);
                        if (cellType36 == null) {
                            cellType36 = WorkoutCellType.CaloriesPerHour;
                        }
                        pairArr7[5] = new Pair(workoutCellPosition34, cellType36);
                        WorkoutCellPosition workoutCellPosition35 = WorkoutCellPosition.Seventh;
                        WorkoutCellType cellType37 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition35, WorkoutDataScreenType.Large);
                        if (cellType37 == null) {
                            cellType37 = WorkoutCellType.DragFactor;
                        }
                        pairArr7[6] = new Pair(workoutCellPosition35, cellType37);
                        // The constant for the eighth slot is named Eight, between Seventh and
                        // Ninth; its fallback is ProjectedFinish.
                        WorkoutCellPosition workoutCellPosition36 = WorkoutCellPosition.Eight;
                        WorkoutCellType cellType38 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition36, WorkoutDataScreenType.Large);
                        if (cellType38 == null) {
                            cellType38 = WorkoutCellType.ProjectedFinish;
                        }
                        pairArr7[7] = new Pair(workoutCellPosition36, cellType38);
                        WorkoutCellPosition workoutCellPosition37 = WorkoutCellPosition.Ninth;
                        WorkoutCellType cellType39 = this.preferences.getCellType(DeviceType.Bike, workoutCellPosition37, WorkoutDataScreenType.Large);
                        if (cellType39 == null) {
                            cellType39 = WorkoutCellType.HeartRate;
                        }
                        pairArr7[8] = new Pair(workoutCellPosition37, cellType39);
                        WorkoutCellPosition workoutCellPosition38 = WorkoutCellPosition.BoxTop;
                        // The boxes come after the nine numbered cells at indexes 9 to 11, again
                        // read with getDefaultCellType and falling back to PaceBike and
                        // AveragePaceBike.
                        WorkoutCellType defaultCellType5 = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition38, WorkoutDataScreenType.Large);
                        if (defaultCellType5 == null) {
                            defaultCellType5 = WorkoutCellType.PaceBike;
                        }
                        pairArr7[9] = new Pair(workoutCellPosition38, defaultCellType5);
                        WorkoutCellPosition workoutCellPosition39 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType6 = this.preferences.getDefaultCellType(DeviceType.Bike, workoutCellPosition39, WorkoutDataScreenType.Large);
                        if (defaultCellType6 == null) {
                            defaultCellType6 = WorkoutCellType.AveragePaceBike;
                        }
                        pairArr7[10] = new Pair(workoutCellPosition39, defaultCellType6);
                        WorkoutCellPosition workoutCellPosition40 = WorkoutCellPosition.BoxRight;
                        // Same complement rule as on Small and Medium. Worked case:
                        // SingleDistanceSplits gives DistanceCountDown in First and Time here.
                        if (workoutType == null) {
                            cellType10 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType10 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType10 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType10 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType10 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr7[11] = new Pair(workoutCellPosition40, cellType10);
                        // Twelve distinct position keys. Indexes 0 to 11 are all assigned above,
                        // matching the array length of 12.
                        return new WorkoutConfiguration.BikeConfiguration(MapsKt.mapOf(pairArr7));
                    // Unknown returns an empty configuration without asking the store, and without
                    // looking at the workout type.
                    case Unknown:
                        return new WorkoutConfiguration.EmptyConfiguration();
                    // Reached only by a screen value that has no branch above; it throws instead
                    // of returning a layout.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // Ski uses the rowing layout and the rowing preferences
            case Row:
            // Both devices produce SkiRowConfiguration, so the result alone does not show whether
            // the request came from Row or from Ski.
            case Ski:
                switch (dataScreenType) {
                    case Small:
                        // Same five-slot shape as the Bike Small screen, with rowing metrics in
                        // place of the bike ones.
                        Pair[] pairArr8 = new Pair[5];
                        WorkoutCellPosition workoutCellPosition41 = WorkoutCellPosition.First;
                        // The countdown rule for First is the same as on the bike screens. Worked
                        // case: IntervalCalorie shows CaloriesCountDown.
                        if (workoutType == null) {
                            cellType11 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType11 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType11 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType11 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType11 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr8[0] = new Pair(workoutCellPosition41, cellType11);
                        WorkoutCellPosition workoutCellPosition42 = WorkoutCellPosition.Second;
                        // The store is always asked with DeviceType.Row, even when deviceType is
                        // Ski, so this code never passes Ski to the store. Second falls back to
                        // StrokesPerMinute, which takes the place of the bike's Rpm.
                        WorkoutCellType cellType40 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition42, WorkoutDataScreenType.Small);
                        if (cellType40 == null) {
                            cellType40 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr8[1] = new Pair(workoutCellPosition42, cellType40);
                        WorkoutCellPosition workoutCellPosition43 = WorkoutCellPosition.BoxTop;
                        // The box lookups use the rowing device as well. A null result falls back
                        // to PaceRow for BoxTop and to AveragePaceRow for BoxLeft.
                        WorkoutCellType defaultCellType7 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition43, WorkoutDataScreenType.Small);
                        if (defaultCellType7 == null) {
                            defaultCellType7 = WorkoutCellType.PaceRow;
                        }
                        pairArr8[2] = new Pair(workoutCellPosition43, defaultCellType7);
                        WorkoutCellPosition workoutCellPosition44 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType8 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition44, WorkoutDataScreenType.Small);
                        if (defaultCellType8 == null) {
                            defaultCellType8 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr8[3] = new Pair(workoutCellPosition44, defaultCellType8);
                        WorkoutCellPosition workoutCellPosition45 = WorkoutCellPosition.BoxRight;
                        // BoxRight follows the same complement rule as on the bike screens. Worked
                        // case: Ski with IntervalTime gives TimeCountDown in First and Distance
                        // here.
                        if (workoutType == null) {
                            cellType12 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType12 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType12 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType12 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType12 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr8[4] = new Pair(workoutCellPosition45, cellType12);
                        // Five distinct positions. Row and Ski requests with the same screen and
                        // workout type get maps built from the same lookups.
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr8));
                    case Medium:
                        // Seven slots: First, Second to Fourth, then the three boxes, matching the
                        // bike Medium screen.
                        Pair[] pairArr9 = new Pair[7];
                        WorkoutCellPosition workoutCellPosition46 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType13 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType13 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType13 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType13 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType13 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr9[0] = new Pair(workoutCellPosition46, cellType13);
                        WorkoutCellPosition workoutCellPosition47 = WorkoutCellPosition.Second;
                        // Fallbacks are StrokesPerMinute, Watts and HeartRate for Second, Third
                        // and Fourth. Each is read under Row and Medium.
                        WorkoutCellType cellType41 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition47, WorkoutDataScreenType.Medium);
                        if (cellType41 == null) {
                            cellType41 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr9[1] = new Pair(workoutCellPosition47, cellType41);
                        WorkoutCellPosition workoutCellPosition48 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType42 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition48, WorkoutDataScreenType.Medium);
                        if (cellType42 == null) {
                            cellType42 = WorkoutCellType.Watts;
                        }
                        pairArr9[2] = new Pair(workoutCellPosition48, cellType42);
                        WorkoutCellPosition workoutCellPosition49 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType43 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition49, WorkoutDataScreenType.Medium);
                        if (cellType43 == null) {
                            cellType43 = WorkoutCellType.HeartRate;
                        }
                        pairArr9[3] = new Pair(workoutCellPosition49, cellType43);
                        WorkoutCellPosition workoutCellPosition50 = WorkoutCellPosition.BoxTop;
                        // The boxes again fall back to PaceRow and AveragePaceRow when
                        // getDefaultCellType returns null.
                        WorkoutCellType defaultCellType9 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition50, WorkoutDataScreenType.Medium);
                        if (defaultCellType9 == null) {
                            defaultCellType9 = WorkoutCellType.PaceRow;
                        }
                        pairArr9[4] = new Pair(workoutCellPosition50, defaultCellType9);
                        WorkoutCellPosition workoutCellPosition51 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType10 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition51, WorkoutDataScreenType.Medium);
                        if (defaultCellType10 == null) {
                            defaultCellType10 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr9[5] = new Pair(workoutCellPosition51, defaultCellType10);
                        WorkoutCellPosition workoutCellPosition52 = WorkoutCellPosition.BoxRight;
                        // Worked case: a null workout type gives Time in First and Distance here,
                        // the same count-up pair as on every screen with a BoxRight cell.
                        if (workoutType == null) {
                            cellType14 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType14 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType14 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType14 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType14 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr9[6] = new Pair(workoutCellPosition52, cellType14);
                        // Index 6 is the last slot, matching the array length of 7.
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr9));
                    case Pacer:
                        // Four-cell shape with no boxes, shared by Pacer, Table, Graph and
                        // ForceCurve for Row and Ski.
                        Pair[] pairArr10 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition53 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType15 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType15 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType15 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType15 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType15 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr10[0] = new Pair(workoutCellPosition53, cellType15);
                        WorkoutCellPosition workoutCellPosition54 = WorkoutCellPosition.Second;
                        // The fallbacks are PaceRow, AveragePaceRow and StrokesPerMinute,
                        // mirroring the bike pace screens with rowing metrics. Worked case: Ski,
                        // Pacer, null workout type and an empty store give Time, PaceRow,
                        // AveragePaceRow, StrokesPerMinute.
                        WorkoutCellType cellType44 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition54, WorkoutDataScreenType.Pacer);
                        if (cellType44 == null) {
                            cellType44 = WorkoutCellType.PaceRow;
                        }
                        pairArr10[1] = new Pair(workoutCellPosition54, cellType44);
                        WorkoutCellPosition workoutCellPosition55 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType45 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition55, WorkoutDataScreenType.Pacer);
                        if (cellType45 == null) {
                            cellType45 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr10[2] = new Pair(workoutCellPosition55, cellType45);
                        WorkoutCellPosition workoutCellPosition56 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType46 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition56, WorkoutDataScreenType.Pacer);
                        if (cellType46 == null) {
                            cellType46 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr10[3] = new Pair(workoutCellPosition56, cellType46);
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr10));
                    case Table:
                        // Same shape and fallbacks as Pacer, but the store is asked with Table as
                        // the screen type.
                        Pair[] pairArr11 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition57 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType64 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType64 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType64 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType64 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType64 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr11[0] = new Pair(workoutCellPosition57, cellType64);
                        WorkoutCellPosition workoutCellPosition58 = WorkoutCellPosition.Second;
                        // A value the store returns for Row, Table replaces only the cell it was
                        // asked for; the other cells keep their own lookups or fallbacks.
                        WorkoutCellType cellType47 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition58, WorkoutDataScreenType.Table);
                        if (cellType47 == null) {
                            cellType47 = WorkoutCellType.PaceRow;
                        }
                        pairArr11[1] = new Pair(workoutCellPosition58, cellType47);
                        WorkoutCellPosition workoutCellPosition59 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType48 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition59, WorkoutDataScreenType.Table);
                        if (cellType48 == null) {
                            cellType48 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr11[2] = new Pair(workoutCellPosition59, cellType48);
                        WorkoutCellPosition workoutCellPosition60 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType49 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition60, WorkoutDataScreenType.Table);
                        if (cellType49 == null) {
                            cellType49 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr11[3] = new Pair(workoutCellPosition60, cellType49);
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr11));
                    case Graph:
                        // Graph for Row and Ski has the same four positions. First still follows
                        // the workout type.
                        Pair[] pairArr12 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition61 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType65 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType65 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType65 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType65 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType65 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr12[0] = new Pair(workoutCellPosition61, cellType65);
                        WorkoutCellPosition workoutCellPosition62 = WorkoutCellPosition.Second;
                        // Read as Row and Graph; the fallbacks are PaceRow, AveragePaceRow and
                        // StrokesPerMinute.
                        WorkoutCellType cellType50 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition62, WorkoutDataScreenType.Graph);
                        if (cellType50 == null) {
                            cellType50 = WorkoutCellType.PaceRow;
                        }
                        pairArr12[1] = new Pair(workoutCellPosition62, cellType50);
                        WorkoutCellPosition workoutCellPosition63 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType51 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition63, WorkoutDataScreenType.Graph);
                        if (cellType51 == null) {
                            cellType51 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr12[2] = new Pair(workoutCellPosition63, cellType51);
                        WorkoutCellPosition workoutCellPosition64 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType52 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition64, WorkoutDataScreenType.Graph);
                        if (cellType52 == null) {
                            cellType52 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr12[3] = new Pair(workoutCellPosition64, cellType52);
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr12));
                    case ForceCurve:
                        // ForceCurve is the last four-cell screen in this branch and builds the
                        // same four positions.
                        Pair[] pairArr13 = new Pair[4];
                        WorkoutCellPosition workoutCellPosition65 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType66 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType66 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType66 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType66 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType66 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr13[0] = new Pair(workoutCellPosition65, cellType66);
                        WorkoutCellPosition workoutCellPosition66 = WorkoutCellPosition.Second;
                        // The lookups pass ForceCurve, so with an empty store the result equals
                        // the Pacer, Table and Graph results.
                        WorkoutCellType cellType53 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition66, WorkoutDataScreenType.ForceCurve);
                        if (cellType53 == null) {
                            cellType53 = WorkoutCellType.PaceRow;
                        }
                        pairArr13[1] = new Pair(workoutCellPosition66, cellType53);
                        WorkoutCellPosition workoutCellPosition67 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType54 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition67, WorkoutDataScreenType.ForceCurve);
                        if (cellType54 == null) {
                            cellType54 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr13[2] = new Pair(workoutCellPosition67, cellType54);
                        WorkoutCellPosition workoutCellPosition68 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType55 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition68, WorkoutDataScreenType.ForceCurve);
                        if (cellType55 == null) {
                            cellType55 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr13[3] = new Pair(workoutCellPosition68, cellType55);
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr13));
                    case Large:
                        // Twelve slots in the same order as the bike Large screen: First, Second
                        // to Ninth, then the boxes.
                        Pair[] pairArr14 = new Pair[12];
                        WorkoutCellPosition workoutCellPosition69 = WorkoutCellPosition.First;
                        if (workoutType == null) {
                            cellType67 = WorkoutCellType.Time;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType67 = WorkoutCellType.DistanceCountDown;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType67 = WorkoutCellType.TimeCountDown;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType67 = WorkoutCellType.CaloriesCountDown;
                                    break;
                                default:
                                    cellType67 = WorkoutCellType.Time;
                                    break;
                            }
                        }
                        pairArr14[0] = new Pair(workoutCellPosition69, cellType67);
                        WorkoutCellPosition workoutCellPosition70 = WorkoutCellPosition.Second;
                        // Fallbacks for Second to Ninth: StrokesPerMinute, Watts, AverageWatts,
                        // AccumulatedCalories, CaloriesPerHour, DragFactor, ProjectedFinish,
                        // HeartRate. Only Second differs from the bike list; the other seven
                        // fallbacks match it.
                        WorkoutCellType cellType56 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition70, WorkoutDataScreenType.Large);
                        if (cellType56 == null) {
                            cellType56 = WorkoutCellType.StrokesPerMinute;
                        }
                        pairArr14[1] = new Pair(workoutCellPosition70, cellType56);
                        WorkoutCellPosition workoutCellPosition71 = WorkoutCellPosition.Third;
                        WorkoutCellType cellType57 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition71, WorkoutDataScreenType.Large);
                        if (cellType57 == null) {
                            cellType57 = WorkoutCellType.Watts;
                        }
                        pairArr14[2] = new Pair(workoutCellPosition71, cellType57);
                        WorkoutCellPosition workoutCellPosition72 = WorkoutCellPosition.Fourth;
                        WorkoutCellType cellType58 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition72, WorkoutDataScreenType.Large);
                        if (cellType58 == null) {
                            cellType58 = WorkoutCellType.AverageWatts;
                        }
                        pairArr14[3] = new Pair(workoutCellPosition72, cellType58);
                        WorkoutCellPosition workoutCellPosition73 = WorkoutCellPosition.Fifth;
                        WorkoutCellType cellType59 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition73, WorkoutDataScreenType.Large);
                        if (cellType59 == null) {
                            cellType59 = WorkoutCellType.AccumulatedCalories;
                        }
                        pairArr14[4] = new Pair(workoutCellPosition73, cellType59);
                        WorkoutCellPosition workoutCellPosition74 = WorkoutCellPosition.Sixth;
                        WorkoutCellType cellType60 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition74, WorkoutDataScreenType.Large);
                        if (cellType60 == null) {
                            cellType60 = WorkoutCellType.CaloriesPerHour;
                        }
                        pairArr14[5] = new Pair(workoutCellPosition74, cellType60);
                        WorkoutCellPosition workoutCellPosition75 = WorkoutCellPosition.Seventh;
                        // DragFactor is the fallback for Seventh on both device branches.
                        WorkoutCellType cellType61 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition75, WorkoutDataScreenType.Large);
                        if (cellType61 == null) {
                            cellType61 = WorkoutCellType.DragFactor;
                        }
                        pairArr14[6] = new Pair(workoutCellPosition75, cellType61);
                        WorkoutCellPosition workoutCellPosition76 = WorkoutCellPosition.Eight;
                        WorkoutCellType cellType62 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition76, WorkoutDataScreenType.Large);
                        if (cellType62 == null) {
                            cellType62 = WorkoutCellType.ProjectedFinish;
                        }
                        pairArr14[7] = new Pair(workoutCellPosition76, cellType62);
                        WorkoutCellPosition workoutCellPosition77 = WorkoutCellPosition.Ninth;
                        WorkoutCellType cellType63 = this.preferences.getCellType(DeviceType.Row, workoutCellPosition77, WorkoutDataScreenType.Large);
                        if (cellType63 == null) {
                            cellType63 = WorkoutCellType.HeartRate;
                        }
                        pairArr14[8] = new Pair(workoutCellPosition77, cellType63);
                        WorkoutCellPosition workoutCellPosition78 = WorkoutCellPosition.BoxTop;
                        // The boxes sit at indexes 9 and 10 and are read under Row and Large,
                        // falling back to PaceRow and AveragePaceRow.
                        WorkoutCellType defaultCellType11 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition78, WorkoutDataScreenType.Large);
                        if (defaultCellType11 == null) {
                            defaultCellType11 = WorkoutCellType.PaceRow;
                        }
                        pairArr14[9] = new Pair(workoutCellPosition78, defaultCellType11);
                        WorkoutCellPosition workoutCellPosition79 = WorkoutCellPosition.BoxLeft;
                        WorkoutCellType defaultCellType12 = this.preferences.getDefaultCellType(DeviceType.Row, workoutCellPosition79, WorkoutDataScreenType.Large);
                        if (defaultCellType12 == null) {
                            defaultCellType12 = WorkoutCellType.AveragePaceRow;
                        }
                        pairArr14[10] = new Pair(workoutCellPosition79, defaultCellType12);
                        WorkoutCellPosition workoutCellPosition80 = WorkoutCellPosition.BoxRight;
                        // Worked case: SingleCaloriesSplits gives CaloriesCountDown in First and
                        // Time here, because the calorie target is already shown as a countdown.
                        if (workoutType == null) {
                            cellType68 = WorkoutCellType.Distance;
                        } else {
                            switch (workoutType) {
                                case SingleDistanceSplits:
                                case IntervalDistance:
                                    cellType68 = WorkoutCellType.Time;
                                    break;
                                case SingleTimeSplits:
                                case IntervalTime:
                                    cellType68 = WorkoutCellType.Distance;
                                    break;
                                case SingleCaloriesSplits:
                                case IntervalCalorie:
                                    cellType68 = WorkoutCellType.Time;
                                    break;
                                default:
                                    cellType68 = WorkoutCellType.Distance;
                                    break;
                            }
                        }
                        pairArr14[11] = new Pair(workoutCellPosition80, cellType68);
                        // Indexes 0 to 11 are filled, giving twelve distinct position keys in the
                        // returned rowing configuration.
                        return new WorkoutConfiguration.SkiRowConfiguration(MapsKt.mapOf(pairArr14));
                    // Unknown returns an empty configuration without any store call, the same as
                    // on the bike branch.
                    case Unknown:
                        return new WorkoutConfiguration.EmptyConfiguration();
                    // Reached only by a screen value that has no branch above; it throws instead
                    // of returning.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // Any device other than Bike, Row or Ski ends here and throws, so no configuration is
            // returned for it.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
