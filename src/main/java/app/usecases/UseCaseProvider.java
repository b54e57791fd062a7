/*
 * Creates, by index, either an ObserveLakeHubUseCase from a repository and a dispatcher or a
 * TimePacePickerFragmentNavigator from the first provider's value and a MainNavigator. The two
 * providers are used in the same positions for both.
 */
package app.usecases;

import navigation.MainNavigator;
import app.domain.LakeHubRepository;
import seldelio.TimePacePickerFragmentNavigator;

public final class UseCaseProvider implements mp.c_2 {
    public final int index;
    public final xq.a_2 firstProvider;
    public final xq.a_2 secondProvider;

    public UseCaseProvider(xq.a_2 firstProvider, xq.a_2 secondProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Index 0 reads a LakeHubRepository and then a dispatcher; every other index, negatives
        // included, takes the default branch, and each get builds a new object.
        switch (index) {
            case 0:
                LakeHubRepository repository = (LakeHubRepository) firstProvider.get();
                cu.b0_2 dispatcher = (cu.b0_2) secondProvider.get();
                return new ObserveLakeHubUseCase(repository, dispatcher);
            default:
                androidx.fragment.app.o activity = (androidx.fragment.app.o) firstProvider.get();
                MainNavigator navigator = (MainNavigator) secondProvider.get();
                return new TimePacePickerFragmentNavigator(activity, navigator);
        }
    }
}
