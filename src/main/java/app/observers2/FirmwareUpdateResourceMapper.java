/*
 * Wraps a FirmwareUpdateInfo in Resource.Success without reading it; a null input gives
 * Success(null), and any other input type throws ClassCastException.
 */
package app.observers2;

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo;
import com.ixravik.domain.models.wrappers.Resource;

public final class FirmwareUpdateResourceMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        FirmwareUpdateInfo firmwareUpdateInfo = (FirmwareUpdateInfo) obj;
        return new Resource.Success(firmwareUpdateInfo);
    }
}
