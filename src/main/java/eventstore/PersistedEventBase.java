package eventstore;

import com.google.auto.value.AutoValue;

/**
 * AutoValue base type. PersistedEvent, which persist returns, is the concrete implementation.
 */
@AutoValue
public abstract class PersistedEventBase {
    public abstract yi.m_2 getEvent();

    public abstract long getId();

    public abstract yi.r_2 getTransportContext();
}
