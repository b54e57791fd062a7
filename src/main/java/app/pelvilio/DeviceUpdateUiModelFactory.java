/*
 * Holds the DeviceItemUiModelMapper and UpdateStateStringProvider needed to build device update
 * models. The constructor rejects null for either argument through Kotlin parameter checks, which
 * throw before any field is set.
 */
package app.pelvilio;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdateUiModelFactory {

    public final DeviceItemUiModelMapper deviceItemUiModelMapper;

    public final UpdateStateStringProvider updateStateStringProvider;

    public DeviceUpdateUiModelFactory(DeviceItemUiModelMapper deviceItemUiModelMapper, UpdateStateStringProvider updateStateStringProvider) {
        Intrinsics.checkNotNullParameter(deviceItemUiModelMapper, "deviceItemUiModelMapper");

        Intrinsics.checkNotNullParameter(updateStateStringProvider, "updateStateStringProvider");
        this.deviceItemUiModelMapper = deviceItemUiModelMapper;
        this.updateStateStringProvider = updateStateStringProvider;
    }
}
