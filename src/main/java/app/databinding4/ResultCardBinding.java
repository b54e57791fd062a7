/*
 * Binds a clickable card with two text lines and a highlighted state. Four setters each set one
 * dirty bit and request a rebind. executeBindings then updates only the views tied to the set
 * bits. Bit 0x10 is a full refresh that forces every group to update. A highlighted value drives
 * both the card and the selected state of the two texts.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixravik.ergdata.R;

public final class ResultCardBinding extends TwoLineTextBindingBase {

    /**
     * Bits: 0x1 highlighted, 0x2 onClick, 0x4 firstLine, 0x8 secondLine and 0x10 full refresh.
     */
    public long dirtyFlags = -1L;
    public final CardView card;

    public final ConstraintLayout container;

    public ResultCardBinding(DataBindingComponent component, View view) {
        // Four slots: the card root at 0, the inner container at 1, the second text at 2 and the
        // first text at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ResultCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The first text comes from slot 3 and the second from slot 2, in reverse order to their
        // parameter position.
        super(component, view, (TextView) bindings[3], (TextView) bindings[2]);
        this.firstText.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-refresh bit alone, replacing any pending bits; all groups still
            // update because every mask includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int changeLocalId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setHighlighted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change by its property id so that observers of this binding hear of it,
        // then schedules a rebind.
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondLine = null;
        java.lang.Boolean highlighted = null;
        java.lang.String firstLine = null;
        android.view.View.OnClickListener onClick = null;

        highlighted = this.highlighted;
        onClick = this.onClick;
        firstLine = this.firstLine;
        secondLine = this.secondLine;

        // Mask 0x12 is onClick or full refresh. For example, after only setOnClick the flags are
        // 0x2: 0x2 & 0x12 is non-zero, so the listener is set, while 0x2 & 0x11 is 0, so the
        // highlight is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // The click listener goes on the inner container, not on the card root; a null
            // listener is passed through as null.
            this.container.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // One highlighted value drives the selected state of both texts and the card, and a null
            // value goes to the adapters as it is.
            BindingAdapters.setSelected(this.firstText, highlighted);
            BindingAdapters.setCardVisible(this.card, highlighted);
            BindingAdapters.setSelected(this.secondText, highlighted);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 is firstLine or full refresh.
            TextViewBindingAdapter.setText(this.firstText, firstLine);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is secondLine or full refresh.
            TextViewBindingAdapter.setText(this.secondText, secondLine);
        }
    }
}
