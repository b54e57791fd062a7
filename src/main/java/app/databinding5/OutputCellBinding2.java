/*
 * Declares the views and variables for one output cell: seven child views fixed at construction,
 * and three variables (a cell, a set of screen weights and a highlight flag) that a concrete
 * subclass stores and binds through the abstract setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixravik.core.views.SizeAwareTextView;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutScreenWeights;

public abstract class OutputCellBinding2 extends ViewDataBinding {
  public final Space spacer;
  public final AppCompatTextView titleView;
  public final ImageView iconView;
  public final LinearLayout container;
  public final FrameLayout frame;
  public final Space bottomSpacer;
  public final SizeAwareTextView valueView;
  public WorkoutCell mDataItem;
  public WorkoutScreenWeights mStyle;
  public Boolean mHighlighted;
  public OutputCellBinding2(Object bindingComponent, View root, Space spacer, AppCompatTextView titleView, ImageView iconView, LinearLayout container, FrameLayout frame, Space bottomSpacer, SizeAwareTextView valueView
  ) {
    // Passes 0 local observer slots, so the base tracks no observable fields for this layout.
    super(bindingComponent, root, 0);
    this.spacer = spacer;
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.frame = frame;
    this.bottomSpacer = bottomSpacer;
    this.valueView = valueView;
  }
  /**
   * Each setter is implemented by the subclass for the inflated layout.
   */
  public abstract void setDataItem(WorkoutCell dataItem)
  ;
  public abstract void setStyle(WorkoutScreenWeights style)
  ;
  public abstract void setHighlighted(Boolean highlighted)
  ;
}
