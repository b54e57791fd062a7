/*
 * Dagger factory for ErgDataSettingsApiService, which takes the ErgDataSettingsService endpoint
 * plus one converter in each direction between ErgDataSettingsApiModel and ErgDataSettings. Each
 * get() resolves all three providers again and builds a new service.
 */
package api.services;

import app.api.service.ErgDataSettingsService;
import app.template.Converter;
import com.ixravik.api.models.settings.ErgDataSettingsApiModel;
import com.ixravik.domain.models.settings.ErgDataSettings;

public final class ErgDataSettingsFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<app.api.service.ErgDataSettingsService> apiSettingsProvider;

  /**
   * Maps ErgDataSettingsApiModel to ErgDataSettings. The type pair is the only difference from the
   * provider below, so the generic types keep the two from being swapped in the typed constructor.
   */
  public final javax.inject.Provider<Converter<ErgDataSettingsApiModel, ErgDataSettings>> toDomainConverterProvider;

  public final javax.inject.Provider<Converter<ErgDataSettings, ErgDataSettingsApiModel>> toApiConverterProvider;

  public ErgDataSettingsFactory(
      javax.inject.Provider<app.api.service.ErgDataSettingsService> apiSettingsProvider,
      javax.inject.Provider<Converter<ErgDataSettingsApiModel, ErgDataSettings>> toDomainConverterProvider,
      javax.inject.Provider<Converter<ErgDataSettings, ErgDataSettingsApiModel>> toApiConverterProvider) {
    this.apiSettingsProvider = apiSettingsProvider;
    this.toDomainConverterProvider = toDomainConverterProvider;
    this.toApiConverterProvider = toApiConverterProvider;
  }

  @Override
  public final Object get() {
    return new ErgDataSettingsApiService(this.apiSettingsProvider.get(),
        this.toDomainConverterProvider.get(), this.toApiConverterProvider.get());
  }
}
