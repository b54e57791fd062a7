/*
 * Keeps one rowing data handler that is built on demand and can be discarded. The handler sits in
 * a resettable lazy value tied to a reset manager. getRowingDataHandler reads it, asking the
 * injected provider when no handler is held, and clear refreshes the current handler and resets
 * the manager so that the next read asks the provider again.
 */
package app.workout.rowingdata;

import com.ixravik.domain.models.wrappers.ResettableLazy;
import com.ixravik.domain.models.wrappers.ResettableLazyKt;
import com.ixravik.domain.models.wrappers.ResettableLazyManager;

import app.workout.state.WorkoutRowingDataHandler;
import app.workout.state.WorkoutScreenData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RowingDataHandlerHolder implements RowingDataProvider {
    public final javax.inject.Provider<WorkoutRowingDataHandler> dataHandlerProvider;
    public final ResettableLazyManager resettableManager;
    public final ResettableLazy rowingDataHandler$delegate;
    /**
     * Property metadata handed to the delegate's getValue, naming the rowingDataHandler getter it
     * stands for.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RowingDataHandlerHolder.class), "rowingDataHandler", "getRowingDataHandler()Lcom/ixravik/featureworkoutscreens/handlers/WorkoutRowingDataHandler;"))};

    public RowingDataHandlerHolder(javax.inject.Provider<WorkoutRowingDataHandler> dataHandlerProvider) {
        Intrinsics.checkNotNullParameter(dataHandlerProvider, "dataHandlerProvider");
        this.dataHandlerProvider = dataHandlerProvider;
        // The manager is passed to resettableLazy below, and clear resets the lazy value through
        // it.
        this.resettableManager = ResettableLazyKt.resettableManager();
        // Creates the handler again on first access after each reset.
        final class DataHandlerInitializer extends Lambda implements Function0 {
            public DataHandlerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each invocation asks the provider, so a rebuilt handler is whatever the provider
                // returns at that moment.
                return (WorkoutRowingDataHandler) RowingDataHandlerHolder.this.dataHandlerProvider.get();
            }
        }
        this.rowingDataHandler$delegate = ResettableLazyKt.resettableLazy(this.resettableManager, new DataHandlerInitializer());
    }

    @Override // app.workout.rowingdata.RowingDataProvider
    public final WorkoutScreenData getRowingDataHandler() {
        Object value = this.rowingDataHandler$delegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(value, "<get-rowingDataHandler>(...)");
        return (WorkoutScreenData) value;
    }

    @Override // app.workout.rowingdata.RowingDataProvider
    public final void clear() {
        // Reads through the delegate, so calling clear before any access first builds a handler
        // and then refreshes it.
        Object value = this.rowingDataHandler$delegate.getValue(this, $$delegatedProperties[0]);
        Intrinsics.checkNotNullExpressionValue(value, "<get-rowingDataHandler>(...)");
        ((WorkoutScreenData) value).refresh();
        // Resetting only after the refresh makes sure the handler being discarded is the one
        // refreshed, not a newly built one.
        this.resettableManager.reset();
    }
}
