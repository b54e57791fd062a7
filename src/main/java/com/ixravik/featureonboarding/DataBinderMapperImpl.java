/*
 * Maps the nine onboarding dialog and start-screen layouts to their data-binding classes. A static
 * table gives each R.layout id a local code from 1 to 9. getDataBinder switches on that code,
 * checks that the root view's tag is the single default-variant tag, then builds the matching
 * binding. getLayoutId turns such a tag back into the layout id, and collectDependencies names the
 * mappers this one relies on. An id from elsewhere gives null and an unknown tag gives 0, while a
 * known layout with a missing or wrong tag throws.
 */
package com.ixravik.featureonboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.binding.AllSetBinding;
import app.onboarding.binding.AllSetOnboardingBindingImpl;
import app.onboarding.binding.AltAllSetOnboardingBindingImpl;
import app.onboarding.binding.ButtonPairBinding;
import app.onboarding.binding.LoopOnboardingBindingImpl;
import app.onboarding.binding.OnboardingBindingImpl;
import app.onboarding.binding.SkippableIntroBinding;
import app.onboarding.binding.StepIndicatorGetStartedBinding;
import app.onboarding.binding.StepIndicatorNextBinding;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes begin at 1 because SparseIntArray.get yields 0 for an id that was never put, and
   * getDataBinder treats 0 as "not handled here".
   */
  private static final int LAYOUT_DIALOGONBOARDINGCHALLENGES = 1;
  private static final int LAYOUT_DIALOGONBOARDINGJUSTLOOP = 2;
  private static final int LAYOUT_DIALOGONBOARDINGLOGBOOK = 3;
  private static final int LAYOUT_DIALOGONBOARDINGLOOP = 4;
  private static final int LAYOUT_DIALOGONBOARDINGREADYTOWORKOUT = 5;
  private static final int LAYOUT_DIALOGONBOARDINGWELCOME = 6;
  private static final int LAYOUT_DIALOGONBOARDINGWELCOMEAFTERMIGRATION = 7;
  private static final int LAYOUT_DIALOGONBOARDINGWORKOUT = 8;
  private static final int LAYOUT_FRAGMENTONBOARDINGSTART = 9;

  /**
   * Keyed by R.layout id with local codes as values; written once in the static block below and
   * read by both getDataBinder overloads. The capacity of 9 equals the entries put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.dialog_onboarding_challenges, LAYOUT_DIALOGONBOARDINGCHALLENGES);
    layoutIds.put(R.layout.dialog_onboarding_just_loop, LAYOUT_DIALOGONBOARDINGJUSTLOOP);
    layoutIds.put(R.layout.dialog_onboarding_logbook, LAYOUT_DIALOGONBOARDINGLOGBOOK);
    layoutIds.put(R.layout.dialog_onboarding_loop, LAYOUT_DIALOGONBOARDINGLOOP);
    layoutIds.put(R.layout.dialog_onboarding_ready_to_workout, LAYOUT_DIALOGONBOARDINGREADYTOWORKOUT);
    layoutIds.put(R.layout.dialog_onboarding_welcome, LAYOUT_DIALOGONBOARDINGWELCOME);
    layoutIds.put(R.layout.dialog_onboarding_welcome_after_migration, LAYOUT_DIALOGONBOARDINGWELCOMEAFTERMIGRATION);
    layoutIds.put(R.layout.dialog_onboarding_workout, LAYOUT_DIALOGONBOARDINGWORKOUT);
    layoutIds.put(R.layout.fragment_onboarding_start, LAYOUT_FRAGMENTONBOARDINGSTART);
  }

  /**
   * Builds a new list on each call holding five mappers: androidx base adapters, then the core,
   * data, navigation and resources modules. The capacity matches that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.data.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in layoutIds this is 0, so the tag is never read and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any of the nine layouts inflated without a root
      // tag fails with the same RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag of the form "layout/NAME_0". For example a root tagged
      // "layout/dialog_onboarding_welcome_0" under R.layout.dialog_onboarding_welcome builds
      // AllSetBinding, and any other tag for that layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGONBOARDINGCHALLENGES: {
          if ("layout/dialog_onboarding_challenges_0".equals(tag)) {
            return new AllSetOnboardingBindingImpl(component, view);
          }
          // The exception carries the received tag, so a mismatch between layout id and root tag
          // can be traced from the message.
          throw new IllegalArgumentException("The tag for dialog_onboarding_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGJUSTLOOP: {
          if ("layout/dialog_onboarding_just_loop_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_just_loop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGLOGBOOK: {
          if ("layout/dialog_onboarding_logbook_0".equals(tag)) {
            return new AltAllSetOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_logbook is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGLOOP: {
          if ("layout/dialog_onboarding_loop_0".equals(tag)) {
            return new LoopOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_loop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGREADYTOWORKOUT: {
          if ("layout/dialog_onboarding_ready_to_workout_0".equals(tag)) {
            return new StepIndicatorGetStartedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_ready_to_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGWELCOME: {
          if ("layout/dialog_onboarding_welcome_0".equals(tag)) {
            return new AllSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGWELCOMEAFTERMIGRATION: {
          if ("layout/dialog_onboarding_welcome_after_migration_0".equals(tag)) {
            return new SkippableIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_welcome_after_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONBOARDINGWORKOUT: {
          if ("layout/dialog_onboarding_workout_0".equals(tag)) {
            return new StepIndicatorNextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onboarding_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSTART: {
          if ("layout/fragment_onboarding_start_0".equals(tag)) {
            return new ButtonPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_start is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own, since each case either returns a
    // binding or throws.
    return null;
  }

  /**
   * An empty array yields null at once. Otherwise, for a known layout, only the first view's tag
   * is checked before returning null, so none of these layouts is built from several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder; each layout has one tag, so
   * "layout/fragment_onboarding_start_0" gives R.layout.fragment_onboarding_start. The tags are
   * compared one at a time in the same order as the table.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0"; any other tag is unknown here.
    if (tag == null) {
      // 0 is never a valid Android resource id, so it marks a null tag as unknown.
      return 0;
    }
    if ("layout/dialog_onboarding_challenges_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_challenges;
    }
    if ("layout/dialog_onboarding_just_loop_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_just_loop;
    }
    if ("layout/dialog_onboarding_logbook_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_logbook;
    }
    if ("layout/dialog_onboarding_loop_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_loop;
    }
    if ("layout/dialog_onboarding_ready_to_workout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_ready_to_workout;
    }
    if ("layout/dialog_onboarding_welcome_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_welcome;
    }
    if ("layout/dialog_onboarding_welcome_after_migration_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_welcome_after_migration;
    }
    if ("layout/dialog_onboarding_workout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_onboarding_workout;
    }
    if ("layout/fragment_onboarding_start_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_onboarding_start;
    }
    // Any tag not listed above, including those of other modules' layouts, falls through to 0.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
