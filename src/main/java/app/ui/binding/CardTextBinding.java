/*
 * Binds a MaterialCardView and its TextView in both directions. The card and text colours follow a
 * LiveData<SelectionState> held in the inherited textView slot. The text shows the inherited
 * frameView value, which the inverse listener overwrites with what the user types. The listener
 * and the LiveData callback only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes a snapshot of the bits and updates only the views those bits select. Bit 0x1 marks a
 * selection change, 0x2 a text change and 0x4 a full rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import interval.SelectionState;

public final class CardTextBinding extends FrameTextBinding  {

    // Writes the text typed into textView2 back into frameView
    public androidx.databinding.InverseBindingListener textViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString reads the current text as a String, and bit 0x2 then makes the next
            // pass write that same string back through setText.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(CardTextBinding.this.textView2);
            CardTextBinding binding = CardTextBinding.this;
            Object previousFrameView = binding.frameView;
            binding.frameView = callbackArg_0;
            // The lock stops executeBindings from clearing mDirtyFlags at the same moment, so this
            // bit cannot be lost.
            synchronized(binding) {
                binding.mDirtyFlags |= 0x2L;
            }
            binding.notifyPropertyChanged(128);
            binding.requestRebind();
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView textView2;

    /**
     * mapBindings walks root and fills two slots, the card at 0 and the text at 1, with no
     * includes or id-only views.
     */
    public CardTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, bindingComponent);
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.cardView.setTag(null);
        this.textView2 = (TextView) bindings[1];
        this.textView2.setTag(null);
        setRootTag(root);
        // Starting from 0x4 makes the first pass set the colours, set the text and attach the
        // watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing is enough, because 0x4 alone matches every mask in
            // executeBindings (0x5, 0x6 and 0x4).
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the selection LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextView((LiveData<SelectionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextView(LiveData<SelectionState> TextView, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 so that the next pass re-reads the
        // value and recolours.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x1L; }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set while the views are being
        // updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<SelectionState> textViewLiveData = (LiveData<SelectionState>) textView;
        String frameViewText = (String) frameView;
        SelectionState textViewLiveDataGetValue = null;
        int textViewMTextViewBackgroundColor = SelectionState.Unselected.backgroundColor;
        int textViewMTextViewTextColor = SelectionState.Unselected.textColor;
        int resolvedBackgroundColor = 0;
        int resolvedTextColor;

        // 0x5 covers a selection change (0x1) and a full rebind (0x4). For example, a new
        // SelectionState sets 0x1: 0x1 & 0x5 is nonzero, so the colours are redone, while 0x1 &
        // 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // Observes the selection state as local field 0, so a later value re-colours the card.
            updateLiveDataRegistration(0, textViewLiveData);
            if (textViewLiveData != null) {
                // read textView.getValue()
                textViewLiveDataGetValue = (SelectionState) textViewLiveData.getValue();
            }
            // With no LiveData or no value, both color ids stay those of Unselected.
            if (textViewLiveDataGetValue != null) {
                textViewMTextViewBackgroundColor = textViewLiveDataGetValue.backgroundColor;
                textViewMTextViewTextColor = textViewLiveDataGetValue.textColor;
            }
            Context context = getRoot().getContext();
            // ContextCompat.getColor turns the colour resource ids taken from SelectionState into
            // ARGB values.
            resolvedBackgroundColor = androidx.core.content.ContextCompat.getColor(context, textViewMTextViewBackgroundColor);
            resolvedTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), textViewMTextViewTextColor);
        } else {
            resolvedTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setCardBackgroundColor(resolvedBackgroundColor);
            this.textView2.setTextColor(resolvedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers a frameView change (0x2) and a full rebind (0x4).
            TextViewBindingAdapter.setText(this.textView2, frameViewText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, not on each text change.
            TextViewBindingAdapter.setTextWatcher(this.textView2, null, null, null, textViewandroidTextAttrChanged);
        }
    }
}
