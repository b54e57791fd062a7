/*
 * Bundles a DeviceItemUiModelMapper with a ConnectionStateStringProvider so both travel as one
 * object. The constructor stores them as given, without null checks.
 */
package app.pelvilio;

public final class DeviceItemUiModelDependencies {

    public final DeviceItemUiModelMapper deviceItemUiModelMapper;

    public final ConnectionStateStringProvider connectionStateStringProvider;

    public DeviceItemUiModelDependencies(DeviceItemUiModelMapper deviceItemUiModelMapper, ConnectionStateStringProvider connectionStateStringProvider) {
        this.deviceItemUiModelMapper = deviceItemUiModelMapper;
        this.connectionStateStringProvider = connectionStateStringProvider;
    }
}
