package eventstore;

/**
 * Lets callers clear state, read the transport state, and record an event along with a long and a
 * string.
 */
public interface PersistenceCallback {
    void clear();

    cj.a_2 getTransportState();

    void recordEvent(long j, cj.c_2.a_2 event, String str);
}
