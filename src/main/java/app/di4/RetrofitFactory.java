package app.di4;

import app.auth3.AuthorizationStateProvider;

import bp.f0_2;

import com.ixravik.domain.models.settings.ErgDataSettingsSynchronizer;

import converters.ApiConverterFactory;

import app.domain.AuthService;
import app.domain.PrileTecRepository;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.settings2.LogOutUseCase;

import app.usecases.GetWorkoutsResultsUseCase;
import app.usecases.TrySynchronizeErgDataSettingsUseCase;

import app.wod.WodDateInfo;

import zv.c0_2;

/**
 * Five bindings on two providers: kind 0 is the main retrofit instance, kinds 1 to 3 are use
 * cases, and any other kind is WodDateInfo. The field names fit kind 0 only.
 */
public final class RetrofitFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 client;
   public final xq.a_2 moshi;

   public RetrofitFactory(xq.a_2 client, xq.a_2 moshi, int kind) {
      this.kind = kind;
      this.client = client;
      this.moshi = moshi;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            tu.w_2 httpClient = (tu.w_2)this.client.get();
            f0_2 moshiInstance = (f0_2)this.moshi.get();
            kr.j_2.f(httpClient, "client");
            kr.j_2.f(moshiInstance, "moshi");
            c0_2.b_2 builder = new c0_2.b_2();
            aw.a_2 moshiConverterFactory = aw.a_2.d(moshiInstance);
            // Converter order matters. The one built from moshi is registered ahead of
            // ApiConverterFactory.
            builder.d.add(moshiConverterFactory);
            ApiConverterFactory apiConverterFactory = new ApiConverterFactory();
            builder.d.add(apiConverterFactory);
            builder.b = httpClient;
            // This base URL differs from the one in LakeRetrofitFactory and FavoritesStoreFactory,
            // so endpoints built from this instance use another host.
            builder.a("https://host-two.example");
            return builder.b();
         }
         case 1: {
            PrileTecRepository repository = (PrileTecRepository)this.client.get();
            // Per kind, the two providers carry different types, and each cast must match how they
            // were bound.
            cu.b0_2 dispatcher = (cu.b0_2)this.moshi.get();
            return new GetWorkoutsResultsUseCase(repository, dispatcher);
         }
         case 2: {
            ErgDataSettingsSynchronizer synchronizer = (ErgDataSettingsSynchronizer)this.client.get();
            AuthorizationStateProvider stateProvider = (AuthorizationStateProvider)this.moshi.get();
            return new TrySynchronizeErgDataSettingsUseCase(synchronizer, stateProvider);
         }
         case 3: {
            AuthService service = (AuthService)this.client.get();
            cu.b0_2 dispatcher = (cu.b0_2)this.moshi.get();
            return new LogOutUseCase(service, dispatcher);
         }
         default: {
            // Here client supplies a SimpleDateFormat and moshi a Date.
            SimpleDateFormat format = (SimpleDateFormat)this.client.get();
            Date date = (Date)this.moshi.get();
            return new WodDateInfo(format, date);
         }
      }
   }
}
