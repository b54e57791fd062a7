/*
 * Binds a note EditText and a trailing icon to LiveData held in the base class, in both
 * directions. The setters for textLive, visibleLive and enabledLive register each LiveData under
 * local ids 0, 1 and 2 and set bits 1, 2 and 4. Later changes to those LiveData reach
 * onFieldChange with the same ids and set the same bits. executeBindings rewrites the text,
 * visibility and enabled state, and on a full refresh (bit 16) it also attaches the length limit,
 * the text watcher and the icon's click handler. Typing flows back through NoteTextListener into
 * textLive, and tapping the icon runs onClear.
 */
package app.workoutlog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.ergdata.R;

import app.click.IndexClickListener;
import app.binding2.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
public final class WorkoutLogDetailsNoteBinding extends SearchFieldBaseBinding implements IndexClickListener.Callback {

    /**
     * Slots 3 and 4 are found by id; slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Inverse-binding listener, created in the constructor and attached to inputField on the first
     * full pass.
     */
    public NoteTextListener noteTextListener;
    /**
     * Reports icon taps back through onIndexClicked.
     */
    public final IndexClickListener clickHandler;
    /**
     * Bits: 1 textLive, 2 visibleLive, 4 enabledLive, 8 onClear, 16 full refresh; invalidateAll in
     * the constructor replaces the initial all-set value with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textItemWorkoutLogDetailsNote, 3);
        sViewsWithIds.put(R.id.barrierItemWorkoutLogDetailsNote, 4);
    }

    public WorkoutLogDetailsNoteBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 2 is the EditText and slot 1 the icon, both handed to the base constructor; slot 0 is
     * the root layout.
     */
    private WorkoutLogDetailsNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (EditText) bindings[2],
                (ImageView) bindings[1]
        );

        // Must exist before invalidateAll below, because the first pass attaches it to inputField.
        noteTextListener = new NoteTextListener();

        Barrier barrierItemWorkoutLogDetailsNote = (Barrier) bindings[4];
        TextView textItemWorkoutLogDetailsNote = (TextView) bindings[3];
        inputField.setTag(null);
        clearIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Also built before invalidateAll, because the first pass sets it as the icon's click
        // listener; 1 is the id given to the listener together with this callback.
        clickHandler = new IndexClickListener(this, 1);

        invalidateAll();
    }

    /**
     * Ignores the position and calls onClear if one is set; because the field is read at tap time,
     * a new onClear needs no rebind.
     */
    @Override
    public final void onIndexClicked(int position) {
        if (this.onClear != null) {
            this.onClear.invoke();
        }
    }

    @Override
    public final void setEnabledLive(LiveData<Boolean> enabledLive) {
        // Registering under id 2 routes later changes of this LiveData through onFieldChange to
        // onChangeEnabledLive.
        updateLiveDataRegistration(2, enabledLive);
        this.enabledLive = enabledLive;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setOnClear(Function0 onClear) {
        this.onClear = onClear;
        synchronized (this) {
            // No mask in executeBindings tests bit 8; the click path reads onClear directly.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step lets LiveData changes during this pass
        // mark their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        androidx.lifecycle.MutableLiveData<String> textLive = this.textLive;
        LiveData<Boolean> visibleLive = this.visibleLive;
        LiveData<Boolean> enabledLive = this.enabledLive;

        String text = null;
        boolean enabled = false;
        boolean notVisible = false;

        // Mask 17 is 16 | 1, so the text is read from textLive only when it changed or on a full
        // refresh; a null textLive leaves text null.
        if ((dirtyFlags & 17) != 0) {
            if (textLive != null) {
                text = textLive.getValue();
            }
        }

        if ((dirtyFlags & 18) != 0) {
            // A null LiveData or a null value unboxes to false, so notVisible becomes true.
            notVisible = !safeUnbox(visibleLive != null ? visibleLive.getValue() : null);
        }

        Drawable flagDrawable = null;

        // Mask 20 is 16 | 4. A null enabledLive or a null value leaves enabled false.
        if ((dirtyFlags & 20) != 0) {
            if (enabledLive != null) {
                enabled = safeUnbox(enabledLive.getValue());
            }
            if ((dirtyFlags & 20) != 0) {
                if (enabled) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            // When enabled the icon shows ic_check, and when disabled it shows ic_create_note; the
            // drawable is loaded through the icon's context.
            flagDrawable = ContextCompat.getDrawable(
                    clearIcon.getContext(),
                    enabled ? R.drawable.ic_check : R.drawable.ic_create_note
            );
        }


        // Disabling turns off clicks and focus, including focus by touch, so the field cannot take
        // focus.
        if ((dirtyFlags & 20) != 0) {
            inputField.setClickable(enabled);
            inputField.setFocusable(enabled);
            inputField.setFocusableInTouchMode(enabled);
            clearIcon.setImageDrawable(flagDrawable);
        }

        // Bit 16 only: the 1000-character limit, the text watcher and the click listener are
        // attached on a full refresh, not on each value change.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setMaxLength(inputField, 1000);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, noteTextListener);
            clearIcon.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 17) != 0) {
            // Text that came from typing returns here after it goes through textLive and sets bit
            // 1.
            TextViewBindingAdapter.setText(inputField, text);
        }

        if ((dirtyFlags & 18) != 0) {
            // BindingAdapters.setHidden receives the inverted visible flag.
            BindingAdapters.setHidden(inputField, notVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bit 8 from setOnClear, even though no
            // mask in executeBindings acts on that bit.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of masks 17, 18 and 20, so this one bit refreshes every value and also
            // runs the one-time setup.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls: 0 is text, 1 is visible, 2 is
        // enabled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTextLive(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId
                );
            case 1:
                return onChangeVisibleLive(
                        (LiveData) object,
                        fieldId
                );
            case 2:
                return onChangeEnabledLive(
                        (LiveData) object,
                        fieldId
                );
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the text bit; returning true tells the caller a rebind is needed.
     */
    private boolean onChangeTextLive(androidx.lifecycle.MutableLiveData<String> textLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the text handler, for bit 2.
     */
    private boolean onChangeVisibleLive(LiveData<Boolean> visibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the text handler, for bit 4.
     */
    private boolean onChangeEnabledLive(LiveData<Boolean> enabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // No variable id is accepted; values come in through the typed setters.
        return false;
    }

    @Override
    public final void setTextLive(androidx.lifecycle.MutableLiveData<String> textLive) {
        // Registering under id 0 routes later text changes to onChangeTextLive.
        updateLiveDataRegistration(0, textLive);
        this.textLive = textLive;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setVisibleLive(LiveData<Boolean> visibleLive) {
        // Registering under id 1 routes later visibility changes to onChangeVisibleLive.
        updateLiveDataRegistration(1, visibleLive);
        this.visibleLive = visibleLive;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * Runs when inputField's text changes and writes that text into textLive, whose change can
     * then come back as bit 1.
     */
    public class NoteTextListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            androidx.lifecycle.MutableLiveData<String> textLive = WorkoutLogDetailsNoteBinding.this.textLive;
            // When no textLive is set, typed text is not stored anywhere.
            if (textLive != null) {
                textLive.setValue(text);
            }
        }
    }
}
