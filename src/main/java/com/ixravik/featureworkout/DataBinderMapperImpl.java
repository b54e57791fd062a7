/*
 * Resolves this module's data-binding layouts to their binding classes, in both directions. A
 * static table maps each layout resource id to a local index from 1 to 40. getDataBinder looks up
 * that index and then compares the root view's tag with the expected "layout/NAME_0" or
 * "layout-land/NAME_0" string to pick the class for the portrait or landscape variant. getLayoutId
 * goes the other way, from a tag back to a resource id. collectDependencies hands out the mappers
 * of other modules for layouts not found here. The table is filled once by the static initializer,
 * and the methods shown only read it.
 */
package com.ixravik.featureworkout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixravik.ergdata.R;

import app.message.Strings;

import app.ui.binding.ChevronIconBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.CreateWorkoutBinding;
import app.ui.binding.DividedListsBinding;
import app.ui.binding.DualEditTextBinding;
import app.ui.binding.EditTextCardBinding;
import app.ui.binding.EditTextRoundGroupDualBinding;
import app.ui.binding.EditTextRoundLayoutBinding;
import app.ui.binding.EditTextRoundUnitsLayoutBindingImpl;
import app.ui.binding.EditTextWithCardBinding;
import app.ui.binding.ExpandableListCardBinding;
import app.ui.binding.FavoriteToolbarBinding;
import app.ui.binding.FavoriteToolbarWithSubtitleBinding;
import app.ui.binding.HeartRateZoneBindingImpl;
import app.ui.binding.IntervalGoalBinding;
import app.ui.binding.ItemListImplBinding;
import app.ui.binding.NavigateUploadToolbarBinding;
import app.ui.binding.PacerFormBinding;
import app.ui.binding.PullRefreshBinding;
import app.ui.binding.RoundEditTextBinding;
import app.ui.binding.RoundUnitsBinding;
import app.ui.binding.RoundUnitsBinding2;
import app.ui.binding.RoundUnitsEditTextBinding;
import app.ui.binding.SingleDistanceBinding;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.ToolbarUploadBinding;
import app.ui.binding.TripleEditTextBinding;
import app.ui.binding.TripleEditTextColonBinding;
import app.ui.binding.UnitEditTextCardBinding;
import app.ui.binding.VariableIntervalBinding;
import app.ui.binding.VariableIntervalItemBinding;
import app.ui.binding.WodItemBindingImpl;
import app.ui.binding.JalmeLinBinding2;
import app.ui.binding.JalmeLinBinding3;
import app.ui.binding.JalmeLinItemBinding;
import app.ui.binding.JalmeLinSingleCalorieBinding;
import app.ui.binding.JalmeLinSingleCalorieGuidelineBinding;
import app.ui.binding.JalmeLinSingleCommonBinding;
import app.ui.binding.JalmeLinSingleDistanceBinding;
import app.ui.binding.JalmeLinSingleTimeBinding;
import app.ui.binding.JalmeLinTitleBindingImpl;
import app.ui.binding.WorkoutDashboardBinding;
import app.ui.binding.WorkoutDeviceLayoutBinding;
import app.ui.binding.WorkoutDeviceStateBinding;
import app.ui.binding.WorkoutIntervalBinding;
import app.ui.binding.WorkoutOfTheDayBinding;
import app.ui.binding.WorkoutStoredItemBinding;
import app.ui.binding.WorkoutToolbarBinding;
import app.ui.binding.WorkoutTypesTabsBinding;
import app.ui.binding.WorkoutVariableIntervalBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is final, and instances keep no fields of their own. All lookups go through the
 * static layoutIds table, so separate instances give identical results and any of them can be used
 * from any point after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 40 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above 0 as a layout it does not know.
   * Adding a layout needs a new constant, a put in the static block and a case in getDataBinder,
   * all kept in step.
   */
  private static final int LAYOUT_EDITTEXTROUNDGROUPDUALLAYOUT = 1;

  private static final int LAYOUT_EDITTEXTROUNDLAYOUT = 2;

  private static final int LAYOUT_EDITTEXTROUNDTITLEGROUPDUALLAYOUT = 3;

  private static final int LAYOUT_EDITTEXTROUNDTITLEGROUPTRIPLELAYOUT = 4;

  private static final int LAYOUT_EDITTEXTROUNDTITLELAYOUT = 5;

  private static final int LAYOUT_EDITTEXTROUNDTITLEUNITSLAYOUT = 6;

  private static final int LAYOUT_EDITTEXTROUNDUNITSLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTFAVORITEWORKOUTS = 8;

  private static final int LAYOUT_FRAGMENTFIXEDINTERVAL = 9;

  private static final int LAYOUT_FRAGMENTOPTIONS = 10;

  private static final int LAYOUT_FRAGMENTRECENTWORKOUTS = 11;

  private static final int LAYOUT_FRAGMENTSINGLECALORIE = 12;

  private static final int LAYOUT_FRAGMENTSINGLEDISTANCE = 13;

  private static final int LAYOUT_FRAGMENTSINGLETIME = 14;

  private static final int LAYOUT_FRAGMENTVARIABLEINTERVAL = 15;

  private static final int LAYOUT_FRAGMENTVARIABLEINTERVALSUMMARY = 16;

  private static final int LAYOUT_FRAGMENTWOD = 17;

  private static final int LAYOUT_FRAGMENTWORKOUTCREATE = 18;

  private static final int LAYOUT_FRAGMENTWORKOUTDASHBOARD = 19;

  private static final int LAYOUT_INTERVALTYPEWIDGET = 20;

  private static final int LAYOUT_LAYOUTCOMMONINTERVALGOAL = 21;

  private static final int LAYOUT_LAYOUTEDITTEXTROUNDGOALUNITS = 22;

  private static final int LAYOUT_LAYOUTEDITTEXTROUNDSPLITUNITS = 23;

  private static final int LAYOUT_LAYOUTEDITTEXTROUNDUNITSREDESIGN = 24;

  private static final int LAYOUT_LAYOUTEDITTEXTWITHLABEL = 25;

  private static final int LAYOUT_LAYOUTWORKOUTDEVICE = 26;

  private static final int LAYOUT_LISTITEMVARIABLEINTERVAL = 27;

  private static final int LAYOUT_LISTITEMWOD = 28;

  private static final int LAYOUT_OPTIONSHEARTRATECHILDITEM = 29;

  private static final int LAYOUT_OPTIONSPACERCHILDITEM = 30;

  private static final int LAYOUT_OPTIONSSTROKECHILDITEM = 31;

  private static final int LAYOUT_OPTIONSSWITCHGROUPITEM = 32;

  private static final int LAYOUT_PACEREDITTEXTTRIPLELAYOUT = 33;

  private static final int LAYOUT_WORKOUTCREATEITEM = 34;

  private static final int LAYOUT_WORKOUTCREATELISTVIEWITEM = 35;

  private static final int LAYOUT_WORKOUTCREATEROUNDLAYOUT = 36;

  private static final int LAYOUT_WORKOUTCREATEROUNDLISTVIEWLAYOUT = 37;

  private static final int LAYOUT_WORKOUTSTOREDLISTITEM = 38;

  private static final int LAYOUT_WORKOUTTOOLBARBUTTONS = 39;

  /**
   * The highest index, 40, equals both the number of layouts and the initial capacity given to
   * layoutIds below. A new layout would take the next free index, 41.
   */
  private static final int LAYOUT_WORKOUTTOOLBARBUTTONSEXTENDED = 40;

  // Maps layout resource ids to the local layout constants above.
  public static final SparseIntArray layoutIds;

  static {
    // A capacity of 40 holds all forty puts without the array growing. A larger count would still
    // work, because SparseIntArray grows as needed; the number only sizes the first allocation.
    layoutIds = new SparseIntArray(40);
    // Keys are R.layout resource ids and values are the local indexes above. Each layout is put
    // once. A second put with the same key would overwrite the earlier value rather than add an
    // entry, leaving one of the indexes unreachable from getDataBinder.
    layoutIds.put(R.layout.edit_text_round_group_dual_layout, LAYOUT_EDITTEXTROUNDGROUPDUALLAYOUT);
    layoutIds.put(R.layout.edit_text_round_layout, LAYOUT_EDITTEXTROUNDLAYOUT);
    layoutIds.put(R.layout.edit_text_round_title_group_dual_layout, LAYOUT_EDITTEXTROUNDTITLEGROUPDUALLAYOUT);
    layoutIds.put(R.layout.edit_text_round_title_group_triple_layout, LAYOUT_EDITTEXTROUNDTITLEGROUPTRIPLELAYOUT);
    layoutIds.put(R.layout.edit_text_round_title_layout, LAYOUT_EDITTEXTROUNDTITLELAYOUT);
    layoutIds.put(R.layout.edit_text_round_title_units_layout, LAYOUT_EDITTEXTROUNDTITLEUNITSLAYOUT);
    layoutIds.put(R.layout.edit_text_round_units_layout, LAYOUT_EDITTEXTROUNDUNITSLAYOUT);
    layoutIds.put(R.layout.fragment_favorite_workouts, LAYOUT_FRAGMENTFAVORITEWORKOUTS);
    // Landscape variants share the resource id of their portrait layout, as getLayoutId shows by
    // returning one id for both tags. So this single entry covers both folders, and getDataBinder
    // tells them apart only by the root tag.
    layoutIds.put(R.layout.fragment_fixed_interval, LAYOUT_FRAGMENTFIXEDINTERVAL);
    layoutIds.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    layoutIds.put(R.layout.fragment_recent_workouts, LAYOUT_FRAGMENTRECENTWORKOUTS);
    layoutIds.put(R.layout.fragment_single_calorie, LAYOUT_FRAGMENTSINGLECALORIE);
    layoutIds.put(R.layout.fragment_single_distance, LAYOUT_FRAGMENTSINGLEDISTANCE);
    layoutIds.put(R.layout.fragment_single_time, LAYOUT_FRAGMENTSINGLETIME);
    layoutIds.put(R.layout.fragment_variable_interval, LAYOUT_FRAGMENTVARIABLEINTERVAL);
    layoutIds.put(R.layout.fragment_variable_interval_summary, LAYOUT_FRAGMENTVARIABLEINTERVALSUMMARY);
    layoutIds.put(R.layout.fragment_wod, LAYOUT_FRAGMENTWOD);
    layoutIds.put(R.layout.fragment_workout_create, LAYOUT_FRAGMENTWORKOUTCREATE);
    layoutIds.put(R.layout.fragment_workout_dashboard, LAYOUT_FRAGMENTWORKOUTDASHBOARD);
    layoutIds.put(R.layout.interval_type_widget, LAYOUT_INTERVALTYPEWIDGET);
    layoutIds.put(R.layout.layout_common_interval_goal, LAYOUT_LAYOUTCOMMONINTERVALGOAL);
    layoutIds.put(R.layout.layout_edit_text_round_goal_units, LAYOUT_LAYOUTEDITTEXTROUNDGOALUNITS);
    layoutIds.put(R.layout.layout_edit_text_round_split_units, LAYOUT_LAYOUTEDITTEXTROUNDSPLITUNITS);
    layoutIds.put(R.layout.layout_edit_text_round_units_redesign, LAYOUT_LAYOUTEDITTEXTROUNDUNITSREDESIGN);
    layoutIds.put(R.layout.layout_edit_text_with_label, LAYOUT_LAYOUTEDITTEXTWITHLABEL);
    layoutIds.put(R.layout.layout_workout_device, LAYOUT_LAYOUTWORKOUTDEVICE);
    layoutIds.put(R.layout.listitem_variable_interval, LAYOUT_LISTITEMVARIABLEINTERVAL);
    layoutIds.put(R.layout.listitem_wod, LAYOUT_LISTITEMWOD);
    layoutIds.put(R.layout.options_heart_rate_child_item, LAYOUT_OPTIONSHEARTRATECHILDITEM);
    layoutIds.put(R.layout.options_pacer_child_item, LAYOUT_OPTIONSPACERCHILDITEM);
    layoutIds.put(R.layout.options_stroke_child_item, LAYOUT_OPTIONSSTROKECHILDITEM);
    layoutIds.put(R.layout.options_switch_group_item, LAYOUT_OPTIONSSWITCHGROUPITEM);
    layoutIds.put(R.layout.pacer_edit_text_triple_layout, LAYOUT_PACEREDITTEXTTRIPLELAYOUT);
    layoutIds.put(R.layout.workout_create_item, LAYOUT_WORKOUTCREATEITEM);
    layoutIds.put(R.layout.workout_create_listview_item, LAYOUT_WORKOUTCREATELISTVIEWITEM);
    layoutIds.put(R.layout.workout_create_round_layout, LAYOUT_WORKOUTCREATEROUNDLAYOUT);
    layoutIds.put(R.layout.workout_create_round_listview_layout, LAYOUT_WORKOUTCREATEROUNDLISTVIEWLAYOUT);
    layoutIds.put(R.layout.workout_stored_list_item, LAYOUT_WORKOUTSTOREDLISTITEM);
    layoutIds.put(R.layout.workout_toolbar_buttons, LAYOUT_WORKOUTTOOLBARBUTTONS);
    layoutIds.put(R.layout.workout_toolbar_buttons_extended, LAYOUT_WORKOUTTOOLBARBUTTONSEXTENDED);
  }

  /**
   * Builds a new list of nine mapper instances on every call. Beyond this class, only these
   * mappers' lookups are offered for layouts and ids that this mapper answers with null or 0.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 matches the nine adds below, so the list is not resized while filling.
    // Another dependency needs only one more add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper comes from the data-binding library itself. The other eight are
    // mapper classes of other packages in the app, each named by its full package path because
    // they all share the simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.data.DataBinderMapperImpl());
    result.add(new com.ixravik.featurefirmwareupdate.DataBinderMapperImpl());
    result.add(new com.ixravik.featureonboarding.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityble.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalitydevicelegacy.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    // The caller receives the ArrayList itself. Each call creates fresh instances, so changing one
    // returned list has no effect on what later calls return.
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from one of this module's layouts. It
   * returns null when layoutId is not in layoutIds. For a known layout, the view's tag selects the
   * class, and a missing or unexpected tag throws instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_wod gives 17 from the table. A resource id that was never put,
    // such as one from another module, gives SparseIntArray's default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the id is unknown here. In that case the tag is never read and control
    // falls straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table. So this method never
      // requires a tag on views from other modules' layouts.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant. This stops with a
      // RuntimeException rather than returning null, so an untagged root is never bound to a
      // guessed class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against string literals, so the match is exact and
      // case-sensitive. A tag object that is not a String never equals a literal and ends in that
      // case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_EDITTEXTROUNDGROUPDUALLAYOUT: {
          if ("layout/edit_text_round_group_dual_layout_0".equals(tag)) {
            return new DualEditTextBinding(component, view);
          }
          // Layouts with only a portrait variant accept just one tag. Any other value, including a
          // "layout-land/" form of the same name, ends here, and the exception message carries the
          // tag that was received.
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_group_dual_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDLAYOUT: {
          if ("layout/edit_text_round_layout_0".equals(tag)) {
            return new EditTextCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDTITLEGROUPDUALLAYOUT: {
          if ("layout/edit_text_round_title_group_dual_layout_0".equals(tag)) {
            return new EditTextRoundGroupDualBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_title_group_dual_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDTITLEGROUPTRIPLELAYOUT: {
          if ("layout/edit_text_round_title_group_triple_layout_0".equals(tag)) {
            return new TripleEditTextColonBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_title_group_triple_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDTITLELAYOUT: {
          if ("layout/edit_text_round_title_layout_0".equals(tag)) {
            return new EditTextRoundLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_title_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDTITLEUNITSLAYOUT: {
          if ("layout/edit_text_round_title_units_layout_0".equals(tag)) {
            return new EditTextRoundUnitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_title_units_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITTEXTROUNDUNITSLAYOUT: {
          if ("layout/edit_text_round_units_layout_0".equals(tag)) {
            return new RoundUnitsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for edit_text_round_units_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITEWORKOUTS: {
          if ("layout/fragment_favorite_workouts_0".equals(tag)) {
            return new PullRefreshBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_favorite_workouts is invalid. Received: ", tag));
        }
        // Layouts with a landscape variant test two tags. The order of the two checks does not
        // change the result, because a tag can equal at most one of the two distinct literals.
        case  LAYOUT_FRAGMENTFIXEDINTERVAL: {
          if ("layout/fragment_fixed_interval_0".equals(tag)) {
            return new JalmeLinBinding3(component, view);
          }
          // Example: a root inflated from the landscape folder carries
          // "layout-land/fragment_fixed_interval_0" and gets WorkoutToolbarBinding, while the
          // portrait root gets JalmeLinBinding3. Both come back typed as ViewDataBinding, so code
          // that needs the concrete class has to test which one it received.
          if ("layout-land/fragment_fixed_interval_0".equals(tag)) {
            return new WorkoutToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_fixed_interval is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPTIONS: {
          if ("layout/fragment_options_0".equals(tag)) {
            return new DividedListsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRECENTWORKOUTS: {
          if ("layout/fragment_recent_workouts_0".equals(tag)) {
            return new ItemListImplBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_recent_workouts is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSINGLECALORIE: {
          if ("layout/fragment_single_calorie_0".equals(tag)) {
            return new JalmeLinSingleCalorieBinding(component, view);
          }
          if ("layout-land/fragment_single_calorie_0".equals(tag)) {
            return new JalmeLinSingleCalorieGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_single_calorie is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSINGLEDISTANCE: {
          // Here the landscape tag is tested before the portrait one. fragment_single_distance
          // gives JalmeLinSingleDistanceBinding in landscape and SingleDistanceBinding in
          // portrait. A renamed layout folder or file must keep its tag in step with these
          // literals, or the case throws.
          if ("layout-land/fragment_single_distance_0".equals(tag)) {
            return new JalmeLinSingleDistanceBinding(component, view);
          }
          if ("layout/fragment_single_distance_0".equals(tag)) {
            return new SingleDistanceBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_single_distance is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSINGLETIME: {
          if ("layout-land/fragment_single_time_0".equals(tag)) {
            return new JalmeLinSingleCommonBinding(component, view);
          }
          if ("layout/fragment_single_time_0".equals(tag)) {
            return new JalmeLinSingleTimeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_single_time is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVARIABLEINTERVAL: {
          if ("layout-land/fragment_variable_interval_0".equals(tag)) {
            return new VariableIntervalBinding(component, view);
          }
          if ("layout/fragment_variable_interval_0".equals(tag)) {
            return new IntervalGoalBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_variable_interval is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVARIABLEINTERVALSUMMARY: {
          if ("layout-land/fragment_variable_interval_summary_0".equals(tag)) {
            return new JalmeLinBinding2(component, view);
          }
          if ("layout/fragment_variable_interval_summary_0".equals(tag)) {
            return new WorkoutVariableIntervalBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_variable_interval_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWOD: {
          if ("layout/fragment_wod_0".equals(tag)) {
            return new WorkoutOfTheDayBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_wod is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWORKOUTCREATE: {
          if ("layout/fragment_workout_create_0".equals(tag)) {
            return new CreateWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_create is invalid. Received: ", tag));
        }
        // fragment_workout_dashboard gives WorkoutTypesTabsBinding in landscape and
        // WorkoutDashboardBinding in portrait. A holder of the result therefore cannot assume a
        // single binding type across orientation changes.
        case  LAYOUT_FRAGMENTWORKOUTDASHBOARD: {
          if ("layout-land/fragment_workout_dashboard_0".equals(tag)) {
            return new WorkoutTypesTabsBinding(component, view);
          }
          if ("layout/fragment_workout_dashboard_0".equals(tag)) {
            return new WorkoutDashboardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_INTERVALTYPEWIDGET: {
          if ("layout/interval_type_widget_0".equals(tag)) {
            return new CardTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for interval_type_widget is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCOMMONINTERVALGOAL: {
          if ("layout/layout_common_interval_goal_0".equals(tag)) {
            return new WorkoutIntervalBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_common_interval_goal is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITTEXTROUNDGOALUNITS: {
          if ("layout/layout_edit_text_round_goal_units_0".equals(tag)) {
            return new EditTextWithCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_edit_text_round_goal_units is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITTEXTROUNDSPLITUNITS: {
          if ("layout/layout_edit_text_round_split_units_0".equals(tag)) {
            return new RoundEditTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_edit_text_round_split_units is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITTEXTROUNDUNITSREDESIGN: {
          if ("layout/layout_edit_text_round_units_redesign_0".equals(tag)) {
            return new UnitEditTextCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_edit_text_round_units_redesign is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITTEXTWITHLABEL: {
          if ("layout/layout_edit_text_with_label_0".equals(tag)) {
            return new RoundUnitsEditTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_edit_text_with_label is invalid. Received: ", tag));
        }
        // Same two-tag pattern as above. The portrait root gives WorkoutDeviceLayoutBinding, and
        // the landscape root gives WorkoutDeviceStateBinding.
        case  LAYOUT_LAYOUTWORKOUTDEVICE: {
          if ("layout/layout_workout_device_0".equals(tag)) {
            return new WorkoutDeviceLayoutBinding(component, view);
          }
          if ("layout-land/layout_workout_device_0".equals(tag)) {
            return new WorkoutDeviceStateBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_workout_device is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMVARIABLEINTERVAL: {
          if ("layout/listitem_variable_interval_0".equals(tag)) {
            return new VariableIntervalItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for listitem_variable_interval is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMWOD: {
          if ("layout/listitem_wod_0".equals(tag)) {
            return new WodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for listitem_wod is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSHEARTRATECHILDITEM: {
          if ("layout/options_heart_rate_child_item_0".equals(tag)) {
            return new HeartRateZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for options_heart_rate_child_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSPACERCHILDITEM: {
          if ("layout/options_pacer_child_item_0".equals(tag)) {
            return new PacerFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for options_pacer_child_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSSTROKECHILDITEM: {
          if ("layout/options_stroke_child_item_0".equals(tag)) {
            return new RoundUnitsBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for options_stroke_child_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OPTIONSSWITCHGROUPITEM: {
          if ("layout/options_switch_group_item_0".equals(tag)) {
            return new SwitchRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for options_switch_group_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PACEREDITTEXTTRIPLELAYOUT: {
          if ("layout/pacer_edit_text_triple_layout_0".equals(tag)) {
            return new TripleEditTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for pacer_edit_text_triple_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKOUTCREATEITEM: {
          if ("layout/workout_create_item_0".equals(tag)) {
            return new ChevronIconBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_create_item is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKOUTCREATELISTVIEWITEM: {
          if ("layout/workout_create_listview_item_0".equals(tag)) {
            return new JalmeLinTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_create_listview_item is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKOUTCREATEROUNDLAYOUT: {
          if ("layout/workout_create_round_layout_0".equals(tag)) {
            return new JalmeLinItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_create_round_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKOUTCREATEROUNDLISTVIEWLAYOUT: {
          if ("layout/workout_create_round_listview_layout_0".equals(tag)) {
            return new ExpandableListCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_create_round_listview_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKOUTSTOREDLISTITEM: {
          if ("layout/workout_stored_list_item_0".equals(tag)) {
            return new WorkoutStoredItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_stored_list_item is invalid. Received: ", tag));
        }
        // workout_toolbar_buttons maps its portrait tag to ToolbarUploadBinding and its landscape
        // tag to NavigateUploadToolbarBinding. A binding created for one orientation is not the
        // type used for the other.
        case  LAYOUT_WORKOUTTOOLBARBUTTONS: {
          if ("layout/workout_toolbar_buttons_0".equals(tag)) {
            return new ToolbarUploadBinding(component, view);
          }
          if ("layout-land/workout_toolbar_buttons_0".equals(tag)) {
            return new NavigateUploadToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_toolbar_buttons is invalid. Received: ", tag));
        }
        // This is the last of the ten layouts with two accepted tags. Those ten match the ten
        // two-tag conditions in getLayoutId, and the two methods must list the same tags for a
        // round trip to succeed.
        case  LAYOUT_WORKOUTTOOLBARBUTTONSEXTENDED: {
          if ("layout/workout_toolbar_buttons_extended_0".equals(tag)) {
            return new FavoriteToolbarBinding(component, view);
          }
          if ("layout-land/workout_toolbar_buttons_extended_0".equals(tag)) {
            return new FavoriteToolbarWithSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for workout_toolbar_buttons_extended is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is missing from the table. Every index from 1 to 40 has a case that
    // returns or throws, and the table holds no other values, so the switch needs no default
    // branch.
    return null;
  }

  /**
   * Overload for a layout whose inflation gives several root views. Only the first element is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null before the table is read, so views[0] below is never indexed out
    // of bounds. A null array is not checked and would fail on length.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An id outside the table returns null without reading
    // any view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining elements of the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here. So this overload returns null for any id,
    // and throws only when the id is known and the first view is untagged.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id through a chain of exact string comparisons,
   * tried in the order listed. The first match returns, and a tag that matches nothing reaches the
   * final return of 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0", or "layout-land/NAME_0" for a
    // landscape variant; any other tag is unknown here.
    if (tag == null) {
      // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
      // apart from the result.
      return 0;
    }
    // Example: "layout/edit_text_round_group_dual_layout_0" returns
    // R.layout.edit_text_round_group_dual_layout. layoutIds maps that id to 1, so feeding this
    // result to getDataBinder with the same tagged view reaches case 1 and DualEditTextBinding.
    if ("layout/edit_text_round_group_dual_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_group_dual_layout;
    }
    if ("layout/edit_text_round_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_layout;
    }
    if ("layout/edit_text_round_title_group_dual_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_title_group_dual_layout;
    }
    if ("layout/edit_text_round_title_group_triple_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_title_group_triple_layout;
    }
    if ("layout/edit_text_round_title_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_title_layout;
    }
    if ("layout/edit_text_round_title_units_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_title_units_layout;
    }
    if ("layout/edit_text_round_units_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.edit_text_round_units_layout;
    }
    if ("layout/fragment_favorite_workouts_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_favorite_workouts;
    }
    // Portrait and landscape tags return the same resource id. The variant is lost at this point,
    // and only getDataBinder, which still sees the tag, separates the two.
    if ("layout/fragment_fixed_interval_0".equals(tag) || "layout-land/fragment_fixed_interval_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_fixed_interval;
    }
    if ("layout/fragment_options_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_options;
    }
    if ("layout/fragment_recent_workouts_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_recent_workouts;
    }
    if ("layout/fragment_single_calorie_0".equals(tag) || "layout-land/fragment_single_calorie_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_single_calorie;
    }
    if ("layout/fragment_single_distance_0".equals(tag) || "layout-land/fragment_single_distance_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_single_distance;
    }
    if ("layout/fragment_single_time_0".equals(tag) || "layout-land/fragment_single_time_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_single_time;
    }
    if ("layout/fragment_variable_interval_0".equals(tag) || "layout-land/fragment_variable_interval_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_variable_interval;
    }
    if ("layout/fragment_variable_interval_summary_0".equals(tag) || "layout-land/fragment_variable_interval_summary_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_variable_interval_summary;
    }
    if ("layout/fragment_wod_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_wod;
    }
    if ("layout/fragment_workout_create_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_create;
    }
    if ("layout/fragment_workout_dashboard_0".equals(tag) || "layout-land/fragment_workout_dashboard_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_dashboard;
    }
    if ("layout/interval_type_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.interval_type_widget;
    }
    if ("layout/layout_common_interval_goal_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_common_interval_goal;
    }
    if ("layout/layout_edit_text_round_goal_units_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_round_goal_units;
    }
    if ("layout/layout_edit_text_round_split_units_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_round_split_units;
    }
    if ("layout/layout_edit_text_round_units_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_round_units_redesign;
    }
    if ("layout/layout_edit_text_with_label_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_with_label;
    }
    if ("layout/layout_workout_device_0".equals(tag) || "layout-land/layout_workout_device_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_workout_device;
    }
    if ("layout/listitem_variable_interval_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_variable_interval;
    }
    if ("layout/listitem_wod_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_wod;
    }
    if ("layout/options_heart_rate_child_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.options_heart_rate_child_item;
    }
    if ("layout/options_pacer_child_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.options_pacer_child_item;
    }
    if ("layout/options_stroke_child_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.options_stroke_child_item;
    }
    if ("layout/options_switch_group_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.options_switch_group_item;
    }
    if ("layout/pacer_edit_text_triple_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.pacer_edit_text_triple_layout;
    }
    if ("layout/workout_create_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_create_item;
    }
    if ("layout/workout_create_listview_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_create_listview_item;
    }
    if ("layout/workout_create_round_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_create_round_layout;
    }
    if ("layout/workout_create_round_listview_layout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_create_round_listview_layout;
    }
    if ("layout/workout_stored_list_item_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_stored_list_item;
    }
    if ("layout/workout_toolbar_buttons_0".equals(tag) || "layout-land/workout_toolbar_buttons_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_toolbar_buttons;
    }
    if ("layout/workout_toolbar_buttons_extended_0".equals(tag) || "layout-land/workout_toolbar_buttons_extended_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.workout_toolbar_buttons_extended;
    }
    // Tags from other modules' layouts, tags with a different suffix than _0, and any other
    // unmatched string all end here with 0.
    return 0;
  }

  /**
   * Returns null for every localId, including 0 and negative values; the argument is never read.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
