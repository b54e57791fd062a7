package app.pelvilio;

/**
 * Built by ConnectionStateStringProviderFactory and held by DeviceItemUiModelDependencies. No caller
 * reads anything from it: the firmware screen maps connection states to strings itself.
 */
public final class ConnectionStateStringProvider {
}
