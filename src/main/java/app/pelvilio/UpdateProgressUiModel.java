/*
 * Models the update progress display in three cases: Idle, InProgress with a progress value and a
 * remaining-time display, and Completed. InProgress has value equality. Idle and Completed are
 * single shared instances compared by identity.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface UpdateProgressUiModel {
    public static final class Idle implements UpdateProgressUiModel {
        public static final Idle instance = new Idle();
    }

    final class InProgress implements UpdateProgressUiModel {

        /**
         * The value as passed in. UpdateProgressUiModelMapper supplies
         * EstimatedProgress.percentage here unchanged.
         */
        public final float progressFraction;

        public final RemainingTimeUiModel remainingTimeUiModel;

        public InProgress(float progressFraction, RemainingTimeUiModel remainingTimeUiModel) {
            this.progressFraction = progressFraction;
            this.remainingTimeUiModel = remainingTimeUiModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InProgress)) return false;
            InProgress inProgress = (InProgress) other;
            // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which matches Float.hashCode below.
            if (Float.compare(progressFraction, inProgress.progressFraction) != 0) return false;
            if (!Intrinsics.areEqual(remainingTimeUiModel, inProgress.remainingTimeUiModel))

                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Float.hashCode(progressFraction);
            // Dereferences remainingTimeUiModel, so it must be non-null. The mapper always passes
            // Showing or Hidden.
            result = 31 * result + remainingTimeUiModel.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InProgress(progressFraction=");
            sb.append(progressFraction);
            sb.append(", remainingTimeUiModel=");
            sb.append(remainingTimeUiModel);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Completed implements UpdateProgressUiModel {
        public static final Completed instance = new Completed();
    }
}
