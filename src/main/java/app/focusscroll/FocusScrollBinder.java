/*
 * Stores a scroll container and a button, and registers one global focus-change listener on the
 * container's view tree so focus moves can scroll fields out from behind the button. detach
 * removes that same listener instance and clears both references, which the listener reads on
 * every callback.
 */
package app.focusscroll;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

public final class FocusScrollBinder {
    public ViewGroup scrollContainer;
    public View focusedButton;
    /**
     * Created once per binder, so the instance detach removes is the one attach added.
     */
    public final FocusScrollListener focusListener = new FocusScrollListener(this);

    public final void attach(ViewGroup scrollContainer, Button focusedButton) {
        this.scrollContainer = scrollContainer;
        this.focusedButton = focusedButton;
        // With a null container the references are still stored, but no listener is registered.
        if (scrollContainer != null) {
            ViewTreeObserver viewTreeObserver = scrollContainer.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalFocusChangeListener(this.focusListener);
            }
        }
    }

    public final void detach() {
        ViewTreeObserver viewTreeObserver;
        ViewGroup viewGroup = this.scrollContainer;
        if (viewGroup != null && (viewTreeObserver = viewGroup.getViewTreeObserver()) != null) {
            viewTreeObserver.removeOnGlobalFocusChangeListener(this.focusListener);
        }
        // With focusedButton null, a late callback from the listener does nothing.
        this.scrollContainer = null;
        this.focusedButton = null;
    }
}
