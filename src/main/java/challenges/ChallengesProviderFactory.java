/*
 * One Dagger factory class serves three bindings, picked by kind: 0 builds a ChallengesNavigator,
 * 1 an AppFileLocator, and any other value an AuthService created by Retrofit. The dependency
 * field holds a second Provider for kinds 0 and 1, but the RemoteModule itself for kind 2, so
 * get() casts it differently per branch.
 */
package challenges;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.api.service.AuthService;
import app.main.MainNavigator;
import app.storage.AppFileLocator;

import dagger.internal.Factory;

import database.files.DatabaseFileInfo;

import javax.inject.Provider;

import remote.RemoteModule;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ChallengesProviderFactory implements Factory {
    // Selects which dependency get() builds
    public final int kind;
    public final Object dependency;
    public final Provider provider;

    /**
     * Used for kinds 0 and 1, with the second provider kept in dependency.
     */
    public ChallengesProviderFactory(Provider provider, Provider provider2, int i) {
        this.kind = i;
        this.provider = provider;
        this.dependency = provider2;
    }

    /**
     * Kind 2 keeps the module itself in dependency and the Retrofit provider in provider.
     */
    public ChallengesProviderFactory(RemoteModule apiModule, Provider provider) {
        this.kind = 2;
        this.dependency = apiModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ChallengesNavigator((Fragment) this.provider.get(), (MainNavigator) ((Provider) this.dependency).get());
            case 1:
                return new AppFileLocator((Context) this.provider.get(), (DatabaseFileInfo) ((Provider) this.dependency).get());
            default:
                RemoteModule apiModule = (RemoteModule) this.dependency;
                Retrofit retrofit = (Retrofit) this.provider.get();
                // Dereferences the module, so a null module throws NullPointerException here.
                apiModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit builds an implementation of the AuthService interface from its
                // annotations.
                Object create = retrofit.create(AuthService.class);
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthorizationEndpoint::class.java)");
                return (AuthService) create;
        }
    }
}
