/*
 * Picks the data-binding class for each layout of the settings feature. A static table turns an
 * R.layout id into a small local code. getDataBinder switches on that code and then on the root
 * view's tag string, which picks the binding class for the matching resource variant, and
 * getLayoutId maps such a tag back to the R.layout id. Layout ids missing from the table return
 * null, leaving them to the mappers listed by collectDependencies. The only shared state is the
 * lookup table, filled once in the static initializer before any method can run.
 */
package com.ixravik.featuresettings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AppConnectionBindingImpl;
import app.databinding3.AppConnectionsBindingImpl;
import app.databinding3.AppConnectionsGuidelineAltBindingImpl;
import app.databinding3.AppConnectionsGuidelineBindingImpl;
import app.databinding3.GaltaVanSettingsBinding;
import app.databinding3.GaltaVanSettingsBindingImpl;
import app.databinding3.IconTitleBindingImpl;
import app.databinding3.OpensourceLibraryItemBinding;
import app.databinding3.OpensourceLibrariesBinding;
import app.databinding3.ProfileUnregisteredBinding;
import app.databinding3.SeekBarBindingImpl;
import app.databinding3.SettingsBindingImpl;
import app.databinding3.SettingsRowBinding;
import app.databinding3.SwitchBindingImpl;
import app.databinding3.SwitchItemBindingImpl;
import app.databinding3.SwitchRowBindingImpl;
import app.databinding3.WorkoutSettingsBinding;
import app.databinding3.WorkoutSettingsBinding2;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are final or static, so every instance behaves the same and shares the one static
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not a layout of this module". Each code must stay unique and match exactly one case in
     * getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTAPPCONNECTIONS = 1;

    private static final int LAYOUT_FRAGMENTOPENSOURCELIBSLIST = 2;

    private static final int LAYOUT_FRAGMENTSETTINGS = 3;

    private static final int LAYOUT_FRAGMENTSETTINGSAUDIOGUIDANCE = 4;

    private static final int LAYOUT_FRAGMENTSETTINGSWORKOUT = 5;

    private static final int LAYOUT_FRAGMENTUNREGISTEREDPROFILEDETAILSWIDGET = 6;

    private static final int LAYOUT_LAYOUTADDITIONALSETTINGS = 7;

    private static final int LAYOUT_LAYOUTAPPCONNECTION = 8;

    private static final int LAYOUT_LAYOUTINFOSETTINGS = 9;

    private static final int LAYOUT_LAYOUTSETTINGSSEEKBAR = 10;

    private static final int LAYOUT_LAYOUTSETTINGSSINGLESWITCH = 11;

    private static final int LAYOUT_LAYOUTSETTINGSSINGLESWITCHEXTENDED = 12;

    private static final int LAYOUT_LAYOUTSETTINGSSWITCH = 13;

    private static final int LAYOUT_LISTITEMLIBRARY = 14;

    /**
     * Maps R.layout ids to the local codes above; the initial capacity of 14 equals the number of
     * entries put in the static block. It is public and mutable, so any write to it changes what
     * getDataBinder recognises.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // Each layout id is registered once. Variant folders such as land or sw600dp share one
        // R.layout id, so variants are told apart later by tag, not here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_connections, LAYOUT_FRAGMENTAPPCONNECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opensource_libs_list, LAYOUT_FRAGMENTOPENSOURCELIBSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_audio_guidance, LAYOUT_FRAGMENTSETTINGSAUDIOGUIDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_workout, LAYOUT_FRAGMENTSETTINGSWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregistered_profile_details_widget, LAYOUT_FRAGMENTUNREGISTEREDPROFILEDETAILSWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_additional_settings, LAYOUT_LAYOUTADDITIONALSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_connection, LAYOUT_LAYOUTAPPCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_settings, LAYOUT_LAYOUTINFOSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_seek_bar, LAYOUT_LAYOUTSETTINGSSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_single_switch, LAYOUT_LAYOUTSETTINGSSINGLESWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_single_switch_extended, LAYOUT_LAYOUTSETTINGSSINGLESWITCHEXTENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_switch, LAYOUT_LAYOUTSETTINGSSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_library, LAYOUT_LISTITEMLIBRARY);
    }

    /**
     * Builds the binding for a single-root layout. Example: R.layout.fragment_settings looks up to
     * 3, the switch enters LAYOUT_FRAGMENTSETTINGS, and a root tag of "layout/fragment_settings_0"
     * yields a new SettingsBindingImpl. An unknown layout id returns null, a known id with a null
     * tag throws RuntimeException, and a known id whose tag matches no variant throws
     * IllegalArgumentException showing the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, which fails the check below and falls through to the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the resource folder the view was inflated from, and it is read only
            // after the id is known to belong to this module.
            final Object tag = view.getTag();
            if(tag == null) {
                // Throwing before the switch means a known layout never quietly yields null when
                // its tag is missing.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Three variants share this layout id. Tags are compared exactly, so at most one
                // branch can match and their order does not change the result.
                case  LAYOUT_FRAGMENTAPPCONNECTIONS: {
                    if ("layout-sw600dp/fragment_app_connections_0".equals(tag)) {
                        return new AppConnectionsGuidelineAltBindingImpl(component, view);
                    }
                    if ("layout-land/fragment_app_connections_0".equals(tag)) {
                        return new AppConnectionsGuidelineBindingImpl(component, view);
                    }
                    if ("layout/fragment_app_connections_0".equals(tag)) {
                        return new AppConnectionsBindingImpl(component, view);
                    }
                    // A known id with an unmatched tag is an error rather than a null result, so
                    // no other mapper is given a chance at it.
                    throw new IllegalArgumentException("The tag for fragment_app_connections is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPENSOURCELIBSLIST: {
                    if ("layout/fragment_opensource_libs_list_0".equals(tag)) {
                        return new OpensourceLibrariesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_opensource_libs_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGSAUDIOGUIDANCE: {
                    if ("layout/fragment_settings_audio_guidance_0".equals(tag)) {
                        // The default and landscape variants use different classes.
                        // GaltaVanSettingsBinding is for "layout/" and the Impl class is for
                        // "layout-land/".
                        return new GaltaVanSettingsBinding(component, view);
                    }
                    if ("layout-land/fragment_settings_audio_guidance_0".equals(tag)) {
                        return new GaltaVanSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_audio_guidance is invalid. Received: " + tag);
                }
                // Landscape gets WorkoutSettingsBinding2 and the default folder gets
                // WorkoutSettingsBinding. A tag from any other folder, such as sw600dp, falls
                // through to the exception.
                case  LAYOUT_FRAGMENTSETTINGSWORKOUT: {
                    if ("layout-land/fragment_settings_workout_0".equals(tag)) {
                        return new WorkoutSettingsBinding2(component, view);
                    }
                    if ("layout/fragment_settings_workout_0".equals(tag)) {
                        return new WorkoutSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_workout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUNREGISTEREDPROFILEDETAILSWIDGET: {
                    if ("layout/fragment_unregistered_profile_details_widget_0".equals(tag)) {
                        return new ProfileUnregisteredBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_unregistered_profile_details_widget is invalid. Received: " + tag);
                }
                // Each layout from here on has only a default-folder variant, so each case accepts
                // a single tag.
                case  LAYOUT_LAYOUTADDITIONALSETTINGS: {
                    if ("layout/layout_additional_settings_0".equals(tag)) {
                        return new SettingsRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_additional_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTAPPCONNECTION: {
                    if ("layout/layout_app_connection_0".equals(tag)) {
                        return new AppConnectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_app_connection is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINFOSETTINGS: {
                    if ("layout/layout_info_settings_0".equals(tag)) {
                        return new IconTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_info_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETTINGSSEEKBAR: {
                    if ("layout/layout_settings_seek_bar_0".equals(tag)) {
                        return new SeekBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_settings_seek_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETTINGSSINGLESWITCH: {
                    if ("layout/layout_settings_single_switch_0".equals(tag)) {
                        return new SwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_settings_single_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETTINGSSINGLESWITCHEXTENDED: {
                    if ("layout/layout_settings_single_switch_extended_0".equals(tag)) {
                        return new SwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_settings_single_switch_extended is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETTINGSSWITCH: {
                    if ("layout/layout_settings_switch_0".equals(tag)) {
                        return new SwitchRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_settings_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMLIBRARY: {
                    if ("layout/listitem_library_0".equals(tag)) {
                        return new OpensourceLibraryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listitem_library is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids not in the table. The switch has a case for every code the static block
        // puts, so none of those ids lands here.
        return null;
    }

    /**
     * Multi-root form: an empty array returns null before the lookup. Otherwise only the first
     * view's tag is checked, and a known id with a null tag throws. Any call that does not throw
     * returns null, because no case here builds a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers of the modules this one depends on, as a new list built on each call; the
     * capacity of 6 equals the six entries added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixravik.core.DataBinderMapperImpl());
        result.add(new com.ixravik.data.DataBinderMapperImpl());
        result.add(new com.ixravik.functionalitygooglefit.DataBinderMapperImpl());
        result.add(new com.ixravik.navigation.DataBinderMapperImpl());
        result.add(new com.ixravik.resources.DataBinderMapperImpl());
        return result;
    }

  /**
   * Reverses the tag checks in getDataBinder. Every variant tag of one layout maps to the same id:
   * "layout-land/fragment_settings_workout_0" and "layout/fragment_settings_workout_0" both give
   * R.layout.fragment_settings_workout. Null or unrecognised tags give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0", or "layout-QUALIFIER/NAME_0" for a
    // screen-qualified variant; any other tag is unknown here.
    if (tag == null) {
      return 0;
    }
    // Three tags share one layout id here, matching the three branches of the first switch case.
    if ("layout/fragment_app_connections_0".equals(tag)
        || "layout-land/fragment_app_connections_0".equals(tag)
        || "layout-sw600dp/fragment_app_connections_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_app_connections;
    }
    if ("layout/fragment_opensource_libs_list_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_opensource_libs_list;
    }
    if ("layout/fragment_settings_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_settings;
    }
    // Audio guidance and workout each accept a default and a landscape tag, mirroring their
    // two-way cases in getDataBinder.
    if ("layout/fragment_settings_audio_guidance_0".equals(tag)
        || "layout-land/fragment_settings_audio_guidance_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_settings_audio_guidance;
    }
    if ("layout/fragment_settings_workout_0".equals(tag)
        || "layout-land/fragment_settings_workout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_settings_workout;
    }
    if ("layout/fragment_unregistered_profile_details_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_unregistered_profile_details_widget;
    }
    if ("layout/layout_additional_settings_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_additional_settings;
    }
    if ("layout/layout_app_connection_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_app_connection;
    }
    if ("layout/layout_info_settings_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_info_settings;
    }
    if ("layout/layout_settings_seek_bar_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_settings_seek_bar;
    }
    if ("layout/layout_settings_single_switch_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_settings_single_switch;
    }
    if ("layout/layout_settings_single_switch_extended_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_settings_single_switch_extended;
    }
    if ("layout/layout_settings_switch_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_settings_switch;
    }
    if ("layout/listitem_library_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_library;
    }
    // Any tag not listed above ends here, for example "layout-sw600dp/fragment_settings_0" for a
    // layout that has no such variant.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
