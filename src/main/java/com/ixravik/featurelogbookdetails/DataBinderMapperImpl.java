/*
 * Maps this module's layout resource ids and root-view tags to the data-binding classes that bind
 * them. A static table turns each R.layout id into a small local code from 1 to 16. getDataBinder
 * looks that code up, reads the root view's tag and builds the binding class that matches the tag.
 * Four layouts have landscape and default variants, and each variant yields a different class.
 * getLayoutId works the other way, from tag to layout id, and collectDependencies names the
 * mappers this one relies on. An unknown layout or tag gives null or 0, while a known layout with
 * a missing or unexpected tag throws.
 */
package com.ixravik.featurelogbookdetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.workoutlog.databinding.HeaderSplitsOrIntervalsBinding;
import app.workoutlog.databinding.HeartRateDataGuidelinesBinding;
import app.workoutlog.databinding.HeartRateDataSimpleBinding;
import app.workoutlog.databinding.HeartRateZoneProgressBinding;
import app.workoutlog.databinding.HrZoneProgressBinding;
import app.workoutlog.databinding.IntervalDataBarrierBinding;
import app.workoutlog.databinding.IntervalDataGuidelineBinding;
import app.workoutlog.databinding.IntervalTotalRestBinding;
import app.workoutlog.databinding.SplitIntervalRowBinding;
import app.workoutlog.databinding.SplitOrIntervalItemBinding;
import app.workoutlog.databinding.SplitsToggleBinding;
import app.workoutlog.databinding.ToolbarFavoriteBinding;
import app.workoutlog.databinding.ValueDisplayBinding;
import app.workoutlog.databinding.VariableIntervalRowBinding;
import app.workoutlog.databinding.WorkoutDetailBinding;
import app.workoutlog.databinding.WorkoutLogDetailsBinding;
import app.workoutlog.databinding.WorkoutLogDetailsBinding2;
import app.workoutlog.databinding.WorkoutLogDetailsNoteBinding;
import app.workoutlog.databinding.WorkoutLogDetailsBinding3;
import app.workoutlog.databinding.WorkoutSummaryBindingImpl;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CARDITEMWORKOUTLOGDETAILSGRAPH = 1;
  private static final int LAYOUT_CARDITEMWORKOUTLOGDETAILSSPLITS = 2;
  private static final int LAYOUT_FRAGMENTWORKOUTLOGDETAILS = 3;
  private static final int LAYOUT_HEADERSPLITSORINTERVALSDATA = 4;
  private static final int LAYOUT_ITEMSPLITSORINTERVALSDATA = 5;
  private static final int LAYOUT_ITEMTOTALINTERVALRESTDATA = 6;
  private static final int LAYOUT_ITEMVARIABLEINTERVALSDATA = 7;
  private static final int LAYOUT_ITEMWORKOUTLOGDETAILS = 8;
  private static final int LAYOUT_ITEMWORKOUTLOGDETAILSNOTE = 9;
  private static final int LAYOUT_LAYOUTHEARTRATEDATA = 10;
  private static final int LAYOUT_LAYOUTHEARTRATEZONEPROGRESS = 11;
  private static final int LAYOUT_LAYOUTHEARTRATEZONES = 12;
  private static final int LAYOUT_LAYOUTINTERVALDATA = 13;
  private static final int LAYOUT_LAYOUTINTERVALDATAHEADER = 14;
  private static final int LAYOUT_LAYOUTSPLITSORINTERVALSTABLE = 15;
  private static final int LAYOUT_TOOLBARWORKOUTLOGDETAILS = 16;

  /**
   * Keyed by R.layout id and valued by local code. It is filled once in the static block and read
   * by both getDataBinder overloads; the initial capacity of 16 equals the number of entries put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    layoutIds.put(R.layout.card_item_workout_log_details_graph, LAYOUT_CARDITEMWORKOUTLOGDETAILSGRAPH);
    layoutIds.put(R.layout.card_item_workout_log_details_splits, LAYOUT_CARDITEMWORKOUTLOGDETAILSSPLITS);
    layoutIds.put(R.layout.fragment_workout_log_details, LAYOUT_FRAGMENTWORKOUTLOGDETAILS);
    layoutIds.put(R.layout.header_splits_or_intervals_data, LAYOUT_HEADERSPLITSORINTERVALSDATA);
    layoutIds.put(R.layout.item_splits_or_intervals_data, LAYOUT_ITEMSPLITSORINTERVALSDATA);
    layoutIds.put(R.layout.item_total_interval_rest_data, LAYOUT_ITEMTOTALINTERVALRESTDATA);
    layoutIds.put(R.layout.item_variable_intervals_data, LAYOUT_ITEMVARIABLEINTERVALSDATA);
    layoutIds.put(R.layout.item_workout_log_details, LAYOUT_ITEMWORKOUTLOGDETAILS);
    layoutIds.put(R.layout.item_workout_log_details_note, LAYOUT_ITEMWORKOUTLOGDETAILSNOTE);
    layoutIds.put(R.layout.layout_heart_rate_data, LAYOUT_LAYOUTHEARTRATEDATA);
    layoutIds.put(R.layout.layout_heart_rate_zone_progress, LAYOUT_LAYOUTHEARTRATEZONEPROGRESS);
    layoutIds.put(R.layout.layout_heart_rate_zones, LAYOUT_LAYOUTHEARTRATEZONES);
    layoutIds.put(R.layout.layout_interval_data, LAYOUT_LAYOUTINTERVALDATA);
    layoutIds.put(R.layout.layout_interval_data_header, LAYOUT_LAYOUTINTERVALDATAHEADER);
    layoutIds.put(R.layout.layout_splits_or_intervals_table, LAYOUT_LAYOUTSPLITSORINTERVALSTABLE);
    layoutIds.put(R.layout.toolbar_workout_log_details, LAYOUT_TOOLBARWORKOUTLOGDETAILS);
  }

  /**
   * Builds a new list on each call holding the androidx base-adapters mapper and the core,
   * navigation and resources module mappers, in that order; the capacity of 4 equals the number
   * added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module is absent from layoutIds, yields 0 and falls through to
    // the null return without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without its tag fails
      // with the same RuntimeException whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDITEMWORKOUTLOGDETAILSGRAPH: {
          if ("layout/card_item_workout_log_details_graph_0".equals(tag)) {
            return new WorkoutLogDetailsBinding(component, view);
          }
          // A recognised layout whose tag matches none of its variants is reported with the
          // received tag rather than returning null.
          throw new IllegalArgumentException("The tag for card_item_workout_log_details_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDITEMWORKOUTLOGDETAILSSPLITS: {
          if ("layout/card_item_workout_log_details_splits_0".equals(tag)) {
            return new WorkoutSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item_workout_log_details_splits is invalid. Received: " + tag);
        }
        // Two resource directories define this layout, and the tag prefix tells which one was
        // inflated: a root tagged "layout-land/fragment_workout_log_details_0" gets
        // WorkoutLogDetailsBinding2, one tagged "layout/fragment_workout_log_details_0" gets
        // WorkoutLogDetailsBinding3.
        case  LAYOUT_FRAGMENTWORKOUTLOGDETAILS: {
          if ("layout-land/fragment_workout_log_details_0".equals(tag)) {
            return new WorkoutLogDetailsBinding2(component, view);
          }
          if ("layout/fragment_workout_log_details_0".equals(tag)) {
            return new WorkoutLogDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_log_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSPLITSORINTERVALSDATA: {
          if ("layout/header_splits_or_intervals_data_0".equals(tag)) {
            return new SplitOrIntervalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_splits_or_intervals_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLITSORINTERVALSDATA: {
          if ("layout/item_splits_or_intervals_data_0".equals(tag)) {
            return new SplitIntervalRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splits_or_intervals_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALINTERVALRESTDATA: {
          if ("layout/item_total_interval_rest_data_0".equals(tag)) {
            return new IntervalTotalRestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_interval_rest_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIABLEINTERVALSDATA: {
          if ("layout/item_variable_intervals_data_0".equals(tag)) {
            return new VariableIntervalRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_variable_intervals_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTLOGDETAILS: {
          if ("layout/item_workout_log_details_0".equals(tag)) {
            return new ValueDisplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_log_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTLOGDETAILSNOTE: {
          if ("layout/item_workout_log_details_note_0".equals(tag)) {
            return new WorkoutLogDetailsNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_log_details_note is invalid. Received: " + tag);
        }
        // Here the default tag is tested first and gives HeartRateDataSimpleBinding, while the
        // landscape tag gives HeartRateDataGuidelinesBinding; the two tags cannot both match, so
        // the order does not change the result.
        case  LAYOUT_LAYOUTHEARTRATEDATA: {
          if ("layout/layout_heart_rate_data_0".equals(tag)) {
            return new HeartRateDataSimpleBinding(component, view);
          }
          if ("layout-land/layout_heart_rate_data_0".equals(tag)) {
            return new HeartRateDataGuidelinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heart_rate_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEARTRATEZONEPROGRESS: {
          if ("layout/layout_heart_rate_zone_progress_0".equals(tag)) {
            return new HeartRateZoneProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heart_rate_zone_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEARTRATEZONES: {
          if ("layout/layout_heart_rate_zones_0".equals(tag)) {
            return new HrZoneProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heart_rate_zones is invalid. Received: " + tag);
        }
        // Landscape "layout-land/layout_interval_data_0" builds IntervalDataGuidelineBinding and
        // the default tag builds IntervalDataBarrierBinding.
        case  LAYOUT_LAYOUTINTERVALDATA: {
          if ("layout-land/layout_interval_data_0".equals(tag)) {
            return new IntervalDataGuidelineBinding(component, view);
          }
          if ("layout/layout_interval_data_0".equals(tag)) {
            return new IntervalDataBarrierBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interval_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTERVALDATAHEADER: {
          if ("layout/layout_interval_data_header_0".equals(tag)) {
            return new SplitsToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_interval_data_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLITSORINTERVALSTABLE: {
          if ("layout/layout_splits_or_intervals_table_0".equals(tag)) {
            return new HeaderSplitsOrIntervalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_splits_or_intervals_table is invalid. Received: " + tag);
        }
        // The landscape toolbar builds WorkoutDetailBinding and the default one
        // ToolbarFavoriteBinding, so code that casts the result must allow for both classes.
        case  LAYOUT_TOOLBARWORKOUTLOGDETAILS: {
          if ("layout-land/toolbar_workout_log_details_0".equals(tag)) {
            return new WorkoutDetailBinding(component, view);
          }
          if ("layout/toolbar_workout_log_details_0".equals(tag)) {
            return new ToolbarFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_workout_log_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Returns null for an empty array. For a layout of this module it only checks that the first
   * view carries a tag, then returns null as well, so no layout here is ever built from several
   * root views.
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
   * The reverse of the tag checks in getDataBinder: both variants of a layout map to one id, so
   * "layout-land/layout_interval_data_0" and "layout/layout_interval_data_0" both return
   * R.layout.layout_interval_data. The tests run one after another as string comparisons.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0", or "layout-land/NAME_0" for a
    // landscape variant; any other tag is unknown here.
    if (tag == null) {
      // 0 is never a valid Android resource id, so callers can read it as "tag not known here".
      return 0;
    }
    if ("layout/card_item_workout_log_details_graph_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.card_item_workout_log_details_graph;
    }
    if ("layout/card_item_workout_log_details_splits_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.card_item_workout_log_details_splits;
    }
    if ("layout/fragment_workout_log_details_0".equals(tag) || "layout-land/fragment_workout_log_details_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_log_details;
    }
    if ("layout/header_splits_or_intervals_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.header_splits_or_intervals_data;
    }
    if ("layout/item_splits_or_intervals_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_splits_or_intervals_data;
    }
    if ("layout/item_total_interval_rest_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_total_interval_rest_data;
    }
    if ("layout/item_variable_intervals_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_variable_intervals_data;
    }
    if ("layout/item_workout_log_details_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_workout_log_details;
    }
    if ("layout/item_workout_log_details_note_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_workout_log_details_note;
    }
    if ("layout/layout_heart_rate_data_0".equals(tag) || "layout-land/layout_heart_rate_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_heart_rate_data;
    }
    if ("layout/layout_heart_rate_zone_progress_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_heart_rate_zone_progress;
    }
    if ("layout/layout_heart_rate_zones_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_heart_rate_zones;
    }
    if ("layout/layout_interval_data_0".equals(tag) || "layout-land/layout_interval_data_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_interval_data;
    }
    if ("layout/layout_interval_data_header_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_interval_data_header;
    }
    if ("layout/layout_splits_or_intervals_table_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_splits_or_intervals_table;
    }
    if ("layout/toolbar_workout_log_details_0".equals(tag) || "layout-land/toolbar_workout_log_details_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.toolbar_workout_log_details;
    }
    // Any tag from another module, or one with a different suffix than "_0", ends here.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
