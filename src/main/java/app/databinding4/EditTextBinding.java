/*
 * Binds a card holding an EditText and a helper view to three values: text, hint and errorType.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and writes only the changed values to the views. Typing
 * in the EditText flows back through textWatcher into setText, so text is two-way, and the helper
 * view is shown only while an error type is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.BindingAdapters;

public final class EditTextBinding extends EditTextBindingBase  {
    // Bits: 1 = text, 2 = hint, 4 = errorType, 8 = invalidate all.
    public long dirtyFlags = -1L;
    /**
     * Inverse listener attached to the EditText on a full rebind; on each edit it reads the
     * current text and calls setText, which marks bit 1 and schedules another pass that writes
     * that text back to the view.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String string = TextViewBindingAdapter.getTextString(editText);
            String mSource = text;
            if (EditTextBinding.this != null) {
                EditTextBinding.this.setText(string);
            }
        }
    };

    /**
     * Maps R.id.textInputLayout to index 3 of the array mapBindings returns; the constructor asks
     * for 4 slots, so indexes 0 to 3 exist.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View helperView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 3);
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slots: 0 is the card root, 1 the EditText, 2 the helper view and 3 the TextInputLayout,
     * which is read but not kept. invalidateAll at the end sets bit 8, so the first pass writes
     * every value and attaches the watcher.
     */
    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
        editText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.helperView = (View) bindings[2];
        this.helperView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There are no child bindings, so pending work means only that some dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than OR-ing them; bit 8 alone is enough because every mask in
     * executeBindings includes 8.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No observable is registered, so there is never a field change to react to.
     */
    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed under the lock, so a setter that runs during a pass sets its
     * bit again for the next pass and the change is not lost.
     */
    @Override
    public void executeBindings() {
        boolean shouldInvalidateHelperVisibility;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        String sourceText = this.text;
        String sourceHint = this.hint;
        EditTextErrorType sourceErrorType = this.errorType;
        // Each mask is its own bit plus 8. For example, after only setHint, l is 2, so hintFlags
        // is 2 while textFlags and errorFlags are 0, and only the hint is written.
        long textFlags = 9 & l;

        long hintFlags = l & 10;
        long errorFlags = l & 12;
        // The helper view is visible exactly when errorType is non-null; a null errorType hides
        // it.
        shouldInvalidateHelperVisibility = false;
        if (errorFlags != 0L) {
            if (sourceErrorType != null) {
                shouldInvalidateHelperVisibility = true;
            }
        }

        if (hintFlags != 0L) {
            this.editText.setHint(sourceHint);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.editText, sourceText);
        }

        // Only a full rebind attaches the watcher, so it is set once after construction rather
        // than on every text change.
        if ((8 & l) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
        }
        if (errorFlags != 0L) {
            BindingAdapters.setVisible(this.helperView, shouldInvalidateHelperVisibility);
        }
    }

    /**
     * No variable can be set by id; callers use the typed setters instead.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setErrorType(EditTextErrorType errorType) {
        this.errorType = errorType;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
