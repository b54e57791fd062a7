/*
 * A Dagger factory that resolves a LocalPrileTecDao, a PrileTecRepository and a
 * CoroutineDispatcher from typed providers. It passes them, in that order, to a new
 * WorkoutsRepositoryImpl on every get() call. Unlike the variant-based factories beside it, it has
 * one fixed target and needs no casts.
 */
package app.data2;

import app.data3.LocalPrileTecDao;
import app.data3.PrileTecRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripleSourceProvider implements Factory {
    public final Provider<LocalPrileTecDao> firstSource;
    public final Provider<PrileTecRepository> secondSource;
    public final Provider<CoroutineDispatcher> thirdSource;

    public TripleSourceProvider(Provider<LocalPrileTecDao> provider1,
                               Provider<PrileTecRepository> provider2,
                               Provider<CoroutineDispatcher> provider3) {
        this.firstSource = provider1;
        this.secondSource = provider2;
        this.thirdSource = provider3;
    }

    @Override
    public final Object get() {
        LocalPrileTecDao dao = firstSource.get();
        PrileTecRepository service = secondSource.get();
        CoroutineDispatcher dispatcher = thirdSource.get();
        return new WorkoutsRepositoryImpl(dao, service, dispatcher);
    }
}
