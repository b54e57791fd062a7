/*
 * Returns one of four new objects on each get, selected by index: a WodHolder, a
 * SplitTableSizeFromResources, a FragmentViewModelBinder or an OpensourceLibrariesViewModel, each
 * built from the value of the one wrapped provider.
 */
package app.usecases;

import android.content.Context;
import ui.fragment.FragmentViewModelBinder;
import app.labels.SplitTableSizeFromResources;
import quadevex.OpensourceLibrariesViewModel;

public final class ProviderFactory2 implements mp.c_2 {
    public final int index;
    public final xq.a_2 provider;

    public ProviderFactory2(mp.c_2 provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any index other than 0, 1 or 2, including negatives, takes the default branch, so the
        // wrapped value must then be a LibsListUseCase or the cast throws.
        switch (this.index) {
            case 0:
                WorkoutOfTheDayFlow workoutOfTheDayFlow = (WorkoutOfTheDayFlow) this.provider.get();
                return new WodHolder(workoutOfTheDayFlow);
            case 1:
                Context context = (Context) this.provider.get();
                return new SplitTableSizeFromResources(context);
            case 2:
                androidx.fragment.app.o fragment = (androidx.fragment.app.o) this.provider.get();
                return new FragmentViewModelBinder(fragment);
            default:
                LibsListUseCase libsListUseCase = (LibsListUseCase) this.provider.get();
                return new OpensourceLibrariesViewModel(libsListUseCase);
        }
    }
}
