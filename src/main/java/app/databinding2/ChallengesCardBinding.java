package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.a0_2;

import app.base.SingleWorkoutBaseViewModel;

import com.ixravik.ergdata.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the challenges card, with one included toolbar-buttons layout and six mapped views.
 */
public final class ChallengesCardBinding extends ChallengesCardBindingBase {
    /**
     * Size 8 matches the count passed to n() below and the binding indices 0 to 7.
     */
    public static final ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(8);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] includeLayouts = {"challenges_toolbar_buttons"};
        // The challenges_toolbar_buttons include is stored at index 1 and cast to
        // HeaderWidgetBindingBase in the constructor.
        includes.a(0, new int[]{1}, new int[]{R.layout.challenges_toolbar_buttons}, includeLayouts);
        viewIds = new SparseIntArray();
        // Indices 2 to 7 must match the casts in the constructor: 6 becomes the base text field
        // and 7 becomes the button.
        viewIds.put(R.id.challengesCard, 2);
        viewIds.put(R.id.challengesImage, 3);
        viewIds.put(R.id.challengesLogo, 4);
        viewIds.put(R.id.challengesText, 5);
        viewIds.put(R.id.challengesComingSoonText, 6);
        viewIds.put(R.id.challengesLearnMoreButton, 7);
    }

    public ChallengesCardBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 8, includes, viewIds));
    }

    // Receives the views mapped from the layout once, so they can be handed to the base constructor.
    private ChallengesCardBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The argument order here (component, root, text, button, header) differs from
        // HeaderWidgetBindingBase, which takes the root first.
        super(bindingComponent, root, (TextView) bindings[6], (Button) bindings[7], (HeaderWidgetBindingBase) bindings[1]);
        MaterialCardView challengesCard = (MaterialCardView) bindings[2];
        ImageView challengesImage = (ImageView) bindings[3];
        ImageView challengesLogo = (ImageView) bindings[4];
        TextView challengesText = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // header comes from bindings[1], so it is linked back only when the include was found.
        ViewDataBinding header = this.header;
        if (header != null) {
            header.k = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last because l() uses header, which is set by the base constructor.
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void l() {
        synchronized (this) {
            // Marks bit 2 pending, although e() clears the flags without testing any bit.
            this.dirtyFlags = 2L;
        }
        this.header.l();
        q();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean j() {
        // Pending if this binding has any bit set or the included header reports work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void u(a0_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.header.u(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int localFieldId, int fieldId, Object variable) {
        // Only local field 0, the header include, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeader((HeaderWidgetBindingBase) variable, fieldId);
    }

    private boolean onChangeHeader(HeaderWidgetBindingBase Header, int fieldId) {
        // Only fieldId 0 sets bit 1; other field changes are not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void e() {
        // All flags are cleared without being read; this binding sets no values itself.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include is processed on every pass.
        this.header.f();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean v(SingleWorkoutBaseViewModel viewModelV2) {
        // Accepts any view model and keeps no reference to it.
        return true;
    }
}
