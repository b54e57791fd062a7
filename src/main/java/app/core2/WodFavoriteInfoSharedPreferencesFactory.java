/*
 * Supplies a new WODFavoriteInfoSharedPreferences each time get is called, built from the current
 * values of the context and Moshi providers.
 */
package app.core2;

import android.content.Context;

import com.squareup.moshi.Moshi;

import com.ixravik.data.preferences.WODFavoriteInfoSharedPreferences;

public final class WodFavoriteInfoSharedPreferencesFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<Moshi> moshiProvider;

  public WodFavoriteInfoSharedPreferencesFactory(javax.inject.Provider contextProvider, javax.inject.Provider moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, and no instance is cached here.
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    return new WODFavoriteInfoSharedPreferences(context, moshi);
  }
}
