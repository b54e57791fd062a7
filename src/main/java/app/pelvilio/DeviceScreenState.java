/*
 * Holds the device screen's state. Data combines the device display model, an integer device state
 * and the current firmware version text, and Empty marks the absence of data. Data compares and
 * hashes all three fields, while Empty is one shared instance compared by identity.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceScreenState {
    final class Data implements DeviceScreenState {

        public final DeviceItemUiModel deviceItemUiModel;

        /**
         * Plain int that equals compares by value and hashCode adds in directly.
         */
        public final int deviceState;

        public final String currentFirmwareVersionText;

        public Data(DeviceItemUiModel deviceItemUiModel, int deviceState, String currentFirmwareVersionText) {
            this.deviceItemUiModel = deviceItemUiModel;
            this.deviceState = deviceState;
            this.currentFirmwareVersionText = currentFirmwareVersionText;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            if (!Intrinsics.areEqual(deviceItemUiModel, data.deviceItemUiModel)) return false;
            if (deviceState != data.deviceState) return false;
            if (!Intrinsics.areEqual(currentFirmwareVersionText, data.currentFirmwareVersionText)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // hashCode dereferences deviceItemUiModel and currentFirmwareVersionText, so both must
            // be non-null even though the constructor does not check them.
            int result = deviceItemUiModel.hashCode();
            result = 31 * result + deviceState;
            result = 31 * result + currentFirmwareVersionText.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(deviceItemUiModel=");
            sb.append(deviceItemUiModel);
            sb.append(", deviceState=");
            sb.append(deviceState);
            sb.append(", currentFirmwareVersionText=");
            sb.append(currentFirmwareVersionText);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Empty implements DeviceScreenState {
        /**
         * Shared instance. Compare against this reference or use instanceof.
         */
        public static final Empty instance = new Empty();
    }
}
