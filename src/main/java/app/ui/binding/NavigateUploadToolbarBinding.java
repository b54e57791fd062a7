/*
 * Binds a toolbar that has an image view in its secondary slot and a title. On the full refresh
 * set by invalidateAll, executeBindings loads a favorites drawable into the image view and writes
 * the toolbar title. There are no variables or observed fields, so setVariable and onFieldChange
 * return false for every call.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import androidx.core.content.ContextCompat;

public final class NavigateUploadToolbarBinding extends ToolbarBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the Toolbar root, 1 the image view bound here, and 2 the view
        // found by the id navigateUpload.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigateUpload, 2);
    }

    public NavigateUploadToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NavigateUploadToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
        );
        this.secondaryView.setTag(null);
        ((Toolbar) this.toolbar).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes only bit 0x4, which matches both mask 0x5 and mask 0x6 in
                // executeBindings, so each full refresh updates the icon and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means that a change arriving during
            // this pass schedules a fresh pass and is not lost.
            mDirtyFlags = 0;
        }
        Boolean item = null;
        int androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavoriteViewFavButtonItemsIconFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavorites = 0;
        String navigatorPickersTitle = null;
        Drawable favButtonDrawable = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavorite = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With item null, safeUnbox returns false, so the branch below chooses
                // R.drawable.ic_favorites.
                androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavorite = ViewDataBinding.safeUnbox(item);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavorite) {
                androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavoriteViewFavButtonItemsIconFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavorites = R.drawable.ic_favorites_checked;
            } else {
                androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavoriteViewFavButtonItemsIconFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavorites = R.drawable.ic_favorites;
            }
            // The drawable is resolved with the image view's own context, so it uses that view's
            // theme and resources.
            favButtonDrawable = ContextCompat.getDrawable(((ImageView) this.secondaryView).getContext(), androidXDatabindingViewDataBindingSafeUnboxItemItemsIconFavoriteViewFavButtonItemsIconFavoriteAndroidDrawableIcFavoritesCheckedAndroidDrawableIcFavorites);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            ((ImageView) this.secondaryView).setImageDrawable(favButtonDrawable);
        }
        // Mask 0x6 matches the full-refresh bit 0x4, so the title is written on each full refresh,
        // here with navigatorPickersTitle, which this method leaves null.
        if ((dirtyFlags & 0x6L) != 0) {

            ((Toolbar) this.toolbar).setTitle(navigatorPickersTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
