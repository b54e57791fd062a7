package app.pelvilio;

/**
 * Missing own class, written for its callers: VersionInfoProviderFactory builds one per get(), and
 * FirmwareUpdateProgressViewModel (as UpdateDescriptionUiModelMapper) takes it as a constructor
 * argument. No caller uses any member of it.
 */
public final class VersionInfoProvider {
}
