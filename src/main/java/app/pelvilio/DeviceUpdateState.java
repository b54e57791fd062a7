/*
 * Describes where a device's firmware update stands, with one class per stage. InProgress holds an
 * integer status, and Updated, Failed and Cancelled each carry the device's display model. Idle
 * means no update. The four carrying classes compare and hash by their fields, so two states of
 * the same class with equal fields are equal. Idle is one shared instance compared by identity.
 * Callers tell the stages apart by type checks on the interface.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public interface DeviceUpdateState {

    final class InProgress implements DeviceUpdateState {

        /**
         * Display model of the device. hashCode dereferences it, so it must be non-null.
         */
        public final DeviceItemUiModel deviceItemUiModel;

        /**
         * A single int holding both update and connection status. equals compares it by value, so
         * any status change makes the new state unequal to the old one.
         */
        public final int updateAndConnectionStatus;

        public InProgress(DeviceItemUiModel deviceItemUiModel, int updateAndConnectionStatus) {
            this.deviceItemUiModel = deviceItemUiModel;
            this.updateAndConnectionStatus = updateAndConnectionStatus;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InProgress)) return false;
            InProgress that = (InProgress) other;
            if (!Intrinsics.areEqual(deviceItemUiModel, that.deviceItemUiModel)) return false;
            if (updateAndConnectionStatus != that.updateAndConnectionStatus) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with the usual 31 multiplier: a model hash h and a status s give
            // 31*h + s, and int overflow wraps silently.
            int result = deviceItemUiModel.hashCode();
            result = 31 * result + updateAndConnectionStatus;
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InProgress(deviceItemUiModel=");
            sb.append(deviceItemUiModel);
            sb.append(", updateAndConnectionStatus=");
            sb.append(updateAndConnectionStatus);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Stage holding only the device model, so two Updated states for equal models are equal.
     */
    final class Updated implements DeviceUpdateState {

        public final DeviceItemUiModel deviceItemUiModel;

        public Updated(DeviceItemUiModel deviceItemUiModel) {
            this.deviceItemUiModel = deviceItemUiModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Updated)) return false;
            Updated updated = (Updated) other;
            if (!Intrinsics.areEqual(deviceItemUiModel, updated.deviceItemUiModel)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is just the model's hash, so Updated, Failed and Cancelled for one model
            // share a hash value. equals still separates them by class.
            int result = deviceItemUiModel.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Updated(deviceItemUiModel=");
            sb.append(deviceItemUiModel);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same shape as Updated. The instanceof check in equals keeps a Failed from matching an
     * Updated that has the same model.
     */
    final class Failed implements DeviceUpdateState {

        public final DeviceItemUiModel deviceItemUiModel;

        public Failed(DeviceItemUiModel deviceItemUiModel) {
            this.deviceItemUiModel = deviceItemUiModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failed)) return false;
            Failed failed = (Failed) other;
            if (!Intrinsics.areEqual(deviceItemUiModel, failed.deviceItemUiModel)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = deviceItemUiModel.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed(deviceItemUiModel=");
            sb.append(deviceItemUiModel);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same shape again. Only its class tells Cancelled apart from Updated and Failed.
     */
    final class Cancelled implements DeviceUpdateState {

        public final DeviceItemUiModel deviceItemUiModel;

        public Cancelled(DeviceItemUiModel deviceItemUiModel) {
            this.deviceItemUiModel = deviceItemUiModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Cancelled)) return false;
            Cancelled cancelled = (Cancelled) other;
            if (!Intrinsics.areEqual(deviceItemUiModel, cancelled.deviceItemUiModel)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = deviceItemUiModel.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Cancelled(deviceItemUiModel=");
            sb.append(deviceItemUiModel);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Idle implements DeviceUpdateState {
        /**
         * Shared instance. Idle does not override equals, so checks should use this reference or
         * instanceof.
         */
        public static final Idle instance = new Idle();
    }
}
