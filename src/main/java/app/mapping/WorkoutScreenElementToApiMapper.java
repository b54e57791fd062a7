/*
 * Encodes a domain WorkoutScreenElement back into the two integer codes of
 * WorkoutScreenElementApiModel, the inverse of WorkoutScreenElementFromApiMapper for every listed
 * type and position. Types with no listed case, such as Unknown, and the Unknown position both
 * encode as -1. An element decoded from an unrecognised code therefore leaves as -1 rather than as
 * its original number. Both lookups are plain enum switches with no state.
 */
package app.mapping;

import app.template.Converter;
import kotlin.jvm.internal.Intrinsics;
import com.ixravik.api.models.settings.WorkoutScreenElementApiModel;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutScreenElement;

import java.util.Collection;

public final class WorkoutScreenElementToApiMapper implements Converter {
    @Override
    public final Object convert(final Object o) {
        // The cast throws ClassCastException for other types; null is rejected by the check that
        // follows, reported as "source".
        final WorkoutScreenElement workoutScreenElement = (WorkoutScreenElement) o;
        Intrinsics.checkNotNull(workoutScreenElement, "source");
        final WorkoutCellType type = workoutScreenElement.getType();
        // Every path through the switches below overwrites both codes; the initial values only
        // satisfy definite assignment.
        int positionCode = -1;
        int typeCode = 0;
        typeLookup: {
            // Switching on a null enum throws NullPointerException, so an element must always
            // carry a type; the same holds for the position switch below.
            switch (type) {
                // Reached by Unknown and by any constant not named below. -1 lies outside the
                // range 0 to 36 that the decoder recognises, so it decodes to Unknown again.
                default: {
                    typeCode = -1;
                    break;
                }
                case Time: {
                    typeCode = 0;
                    break;
                }
                case StrokesPerMinute: {
                    typeCode = 1;
                    break;
                }
                case StrokeCount: {
                    typeCode = 2;
                    break;
                }
                case PaceBike: {
                    typeCode = 3;
                    break;
                }
                case PaceRow: {
                    typeCode = 4;
                    break;
                }
                case Distance: {
                    typeCode = 5;
                    break;
                }
                case HeartRate: {
                    typeCode = 6;
                    break;
                }
                case DriveLength: {
                    typeCode = 7;
                    break;
                }
                case AveragePaceBike: {
                    typeCode = 8;
                    break;
                }
                case AveragePaceRow: {
                    typeCode = 9;
                    break;
                }
                // Case order here follows no numeric pattern: AverageCadence is 28, while
                // AverageForce, listed later, is 10. Each number must stay equal to the one the
                // decoder assigns to the same constant, or round trips break.
                case AverageCadence: {
                    typeCode = 28;
                    break;
                }
                case DragFactor: {
                    typeCode = 11;
                    break;
                }
                case DriveSpeed: {
                    typeCode = 12;
                    break;
                }
                case MaxForce: {
                    typeCode = 13;
                    break;
                }
                case IntervalNumber: {
                    typeCode = 14;
                    break;
                }
                // TimeOfDay is 32, yet the Speed case that follows is 15. The count-down and rest
                // codes 33 to 36 are scattered the same way, so check the numbers, not the
                // positions, when editing.
                case TimeOfDay: {
                    typeCode = 32;
                    break;
                }
                case Speed: {
                    typeCode = 15;
                    break;
                }
                case AverageForce: {
                    typeCode = 10;
                    break;
                }
                case AverageWatts: {
                    typeCode = 24;
                    break;
                }
                case AverageSpeed: {
                    typeCode = 16;
                    break;
                }
                case MaxSpeed: {
                    typeCode = 17;
                    break;
                }
                case Rpm: {
                    typeCode = 18;
                    break;
                }
                case MaxWatts: {
                    typeCode = 19;
                    break;
                }
                case PowerWeight: {
                    typeCode = 20;
                    break;
                }
                case ProjectedFinish: {
                    typeCode = 21;
                    break;
                }
                case DriveTime: {
                    typeCode = 22;
                    break;
                }
                case Watts: {
                    typeCode = 23;
                    break;
                }
                case TimeCountDown: {
                    typeCode = 33;
                    break;
                }
                case AccumulatedCalories: {
                    typeCode = 25;
                    break;
                }
                case CaloriesPerHour: {
                    typeCode = 26;
                    break;
                }
                case DistanceCountDown: {
                    typeCode = 34;
                    break;
                }
                case CaloriesCountDown: {
                    typeCode = 35;
                    break;
                }
                case DriveRatio: {
                    typeCode = 27;
                    break;
                }
                case RestTime: {
                    typeCode = 36;
                    break;
                }
                case SplitOrIntervalLastDistance: {
                    typeCode = 31;
                    break;
                }
                case SplitOrIntervalPaceSkiRow: {
                    typeCode = 30;
                    break;
                }
                // The three split codes run 31, 30, 29 going down this list; the decoder lists
                // them in a different order, but the values agree.
                case SplitOrIntervalPaceBike: {
                    typeCode = 29;
                    break;
                }
            }
        }
        final WorkoutCellPosition position = workoutScreenElement.getPosition();
        switch (position) {
            case First: {
                positionCode = 0;
                break;
            }
            case Second: {
                positionCode = 1;
                break;
            }
            case Third: {
                positionCode = 2;
                break;
            }
            case Fourth: {
                positionCode = 3;
                break;
            }
            case Fifth: {
                positionCode = 4;
                break;
            }
            case Sixth: {
                positionCode = 5;
                break;
            }
            case Seventh: {
                positionCode = 6;
                break;
            }
            case Eight: {
                positionCode = 7;
                break;
            }
            case Ninth: {
                positionCode = 8;
                break;
            }
            case BoxTop: {
                positionCode = 9;
                break;
            }
            case BoxLeft: {
                positionCode = 10;
                break;
            }
            // The default precedes BoxRight in source order, but Java matches by constant, so
            // BoxRight still yields 11. Unknown and any unlisted position give -1.
            default: {
                positionCode = -1;
                break;
            }
            case BoxRight: {
                positionCode = 11;
                break;
            }
        }
        // Example: DragFactor in position Third becomes type 11, position 2, which the decoder
        // turns back into DragFactor and Third.
        return new WorkoutScreenElementApiModel(typeCode, positionCode);
    }

    /**
     * Delegates to the shared Converter default, passing this mapper.
     */
    @Override
    public final Collection convertAll(final Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
