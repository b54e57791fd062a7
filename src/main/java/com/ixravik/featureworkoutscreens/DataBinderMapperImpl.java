/*
 * Translates Android layout resource ids into data binding objects for this module's layouts, and
 * maps root view tags back to resource ids. The static layoutIds table turns each R.layout id into
 * a local index from 1 to 35. getDataBinder looks up that index, checks the root view's tag
 * against the expected layout/NAME_0 string and constructs the matching binding class. getLayoutId
 * does the reverse lookup from tag to resource id. Layout ids absent from the table yield null or
 * 0, and collectDependencies lists mappers of other modules that the data binding runtime can also
 * consult. The table, both switch statements and the tag chain must change together when a layout
 * is added or removed.
 */
package com.ixravik.featureworkoutscreens;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.message.Strings;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding5.BackgroundOutputBoxBinding;
import app.databinding5.BaseOutputBoxBinding;
import app.databinding5.ContinueCellBinding;
import app.databinding5.DataConfigurationBinding;
import app.databinding5.ForceCurvePanelBinding;
import app.databinding5.GraphLabelDecorationBinding;
import app.databinding5.HeartRateItemBinding;
import app.databinding5.HeartRateTargetBinding;
import app.databinding5.HeartRateZoneCellBinding;
import app.databinding5.Headline1TextBinding;
import app.databinding5.IconTextCellBinding;
import app.databinding5.LinearCellBinding;
import app.databinding5.MainDrawerBindingImpl;
import app.databinding5.OutputBoxCellBindingImpl;
import app.databinding5.OutputBoxRedesignBindingImpl;
import app.databinding5.OutputBoxSmallBindingImpl;
import app.databinding5.OutputCellsLargeBinding;
import app.databinding5.OutputFlipperBinding;
import app.databinding5.OutputFlipperBinding2;
import app.databinding5.PaceboatOverlayBinding;
import app.databinding5.PacerBinding;
import app.databinding5.PacerScreenBindingImpl;
import app.databinding5.SaveWorkoutBinding;
import app.databinding5.SelectionItemBinding;
import app.databinding5.StatCardBinding;
import app.databinding5.StatusTextBindingImpl;
import app.databinding5.TitleValueCellBinding;
import app.databinding5.WorkoutGraphScreenBinding;
import app.databinding5.WorkoutOutputBinding;
import app.databinding5.WorkoutOutputBinding2;
import app.databinding5.WorkoutOutputBinding3;
import app.databinding5.AldeRexBinding;
import app.databinding5.WorkoutTableBinding;
import app.databinding5.WorkoutTableBinding2;
import app.databinding5.WorkoutTableRowBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings. It
 * holds no instance state, so every method's result depends only on its arguments and the static
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout resource id, with values 1 to 35 that select a case in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads read that 0
     * as a layout this mapper does not handle. The capacity of 35 matches the number of puts
     * below, so the array does not grow while the class initializes.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(35);

    static {
        // Runs once when the class is initialized, before any method can read the table. Each
        // index here must equal the case label that builds the same layout's binding. For example,
        // background_output_box_cell gets 1, and case 1 expects the tag
        // layout/background_output_box_cell_0. Reusing an index would send two layouts to one
        // case.
        layoutIds.put(R.layout.background_output_box_cell, 1);
        layoutIds.put(R.layout.background_output_box_cell_redesign, 2);
        layoutIds.put(R.layout.background_output_box_cell_small, 3);
        layoutIds.put(R.layout.base_output_box_cell, 4);
        layoutIds.put(R.layout.base_output_box_cell_redesign, 5);
        layoutIds.put(R.layout.base_output_box_cell_small, 6);
        layoutIds.put(R.layout.continue_cell, 7);
        layoutIds.put(R.layout.duration_cell, 8);
        layoutIds.put(R.layout.duration_text_cell, 9);
        layoutIds.put(R.layout.duration_text_cell_redesign, 10);
        layoutIds.put(R.layout.duration_text_cell_small, 11);
        layoutIds.put(R.layout.flipper_continue_output_solo_cell, 12);
        layoutIds.put(R.layout.flipper_continue_output_solo_cell_redesign, 13);
        layoutIds.put(R.layout.flipper_continue_output_triple_cell, 14);
        layoutIds.put(R.layout.flipper_continue_output_triple_cell_redesign, 15);
        layoutIds.put(R.layout.fragment_dialog_data_configuration, 16);
        layoutIds.put(R.layout.fragment_workout_screens_data_large, 17);
        layoutIds.put(R.layout.fragment_workout_screens_data_medium, 18);
        layoutIds.put(R.layout.fragment_workout_screens_data_small, 19);
        layoutIds.put(R.layout.fragment_workout_screens_force_curve, 20);
        layoutIds.put(R.layout.fragment_workout_screens_graph, 21);
        layoutIds.put(R.layout.fragment_workout_screens_label, 22);
        layoutIds.put(R.layout.fragment_workout_screens_pacer, 23);
        layoutIds.put(R.layout.fragment_workout_screens_root, 24);
        layoutIds.put(R.layout.fragment_workout_screens_table, 25);
        layoutIds.put(R.layout.group_output_box_cell, 26);
        layoutIds.put(R.layout.layout_menu_drawer, 27);
        // Indices 28 and 29 are the only ones also handled by the View[] overload of
        // getDataBinder. Renumbering either of them means changing both switch statements.
        layoutIds.put(R.layout.layout_paceboat, 28);
        layoutIds.put(R.layout.layout_pacer, 29);
        layoutIds.put(R.layout.layout_pacer_panel, 30);
        layoutIds.put(R.layout.layout_workout_header_table, 31);
        layoutIds.put(R.layout.layout_workout_table, 32);
        layoutIds.put(R.layout.listitem_data_configuration_set, 33);
        layoutIds.put(R.layout.listitem_data_configuration_single, 34);
        // The last index, 35, equals the table size. A new layout would take 36 and would need a
        // matching case in getDataBinder and a tag branch in getLayoutId.
        layoutIds.put(R.layout.listitem_workout_table_row, 35);
    }

    /**
     * Returns a fresh list on every call, holding one new mapper from the androidx base adapters
     * library and one from each of three other app packages. The runtime can ask these for layouts
     * and tags that this class answers with null or 0.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 fits the four adds below exactly.
        List<DataBinderMapper> dependencies = new ArrayList<>(4);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.ixravik.core.DataBinderMapperImpl());
        dependencies.add(new com.ixravik.navigation.DataBinderMapperImpl());
        dependencies.add(new com.ixravik.resources.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Builds the binding for a single inflated root view. Worked path: R.layout.continue_cell
     * gives 7 from the table, the tag must then equal layout/continue_cell_0, and a
     * LinearCellBinding is returned. Any other tag throws IllegalArgumentException mentioning
     * continue_cell and the tag received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId that was not put in the static block, including ids from other modules, gives
        // 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is checked, and the binding constructor receives that same
            // view.
            Object tag = view.getTag();
            // A known layout whose root carries no tag fails here with RuntimeException, before
            // the switch, rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 35 has a case, and each case either returns a binding or
            // throws. No known layout therefore falls through to the null below. Each comparison
            // calls equals on the string literal, so a tag that is not a String simply fails the
            // match.
            switch(localizedLayoutId) {
                case  1:
                {
                    if ("layout/background_output_box_cell_0".equals(tag)) {
                        return new OutputBoxCellBindingImpl(component, view);
                    }
                    // Throws rather than returning null, so a view tagged for another layout fails
                    // at once even though its layout id was found in the table.
                    throw new IllegalArgumentException(Strings.concat("The tag for background_output_box_cell is invalid. Received: ", tag));
                }
                case  2:
                {
                    if ("layout/background_output_box_cell_redesign_0".equals(tag)) {
                        return new OutputBoxRedesignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for background_output_box_cell_redesign is invalid. Received: ", tag));
                }
                case  3:
                {
                    if ("layout/background_output_box_cell_small_0".equals(tag)) {
                        return new OutputBoxSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for background_output_box_cell_small is invalid. Received: ", tag));
                }
                case  4:
                {
                    if ("layout/base_output_box_cell_0".equals(tag)) {
                        return new HeartRateTargetBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for base_output_box_cell is invalid. Received: ", tag));
                }
                case  5:
                {
                    if ("layout/base_output_box_cell_redesign_0".equals(tag)) {
                        return new HeartRateZoneCellBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for base_output_box_cell_redesign is invalid. Received: ", tag));
                }
                case  6:
                {
                    if ("layout/base_output_box_cell_small_0".equals(tag)) {
                        return new HeartRateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for base_output_box_cell_small is invalid. Received: ", tag));
                }
                case  7:
                {
                    if ("layout/continue_cell_0".equals(tag)) {
                        return new LinearCellBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for continue_cell is invalid. Received: ", tag));
                }
                case  8:
                {
                    if ("layout-land/duration_cell_0".equals(tag)) {
                        return new Headline1TextBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for duration_cell is invalid. Received: ", tag));
                }
                case  9:
                {
                    if ("layout/duration_text_cell_0".equals(tag)) {
                        return new IconTextCellBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for duration_text_cell is invalid. Received: ", tag));
                }
                case  10:
                {
                    if ("layout/duration_text_cell_redesign_0".equals(tag)) {
                        return new StatusTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for duration_text_cell_redesign is invalid. Received: ", tag));
                }
                case  11:
                {
                    if ("layout/duration_text_cell_small_0".equals(tag)) {
                        return new ContinueCellBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for duration_text_cell_small is invalid. Received: ", tag));
                }
                case  12:
                {
                    if ("layout/flipper_continue_output_solo_cell_0".equals(tag)) {
                        return new OutputFlipperBinding2(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for flipper_continue_output_solo_cell is invalid. Received: ", tag));
                }
                case  13:
                {
                    if ("layout/flipper_continue_output_solo_cell_redesign_0".equals(tag)) {
                        return new BackgroundOutputBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for flipper_continue_output_solo_cell_redesign is invalid. Received: ", tag));
                }
                case  14:
                {
                    if ("layout/flipper_continue_output_triple_cell_0".equals(tag)) {
                        return new WorkoutOutputBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for flipper_continue_output_triple_cell is invalid. Received: ", tag));
                }
                case  15:
                {
                    if ("layout/flipper_continue_output_triple_cell_redesign_0".equals(tag)) {
                        return new OutputFlipperBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for flipper_continue_output_triple_cell_redesign is invalid. Received: ", tag));
                }
                case  16:
                {
                    if ("layout/fragment_dialog_data_configuration_0".equals(tag)) {
                        return new DataConfigurationBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_dialog_data_configuration is invalid. Received: ", tag));
                }
                case  17:
                {
                    if ("layout/fragment_workout_screens_data_large_0".equals(tag)) {
                        return new OutputCellsLargeBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_data_large is invalid. Received: ", tag));
                }
                case  18:
                {
                    if ("layout/fragment_workout_screens_data_medium_0".equals(tag)) {
                        return new WorkoutOutputBinding2(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_data_medium is invalid. Received: ", tag));
                }
                case  19:
                {
                    if ("layout/fragment_workout_screens_data_small_0".equals(tag)) {
                        return new WorkoutOutputBinding3(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_data_small is invalid. Received: ", tag));
                }
                case  20:
                {
                    if ("layout/fragment_workout_screens_force_curve_0".equals(tag)) {
                        return new ForceCurvePanelBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_force_curve is invalid. Received: ", tag));
                }
                case  21:
                {
                    if ("layout/fragment_workout_screens_graph_0".equals(tag)) {
                        return new WorkoutGraphScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_graph is invalid. Received: ", tag));
                }
                case  22:
                {
                    if ("layout/fragment_workout_screens_label_0".equals(tag)) {
                        return new GraphLabelDecorationBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_label is invalid. Received: ", tag));
                }
                case  23:
                {
                    if ("layout/fragment_workout_screens_pacer_0".equals(tag)) {
                        return new PacerScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_pacer is invalid. Received: ", tag));
                }
                case  24:
                {
                    if ("layout/fragment_workout_screens_root_0".equals(tag)) {
                        return new MainDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_root is invalid. Received: ", tag));
                }
                case  25:
                {
                    if ("layout/fragment_workout_screens_table_0".equals(tag)) {
                        return new AldeRexBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_workout_screens_table is invalid. Received: ", tag));
                }
                case  26:
                {
                    if ("layout/group_output_box_cell_0".equals(tag)) {
                        return new BaseOutputBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for group_output_box_cell is invalid. Received: ", tag));
                }
                case  27:
                {
                    if ("layout/layout_menu_drawer_0".equals(tag)) {
                        return new SaveWorkoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_menu_drawer is invalid. Received: ", tag));
                }
                case  28:
                {
                    if ("layout/layout_paceboat_0".equals(tag)) {
                        // The bindings for layout_paceboat and layout_pacer take an array of root
                        // views, so the single view is wrapped in a one-element array here. The
                        // View[] overload below passes the caller's array through unchanged.
                        return new PaceboatOverlayBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_paceboat is invalid. Received: ", tag));
                }
                case  29:
                {
                    if ("layout/layout_pacer_0".equals(tag)) {
                        return new PacerBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_pacer is invalid. Received: ", tag));
                }
                case  30:
                {
                    if ("layout/layout_pacer_panel_0".equals(tag)) {
                        return new StatCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_pacer_panel is invalid. Received: ", tag));
                }
                case  31:
                {
                    if ("layout/layout_workout_header_table_0".equals(tag)) {
                        return new WorkoutTableBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_workout_header_table is invalid. Received: ", tag));
                }
                case  32:
                {
                    if ("layout/layout_workout_table_0".equals(tag)) {
                        return new WorkoutTableBinding2(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_workout_table is invalid. Received: ", tag));
                }
                case  33:
                {
                    if ("layout/listitem_data_configuration_set_0".equals(tag)) {
                        return new SelectionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for listitem_data_configuration_set is invalid. Received: ", tag));
                }
                case  34:
                {
                    if ("layout/listitem_data_configuration_single_0".equals(tag)) {
                        return new TitleValueCellBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for listitem_data_configuration_single is invalid. Received: ", tag));
                }
                case  35:
                {
                    if ("layout/listitem_workout_table_row_0".equals(tag)) {
                        return new WorkoutTableRowBinding(component, view);
                    }
                    // This is the final case; a case for a new index 36 would go after it.
                    throw new IllegalArgumentException(Strings.concat("The tag for listitem_workout_table_row is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the lookup above gave 0. A null result tells the caller that this
        // mapper has no binding for that layout.
        return null;
    }

    /**
     * Builds a binding for a layout inflated as several root views. Only indices 28 and 29 have
     * cases here. Any other index in the table falls out of the switch and returns null, whereas
     * the single-view overload would return a binding or throw for it.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the table lookup, so views[0] below always exists.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the first view only; the other views in the array are not
            // checked.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.layout_pacer gives 29, so when the first view is tagged
            // layout/layout_pacer_0 the whole array is passed to PacerBinding.
            switch(localizedLayoutId) {
                case  28:
                {
                    if ("layout/layout_paceboat_0".equals(tag)) {
                        return new PaceboatOverlayBinding(component, views);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_paceboat is invalid. Received: ", tag));
                }
                case  29:
                {
                    if ("layout/layout_pacer_0".equals(tag)) {
                        return new PacerBinding(component, views);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for layout_pacer is invalid. Received: ", tag));
                }
            }
        }
        // Reached for an unknown layoutId, or for a known layout other than indices 28 and 29.
        return null;
    }

  /**
   * Maps a root view tag back to the R.layout resource id, not to the local index that
   * getDataBinder uses. The checks run in order and return on the first equal string. For example,
   * layout/layout_pacer_0 yields R.layout.layout_pacer, while a tag without the _0 suffix, such as
   * layout/layout_pacer, matches nothing and yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0"; any other tag is unknown here.
    if (tag == null) {
      // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
      // cases apart.
      return 0;
    }
    // Each branch returns a resource id that also appears in the static block, so passing a
    // non-zero result to getDataBinder reaches one of its cases.
    if ("layout/background_output_box_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.background_output_box_cell;
    }
    if ("layout/background_output_box_cell_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.background_output_box_cell_redesign;
    }
    if ("layout/background_output_box_cell_small_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.background_output_box_cell_small;
    }
    if ("layout/base_output_box_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.base_output_box_cell;
    }
    if ("layout/base_output_box_cell_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.base_output_box_cell_redesign;
    }
    if ("layout/base_output_box_cell_small_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.base_output_box_cell_small;
    }
    if ("layout/continue_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.continue_cell;
    }
    if ("layout/duration_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.duration_cell;
    }
    if ("layout/duration_text_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.duration_text_cell;
    }
    if ("layout/duration_text_cell_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.duration_text_cell_redesign;
    }
    if ("layout/duration_text_cell_small_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.duration_text_cell_small;
    }
    if ("layout/flipper_continue_output_solo_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.flipper_continue_output_solo_cell;
    }
    if ("layout/flipper_continue_output_solo_cell_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.flipper_continue_output_solo_cell_redesign;
    }
    if ("layout/flipper_continue_output_triple_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.flipper_continue_output_triple_cell;
    }
    if ("layout/flipper_continue_output_triple_cell_redesign_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.flipper_continue_output_triple_cell_redesign;
    }
    if ("layout/fragment_dialog_data_configuration_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_dialog_data_configuration;
    }
    if ("layout/fragment_workout_screens_data_large_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_data_large;
    }
    if ("layout/fragment_workout_screens_data_medium_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_data_medium;
    }
    if ("layout/fragment_workout_screens_data_small_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_data_small;
    }
    if ("layout/fragment_workout_screens_force_curve_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_force_curve;
    }
    if ("layout/fragment_workout_screens_graph_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_graph;
    }
    if ("layout/fragment_workout_screens_label_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_label;
    }
    if ("layout/fragment_workout_screens_pacer_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_pacer;
    }
    if ("layout/fragment_workout_screens_root_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_root;
    }
    if ("layout/fragment_workout_screens_table_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_workout_screens_table;
    }
    if ("layout/group_output_box_cell_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.group_output_box_cell;
    }
    if ("layout/layout_menu_drawer_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_menu_drawer;
    }
    // layout_paceboat and layout_pacer also resolve here, and their bindings can then be built
    // through either getDataBinder overload.
    if ("layout/layout_paceboat_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_paceboat;
    }
    if ("layout/layout_pacer_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_pacer;
    }
    if ("layout/layout_pacer_panel_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_pacer_panel;
    }
    if ("layout/layout_workout_header_table_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_workout_header_table;
    }
    if ("layout/layout_workout_table_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_workout_table;
    }
    if ("layout/listitem_data_configuration_set_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_data_configuration_set;
    }
    if ("layout/listitem_data_configuration_single_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_data_configuration_single;
    }
    if ("layout/listitem_workout_table_row_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_workout_table_row;
    }
    // Any tag not listed above, including tags of other modules' layouts, ends here with 0.
    return 0;
  }

  /**
   * Ignores localId and returns null for every value, including 0 and negative ids.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
