package eventstore;

import java.io.Closeable;

/**
 * A store of events keyed by transport context. It is Closeable, so callers must close it when
 * done.
 */
public interface EventStore extends Closeable {
    int cleanUp();

    void deleteEvents(Iterable<PersistedEventBase> iterable);

    long getNextRequestTime(yi.r_2 transportContext);

    Iterable<yi.r_2> getTransportContexts();

    boolean hasPendingEvents(yi.r_2 transportContext);

    Iterable<PersistedEventBase> loadEvents(yi.r_2 transportContext);

    PersistedEvent persist(yi.r_2 transportContext, yi.m_2 event);

    void recordEvents(Iterable<PersistedEventBase> iterable);

    void setNextRequestTime(long j, yi.r_2 transportContext);
}
