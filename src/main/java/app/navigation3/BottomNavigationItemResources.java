/*
 * Supplies the bottom navigation item's default margin dimension and item layout resource IDs to
 * ItemResourcesBase.
 */
package app.navigation3;

import android.content.Context;

import com.karumi.dexter.R;

import navigation.ItemResourcesBase;

public final class BottomNavigationItemResources extends ItemResourcesBase {

  public BottomNavigationItemResources(Context context) {
    super(context);
  }

  @Override
  public int getItemDefaultMarginResId() {
    return R.dimen.design_bottom_navigation_margin;
  }

  @Override
  public int getItemLayoutResId() {
    return R.layout.design_bottom_navigation_item;
  }
}
