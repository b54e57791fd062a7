/*
 * When focus moves to an EditText, compares the field's bottom edge, mapped into the binder's
 * container coordinates, with the top of the binder's button. If the field reaches below the
 * button, smoothly scrolls the container's first NestedScrollView child down by the overlap. It
 * reads the binder's fields on every callback, so it acts only while both are set, between attach
 * and detach.
 */
package app.focusscroll;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.SequencesKt;

public final class FocusScrollListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FocusScrollBinder binder;

    public FocusScrollListener(FocusScrollBinder focusScrollBinder) {
        this.binder = focusScrollBinder;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        FocusScrollBinder focusScrollBinder = this.binder;
        if (newFocus instanceof EditText) {
            View view = focusScrollBinder.focusedButton;
            if (view != null) {
                // getTop is measured from the button's own parent.
                int buttonTop = view.getTop();
                Rect rect = new Rect();
                newFocus.getDrawingRect(rect);
                ViewGroup container = focusScrollBinder.scrollContainer;
                if (container != null) {
                    // Maps the field's local drawing rect into the container's coordinates; with
                    // no container, the rect stays in the field's local coordinates.
                    container.offsetDescendantRectToMyCoords(newFocus, rect);
                }
                int fieldBottom = rect.bottom;
                // Scroll so the focused field's bottom clears the button's top.
                if (buttonTop < fieldBottom) {
                    ViewGroup viewGroup = focusScrollBinder.scrollContainer;
                    if (viewGroup != null) {
                        // Searches only the container's direct children and takes the first
                        // NestedScrollView; if there is none, nothing scrolls.
                        NestedScrollView nestedScrollView = (NestedScrollView) SequencesKt.firstOrNull(SequencesKt.filter(ViewGroupKt.getChildren(viewGroup), NestedScrollViewMatcher.INSTANCE));
                        if (nestedScrollView != null) {
                            // Example: button top 800 and field bottom 950 scroll the view down by
                            // 150 pixels.
                            nestedScrollView.smoothScrollBy(0, fieldBottom - buttonTop);
                        }
                    }
                }
            }
        }
    }
}
