/*
 * Holds the main drawer layout's view references and its two bindable variables, the menu state
 * and the root view model, and leaves their setters abstract for MainDrawerBindingImpl. The
 * included menu drawer is held as its own binding object rather than as a view. The superclass is
 * told of two observed field slots, which the subclass fills with that included binding and the
 * view model's finish-flow LiveData.
 */
package app.databinding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.config.ConfigHost;
import app.workout.pacer.AldeRexRootViewModel;

import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator;

public abstract class MainDrawerBinding extends ViewDataBinding {
  public final ButtonBarBinding menuDrawerBinding;

  public final CircleIndicator pageIndicator;

  public final ConstraintLayout rootLayout;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final ViewPager screenPager;

  /**
   * Read by the subclass in executeBindings; assign it through setMenuState so that the dirty bit
   * is raised and a rebind is requested.
   */
  public ConfigHost mMenuState;

  public AldeRexRootViewModel mViewModel;

  public MainDrawerBinding(Object _bindingComponent, View _root,
      ButtonBarBinding menuDrawerBinding, CircleIndicator pageIndicator,
      ConstraintLayout rootLayout, DrawerLayout drawerLayout, NavigationView navigationView,
      ViewPager screenPager) {
    super(_bindingComponent, _root, 2);
    this.menuDrawerBinding = menuDrawerBinding;
    this.pageIndicator = pageIndicator;
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.screenPager = screenPager;
  }

  public abstract void setMenuState(ConfigHost menuState);

  public abstract void setViewModel(AldeRexRootViewModel viewModel);
}
