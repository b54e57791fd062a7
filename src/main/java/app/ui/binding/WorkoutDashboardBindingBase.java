/*
 * Declares the dashboard's views, its two included bindings and the view model slot that
 * WorkoutDashboardBinding fills by slot position and binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding4.ToolbarBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import dashboard.DashboardViewModel;

public abstract class WorkoutDashboardBindingBase extends ViewDataBinding {
  public final ImageView migrationCompleteImage;

  public final View tabHighlightBackground;

  public final CircularProgressIndicator progressIndicator;

  public final View separator;

  public final View onboardingOverlay;

  public final TextView progressPrimaryText;

  public final TextView progressSecondaryText;

  public final Button actionButton;

  public final SolriToConnectivityBinding deviceLayout;

  public final ToolbarBinding headerWidget;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 workoutTypesPager;

  public final TabLayout workoutTypesTabs;

  /**
   * Not final: setViewModel replaces it and marks it dirty, so the next executeBindings re-reads
   * all of its LiveData fields.
   */
  public DashboardViewModel viewModel;

  /**
   * Parameters are not in field order, so callers must match each argument by position. For
   * example, onboardingOverlay is the second view parameter but the fifth field assigned.
   */
  public WorkoutDashboardBindingBase(Object _bindingComponent, View _root,
      ImageView migrationCompleteImage, View onboardingOverlay,
      CircularProgressIndicator progressIndicator, View separator, View tabHighlightBackground,
      TextView progressPrimaryText, TextView progressSecondaryText, Button actionButton,
      SolriToConnectivityBinding deviceLayout, ToolbarBinding headerWidget,
      ConstraintLayout rootLayout, ViewPager2 workoutTypesPager, TabLayout workoutTypesTabs) {
    // 7 reserves local field ids 0 to 6, the range that the subclass's onFieldChange switch
    // handles.
    super(_bindingComponent, _root, 7);
    this.migrationCompleteImage = migrationCompleteImage;
    this.tabHighlightBackground = tabHighlightBackground;
    this.progressIndicator = progressIndicator;
    this.separator = separator;
    this.onboardingOverlay = onboardingOverlay;
    this.progressPrimaryText = progressPrimaryText;
    this.progressSecondaryText = progressSecondaryText;
    this.actionButton = actionButton;
    this.deviceLayout = deviceLayout;
    this.headerWidget = headerWidget;
    this.rootLayout = rootLayout;
    this.workoutTypesPager = workoutTypesPager;
    this.workoutTypesTabs = workoutTypesTabs;
  }

  /**
   * The shown implementation stores the view model, sets the 0x80 dirty bit and requests a rebind.
   */
  public abstract void setViewModel(DashboardViewModel viewModel);
}
