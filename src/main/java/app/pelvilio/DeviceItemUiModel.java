/*
 * Models one device row for display. Data carries the device name plus optional drawable and
 * string resource ids, and Empty stands for no device. Data compares and hashes all three fields,
 * while Empty is one shared instance compared by identity.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceItemUiModel {
    public static final class Data implements DeviceItemUiModel {
        public final String name;

        /**
         * Drawable resource id. It may be null, and hashCode maps null to 0.
         */
        public final Integer icon;

        /**
         * String resource id describing the icon. DeviceItemUiModelMapper leaves it null for a
         * null type or any type other than Row, Bike and Ski.
         */
        public final Integer iconContentDescription;

        public Data(String name, Integer icon, Integer iconContentDescription) {
            this.name = name;
            this.icon = icon;
            this.iconContentDescription = iconContentDescription;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            if (!Intrinsics.areEqual(name, data.name)) return false;
            if (!Intrinsics.areEqual(icon, data.icon)) return false;

            if (!Intrinsics.areEqual(iconContentDescription, data.iconContentDescription)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = name.hashCode();
            result = 31 * result + (icon == null ? 0 : icon.hashCode());
            result = 31 * result + (iconContentDescription != null ? iconContentDescription.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(name=");
            sb.append(name);
            sb.append(", icon=");
            sb.append(icon);
            sb.append(", iconContentDescription=");
            sb.append(iconContentDescription);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Empty implements DeviceItemUiModel {
        /**
         * Shared instance. Empty does not override equals, so checks must compare against this
         * reference or use instanceof.
         */
        public static final Empty instance = new Empty();
    }
}
