/*
 * Measures and lays out a bottom navigation row whose children sit side by side at one fixed
 * height. onMeasure works out each visible child's width into itemWidths, either giving the
 * selected child its own width in shifting mode or splitting the width evenly, then measures every
 * child exactly at its width. onLayout places the visible children edge to edge in child order
 * from the left, or mirrored from the right in right-to-left layouts, using those measured widths.
 */
package app.navigation3;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.karumi.dexter.R;

import java.util.WeakHashMap;

import navigation.MenuViewBase;

import viewsupport.ViewState;
import viewsupport.ViewSupport;

public final class BottomNavigationMenuView extends MenuViewBase {

  public final int itemHeight;
  public final int activeMaxItemWidth;
  public final int activeMinItemWidth;
  public final int maxItemWidth;
  public final int minItemWidth;
  public int[] itemWidths;
  public boolean itemHorizontalTranslationEnabled;

  public BottomNavigationMenuView(Context context) {
    super(context);
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.CENTER;
    setLayoutParams(params);

    Resources res = getResources();
    maxItemWidth =
        res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
    minItemWidth =
        res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
    activeMaxItemWidth =
        res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
    activeMinItemWidth =
        res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    itemHeight =
        res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);

    // Sized for five children. onMeasure writes itemWidths[i] for every child index, so a sixth
    // child would fall out of bounds.
    itemWidths = new int[5];
  }

  /**
   * The setter only stores the value. It changes widths on the next measure pass but does not
   * request one itself.
   */
  public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
    this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
  }

  @Override
  public final BottomNavigationItemResources createItemView(Context context) {
    return new BottomNavigationItemResources(context);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // totalCount counts menu items and childCount counts views: the width split uses the menu
    // count, while the loops run over the children.
    int totalCount = this.getMenu().l().size();
    int childCount = getChildCount();
    int childHeightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
    int labelVisibilityMode = getLabelVisibilityMode();
    // Shifting: mode -1 with more than 3 items, or mode 0. Only then is the selected item
    // given its own width.
    boolean shifting = labelVisibilityMode == -1 ? totalCount > 3 : labelVisibilityMode == 0;
    if (shifting && itemHorizontalTranslationEnabled) {
      View activeChild = getChildAt(getSelectedItemPosition());
      int activeItemWidth = activeMinItemWidth;
      if (activeChild.getVisibility() != View.GONE) {
        activeChild.measure(
            MeasureSpec.makeMeasureSpec(activeMaxItemWidth, MeasureSpec.AT_MOST),
            childHeightSpec);
        activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
      }
      // Example with width 1000, 4 items, a visible active child measured at 150,
      // activeMinItemWidth 96, activeMaxItemWidth 168, minItemWidth 80 and maxItemWidth 300:
      // inactiveCount is 3, activeWidth is min(760, 150) = 150, inactiveWidth is min(850 / 3 =
      // 283, 300) = 283, and extra is 850 - 849 = 1.
      int inactiveCount =
          activeChild.getVisibility() != View.GONE ? totalCount - 1 : totalCount;
      int activeMaxAvailable = width - inactiveCount * minItemWidth;
      int activeWidth = Math.min(activeMaxAvailable, Math.min(activeItemWidth, activeMaxItemWidth));
      int inactiveMaxAvailable = (width - activeWidth);
      int inactiveWidth =
          Math.min(
              inactiveMaxAvailable / (inactiveCount == 0 ? 1 : inactiveCount), maxItemWidth);
      int extra = inactiveMaxAvailable - inactiveCount * inactiveWidth;
      for (int i = 0; i < childCount; i++) {
        if (getChildAt(i).getVisibility() != View.GONE) {
          itemWidths[i] = i == getSelectedItemPosition() ? activeWidth : inactiveWidth;
          // Leftover pixels go out one per visible child, in child order, while any remain, so no
          // child gets more than one extra pixel.
          if (extra > 0) {
            itemWidths[i]++;
            extra--;
          }
        } else {
          // Gone children keep width 0, so only visible items share the row.
          itemWidths[i] = 0;
        }
      }
    } else {
      // Even split example: width 1001 with 3 items and activeMaxItemWidth 400 gives 333 each with
      // extra 2, so the first two visible children get 334.
      int maxAvailable = width / (totalCount != 0 ? totalCount : 1);
      int itemWidth = Math.min(maxAvailable, activeMaxItemWidth);
      int extra = width - totalCount * itemWidth;
      for (int i = 0; i < childCount; i++) {
        if (getChildAt(i).getVisibility() != View.GONE) {
          itemWidths[i] = itemWidth;
          if (extra > 0) {
            itemWidths[i]++;
            extra--;
          }
        } else {
          itemWidths[i] = 0;
        }
      }
    }
    int totalWidth = 0;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != View.GONE) {
        child.measure(MeasureSpec.makeMeasureSpec(itemWidths[i], MeasureSpec.EXACTLY),
            childHeightSpec);
        // The measured width is written back into the child's layout params.
        child.getLayoutParams().width = child.getMeasuredWidth();
        totalWidth += child.getMeasuredWidth();
      }
    }
    // The width is resolved against an exact spec of totalWidth itself, so this view's width is
    // the sum of its visible children's widths. The height resolves to itemHeight the same way.
    setMeasuredDimension(
        View.resolveSizeAndState(totalWidth, MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), 0),
        View.resolveSizeAndState(itemHeight, childHeightSpec, 0));
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int count = getChildCount();
    final int width = right - left;
    final int height = bottom - top;
    int used = 0;
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == View.GONE) {
        continue;
      }
      WeakHashMap<View, ViewState> viewStates = ViewSupport.viewStates;
      // In right-to-left layouts, used counts from the right edge, so the first child ends at the
      // right side.
      if (ViewSupport.Direction.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
        child.layout(
            width - used - child.getMeasuredWidth(), 0, width - used, height);
      } else {
        child.layout(used, 0, child.getMeasuredWidth() + used, height);
      }
      // used grows by each placed child's width; gone children add nothing and leave no gap.
      used += child.getMeasuredWidth();
    }
  }
}
