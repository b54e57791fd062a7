package app.ui.binding;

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

/**
 * Dirty bits: 0x1 SelectionState LiveData in textView, 0x2 text in frameView, 0x4 full rebind.
 */
public final class CardTextBinding extends FrameTextBinding  {

    // Writes the text typed into textView2 back into frameView
    public androidx.databinding.g_2 textViewandroidTextAttrChanged = new androidx.databinding.g_2() {
        @Override
        public final void a() {
            String callbackArg_0 = c3.h_2.a(CardTextBinding.this.textView2);
            CardTextBinding binding = CardTextBinding.this;
            Object previousFrameView = binding.frameView;
            // frameView now holds a String. e() casts it back, so nothing else may be stored
            // there.
            binding.frameView = callbackArg_0;
            synchronized(binding) {
                // 0x2 makes the next pass write frameView back into textView2.
                binding.mDirtyFlags |= 0x2L;
            }
            binding.c(128);
            binding.q();
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView textView2;

    public CardTextBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // Two slots: the card at 0 and textView2 at 1, with no includes or id-mapped views.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 2, null, null));
    }

    private CardTextBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, bindingComponent);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.textView2 = (TextView) bindings[1];
        this.textView2.setTag(null);
        root.setTag(R.IdRes.dataBinding, this);
        l();
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x4;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean v(of.b_2 variable) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, @Nullable Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextView((LiveData<SelectionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextView(LiveData<SelectionState> TextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |=  0x1L; }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Precondition: textView is null or a LiveData<SelectionState>, and frameView is null or a
        // String. Anything else throws ClassCastException here.
        LiveData<SelectionState> textViewLiveData = (LiveData<SelectionState>) textView;
        String frameViewText = (String) frameView;
        SelectionState textViewLiveDataGetValue = null;
        int textViewMTextViewBackgroundColor = 0;
        int textViewMTextViewTextColor = 0;
        int resolvedBackgroundColor = 0;
        int resolvedTextColor;

        if ((dirtyFlags & 0x5L) != 0) {
            if (textViewLiveData != null) {
                // read textView.getValue()
                textViewLiveDataGetValue = (SelectionState) textViewLiveData.d();
            }
            // With no LiveData or no value, both color ids stay 0, and 0 is what gets resolved.
            if (textViewLiveDataGetValue != null) {
                textViewMTextViewBackgroundColor = textViewLiveDataGetValue.backgroundColor;
                textViewMTextViewTextColor = textViewLiveDataGetValue.textColor;
            }
            Context context = e_4.getContext();
            Object colorLock = m2.a_2.a;
            resolvedBackgroundColor = m2.a_2.d_2.a(context, textViewMTextViewBackgroundColor);
            resolvedTextColor = m2.a_2.d_2.a(e_4.getContext(), textViewMTextViewTextColor);
        } else {
            // Java's definite-assignment rule needs a value on this path, even though
            // resolvedTextColor is only read when 0x5 is set.
            resolvedTextColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setCardBackgroundColor(resolvedBackgroundColor);
            this.textView2.setTextColor(resolvedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            c3.h_2.c(this.textView2, frameViewText);
        }
        // The text listener is attached only on a full rebind (0x4), so once per l().
        if ((dirtyFlags & 0x4L) != 0) {
            c3.h_2.d(this.textView2, textViewandroidTextAttrChanged);
        }
    }
}
