/*
 * Abstract value type for a persisted event that exposes its event, numeric id and transport
 * context through three abstract getters.
 */
package eventstore;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEventBase {
    public abstract com.google.android.datatransport.runtime.EventInternal getEvent();

    public abstract long getId();

    public abstract com.google.android.datatransport.runtime.TransportContext getTransportContext();
}
