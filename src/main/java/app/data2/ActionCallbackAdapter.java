/*
 * Bridges a Kotlin one-argument function to the SignalR Action1 callback, passing each value to
 * the handler and ignoring its result.
 */
package app.data2;

import com.microsoft.signalr.Action1;

import kotlin.jvm.functions.Function1;

public final class ActionCallbackAdapter<T> implements Action1<T> {
    public final Function1<T, ?> handler;

    public ActionCallbackAdapter(Function1<T, ?> messageHandler) {
        this.handler = messageHandler;
    }

    @Override
    public final void invoke(T obj) {
        this.handler.invoke(obj);
    }
}
