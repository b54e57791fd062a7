/*
 * Value type that pairs a PmFileVersion with a FirmwareUpdateInfo as one ImageBytesSource.
 * Equality, hashing and text are all built from these two fields alone.
 */
package firmware.writer;

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo;
import com.ixravik.domain.models.firmware.ImageBytesSource;
import com.ixravik.domain.models.firmware.PmFileVersion;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfoData implements ImageBytesSource {
    public final PmFileVersion fileVersion;
    public final FirmwareUpdateInfo updateInfo;

    /**
     * Both values must be non-null, which lets equals and hashCode below skip null handling.
     */
    public UpdateInfoData(PmFileVersion fileVersion, FirmwareUpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(fileVersion, "fileVersion");
        Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
        this.fileVersion = fileVersion;
        this.updateInfo = updateInfo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateInfoData(fileVersion=");
        sb.append(this.fileVersion);
        sb.append(", updateInfo=");
        sb.append(this.updateInfo);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the two hashes; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.fileVersion.hashCode() * 31) + this.updateInfo.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Another ImageBytesSource type never counts as equal, even with matching contents.
        if (!(other instanceof UpdateInfoData)) {
            return false;
        }
        UpdateInfoData updateInfoData = (UpdateInfoData) other;
        if (!Intrinsics.areEqual(this.fileVersion, updateInfoData.fileVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateInfo, updateInfoData.updateInfo)) {
            return false;
        }
        return true;
    }
}
