/*
 * Immutable value that pairs a stored event with its database id and transport context. The
 * constructor checks its inputs, and equals, hashCode and toString follow value rules across any
 * PersistedEventBase.
 */
package eventstore;

public final class PersistedEvent extends PersistedEventBase {
    public final long id;
    public final com.google.android.datatransport.runtime.TransportContext transportContext;
    public final com.google.android.datatransport.runtime.EventInternal event;

    public PersistedEvent(long id, com.google.android.datatransport.runtime.TransportContext transportContext, com.google.android.datatransport.runtime.EventInternal event) {
        // The id is taken as is, while a null context or event throws a NullPointerException
        // naming the field, so the getters and equals never see nulls.
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final com.google.android.datatransport.runtime.EventInternal getEvent() {
        return this.event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final com.google.android.datatransport.runtime.TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEventBase) {
            PersistedEventBase persistedEventBase = (PersistedEventBase) obj;
            // Two events are equal only when id, transport context and event all match. The other
            // object is read through its getters, so other PersistedEventBase implementations can
            // also be equal.
            if (this.id != persistedEventBase.getId() || !this.transportContext.equals(persistedEventBase.getTransportContext()) || !this.event.equals(persistedEventBase.getEvent())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Uses the same scheme as EventStoreConfig: the long id is folded to an int via its two
        // halves, then each field is XORed in with a multiply by 1000003 between them, so equal
        // objects hash alike.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("PersistedEvent{id=");
        b.append(this.id);
        b.append(", transportContext=");
        b.append(this.transportContext);
        b.append(", event=");
        b.append(this.event);
        b.append("}");
        return b.toString();
    }
}
