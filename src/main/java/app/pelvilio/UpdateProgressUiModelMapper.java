/*
 * Converts an EstimatedProgress into an InProgress display model. It turns the remaining
 * milliseconds into a whole number of seconds or minutes with a matching unit string. The
 * remaining time is hidden only when both the percentage and the remaining milliseconds are zero.
 * estimatedProgress must be non-null because its fields are read directly.
 */
package app.pelvilio;

import app.progress.EstimatedProgress;
import com.ixravik.ergdata.R;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressUiModelMapper {

    public final UpdateProgressStringProvider updateProgressStringProvider;

    public UpdateProgressUiModelMapper(UpdateProgressStringProvider updateProgressStringProvider) {
        Intrinsics.checkNotNullParameter(updateProgressStringProvider, "updateProgressStringProvider");
        this.updateProgressStringProvider = updateProgressStringProvider;
    }

    public final UpdateProgressUiModel.InProgress map(EstimatedProgress estimatedProgress) {
        final RemainingTimeUiModel remainingTimeUiModel;
        if (estimatedProgress.percentage == 0 && estimatedProgress.estimatedTimeRemainingMillis == 0) {
            remainingTimeUiModel = RemainingTimeUiModel.Hidden.instance;
        } else {

            // Converts milliseconds to seconds, rounded to the nearest whole number: 1499 ms gives
            // 1 s, and 1500 ms gives 2 s.
            int remainingTimeSeconds = MathKt.roundToInt((double) estimatedProgress.estimatedTimeRemainingMillis / 1000);
            if (remainingTimeSeconds >= 60) {
                // Rounds up to whole minutes: 91 s gives ceil(1.52) = 2 minutes, and 60 s gives
                // exactly 1 minute.
                int remainingTimeMinutes = (int) Math.ceil(((double) remainingTimeSeconds) / 60.0);
                updateProgressStringProvider.getClass();
                remainingTimeUiModel = new RemainingTimeUiModel.Showing(
                    String.valueOf(remainingTimeMinutes),
                    remainingTimeMinutes > 1 ? R.string.firmware_update_unit_minutes : R.string.firmware_update_unit_minute
                );
            } else {
                updateProgressStringProvider.getClass();
                // Below 60 s the count is shown in seconds. Both 0 and 1 take the singular unit,
                // because only values above 1 use the plural. For example, 0 ms remaining at a
                // nonzero percentage gives "0" with the singular unit.
                remainingTimeUiModel = new RemainingTimeUiModel.Showing(
                    String.valueOf(remainingTimeSeconds),
                    remainingTimeSeconds > 1 ? R.string.firmware_update_unit_seconds : R.string.firmware_update_unit_second
                );
            }
        }


        return new UpdateProgressUiModel.InProgress(
            estimatedProgress.percentage,
            remainingTimeUiModel
        );
    }
}
