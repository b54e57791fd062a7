package remote;

import app.json2.PaginationApiModelJsonAdapter;
import app.json2.WorkoutTypeApiModelJsonAdapter;

import com.ixravik.api.models.PaginationApiModel;
import com.ixravik.api.models.workout.WorkoutTypeApiModel;
import com.ixravik.domain.adapters.WodFavoriteInfoJsonAdapter;
import com.ixravik.domain.adapters.WorkoutAdapter;
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Network bindings: the Moshi instance the converters and caches share, and the plain client of
 * the token endpoints. Also the module the endpoint factories take.
 */
public final class RemoteModule {

   public final Moshi provideMoshi() {
      // Built as app.di5.MoshiProvider builds it: the class-keyed adapters first (the generated
      // adapters of app.json2, as app.usecases.ServiceProvider and WorkoutTypeFactory provide
      // them), then the adapter set (as app.nav.ServiceProvider lists it), the JsonAdapter.Factory
      // last, for the Kotlin models with no adapter of their own.
      return new Moshi.Builder()
            .add(PaginationApiModel.class, new PaginationApiModelJsonAdapter())
            .add(WorkoutTypeApiModel.class, new WorkoutTypeApiModelJsonAdapter().nullSafe())
            // Inferred from callers: UserProfileJsonAdapter asks for a Date adapter (the stored
            // profile's dateOfBirth) and Moshi has none built in; moshi-adapters' RFC 3339 one.
            .add(java.util.Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
            .add(WorkoutAdapter.INSTANCE)
            .add(WorkoutIntervalStateAdapter.INSTANCE)
            .add(WodFavoriteInfoJsonAdapter.INSTANCE)
            // The saved devices' abstract SolriTo, as app.di.AdapterProvider puts it in the adapter set.
            .add(com.ixravik.data.adapters.SolriToAdapter.INSTANCE)
            .add(new KotlinJsonAdapterFactory())
            .build();
   }

   public final OkHttpClient provideOkHttpClient(Interceptor loggingInterceptor) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(loggingInterceptor);
      builder.connectTimeout(30L, TimeUnit.SECONDS);
      builder.readTimeout(40L, TimeUnit.SECONDS);
      return builder.build();
   }
}
