/*
 * Binds the challenges card layout. A static table tells ViewDataBinding.mapBindings where to put
 * things: the root LinearLayout in slot 0, the included challenges_toolbar_buttons binding in slot
 * 1, and six views found by id in slots 2 to 7. The constructor hands the needed slots to
 * ChallengesCardBindingBase. The card has no expressions of its own, so it passes every
 * invalidation, pending-binding check, lifecycle owner and rebind on to the included header
 * binding. Its dirtyFlags only record that the header changed (bit 1) or that everything must
 * rebind (bit 2).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;


import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

public final class ChallengesCardBinding extends ChallengesCardBindingBase {
    /**
     * Eight binding slots; index 0 is the root that the include is registered under.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"challenges_toolbar_buttons"};
        // The include under root slot 0 goes to slot 1 and is inflated from
        // challenges_toolbar_buttons; the constructor casts slot 1 to HeaderWidgetBindingBase.
        includes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.challenges_toolbar_buttons});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.challengesCard, 2);
        viewIds.put(R.id.challengesImage, 3);
        viewIds.put(R.id.challengesLogo, 4);
        viewIds.put(R.id.challengesText, 5);
        viewIds.put(R.id.challengesComingSoonText, 6);
        viewIds.put(R.id.challengesLearnMoreButton, 7);
    }

    public ChallengesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // Receives the views mapped from the layout once, so they can be handed to the base constructor.
    private ChallengesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 1 must match the viewIds and include tables above, or this line fails
        // with ClassCastException.
        super(bindingComponent, root, (TextView) bindings[6], (Button) bindings[7], (HeaderWidgetBindingBase) bindings[1]);
        MaterialCardView challengesCard = (MaterialCardView) bindings[2];
        ImageView challengesImage = (ImageView) bindings[3];
        ImageView challengesLogo = (ImageView) bindings[4];
        TextView challengesText = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.header;
        if (header != null) {
            // Registers the header as a contained binding, so its rebind requests go through this
            // binding.
            setContainedBinding(header);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The header is invalidated as well, because
            // hasPendingBindings and executeBindings both defer to it.
            this.dirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the only observed field (the base passes 1 to ViewDataBinding) and
        // holds the header; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderWidgetBindingBase) variable, fieldId);
    }

    private boolean onChangeHeader(HeaderWidgetBindingBase Header, int fieldId) {
        // Only fieldId 0 marks bit 1; changes to any other field id are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header's bindings run, so a change that arrives during
            // the run marks the binding dirty again.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
