/*
 * Resolves both handles on every get() call and picks the type to construct from the fixed id,
 * casting each handle's value to the type that constructor expects.
 */
package app.usecases;

import app.data.SolriToMonitor;
import app.presenters.GardaLioPresenter;
import navigation.FragmentNavigatorImpl;
import navigator.MainNavigator;

/**
 * Builds the object selected by id from the values of two providers.
 */
public final class GenericFlowFactory implements mp.c_2 {
    /**
     * 0 and 1 pick specific types; any other value, negative included, falls through to
     * FragmentNavigatorImpl.
     */
    public final int id;

    public final xq.a_2 firstProvider;

    public final xq.a_2 secondProvider;

    public GenericFlowFactory(xq.a_2 firstProvider, xq.a_2 secondProvider, int id) {
        super();
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // A handle yielding the wrong type fails here with ClassCastException on the first get()
        // call, not when the factory is built.
        switch (id) {
            case 0:
            {
                return new BluetoothScanFlow((SolriToMonitor) this.firstProvider.get(), (cu.b0_2) this.secondProvider.get());
            }
            case 1:
            {
                return new GardaLioPresenter((androidx.fragment.app.o) this.firstProvider.get(), (MainNavigator) this.secondProvider.get());
            }
            default:
            {
                return new FragmentNavigatorImpl((androidx.fragment.app.o) this.firstProvider.get(), (MainNavigator) this.secondProvider.get());
            }
        }
    }
}
