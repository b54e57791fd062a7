/*
 * Runs as a no-argument callback that, only when shouldDismiss is set, asks the popup's swipeable
 * state whether moving to SheetValue.Closed is allowed. On approval it launches ClosePopupEffect
 * on the main scope, and it returns Unit either way.
 */
package app.ui2;

import app.core.MainCoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClosed extends Lambda implements Function0 {
    public final boolean shouldDismiss;
    public final PopupState state;
    public final MainCoroutineScope scope;

    public DismissOnClosed(boolean shouldDismiss, PopupState state, MainCoroutineScope scope) {
        super(0);
        this.shouldDismiss = shouldDismiss;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        if (this.shouldDismiss) {
            PopupState popupState = this.state;
            // The confirmStateChange veto runs before the launch, so a refusal never starts the
            // close effect.
            if (popupState.swipeableState.confirmStateChange.invoke(SheetValue.Closed).booleanValue()) {
                MainCoroutineScope scope = this.scope;
                ClosePopupEffect effect = new ClosePopupEffect(popupState, null);
                CoroutineBuilders.launch(scope, null, 0, effect, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
