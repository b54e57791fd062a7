package app.pelvilio;

import kr.NullChecks;

public final class DeviceUpdateUiModelFactory {

    public final DeviceItemUiModelMapper deviceItemUiModelMapper;

    public final UpdateStateStringProvider updateStateStringProvider;

    public DeviceUpdateUiModelFactory(DeviceItemUiModelMapper deviceItemUiModelMapper, UpdateStateStringProvider updateStateStringProvider) {
        NullChecks.checkParameterNotNull(deviceItemUiModelMapper, "deviceItemUiModelMapper");

        NullChecks.checkParameterNotNull(updateStateStringProvider, "updateStateStringProvider");
        this.deviceItemUiModelMapper = deviceItemUiModelMapper;
        this.updateStateStringProvider = updateStateStringProvider;
    }
}
