/*
 * Produces one of four objects from a single provider, chosen by kind. These are a SignalR
 * HubConnection that authenticates with the lake access token, a PermissionHandler, an
 * AuthTokenStore over SharedPreferences, or a WorkoutConfigurationProvider. Any kind above 2 takes
 * the last branch. Each get call builds a new object.
 */
package app.di4;

import access.PermissionHandler;

import android.content.SharedPreferences;

import com.microsoft.signalr.HttpHubConnectionBuilder;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import app.core2.AuthTokenStore;

import app.data.AccountStore;
import app.data.WorkoutCellLayoutStore;

import app.permission.PermissionNameMapper;

import app.data2.WorkoutConfigurationProvider;

public final class LakeHubConnectionFactory implements mp.c_2 {
   public final int kind;
   public final xq.a_2 dependency;

   public LakeHubConnectionFactory(xq.a_2 dependency, int kind) {
      this.kind = kind;
      this.dependency = dependency;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            AccountStore preferences = (AccountStore)this.dependency.get();
            kr.j_2.f(preferences, "preferences");
            HttpHubConnectionBuilder builder = HubConnectionBuilder.create("https://host-one.example/hub");
            // LakeAccessTokenProvider.get reads getLakeAccessToken only when it is called, so the
            // token is not fixed when the connection is built.
            LakeAccessTokenProvider tokenSupplier = new LakeAccessTokenProvider(preferences);
            // build only creates the connection; it is returned unstarted.
            HubConnection connection = builder.withAccessTokenProvider(new xp.a_2<>(tokenSupplier)).build();
            kr.j_2.e(connection, "create(BuildConfig.LAKE_HUB_URL)\n            .withAccessTokenProvider(Single.defer { Single.just(preferences.getLakeAccessToken()) })\n            .build()");
            return connection;
         }
         case 1: {
            PermissionNameMapper mapper = (PermissionNameMapper)this.dependency.get();
            return new PermissionHandler(mapper);
         }
         case 2: {
            SharedPreferences sharedPreferences = (SharedPreferences)this.dependency.get();
            return new AuthTokenStore(sharedPreferences);
         }
         default: {
            WorkoutCellLayoutStore layoutStore = (WorkoutCellLayoutStore)this.dependency.get();
            return new WorkoutConfigurationProvider(layoutStore);
         }
      }
   }
}
