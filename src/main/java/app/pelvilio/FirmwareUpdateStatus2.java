/*
 * Represents a firmware update's status as one of four cases: Idle, InProgress with the version it
 * moves from and the version it moves to, Completed and Failed. Only InProgress carries data and
 * has value equality. The other three are single shared instances compared by identity.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface FirmwareUpdateStatus2 {
    public static final class Idle implements FirmwareUpdateStatus2 {
        public static final Idle instance = new Idle();
    }

    final class InProgress implements FirmwareUpdateStatus2 {

        public final String versionFrom;

        public final String versionTo;

        /**
         * Both version strings are checked non-null up front, so equals, hashCode and toString can
         * use them without null guards.
         */
        public InProgress(String versionFrom, String versionTo) {
            Intrinsics.checkNotNullParameter(versionFrom, "versionFrom");
            Intrinsics.checkNotNullParameter(versionTo, "versionTo");
            this.versionFrom = versionFrom;
            this.versionTo = versionTo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InProgress)) return false;
            InProgress inProgress = (InProgress) other;
            if (!Intrinsics.areEqual(versionFrom, inProgress.versionFrom)) return false;
            if (!Intrinsics.areEqual(versionTo, inProgress.versionTo)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Example: versions a and b hash to 31*hash(a) + hash(b), so swapping from and to
            // usually changes the hash. equals also treats swapped versions as different.
            int result = versionFrom.hashCode();
            result = 31 * result + versionTo.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InProgress(versionFrom=");
            sb.append(versionFrom);
            sb.append(", versionTo=");
            sb.append(versionTo);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Completed implements FirmwareUpdateStatus2 {
        public static final Completed instance = new Completed();
    }

    public static final class Failed implements FirmwareUpdateStatus2 {
        public static final Failed instance = new Failed();
    }
}
