package app.usecases;

import app.main.MainNavigator;
import app.domain.LakeHubRepository;
import seldelio.TimePacePickerFragmentNavigator;

/**
 * Index 0 builds ObserveLakeHubUseCase from a repository and a dispatcher. Any other index builds
 * the navigator from an activity and a MainNavigator.
 */
public final class UseCaseProvider implements dagger.internal.Factory {
    public final int index;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * index comes last here, after both providers.
     */
    public UseCaseProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                LakeHubRepository repository = (LakeHubRepository) firstProvider.get();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) secondProvider.get();
                return new ObserveLakeHubUseCase(repository, dispatcher);
            default:
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) firstProvider.get();
                MainNavigator navigator = (MainNavigator) secondProvider.get();
                return new TimePacePickerFragmentNavigator(activity, navigator);
        }
    }
}
