/*
 * Factory whose get pulls a GraphPaceController from the provider given at construction and
 * returns it unchanged. Nothing is stored between calls, so each get asks the provider again.
 */
package app.provider2;

import app.di2.ServiceFactory;

import kr.Intrinsics;

import mp.Factory;

import workout.table.GraphPaceController;

public final class GraphSwitcherControllerProvider implements Factory {
    public final xq.Provider<GraphPaceController> provider;

    public GraphSwitcherControllerProvider(ServiceFactory serviceFactory) {
        this.provider = serviceFactory;
    }

    @Override
    public final Object get() {
        GraphPaceController graphSwitcherController = this.provider.get();
        int defaultIndex = IndexDefaults.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(graphSwitcherController, "graphSwitcherController");
        return graphSwitcherController;
    }
}
