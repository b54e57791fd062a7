package firmwareupdate.viewmodel;

import app.data.SolriToMonitor;
import app.connection.DeviceConfig;
import app.connection.DeviceConfigFactory;
import app.pelvilio.DeviceUpdateUiModelFactory;
import app.pelvilio.UpdateProgressUiModelMapper;
import app.pelvilio.VersionInfoProvider;
import app.pelvilio.VersionInfoProviderFactory;
import app.di4.DeviceUpdateUiModelFactoryProvider;
import app.di4.UpdateProgressUiModelMapperProvider;

import mp.Factory;

import xq.Provider;

/**
 * Builds FirmwareUpdateProgressViewModel from five providers. Only three come from the caller.
 */
public final class FirmwareUpdateProgressViewModelFactory implements Factory {
  public final Provider<SolriToMonitor> solriToMonitorProvider;
  
  public final Provider<DeviceConfig> deviceConfigProvider;
  
  public final Provider<DeviceUpdateUiModelFactory> deviceUpdateUiModelFactoryProvider;
  
  public final Provider<UpdateProgressUiModelMapper> updateProgressUiModelMapperProvider;
  
  public final Provider<VersionInfoProvider> versionInfoProviderProvider;
  
  /**
   * Device config and version info are always taken from the shared factory instances, so callers
   * cannot substitute them.
   */
  public FirmwareUpdateProgressViewModelFactory(Provider paramSolriToMonitorProvider, DeviceUpdateUiModelFactoryProvider paramDeviceUpdateUiModelFactoryProvider, UpdateProgressUiModelMapperProvider paramUpdateProgressUiModelMapperProvider) {
    DeviceConfigFactory deviceConfigFactory = DeviceConfigFactory.InstanceHolder.INSTANCE;
    VersionInfoProviderFactory versionInfoProviderFactory = VersionInfoProviderFactory.InstanceHolder.INSTANCE;
    this.solriToMonitorProvider = paramSolriToMonitorProvider;
    this.deviceConfigProvider = deviceConfigFactory;
    this.deviceUpdateUiModelFactoryProvider = paramDeviceUpdateUiModelFactoryProvider;
    this.updateProgressUiModelMapperProvider = paramUpdateProgressUiModelMapperProvider;
    this.versionInfoProviderProvider = versionInfoProviderFactory;
  }
  
  @Override
  public Object get() {
    SolriToMonitor solriToMonitor = this.solriToMonitorProvider.get();
    DeviceConfig deviceConfig = this.deviceConfigProvider.get();
    DeviceUpdateUiModelFactory deviceUpdateUiModelFactory = this.deviceUpdateUiModelFactoryProvider.get();
    UpdateProgressUiModelMapper updateProgressUiModelMapper = this.updateProgressUiModelMapperProvider.get();
    VersionInfoProvider versionInfoProvider = this.versionInfoProviderProvider.get();
    // The argument order must match the view model constructor. Swapping providers of compatible
    // types would not be caught at compile time.
    return new FirmwareUpdateProgressViewModel(solriToMonitor, deviceConfig, deviceUpdateUiModelFactory, updateProgressUiModelMapper, versionInfoProvider);
  }
}
