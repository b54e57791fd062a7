package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import app.base.SingleWorkoutBaseViewModel;

/**
 * Title row with no bound values: e() only clears the flags and o() ignores every change.
 */
public final class JalmeLinTitleBindingImpl extends JalmeLinTitleBinding {

    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        // The chevron at index 2 becomes iconView; the count of 3 passed in the first constructor
        // covers indices 0 to 2.
        ids.put(R.id.jalmeLinTitle, 1);
        ids.put(R.id.jalmeLinChevron, 2);
    }

    public long dirtyFlags = -1L;

    public JalmeLinTitleBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, null, ids));
    }

    private JalmeLinTitleBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void l() {
        synchronized(this) {
            // Keeps j() true until the next e() clears it.
            this.dirtyFlags = 0x1;
        }
        q();
    }

    @Override
    public boolean o(int localFieldID, int fieldID, Object object) {
        return false;
    }

    @Override
    public boolean v(SingleWorkoutBaseViewModel viewModel) {
        // Returns true although nothing is stored.
        return true;
    }

}
