/*
 * Value object pairing two SolriTo references, with newDevice required and oldDevice nullable;
 * equality, hash code and text form are all derived from both fields.
 */
package solrito;

import com.ixravik.domain.models.SolriTo;

import kotlin.jvm.internal.Intrinsics;

public final class SolriToReplaceInfo {
    public final SolriTo newDevice;
    public final SolriTo oldDevice;

    public SolriToReplaceInfo(SolriTo solriTo, SolriTo solriTo2) {
        // Rejects a null newDevice at construction, which lets hashCode call newDevice.hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(solriTo, "newDevice");
        this.newDevice = solriTo;
        this.oldDevice = solriTo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolriToReplaceInfo)) {
            return false;
        }
        SolriToReplaceInfo other = (SolriToReplaceInfo) obj;
        if (!Intrinsics.areEqual(this.newDevice, other.newDevice)) {
            return false;
        }
        if (Intrinsics.areEqual(this.oldDevice, other.oldDevice)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a newDevice hashing to 5 and a null oldDevice give 5 * 31 + 0 = 155; equal
        // objects give equal values because equals compares the same two fields.
        int hashCode = this.newDevice.hashCode() * 31;
        SolriTo solriTo = this.oldDevice;
        return hashCode + (solriTo == null ? 0 : solriTo.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("SolriToReplaceInfo(newDevice=");
        s.append(this.newDevice);
        s.append(", oldDevice=");
        s.append(this.oldDevice);
        s.append(')');
        return s.toString();
    }
}
