/*
 * Binds a row of three included edit-text layouts, two TextViews with the colon ids and a value
 * TextView. On a full invalidation it gives each included binding its hint string and integer
 * value, sets the flag on the third, and clears the value text. A change reported by an included
 * binding marks bit 0x1, 0x2 or 0x4. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to the three included bindings, so the row updates as one unit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixravik.ergdata.R;

public final class TripleEditTextBinding extends SummaryCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(
                7);
        // Root slot 0 includes the same layout three times, filling slots 2, 3 and 4 with child
        // bindings instead of views.
        includes.setIncludes(0, new String[]{"edit_text_round_layout", "edit_text_round_layout", "edit_text_round_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.edit_text_round_layout, R.layout.edit_text_round_layout, R.layout.edit_text_round_layout});

        viewIds = new SparseIntArray();
        // The colon views take slots 5 and 6, and slot 1 is the value TextView, so the array needs
        // 7 entries.
        viewIds.put(R.id.tripleEditTextColonFirst, 5);
        viewIds.put(R.id.tripleEditTextColonSecond, 6);
    }

    public long dirtyFlags = -1L;

    /**
     * The three included edit texts, typed. The shared base keeps the first as an Object
     * (cardView) and the others in rpmFilter and hrFilter; these fields hide cardView with the
     * type this layout supplies.
     */
    public final AbstractEditTextBinding cardView;
    public final AbstractEditTextBinding leftItem;
    public final AbstractEditTextBinding rightItem;

    public TripleEditTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private TripleEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[6],
                (AbstractEditTextBinding) bindings[2],
                (AbstractEditTextBinding) bindings[3],
                (AbstractEditTextBinding) bindings[4],
                (TextView) bindings[1]);
        // Re-cast from the same slots passed to super so that this class can call the child
        // setters directly.
        this.cardView = (AbstractEditTextBinding) bindings[2];
        this.leftItem = (AbstractEditTextBinding) bindings[3];
        this.rightItem = (AbstractEditTextBinding) bindings[4];
        final ConstraintLayout _boundView = (ConstraintLayout) bindings[0];
        _boundView.setTag(null);
        // included layouts report their changes to this binding
        if (cardView != null) {
            setContainedBinding(cardView);
        }
        if (leftItem != null) {
            setContainedBinding(leftItem);
        }
        if (rightItem != null) {
            setContainedBinding(rightItem);
        }
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit and lies in both masks of executeBindings.
            dirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own bindings run again when this one
        // does.
        cardView.invalidateAll();
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child in order, and stops at the first one with
        // pending work.
        if (cardView.hasPendingBindings()) {
            return true;
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        return rightItem.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any LiveData they observe follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardView.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 belong to the three children registered with setContainedBinding.
        // Each handler marks its own bit and returns true only for fieldId 0, which triggers a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCardView((AbstractEditTextBinding) object, fieldId);
            case 1:
                return onChangeLeftItem((AbstractEditTextBinding) object, fieldId);
            case 2:
                return onChangeRightItem((AbstractEditTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardView(AbstractEditTextBinding CardView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftItem(AbstractEditTextBinding LeftItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightItem(AbstractEditTextBinding RightItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only on a full invalidation, because these values are constants and are set once
        // per invalidateAll. The first field gets the single-zero hint and 1, and the other two
        // get the double-zero hint and 2.
        if ((dirtyFlags & 0x10L) != 0) {

            cardView.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_single_zero));

            cardView.setIntegerValue(1);

            leftItem.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_double_zero));

            leftItem.setIntegerValue(2);

            rightItem.setFlagValue(Boolean.TRUE);

            rightItem.setStringValue(getRoot().getResources().getString(R.string.text_input_hint_double_zero));

            rightItem.setIntegerValue(2);
        }
        // 0x18 combines bit 0x8, which no method in this class sets, with the full-invalidation
        // bit, so here valueView is cleared to null only after invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, null);
        }
        // Child bindings run after their variables are set above, so the new hints and values take
        // effect in this same pass rather than in a later one.
        ViewDataBinding.executeBindingsOn(cardView);
        ViewDataBinding.executeBindingsOn(leftItem);
        ViewDataBinding.executeBindingsOn(rightItem);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // This layout accepts no variables, so every variable id is rejected.
        return false;
    }
}
