/*
 * Base for bindings whose root is a LinearLayout, kept in container. The 0 passed to
 * ViewDataBinding means no observed local fields.
 */
package app.connect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    public LinearLayoutBinding(View view, LinearLayout view2, Object obj) {
        super(obj, view, 0);
        this.container = view2;
    }
}
