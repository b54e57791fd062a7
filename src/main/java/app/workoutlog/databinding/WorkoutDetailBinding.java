/*
 * Binds a toolbar screen: a title text view, share and favorite icons, and an included interval
 * data header held as leftBinding. Each setter except setSubtitle stores its value, sets its own
 * dirty bit and requests a rebind, and the header's own changes arrive through onFieldChange.
 * executeBindings snapshots and clears the bits under the lock and pairs each bit with the
 * invalidation bit 2048. It then pushes the enabled flags, click callbacks and share text into the
 * header binding, sets the title and icons, and runs the header's bindings in the same pass.
 */
package app.workoutlog.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;

public final class WorkoutDetailBinding extends ToolbarBinding  {

    /**
     * Declares one include: under view slot 0, the layout_interval_data_header layout, whose
     * binding lands at slot 4 of a five-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Bits: 1 header change, 2 shareVisible, 4 onFavoriteClick, 8 favoriteVisible, 16 isFavorite,
     * 32 shareText, 64 shareEnabled, 256 titleText, 512 onShareClick, 1024 favoriteEnabled, 2048
     * invalidateAll.
     */
    public long dirtyFlags;

    static {
        String[] layouts = {"layout_interval_data_header"};
        INCLUDES.setIncludes(0,
            layouts,
            new int[]{4},
            new int[]{R.layout.layout_interval_data_header});
    }

    public WorkoutDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null)
        );
    }

    private WorkoutDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (IntervalDataHeaderBinding) bindings[4],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (Toolbar) bindings[0]
        );
        dirtyFlags = -1L;

        // setContainedBinding makes the header route its rebind requests through this binding, so
        // both update in one pass.
        if (leftBinding != null) {
            setContainedBinding(leftBinding);
        }

        // Slot 1 is the title view, which is a field of this class rather than of the base.
        this.headerText = (TextView) bindings[1];

        // Setup layout
        headerText.setTag(null);
        shareIcon.setTag(null);
        favoriteIcon.setTag(null);
        toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public final TextView headerText;

    @Override
    public final void setFavoriteEnabled(Boolean favoriteEnabled) {
        this.mFavoriteEnabled = favoriteEnabled;

        synchronized (this) {
            dirtyFlags |= 1024; // bind:favoriteEnabled
        }

        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setShareEnabled(Boolean shareEnabled) {
        this.mShareEnabled = shareEnabled;

        synchronized (this) {
            dirtyFlags |= 64; // bind:shareEnabled
        }

        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setFavoriteVisible(Boolean favoriteVisible) {
        this.mFavoriteVisible = favoriteVisible;

        synchronized (this) {
            dirtyFlags |= 8; // bind:favoriteVisible
        }

        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setOnFavoriteClick(kotlin.jvm.functions.Function0<kotlin.Unit> onFavoriteClick) {
        this.mOnFavoriteClick = onFavoriteClick;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setOnShareClick(kotlin.jvm.functions.Function0<kotlin.Unit> onShareClick) {
        this.mOnShareClick = onShareClick;

        synchronized (this) {
            dirtyFlags |= 512;
        }

        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void setShareText(String shareText) {
        this.mShareText = shareText;

        synchronized (this) {
            dirtyFlags |= 32;
        }

        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // This only stores the value: it sets no dirty bit, requests no rebind, and
        // executeBindings does not read it.
        this.mSubtitle = subtitle;
    }

    @Override
    public final void setIsFavorite(Boolean isFavorite) {
        this.mIsFavorite = isFavorite;

        synchronized (this) {
            dirtyFlags |= 16; // bind:isFavorite
        }

        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setShareVisible(Boolean shareVisible) {
        this.mShareVisible = shareVisible;

        synchronized (this) {
            dirtyFlags |= 2; // bind:shareVisible
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.mTitleText = titleText;

        synchronized (this) {
            dirtyFlags |= 256;
        }

        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included header counts as pending here too.
        if (leftBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048; // bind:any
        }

        // The header is invalidated as well, so its views are rewritten on the first pass.
        leftBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object state, int fieldId) {
        switch (index) {
            case 0: {
                // the included header binding reported a change
                boolean updated = false;

                // Field id 0 from slot 0, the header, sets bit 1 and returns true so the library
                // schedules a rebind. Bit 1 is in none of the masks below; the header is refreshed
                // by the executeBindingsOn call at the end.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        updated = true;
                    }
                }

                return updated;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner viewBinder) {
        // The header gets the same lifecycle owner, so anything it observes uses the same
        // lifetime.
        super.setLifecycleOwner(viewBinder);
        leftBinding.setLifecycleOwner(viewBinder);
    }

    @Override
    public final boolean setVariable(int variableId, Object pageState) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingDirtyFlags;

        synchronized (this) {
            bindingDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bind:shareVisible
        Boolean shareVisible = this.mShareVisible;

        // bind:onFavoriteClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onFavoriteClick = this.mOnFavoriteClick;

        // bind:favoriteVisible
        Boolean favoriteVisible = this.mFavoriteVisible;

        // bind:isFavorite
        Boolean isFavorite = this.mIsFavorite;

        // bind:shareText
        String shareText = this.mShareText;

        Drawable drawable0 = null;

        // bind:shareEnabled
        Boolean shareEnabled = this.mShareEnabled;

        // bind:titleText
        String titleText = this.mTitleText;

        // bind:onShareClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onShareClick = this.mOnShareClick;

        // bind:favoriteEnabled
        Boolean favoriteEnabled = this.mFavoriteEnabled;

        // 2056 is favoriteVisible (8) plus invalidation (2048).
        long dirtyFlag0 = bindingDirtyFlags & 2056;

        if (dirtyFlag0 != 0) {
            // A null favoriteVisible unboxes to false.
            boolean visible = ViewDataBinding.safeUnbox(favoriteVisible);

            if (dirtyFlag0 != 0) {
                bindingDirtyFlags |=
                        visible
                                ? 0x2000L
                                : 0x1000L;
            }

            Context context0 = favoriteIcon.getContext();
            // favoriteVisible true picks ic_favorites_checked; false or null picks ic_favorites.
            int id0 =
                    visible
                            ? R.drawable.ic_favorites_checked
                            : R.drawable.ic_favorites;

            // AppCompatResources loads the drawable with the icon's own context.
            drawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(context0, id0);
        }

        long dirtyFlag1 = bindingDirtyFlags & 2064;
        long dirtyFlag2 = bindingDirtyFlags & 2080;
        long dirtyFlag3 = bindingDirtyFlags & 2112;
        long dirtyFlag4 = bindingDirtyFlags & 2304;
        long dirtyFlag5 = bindingDirtyFlags & 2560;

        // 3072 is favoriteEnabled (1024) plus 2048, and the value goes to the header's
        // setCollapsed.
        if ((bindingDirtyFlags & 3072) != 0) {
            leftBinding.setCollapsed(favoriteEnabled);
        }

        // shareEnabled (64) is passed to the header's setExpanded.
        if (dirtyFlag3 != 0) {
            leftBinding.setExpanded(shareEnabled);
        }

        // 2052 is onFavoriteClick (4) plus 2048. It becomes the header's first click callback, and
        // onShareClick (512) below becomes the second.
        if ((bindingDirtyFlags & 2052) != 0) {
            leftBinding.setOnFirstClick(onFavoriteClick);
        }

        if (dirtyFlag5 != 0) {
            leftBinding.setOnSecondClick(onShareClick);
        }

        // shareText (32) becomes the header's header text.
        if (dirtyFlag2 != 0) {
            leftBinding.setHeaderText(shareText);
        }

        // titleText (256) goes to this binding's own headerText view.
        if (dirtyFlag4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, titleText);
        }

        // 2050 is shareVisible (2), which controls the share icon's visibility.
        if ((bindingDirtyFlags & 2050) != 0) {
            BindingAdapters.setVisible(shareIcon, shareVisible);
        }

        if ((bindingDirtyFlags & 2056) != 0) {
            favoriteIcon.setImageDrawable(drawable0);
        }

        // isFavorite (16) controls whether the favorite icon is shown, while favoriteVisible only
        // chose its drawable above.
        if (dirtyFlag1 != 0) {
            BindingAdapters.setVisible(favoriteIcon, isFavorite);
        }

        // Runs the header's pending bindings now, after its inputs were set above, so the header
        // and toolbar update in the same pass.
        ViewDataBinding.executeBindingsOn(leftBinding);
    }

}
