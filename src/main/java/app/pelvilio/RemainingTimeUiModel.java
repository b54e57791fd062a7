/*
 * Describes how remaining time is shown. Showing pairs a number as text with a string resource id
 * for its unit, and Hidden means no remaining time appears. Showing has value equality over both
 * fields, while Hidden is one shared instance.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface RemainingTimeUiModel {
    final class Showing implements RemainingTimeUiModel {

        /**
         * The number already formatted as text, such as "2" for two minutes. The constructor
         * checks it is non-null.
         */
        public final String value;

        /**
         * String resource id for the unit. UpdateProgressUiModelMapper picks the singular or
         * plural form.
         */
        public final int unitStringRes;

        public Showing(String value, int unitStringRes) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
            this.unitStringRes = unitStringRes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Showing)) return false;
            Showing showing = (Showing) other;
            if (!Intrinsics.areEqual(value, showing.value)) return false;
            if (unitStringRes != showing.unitStringRes) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = value.hashCode();
            result = 31 * result + unitStringRes;
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Showing(value=");
            sb.append(value);
            sb.append(", unitStringRes=");
            sb.append(unitStringRes);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Hidden implements RemainingTimeUiModel {
        public static final Hidden instance = new Hidden();
    }
}
