/*
 * Declares three operations: clearing, reading the transport's client metrics, and recording a
 * long value together with a drop reason and a string.
 */
package eventstore;

public interface PersistenceCallback {
    void clear();

    com.google.android.datatransport.runtime.firebase.transport.ClientMetrics getTransportState();

    void recordEvent(long j, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason event, String str);
}
