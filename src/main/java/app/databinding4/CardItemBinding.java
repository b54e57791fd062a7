/*
 * Binds a card layout's card and label to three values: a visibility flag, a click listener and
 * the label text. Each setter stores its value in a base-class field, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the changed values to the views. The constructor calls invalidateAll, which sets the
 * full-rebind bit 8, so the first pass applies all three values.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardItemBinding extends CardItemBindingBase {

    public final CardView card;
    public final TextView label;
    /**
     * Bits: 1 visibility, 2 click listener, 4 text, 8 full rebind. The -1 start value is replaced
     * by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(final DataBindingComponent component, final View root) {
        // mapBindings collects the layout's views into a two-slot array: slot 0 is the card and
        // slot 1 is the label.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private CardItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(root, component);
        this.card = (CardView) bindings[0];
        // Clears the binding marker tag that mapBindings used to find the view.
        this.card.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setVisible(final Boolean isVisible) {
        // Only the dirty bits are guarded by the lock. The field itself is read by executeBindings
        // after it has taken the bits.
        this.isVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Notifies this binding's property observers of the id for the visibility property.
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void setOnClick(final View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    @Override
    public final void setText(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(117);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one synchronized step. A setter that runs during
            // this pass therefore sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean isVisible = this.isVisible;
        final View.OnClickListener onClick = this.onClick;
        final String text = this.text;
        // 0xA means bit 2 or bit 8. For example, after setText and then setVisible with no pass in
        // between, the bits are 0x5, so visibility and text are applied and the listener is left
        // as it is.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.card.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // The same Boolean goes to both adapters, so the card's visibility and the label's
            // selected state always change in the same pass.
            BindingAdapters.setCardVisible(this.card, isVisible);
            BindingAdapters.setSelected(this.label, isVisible);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the full-rebind bit left by
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns false for every id, so values can be set only through the typed setters.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // No observable fields are registered, so no field change is handled.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
