/*
 * Binds a toolbar layout that holds two image views. It has no variables or observed fields, so
 * every change comes from invalidateAll. Its 0x4 bit passes both masks in executeBindings: the
 * secondary image gets the unchecked favorites icon and the toolbar title is cleared.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import com.ixravik.ergdata.R;

public final class ToolbarUploadBinding extends ToolbarBaseBinding {

    /**
     * Slot 2 is found by id; slot 0 is the toolbar and slot 1 the secondary image.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.navigateUpload, 2);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4, the only bit ever stored after
     * that.
     */
    public long dirtyFlags = -1;

    public ToolbarUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout.
    private ToolbarUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Toolbar) bindings[0]);

        ((ImageView) this.secondaryView).setTag(null);

        ((Toolbar) this.toolbar).setTag(null);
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

        Drawable modelIsFavoriteImageToolbarFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavoritesF3 = null;
        // 0x5 includes the full-invalidate bit 0x4.
        boolean modelIsFavoriteDP0 = ((dirtyFlags & 0x5L) != 0) ? true : false;

        if (modelIsFavoriteDP0) {
            // No favorite value is bound, so this unboxes null.
            boolean modelIsFavorite = ViewDataBinding.safeUnbox((Boolean) null);

            if ((dirtyFlags & 0x5L) != 0) {
                // modelIsFavorite is false here, so 8 is ORed into the local copy; the stored
                // flags are unaffected.
                dirtyFlags |= modelIsFavorite ? 16L : 8L;
            }

            // safeUnbox of null is false, so the else branch runs and ic_favorites is loaded.
            if (modelIsFavorite) {
                modelIsFavoriteImageToolbarFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavoritesF3 =
                        ContextCompat.getDrawable(((ImageView) this.secondaryView).getContext(),
                                R.drawable.ic_favorites_checked);

            } else {
                modelIsFavoriteImageToolbarFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavoritesF3 =
                        ContextCompat.getDrawable(((ImageView) this.secondaryView).getContext(),
                                R.drawable.ic_favorites);

            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ((ImageView) this.secondaryView).setImageDrawable(
                    modelIsFavoriteImageToolbarFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavoritesF3);
        }

        // 0x6 also includes 0x4, so every full pass clears the title.
        if ((dirtyFlags & 0x6L) != 0) {
            ((Toolbar) this.toolbar).setTitle(null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
        // No observed fields exist, so no change ever asks for a rebind; setVariable likewise
        // accepts no variable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        return false;
    }

}
