/*
 * No-op default for WebViewErrorClient.onPageFinishedAction, so onPageFinished can invoke that
 * field before a real action is set.
 */
package app.click2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPageFinishedAction extends Lambda implements Function0 {
    public static final DefaultPageFinishedAction INSTANCE = new DefaultPageFinishedAction();

    public DefaultPageFinishedAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
