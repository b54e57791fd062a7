/*
 * Abstract binding type for the log details toolbar. It holds the toolbar, the share and favourite
 * icons and an optional included left header, plus the input fields that layout-specific
 * subclasses bind through the abstract setters. Two more images are looked up by id once in the
 * constructor, and two actions are only stored for callers.
 */
package app.workoutlog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * ToolbarFavoriteBinding passes null here, so check this field before use.
   */
  @Nullable
  public final IntervalDataHeaderBinding leftBinding;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final Toolbar toolbar;

  public Function0<Unit> mOnFavoriteClick;

  public Boolean mShareEnabled;

  public Function0<Unit> mOnShareClick;

  public Boolean mFavoriteEnabled;

  public Boolean mFavoriteVisible;

  public Boolean mShareVisible;

  public Boolean mIsFavorite;

  public String mShareText;

  public String mSubtitle;

  public String mTitleText;

  public ToolbarBinding(Object _bindingComponent, View _root,
      IntervalDataHeaderBinding leftBinding, ImageView shareIcon, ImageView favoriteIcon,
      Toolbar toolbar) {
    // One local field id, 0, for a watched object; ToolbarFavoriteBinding's onFieldChange treats
    // it as the left binding.
    super(_bindingComponent, _root, 1);
    this.leftBinding = leftBinding;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.toolbar = toolbar;
    // findViewById returns null when the root has no view with that id, so either of these two
    // fields may be null.
    this.toggleFavorite = _root.findViewById(com.ixravik.ergdata.R.id.toggleFavorite);
    this.navigateRerow = _root.findViewById(com.ixravik.ergdata.R.id.navigateRerow);
  }

  /** The favourite and rerow buttons of the log details toolbar, found by their ids. */
  public final ImageView toggleFavorite;

  public final ImageView navigateRerow;

  public abstract void setOnFavoriteClick(@Nullable Function0<Unit> onFavoriteClick);

  public abstract void setShareEnabled(@Nullable Boolean shareEnabled);

  public abstract void setOnShareClick(@Nullable Function0<Unit> onShareClick);

  public abstract void setFavoriteEnabled(@Nullable Boolean favoriteEnabled);

  public abstract void setFavoriteVisible(@Nullable Boolean favoriteVisible);

  public abstract void setShareVisible(@Nullable Boolean shareVisible);

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  public abstract void setShareText(@Nullable String shareText);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitleText(@Nullable String titleText);

  // Inferred from callers: the portrait log-details binding (WorkoutLogDetailsBinding3) also hands
  // the toolbar its previous/next interval actions. No toolbar layout binds them, so they are only
  // stored, as generated code does for variables a layout doesn't use.
  public Function0 mClearAction;

  public Function0 mReloadAction;

  public void setClearAction(@Nullable Function0 clearAction) {
    this.mClearAction = clearAction;
  }

  public void setReloadAction(@Nullable Function0 reloadAction) {
    this.mReloadAction = reloadAction;
  }
}
