/*
 * Shared base for two layouts that both show title, subtitle and value text. One layout adds a
 * CardView and the other adds three nested edit-text bindings. Each constructor fills the fields
 * its layout has, and cardView holds either the card or the first filter binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    // Card view in the card layout, first filter row in the filter layout
    @Nullable
    public final Object cardView;
    @Nullable
    public Object rpmFilter;
    @Nullable
    public Object hrFilter;

    public SummaryCardBinding(Object _bindingComponent, View _root
        , TextView titleView, TextView subtitleView, TextView valueView, CardView summaryCard) {
        // In the card form there are no nested bindings to observe, so zero local fields are
        // reserved and rpmFilter and hrFilter stay null.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.cardView = summaryCard;
    }

    public SummaryCardBinding(Object _bindingComponent, View _root
        , TextView titleView, TextView subtitleView, AbstractEditTextBinding firstFilter, AbstractEditTextBinding rpmFilter, AbstractEditTextBinding hrFilter, TextView valueView) {
        // The filter form reserves three local fields, one per nested filter binding, and stores
        // the first filter in cardView.
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = firstFilter;
        this.rpmFilter = rpmFilter;
        this.hrFilter = hrFilter;
        this.valueView = valueView;
    }

}
