/*
 * Gives the logbook module's three layouts their binding classes, each layout in two folder
 * variants told apart by the root view's tag. The caller's layoutId is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a code 1 to 3 for the switch, and a layout outside the table yields
 * null. getLayoutId maps the plain layout tags back to layout ids, and collectDependencies names
 * four further mappers.
 */
package com.ixravik.featurelogbook;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.logbook.databinding.ItemLogbookProgressBinding;
import app.logbook.databinding.ItemLogbookProgressBindingCopy;
import app.logbook.databinding.LogbookContentBinding;
import app.logbook.databinding.LogbookWithHeaderBinding;
import app.logbook.databinding.WorkoutItemBinding;
import app.logbook.databinding.WorkoutItemWithPaceBinding;

import app.message.Strings;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get gives 0 for a missing key, so codes start at 1 and 0 means the layout is
     * not in this module.
     */
    private static final int LAYOUT_FRAGMENTLOGBOOK = 1;
    private static final int LAYOUT_ITEMLOGBOOKLOADING = 2;
    private static final int LAYOUT_ITEMLOGBOOKWORKOUT = 3;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        // Three entries, one per layout, keyed by the ids callers pass as layoutId.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logbook, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logbook_loading, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logbook_workout, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixravik.core.DataBinderMapperImpl());
        result.add(new com.ixravik.navigation.DataBinderMapperImpl());
        result.add(new com.ixravik.resources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                 int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: the layoutId of item_logbook_workout maps to 3; tag
        // layout-land/item_logbook_workout_0 yields WorkoutItemWithPaceBinding,
        // layout/item_logbook_workout_0 yields WorkoutItemBinding, and any other tag throws
        // IllegalArgumentException.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag picks the folder variant, so an untagged root of a known layout is an error,
            // not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTLOGBOOK: {
                    if("layout-land/fragment_logbook_0".equals(tag)) {
                        return new LogbookContentBinding(component, view);
                    }
                    if("layout/fragment_logbook_0".equals(tag)) {
                        return new LogbookWithHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_logbook is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLOGBOOKLOADING: {
                    // For the loading item the plain tag gives ItemLogbookProgressBinding and the
                    // landscape tag ItemLogbookProgressBindingCopy; the tags are exact strings, so
                    // swapping the checks changes nothing.
                    if("layout/item_logbook_loading_0".equals(tag)) {
                        return new ItemLogbookProgressBinding(component, view);
                    }
                    if("layout-land/item_logbook_loading_0".equals(tag)) {
                        return new ItemLogbookProgressBindingCopy(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_logbook_loading is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLOGBOOKWORKOUT: {
                    if("layout-land/item_logbook_workout_0".equals(tag)) {
                        return new WorkoutItemWithPaceBinding(component, view);
                    }
                    if("layout/item_logbook_workout_0".equals(tag)) {
                        return new WorkoutItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_logbook_workout is invalid. Received: ", tag));
                }
            }
        }
        // Only an unknown layoutId reaches here, since every known code either returns a binding
        // or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // Empty input returns early so views[0] is never read out of range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this overload only enforces the tag on the first view and then
        // returns null.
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
      // Null returns 0 here, the same value as an unmatched tag.
      return 0;
    }
    if ("layout/fragment_logbook_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_logbook;
    }
    if ("layout/item_logbook_loading_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_logbook_loading;
    }
    if ("layout/item_logbook_workout_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_logbook_workout;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
