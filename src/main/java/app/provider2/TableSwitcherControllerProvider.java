/*
 * Factory whose get fetches a TablePaceController from the provider passed to the constructor and
 * returns it unchanged. No instance is kept between calls, so each get goes back to the provider.
 */
package app.provider2;

import app.data2.EndpointProvider;

import kr.Intrinsics;

import mp.Factory;

import workout.table.TablePaceController;

public final class TableSwitcherControllerProvider implements Factory {
    public final xq.Provider<TablePaceController> provider;

    public TableSwitcherControllerProvider(EndpointProvider endpointProvider) {
        this.provider = endpointProvider;
    }

    @Override
    public final Object get() {
        TablePaceController tableSwitcherController = this.provider.get();
        int defaultIndex = IndexDefaults.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tableSwitcherController, "tableSwitcherController");
        return tableSwitcherController;
    }
}
