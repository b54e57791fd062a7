/*
 * Binds a title row that has no binding expressions. The constructor maps three slots (root,
 * title, chevron), passes the chevron ImageView on as iconView and clears the root's tag.
 * executeBindings only clears the dirty flag, while invalidateAll sets it to 0x1 and requests a
 * pass. onFieldChange returns false, since nothing is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;


public final class JalmeLinTitleBindingImpl extends JalmeLinTitleBinding {

    public static final SparseIntArray ids;
    static {
        ids = new SparseIntArray();
        ids.put(R.id.jalmeLinTitle, 1);
        ids.put(R.id.jalmeLinChevron, 2);
    }

    public long dirtyFlags = -1L;

    public JalmeLinTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ids));
    }

    private JalmeLinTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no views to update. Clearing the flag is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id without storing the value.
        return true;
    }

}
