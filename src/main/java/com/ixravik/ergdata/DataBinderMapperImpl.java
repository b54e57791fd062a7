/*
 * Maps this module's three layouts to their binding classes and lists the mappers of the other
 * modules for the data binding runtime. layoutCodes turns a layout resource ID into a local code
 * from 1 to 3. getDataBinder switches on that code, then checks the root view's tag to pick the
 * constructor. getLayoutId goes the other way, from a root tag back to a resource ID.
 * collectDependencies builds a fresh list on each call, and the only state is the static table
 * filled once at class load.
 */
package com.ixravik.ergdata;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.MainBottomNavBinding;
import ui.binding.MainNavBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource ID to its local switch code. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any code not above 0 as a layout this mapper does not own.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(com.ixravik.ergdata.R.layout.activity_main, 1);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_main, 2);
    // The loading overlay that activity_main includes.
    layoutCodes.put(com.ixravik.ergdata.R.layout.dialog_workout_loading_overlay, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 27 equals the number of mappers added below, so the list never has to grow while it
    // is filled; the list and every mapper in it are new on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.api.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.data.DataBinderMapperImpl());
    result.add(new com.ixravik.featurechallenges.DataBinderMapperImpl());
    result.add(new com.ixravik.featureconnectpm.DataBinderMapperImpl());
    result.add(new com.ixravik.featurefirmwareupdate.DataBinderMapperImpl());
    result.add(new com.ixravik.featurelake.DataBinderMapperImpl());
    result.add(new com.ixravik.featurelogbook.DataBinderMapperImpl());
    result.add(new com.ixravik.featurelogbookdetails.DataBinderMapperImpl());
    result.add(new com.ixravik.featurelogin.DataBinderMapperImpl());
    result.add(new com.ixravik.featureonboarding.DataBinderMapperImpl());
    result.add(new com.ixravik.featuresettings.DataBinderMapperImpl());
    result.add(new com.ixravik.featuresplashscreen.DataBinderMapperImpl());
    result.add(new com.ixravik.featureworkout.DataBinderMapperImpl());
    result.add(new com.ixravik.featureworkoutscreens.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityaudioguidance.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityble.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityconnectivity.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalitydatabaseroom.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalitydevicelegacy.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityfirmwareupdater.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalitygooglefit.DataBinderMapperImpl());
    result.add(new com.ixravik.functonalitydownloader.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    result.add(new com.example.featureprofile.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_main gives code 2, so the switch goes to case 2; a layout ID
    // missing from the table gives 0 and falls through to the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so a view without a tag fails with this
      // RuntimeException rather than with the per-layout invalid-tag message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact root tag layout/activity_main_0 is accepted; any other non-null tag for
          // this layout throws instead of returning null.
          if("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_main_0".equals(tag)) {
            return new MainBottomNavBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/dialog_workout_loading_overlay_0".equals(tag)) {
            return new app.databinding4.OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for dialog_workout_loading_overlay is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, since every stored code has a case
    // above that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before any lookup; a null array throws NullPointerException at
    // views.length.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For a mapped layout only the first view's tag is checked, and a null tag throws; otherwise
    // this overload returns null, because no case builds a binding from several views.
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
    if ("layout/activity_main_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.activity_main;
    }
    if ("layout/fragment_main_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_main;
    }
    if ("layout/dialog_workout_loading_overlay_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_workout_loading_overlay;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
