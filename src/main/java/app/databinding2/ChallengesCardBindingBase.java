/*
 * Holds the challenges card's text, learn-more button and included header binding for the subclass
 * that fills them. The 1 passed to ViewDataBinding reserves one observed local field, which the
 * subclass uses for the header.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChallengesCardBindingBase extends ViewDataBinding {
    public final HeaderWidgetBindingBase header;
    public final Button learnMoreButton;
    public final TextView text;

    public ChallengesCardBindingBase(Object _bindingComponent, View _root, TextView text, Button learnMoreButton, HeaderWidgetBindingBase header) {
        super(_bindingComponent, _root, 1);
        this.text = text;
        this.learnMoreButton = learnMoreButton;
        this.header = header;
    }
}
