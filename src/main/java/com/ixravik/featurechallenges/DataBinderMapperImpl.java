/*
 * Resolves the two challenge-screen layouts to their binding classes and names the four mappers
 * this module depends on. getDataBinder looks up the local code in layoutCodes and requires a
 * non-null root tag. It builds ToolbarHeaderBinding or ChallengesCardBinding only for the matching
 * layout/NAME_0 tag. getLayoutId maps those same tags back to resource IDs.
 */
package com.ixravik.featurechallenges;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ChallengesCardBinding;
import app.databinding2.ToolbarHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes 1 and 2 select the switch cases in getDataBinder, and 0 from a missing key means the
   * layout is unknown here. The layout IDs are read from com.ixravik.ergdata.R.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(com.ixravik.ergdata.R.layout.challenges_toolbar_buttons, 1);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_challenges, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and a new list with new instances is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_challenges gives code 2, and the tag layout/fragment_challenges_0
    // then selects ChallengesCardBinding; any other non-null tag throws IllegalArgumentException.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a mapped layout fails here, before the per-layout tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/challenges_toolbar_buttons_0".equals(tag)) {
            return new ToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for challenges_toolbar_buttons is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_challenges_0".equals(tag)) {
            return new ChallengesCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_challenges is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout IDs not in layoutCodes, since both stored codes have cases that
    // return or throw.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only views[0] is checked. After that check this overload returns null for every input, and
    // an empty array returns null before it.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0"; any other tag is unknown here.
    if (tag == null) {
      return 0;
    }
    // Each accepted tag returns the same R.layout ID that layoutCodes maps, so getLayoutId and
    // getDataBinder agree on both layouts.
    if ("layout/challenges_toolbar_buttons_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.challenges_toolbar_buttons;
    }
    if ("layout/fragment_challenges_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_challenges;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
