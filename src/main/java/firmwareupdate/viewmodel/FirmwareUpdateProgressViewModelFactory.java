/*
 * Dagger factory that assembles a FirmwareUpdateProgressViewModel from five dependencies. Three
 * providers come in through the constructor, while the connection manager and version info
 * providers are fixed to holder singletons. Each get() asks every provider for a value, in field
 * order, and passes them all to a new view model, so nothing is cached between calls.
 */
package firmwareupdate.viewmodel;

import app.data.SolriToMonitor;
import app.connection.ConnectionManager;
import app.connection.ObjectProvider;
import app.pelvilio.DeviceUpdateUiModelFactory;
import app.pelvilio.UpdateProgressUiModelMapper;
import app.pelvilio.VersionInfoProvider;
import app.pelvilio.VersionInfoProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateProgressViewModelFactory implements Factory {
  public final Provider<SolriToMonitor> solriToMonitorProvider;
  
  /**
   * Always ObjectProvider.Holder.instance, never a constructor argument.
   */
  public final Provider<ConnectionManager> deviceConfigProvider;
  
  public final Provider<DeviceUpdateUiModelFactory> deviceUpdateUiModelFactoryProvider;
  
  public final Provider<UpdateProgressUiModelMapper> updateProgressUiModelMapperProvider;
  
  public final Provider<VersionInfoProvider> versionInfoProviderProvider;
  
  /**
   * Only three providers can be injected; the other two fields are filled from the holder
   * singletons, so callers cannot swap them.
   */
  public FirmwareUpdateProgressViewModelFactory(Provider paramSolriToMonitorProvider, Provider paramDeviceUpdateUiModelFactoryProvider, Provider paramUpdateProgressUiModelMapperProvider) {
    ObjectProvider deviceConfigFactory = ObjectProvider.Holder.instance;
    VersionInfoProviderFactory versionInfoProviderFactory = VersionInfoProviderFactory.ProviderHolder.instance;
    this.solriToMonitorProvider = paramSolriToMonitorProvider;
    this.deviceConfigProvider = deviceConfigFactory;
    this.deviceUpdateUiModelFactoryProvider = paramDeviceUpdateUiModelFactoryProvider;
    this.updateProgressUiModelMapperProvider = paramUpdateProgressUiModelMapperProvider;
    this.versionInfoProviderProvider = versionInfoProviderFactory;
  }
  
  @Override
  public Object get() {
    SolriToMonitor solriToMonitor = this.solriToMonitorProvider.get();
    ConnectionManager deviceConfig = this.deviceConfigProvider.get();
    DeviceUpdateUiModelFactory deviceUpdateUiModelFactory = this.deviceUpdateUiModelFactoryProvider.get();
    UpdateProgressUiModelMapper updateProgressUiModelMapper = this.updateProgressUiModelMapperProvider.get();
    VersionInfoProvider versionInfoProvider = this.versionInfoProviderProvider.get();
    // Argument order must match the view model's constructor: monitor, connection manager, ui
    // model factory, mapper, version info.
    return new FirmwareUpdateProgressViewModel(solriToMonitor, deviceConfig, deviceUpdateUiModelFactory, updateProgressUiModelMapper, versionInfoProvider);
  }
}
