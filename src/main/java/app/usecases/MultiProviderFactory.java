/*
 * One factory class serves three bindings chosen by kind: 0 builds a MobileDeviceBundle, 1 a
 * SetSolriToDateTimeUseCase, and any other value a LakeEndpoint made by Retrofit. The second
 * constructor fixes kind at 2 for the endpoint case. secondSource is typed Object because it holds
 * a Factory for kinds 0 and 1 but the EndpointModule for kind 2.
 */
package app.usecases;

import api.LakeEndpoint;
import dagger.internal.Factory;
import app.data.SolriToMonitor;
import branodor.EndpointModule;
import workout.support.DisplayLabels;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

/**
 * Shared factory for three bindings; {@code kind} selects what {@link #get()} builds.
 */
public final class MultiProviderFactory implements Factory {
    public final int kind;
    public final Object secondSource;
    public final Provider firstSource;

    public MultiProviderFactory(Provider firstSource, Factory secondSource, int kind) {
        this.kind = kind;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    public MultiProviderFactory(EndpointModule module, Provider retrofitSource) {
        this.kind = 2;
        this.secondSource = module;
        this.firstSource = retrofitSource;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SolriToMonitor bluetoothManager = (SolriToMonitor) this.firstSource.get();
                // The stored Object is cast back to Provider only in kinds 0 and 1, where the
                // first constructor put a Factory.
                DisplayLabels displayLabels = (DisplayLabels) ((Provider) this.secondSource).get();
                return new MobileDeviceBundle(bluetoothManager, displayLabels);
            }
            case 1: {
                SolriToMonitor bluetoothManager = (SolriToMonitor) this.firstSource.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((Provider) this.secondSource).get();
                return new SetSolriToDateTimeUseCase(bluetoothManager, dispatcher);
            }
            // Each get calls retrofit.create again, and no endpoint is kept in this factory.
            default: {
                Retrofit retrofit = (Retrofit) this.firstSource.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object value = retrofit.create(LakeEndpoint.class);
                Intrinsics.checkNotNullExpressionValue(value, "retrofit.create(LakeEndpoint::class.java)");
                return (LakeEndpoint) value;
            }
        }
    }
}
