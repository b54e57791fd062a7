/*
 * Holds a button and a constraint layout for a layout binding that tracks no observable fields, so
 * it passes zero as the observable count to the base binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final Button button;

    public final ConstraintLayout layout;

    public ButtonLayoutBinding(View view, Button button, ConstraintLayout layout, Object component) {
        super(component, view, 0);
        this.button = button;
        this.layout = layout;
    }
}
