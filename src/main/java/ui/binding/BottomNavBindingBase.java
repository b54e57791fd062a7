package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public BottomNavBindingBase(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation) {
    // This passes 0 up, and MainBottomNavBinding.onFieldChange likewise handles no field id and always returns
    // false.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
  }
}
