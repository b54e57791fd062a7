/*
 * Concrete list binding that switches between the title text and the RecyclerView depending on
 * whether the view model's recentWorkouts LiveData holds an empty list. setItem sets bit 0x2, a
 * change in the observed LiveData sets bit 0x1, and invalidateAll sets 0x4. executeBindings reads
 * the current list and passes two opposite visibility flags to BindingAdapters.setVisible.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;

import evriren.RecentWorkoutsViewModel;

import com.ixravik.ergdata.R;

import java.util.List;

public final class ItemListImplBinding extends ItemListBinding {

    public long dirtyFlags = -1L;

    public ItemListImplBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no includes or id map: 0 is the root FrameLayout, 1 the title and 2 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemListImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        final FrameLayout _boundView = (FrameLayout) bindings[0];
        _boundView.setTag(null);
        titleView.setTag(null);
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot registered, through updateLiveDataRegistration in
                // executeBindings.
                return onChangeItemDurationFlow((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDurationFlow(LiveData<?> ItemDurationFlow, int fieldId) {
        // Returning true for fieldId 0 makes the base class request a rebind; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        RecentWorkoutsViewModel item = this.item;
        boolean itemDurationFlowEmpty = false;
        boolean itemDurationFlowNotEmpty;

        // Every dirty bit lies in 0x7, so any change recomputes both flags.
        if ((dirtyFlags & 0x7L) != 0) {
            List<?> itemDurationFlowGetValue = null;
            LiveData<? extends List<?>> itemDurationFlow = null;

            if (item != null) {
                itemDurationFlow = item.recentWorkouts;
            }
            // Re-registering on each pass moves the observer to the current item's LiveData, and a
            // null item leaves the slot with nothing to observe.
            updateLiveDataRegistration(0, itemDurationFlow);

            if (itemDurationFlow != null) {
                itemDurationFlowGetValue = itemDurationFlow.getValue();
            }

            // A null list leaves empty false. Examples: an empty list gives the title true and the
            // list false; two entries, or a null value, give the title false and the list true.
            if (itemDurationFlowGetValue != null) {
                itemDurationFlowEmpty = itemDurationFlowGetValue.isEmpty();
            }
            itemDurationFlowNotEmpty = !itemDurationFlowEmpty;
        } else {
            itemDurationFlowNotEmpty = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(titleView, itemDurationFlowEmpty);

            BindingAdapters.setVisible(listView, itemDurationFlowNotEmpty);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object input) {
        // variableId is ignored: any input is cast to RecentWorkoutsViewModel and stored as item.
        setItem((RecentWorkoutsViewModel) (Object) input);
        return true;
    }

    @Override
    public final void setItem(RecentWorkoutsViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
