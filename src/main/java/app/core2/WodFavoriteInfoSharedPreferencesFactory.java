package app.core2;

import android.content.Context;

import bp.Moshi;

import com.ixravik.data.preferences.WODFavoriteInfoSharedPreferences;

public final class WodFavoriteInfoSharedPreferencesFactory implements mp.c_2 {
  public final xq.a_2<Context> contextProvider;

  public final xq.a_2<Moshi> moshiProvider;

  public WodFavoriteInfoSharedPreferencesFactory(mp.d_2 contextProvider, xq.a_2 moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Builds a new preferences object on every call, fetching the context and Moshi from their
   * providers each time.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();
    Moshi moshi = moshiProvider.get();
    return new WODFavoriteInfoSharedPreferences(context, moshi);
  }
}
