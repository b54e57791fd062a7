/*
 * Decodes an API screen element, made of two integer codes, into a domain WorkoutScreenElement
 * holding a cell type and a cell position. Type codes 0 to 36 each select one distinct
 * WorkoutCellType, and position codes 0 to 11 each select one WorkoutCellPosition. Any other code
 * maps to the Unknown constant instead of failing. The tables mirror
 * WorkoutScreenElementToApiMapper, so a known code survives a round trip through both mappers
 * unchanged, while Unknown comes back as -1. The class holds no state.
 */
package app.mapping;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.api.models.settings.WorkoutScreenElementApiModel;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutScreenElement;

import java.util.Collection;

public final class WorkoutScreenElementFromApiMapper implements Converter {
    /**
     * Casts the untyped argument, so an input that is not a WorkoutScreenElementApiModel throws
     * ClassCastException; a null input fails the check below.
     */
    @Override
    public final Object convert(final Object o) {
        final WorkoutScreenElementApiModel workoutScreenElementApiModel = (WorkoutScreenElementApiModel) o;
        Intrinsics.checkNotNull(workoutScreenElementApiModel, "source");
        WorkoutCellType type;
        // Cases are not listed in numeric order. Java matches by value, so the listing order has
        // no effect, but a new code needs its own case, and a duplicate label would not compile.
        switch (workoutScreenElementApiModel.getType()) {
            case 0: {
                type = WorkoutCellType.Time;
                break;
            }
            case 1: {
                type = WorkoutCellType.StrokesPerMinute;
                break;
            }
            // Code 2 is handled further down, after 4, which is easy to miss when scanning for a
            // gap.
            case 3: {
                type = WorkoutCellType.PaceBike;
                break;
            }
            case 4: {
                type = WorkoutCellType.PaceRow;
                break;
            }
            case 2: {
                type = WorkoutCellType.StrokeCount;
                break;
            }
            case 5: {
                type = WorkoutCellType.Distance;
                break;
            }
            case 6: {
                type = WorkoutCellType.HeartRate;
                break;
            }
            case 7: {
                type = WorkoutCellType.DriveLength;
                break;
            }
            case 8: {
                type = WorkoutCellType.AveragePaceBike;
                break;
            }
            case 9: {
                type = WorkoutCellType.AveragePaceRow;
                break;
            }
            case 10: {
                type = WorkoutCellType.AverageForce;
                break;
            }
            case 11: {
                type = WorkoutCellType.DragFactor;
                break;
            }
            case 12: {
                type = WorkoutCellType.DriveSpeed;
                break;
            }
            case 13: {
                type = WorkoutCellType.MaxForce;
                break;
            }
            // 15 and 14 appear swapped in source order: 15 is Speed and 14 is IntervalNumber,
            // matching the numbers the reverse mapper assigns.
            case 15: {
                type = WorkoutCellType.Speed;
                break;
            }
            case 14: {
                type = WorkoutCellType.IntervalNumber;
                break;
            }
            case 16: {
                type = WorkoutCellType.AverageSpeed;
                break;
            }
            case 17: {
                type = WorkoutCellType.MaxSpeed;
                break;
            }
            case 18: {
                type = WorkoutCellType.Rpm;
                break;
            }
            case 19: {
                type = WorkoutCellType.MaxWatts;
                break;
            }
            case 20: {
                type = WorkoutCellType.PowerWeight;
                break;
            }
            case 21: {
                type = WorkoutCellType.ProjectedFinish;
                break;
            }
            case 22: {
                type = WorkoutCellType.DriveTime;
                break;
            }
            case 23: {
                type = WorkoutCellType.Watts;
                break;
            }
            case 24: {
                type = WorkoutCellType.AverageWatts;
                break;
            }
            case 25: {
                type = WorkoutCellType.AccumulatedCalories;
                break;
            }
            case 26: {
                type = WorkoutCellType.CaloriesPerHour;
                break;
            }
            case 27: {
                type = WorkoutCellType.DriveRatio;
                break;
            }
            case 28: {
                type = WorkoutCellType.AverageCadence;
                break;
            }
            case 29: {
                type = WorkoutCellType.SplitOrIntervalPaceBike;
                break;
            }
            // After 29 the listing jumps to 32–36; codes 30 and 31 come further down, so the full
            // range 0 to 36 is covered with no gap.
            case 32: {
                type = WorkoutCellType.TimeOfDay;
                break;
            }
            case 33: {
                type = WorkoutCellType.TimeCountDown;
                break;
            }
            case 34: {
                type = WorkoutCellType.DistanceCountDown;
                break;
            }
            case 35: {
                type = WorkoutCellType.CaloriesCountDown;
                break;
            }
            case 36: {
                type = WorkoutCellType.RestTime;
                break;
            }
            case 30: {
                type = WorkoutCellType.SplitOrIntervalPaceSkiRow;
                break;
            }
            case 31: {
                type = WorkoutCellType.SplitOrIntervalLastDistance;
                break;
            }
            // Catches negative codes and anything above 36, such as 37 or -1; the reverse mapper
            // then sends these back out as -1.
            default: {
                type = WorkoutCellType.Unknown;
                break;
            }
        }
        // Starts null, but every branch below assigns it, so the constructor never receives null.
        WorkoutCellPosition workoutCellPosition = null;
        positionLookup:
        {
            // Same shape as the type table: codes 0 to 8 run First through Ninth in order, and 9
            // to 11 are the three Box positions.
            switch (workoutScreenElementApiModel.getPosition()) {
                case 0: {
                    workoutCellPosition = WorkoutCellPosition.First;
                    break;
                }
                case 1: {
                    workoutCellPosition = WorkoutCellPosition.Second;
                    break;
                }
                case 2: {
                    workoutCellPosition = WorkoutCellPosition.Third;
                    break;
                }
                case 3: {
                    workoutCellPosition = WorkoutCellPosition.Fourth;
                    break;
                }
                case 4: {
                    workoutCellPosition = WorkoutCellPosition.Fifth;
                    break;
                }
                case 5: {
                    workoutCellPosition = WorkoutCellPosition.Sixth;
                    break;
                }
                case 6: {
                    workoutCellPosition = WorkoutCellPosition.Seventh;
                    break;
                }
                case 7: {
                    workoutCellPosition = WorkoutCellPosition.Eight;
                    break;
                }
                case 8: {
                    workoutCellPosition = WorkoutCellPosition.Ninth;
                    break;
                }
                case 9: {
                    workoutCellPosition = WorkoutCellPosition.BoxTop;
                    break;
                }
                case 10: {
                    workoutCellPosition = WorkoutCellPosition.BoxLeft;
                    break;
                }
                // The default sits before case 11, but Java picks cases by value, so 11 still
                // reaches BoxRight. The labeled break leaves the block at the same point a plain
                // break would.
                default: {
                    workoutCellPosition = WorkoutCellPosition.Unknown;
                    break positionLookup;
                }
                case 11: {
                    workoutCellPosition = WorkoutCellPosition.BoxRight;
                    break;
                }
            }
        }
        // Example: type code 14 with position code 9 yields IntervalNumber at BoxTop.
        return new WorkoutScreenElement(type, workoutCellPosition);
    }

    /**
     * Delegates to the shared Converter default, passing this mapper.
     */
    @Override
    public final Collection convertAll(final Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
