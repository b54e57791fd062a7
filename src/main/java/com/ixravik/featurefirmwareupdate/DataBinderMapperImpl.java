/*
 * Maps the firmware-update module's four layouts to their binding classes and back. getDataBinder
 * turns a caller's layoutId into a local code 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, then picks
 * a binding class from the root view's tag, where a layout with folder variants has one class per
 * tag. getLayoutId reverses a tag to its layout id. collectDependencies lists eight other mappers,
 * and a null result from this one means the layout is not one of its own.
 */
package com.ixravik.featurefirmwareupdate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.message.Strings;

import app.ui.bindings.FirmwareProgressBindingImpl;
import app.ui.bindings.NoToolbarHeaderBindingImpl;
import app.ui.bindings.TimeToUpdateAltBindingImpl;
import app.ui.bindings.TimeToUpdateBindingImpl;
import app.ui.bindings.ToolbarHeaderBindingImpl;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * stay free to mean not ours.
     */
    private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 1;
    private static final int LAYOUT_FRAGMENTFIRMWAREUPDATEPROGRESS = 2;
    private static final int LAYOUT_LISTITEMUPDATELOG = 3;
    private static final int LAYOUT_TIMETOUPDATEWIDGET = 4;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        // Keys are the layout ids callers pass as layoutId; values are the local codes above, and
        // each layout appears once.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update_progress, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_update_log, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_to_update_widget, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Initial capacity matches the eight mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixravik.core.DataBinderMapperImpl());
        result.add(new com.ixravik.data.DataBinderMapperImpl());
        result.add(new com.ixravik.functionalityble.DataBinderMapperImpl());
        result.add(new com.ixravik.functionalitydevicelegacy.DataBinderMapperImpl());
        result.add(new com.ixravik.functionalityfirmwareupdater.DataBinderMapperImpl());
        result.add(new com.ixravik.navigation.DataBinderMapperImpl());
        result.add(new com.ixravik.resources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                 int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: a layoutId absent from the table gives 0, skips the switch and returns null
        // without reading the tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Known layouts require a tag on the root view, since the tag names the folder variant
            // to bind.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
                    if("layout/fragment_firmware_update_0".equals(tag)) {
                        // Each case pairs one exact tag with one binding class; a layout code
                        // reached with a different tag throws rather than falling through to null.
                        return new ToolbarHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_firmware_update is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFIRMWAREUPDATEPROGRESS: {
                    if("layout/fragment_firmware_update_progress_0".equals(tag)) {
                        return new NoToolbarHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_firmware_update_progress is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMUPDATELOG: {
                    if("layout/listitem_update_log_0".equals(tag)) {
                        return new FirmwareProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for listitem_update_log is invalid. Received: ", tag));
                }
                case  LAYOUT_TIMETOUPDATEWIDGET: {
                    // Two variants share code 4: the landscape tag gives
                    // TimeToUpdateAltBindingImpl, the plain layout tag gives
                    // TimeToUpdateBindingImpl, and any other tag, for instance one naming another
                    // layout, throws IllegalArgumentException quoting it.
                    if("layout-land/time_to_update_widget_0".equals(tag)) {
                        return new TimeToUpdateAltBindingImpl(component, view);
                    }
                    if("layout/time_to_update_widget_0".equals(tag)) {
                        return new TimeToUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for time_to_update_widget is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // An empty array returns before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Even for a known layout this overload returns null once the first view's tag is present;
        // a missing tag still throws.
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
    // The root tag of a processed layout is "layout/NAME_0" or a folder variant such as
    // "layout-land/NAME_0"; any other tag is unknown here.
    if (tag == null) {
      return 0;
    }
    if ("layout/fragment_firmware_update_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_firmware_update;
    }
    if ("layout/fragment_firmware_update_progress_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_firmware_update_progress;
    }
    if ("layout/listitem_update_log_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_update_log;
    }
    // Both time_to_update_widget tags give the same layout id, so the folder variant is lost in
    // this direction.
    if ("layout-land/time_to_update_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.time_to_update_widget;
    }
    if ("layout/time_to_update_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.time_to_update_widget;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
