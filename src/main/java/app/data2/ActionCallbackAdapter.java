package app.data2;

import com.microsoft.signalr.Action1;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function receive SignalR Action1 events; each event is passed on unchanged.
 */
public final class ActionCallbackAdapter implements Action1 {
    public final Function1 handler;

    public ActionCallbackAdapter(LakeHubRepositoryImpl.MessageHandler messageHandler) {
        this.handler = messageHandler;
    }

    @Override
    public final void invoke(Object obj) {
        this.handler.invoke(obj);
    }
}
