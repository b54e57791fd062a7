/*
 * No-op function that WebViewErrorClient uses as its onError until another is assigned. Invoking
 * it only returns Unit.
 */
package app.click2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultErrorAction extends Lambda implements Function0 {
    public static final DefaultErrorAction INSTANCE = new DefaultErrorAction();

    public DefaultErrorAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
