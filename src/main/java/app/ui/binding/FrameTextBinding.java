/*
 * Gives subclasses two untyped slots, frameView and textView, and each subclass casts their
 * contents to the type it needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public Object frameView;
    public Object textView;

    public FrameTextBinding(View _root, Object _bindingComponent) {
        // This form leaves both slots null and reserves one observed local field, which
        // CardTextBinding uses for its selection LiveData.
        super(_bindingComponent, _root, 1);
    }

    public FrameTextBinding(Object _bindingComponent, View _root, FrameLayout frameView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.frameView = frameView;
        this.textView = textView;
    }
}
