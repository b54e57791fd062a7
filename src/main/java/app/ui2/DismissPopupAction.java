/*
 * Dismisses the wrapped popup each time it is invoked and returns true, serving as the Dismiss
 * action handler built in DismissSemantics.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPopupAction extends Lambda implements Function0 {
    public final PopupHandle popup;

    public DismissPopupAction(PopupHandle popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        this.popup.dismiss();
        return Boolean.TRUE;
    }
}
