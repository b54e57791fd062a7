/*
 * Binds a card holding an edit text and a label, with two-way text binding to a MutableLiveData of
 * String. Setters store a value, set a dirty bit and request a rebind, and executeBindings applies
 * only the parts whose bits are set. Edits flow back through textChangedListener into the
 * LiveData. LiveData changes arrive through onFieldChange and are written into the edit text on
 * the next pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class RoundUnitsEditTextBinding extends AbstractTextFieldCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {

        // The separator is found by id in slot 4; slots 0 to 3 hold the card, the inner layout,
        // the edit text and the label.
        VIEW_IDS.put(R.id.verticalUnitSeparator, 4);
    }

    public final LinearLayout view;

    /**
     * All ones until invalidateAll sets 0x8. Bits: 0x1 text LiveData, 0x2 setHintText, 0x4
     * setValueText, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;
    // Pushes the edited text back into the bound live data.
    public androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
        // When no LiveData is set, the typed text is dropped. setValue must be called on the main
        // thread, where TextWatcher callbacks run.
        @Override
        public final void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(RoundUnitsEditTextBinding.this.editText);
            MutableLiveData<String> x = RoundUnitsEditTextBinding.this.textLiveData;
            boolean scoped = x != null;

            if (scoped) {
                x.setValue(editTextString);
            }
        }
    };

    public RoundUnitsEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private RoundUnitsEditTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (EditText) bindings[2], (TextView) bindings[3]);

        this.card.setTag(null);
        this.view = (LinearLayout) bindings[1];
        this.view.setTag(null);
        this.editText.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MutableLiveData<String> t1 = this.textLiveData;
        String valueText = this.valueText;
        String hintText = this.hintText;

        String mt1 = null;
        boolean dirty0x9 = (dirtyFlags & 0x9L) != 0;

        // 0x9 covers a new or changed LiveData and a full invalidate; the value is read here and
        // written into the edit text below.
        if (dirty0x9) {
            if (t1 != null) {
                mt1 = (String) t1.getValue();
            }

        }

        ColorStateList bindingResourcesIndirect = null;
        int bindingResourcesIndirect2 = 0;

        boolean dirty0x8 = (dirtyFlags & 0x8L) != 0;

        // Styling and the text watcher are applied only on a full invalidate, so the watcher is
        // installed once per invalidateAll rather than on every pass.
        if (dirty0x8) {

            bindingResourcesIndirect = ContextCompat.getColorStateList(getRoot().getContext(),
                    R.color.velreTroStateStrokeDefault);

            bindingResourcesIndirect2 = ContextCompat.getColor(getRoot().getContext(),
                    R.color.velreTroStateBackgroundDefault);

        }

        if (dirty0x8) {
            this.card.setStrokeColor(bindingResourcesIndirect);
            this.view.setBackground(new ColorDrawable(bindingResourcesIndirect2));
            this.editText.setBackground(null);
            BindingAdapters.setEditable(this.editText, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textChangedListener);
            this.label.setBackground(null);
        }
        // setValueText stores into hintText, so its value becomes the edit text's hint:
        // setValueText("x") sets 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {
            this.editText.setHint(hintText);
        }
        if (dirty0x9) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so writing
            // back a value that came from the watcher does not start a loop.
            TextViewBindingAdapter.setText(this.editText, mt1);
        }
        // setHintText stores into valueText, so its value shows in the label: flags of 0x2 pass
        // this 0xa test but not the 0xc test above.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, valueText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTextLiveData((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeTextLiveData(MutableLiveData<String> TextLiveData, int fieldId) {
        // fieldId 0 is a change to the LiveData's value; bit 0x1 makes the next pass copy it into
        // the edit text.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // No variable is set through this generic path; values arrive through the typed setters.
        return false;
    }

    @Override
    public void setValueText(String value) {
        this.hintText = value;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    @Override
    public void setTextLiveData(MutableLiveData<String> livedata) {
        // Registering at local field 0 before storing moves the observer from any old LiveData to
        // the new one; null removes it.
        updateLiveDataRegistration(0, livedata);
        this.textLiveData = livedata;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }
    @Override
    public void setHintText(String value) {
        this.valueText = value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
}
