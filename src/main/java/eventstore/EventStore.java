/*
 * Declares the storage contract for transport events: persisting an event under a transport
 * context; loading, recording and deleting persisted events; checking a context for pending
 * events; reading and setting its next request time; and a cleanUp that returns an int. Extending
 * Closeable lets callers release a store with try-with-resources.
 */
package eventstore;

import java.io.Closeable;

public interface EventStore extends Closeable {
    int cleanUp();

    void deleteEvents(Iterable<PersistedEventBase> iterable);

    long getNextRequestTime(com.google.android.datatransport.runtime.TransportContext transportContext);

    Iterable<com.google.android.datatransport.runtime.TransportContext> getTransportContexts();

    boolean hasPendingEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

    Iterable<PersistedEventBase> loadEvents(com.google.android.datatransport.runtime.TransportContext transportContext);

    PersistedEvent persist(com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event);

    void recordEvents(Iterable<PersistedEventBase> iterable);

    void setNextRequestTime(long j, com.google.android.datatransport.runtime.TransportContext transportContext);
}
