/*
 * Keeps a WorkoutOfTheDayFlow that must be non-null, and a mutable lastWodDate that starts null
 * and is never set in this class.
 */
package app.usecases;

import java.util.Date;

public final class WodHolder {
    public final WorkoutOfTheDayFlow getWodUsecase;
    public Date lastWodDate;

    public WodHolder(WorkoutOfTheDayFlow getWodUsecase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getWodUsecase, "getWodUsecase");
        this.getWodUsecase = getWodUsecase;
    }
}
