/*
 * Configures a popup's semantics: on the receiver it stores a fresh marker value under one of the
 * listed semantics properties and registers a Dismiss accessibility action that closes the popup
 * through DismissPopupAction.
 */
package app.ui2;

import app.semantics.AccessibilityAction;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissSemantics extends Lambda implements Function1 {
    public final PopupHandle popup;

    public DismissSemantics(PopupHandle popup) {
        super(1);
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object object) {
        // A receiver of any other type fails this cast, and a null one is rejected by the
        // following check.
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProperties.markerKey.setValue(semantics, SemanticsProperties.properties[3], new SemanticsValue());

        DismissPopupAction action = new DismissPopupAction(this.popup);
        semantics.set(SemanticsActions.Dismiss, new AccessibilityAction<>(null, action));
        return Unit.INSTANCE;
    }
}
