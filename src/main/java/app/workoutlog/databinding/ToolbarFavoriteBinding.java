/*
 * Concrete toolbar binding for a layout with a toolbar, a share icon and a favourite icon and no
 * left header. Only four setters mark a dirty bit and request a rebind: favourite visibility,
 * share visibility, is-favourite and subtitle. The other setters just store their value, and
 * executeBindings reads only those four fields, so the stored-only values never reach a view here.
 */
package app.workoutlog.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.binding2.BindingAdapters;
import com.ixravik.ergdata.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarFavoriteBinding extends ToolbarBinding {

  // bits of the bindings that still have to be evaluated
  public long mDirtyFlags;

  public ToolbarFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Three slots: 0 the Toolbar, 1 the favourite icon, 2 the share icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ToolbarFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The left binding is passed as null, so no included header is watched.
    super(bindingComponent, root
        , null
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (Toolbar) bindings[0]
        );
    // invalidateAll below narrows this to 0x800, which every mask in executeBindings includes, so
    // the first pass sets every bound view.
    this.mDirtyFlags = -1L;
    this.shareIcon.setTag(null);
    this.favoriteIcon.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFavoriteEnabled(@Nullable Boolean favoriteEnabled) {
    // Stored only; no dirty bit is set and no rebind is requested.
    this.mFavoriteEnabled = favoriteEnabled;
  }

  @Override
  public void setShareEnabled(@Nullable Boolean shareEnabled) {
    this.mShareEnabled = shareEnabled;
  }

  @Override
  public void setFavoriteVisible(@Nullable Boolean favoriteVisible) {
    this.mFavoriteVisible = favoriteVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setOnFavoriteClick(@Nullable Function0<Unit> onFavoriteClick) {
    this.mOnFavoriteClick = onFavoriteClick;
  }

  @Override
  public void setOnShareClick(@Nullable Function0<Unit> onShareClick) {
    this.mOnShareClick = onShareClick;
  }

  @Override
  public void setShareText(@Nullable String shareText) {
    this.mShareText = shareText;
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  public void setTitleText(@Nullable String titleText) {
    this.mTitleText = titleText;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock so that a setter running during this pass schedules
    // another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean shareVisible = mShareVisible;
    java.lang.Boolean favoriteVisible = mFavoriteVisible;
    java.lang.Boolean isFavorite = mIsFavorite;
    Drawable favoriteIconDrawable = null;
    java.lang.String subtitle = mSubtitle;
    // Null unboxes to false. The drawable is resolved in this block and applied further down under
    // the same mask, so both steps run in the same pass.
    if ((dirtyFlags & 0x808L) != 0) {
        boolean favoriteVisibleGetValue = safeUnbox(favoriteVisible);
        if ((dirtyFlags & 0x808L) != 0) {
            dirtyFlags |= favoriteVisibleGetValue ? 0x2000L : 0x1000L;
        }
      // checked or unchecked star icon
      if (favoriteVisibleGetValue) {
        favoriteIconDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_favorites_checked);
      } else {
        favoriteIconDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.ic_favorites);
      }
    }
    // Each block pairs one setter's bit with the full-invalidate bit: 0x802 share visibility,
    // 0x808 the drawable, 0x810 is-favourite, 0x880 subtitle.
    if ((dirtyFlags & 0x802L) != 0) {
      BindingAdapters.setVisible(this.shareIcon, shareVisible);
    }
    if ((dirtyFlags & 0x808L) != 0) {
      this.favoriteIcon.setImageDrawable(favoriteIconDrawable);
    }
    if ((dirtyFlags & 0x810L) != 0) {
      BindingAdapters.setVisible(this.favoriteIcon, isFavorite);
    }
    if ((dirtyFlags & 0x880L) != 0) {
      this.toolbar.setTitle(subtitle);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits; 0x800 alone triggers every block.
      mDirtyFlags = 0x800L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only watched slot; a whole-object change there (fieldId 0) sets bit 0x1 and
    // returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeLeftBinding((IntervalDataHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLeftBinding(IntervalDataHeaderBinding LeftBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object viewModel) {
    return false;
  }

  @Override
  public void setIsFavorite(@Nullable Boolean isFavorite) {
    this.mIsFavorite = isFavorite;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setShareVisible(@Nullable Boolean shareVisible) {
    this.mShareVisible = shareVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
