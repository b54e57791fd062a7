/*
 * Resolves the lake module's five layouts to binding classes by layout id and root-view tag, and
 * maps those tags back to layout ids. INTERNAL_LAYOUT_ID_LOOKUP turns the caller's layoutId into a
 * local code from 1 to 5 that drives the switch in getDataBinder. The lobby and race layouts each
 * have two tags and two binding classes. A null from either getDataBinder means this mapper does
 * not own the layout; collectDependencies names five further mappers.
 */
package com.ixravik.featurelake;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LakeConnectingBinding;
import app.databinding.LakeLobbyHeaderBinding;
import app.databinding.LakeLobbyLakeBinding;
import app.databinding.ZenroNorBinding;
import app.databinding.ZenroNorBinding2;
import app.databinding.RaceUserBinding;
import app.databinding.RaceUsersBinding;

import app.message.Strings;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes begin at 1 because SparseIntArray.get answers 0 for keys it lacks, which getDataBinder
     * reads as a foreign layout.
     */
    private static final int LAYOUT_FRAGMENTLAKECONNECTING = 1;
    private static final int LAYOUT_FRAGMENTLAKELOBBY = 2;
    private static final int LAYOUT_FRAGMENTLAKERACE = 3;
    private static final int LAYOUT_ITEMLAKERACEALLUSERS = 4;
    private static final int LAYOUT_ITEMLAKERACEUSER = 5;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    static {
        // Capacity 5 for the five layouts; binding another layout needs a new code constant, a put
        // here, a switch case and a getLayoutId tag.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lake_connecting, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lake_lobby, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lake_race, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lake_race_all_users, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lake_race_user, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the five mappers appended below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixravik.core.DataBinderMapperImpl());
        result.add(new com.ixravik.featureworkoutscreens.DataBinderMapperImpl());
        result.add(new com.ixravik.navigation.DataBinderMapperImpl());
        result.add(new com.ixravik.resources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                 int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: the layoutId of fragment_lake_race gives code 3; a root tag of
        // layout-sw600dp/fragment_lake_race_0 builds ZenroNorBinding2, layout/fragment_lake_race_0
        // builds ZenroNorBinding, and any other tag throws.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root view throws RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTLAKECONNECTING: {
                    if("layout/fragment_lake_connecting_0".equals(tag)) {
                        // fragment_lake_connecting and both item layouts accept only their plain
                        // layout/ tag.
                        return new LakeConnectingBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_lake_connecting is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLAKELOBBY: {
                    // The two lobby tags are exact strings, so checking order does not change the
                    // result: the plain folder gives LakeLobbyLakeBinding, the landscape folder
                    // gives LakeLobbyHeaderBinding.
                    if("layout/fragment_lake_lobby_0".equals(tag)) {
                        return new LakeLobbyLakeBinding(component, view);
                    }
                    if("layout-land/fragment_lake_lobby_0".equals(tag)) {
                        return new LakeLobbyHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_lake_lobby is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLAKERACE: {
                    if("layout-sw600dp/fragment_lake_race_0".equals(tag)) {
                        return new ZenroNorBinding2(component, view);
                    }
                    if("layout/fragment_lake_race_0".equals(tag)) {
                        return new ZenroNorBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_lake_race is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLAKERACEALLUSERS: {
                    if("layout/item_lake_race_all_users_0".equals(tag)) {
                        return new RaceUsersBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_lake_race_all_users is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMLAKERACEUSER: {
                    if("layout/item_lake_race_user_0".equals(tag)) {
                        return new RaceUserBinding(component, view);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for item_lake_race_user is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is not in the table, since every known code either returns a
        // binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // Returning on an empty array keeps views[0] from throwing ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For its own layouts this overload checks only that the first root is tagged, then
        // returns null like the unknown case.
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
    // The root tag of a processed layout is "FOLDER/NAME_0" for its folder variant; any other tag is unknown here.
    if (tag == null) {
      // A null tag returns 0 before any equals call.
      return 0;
    }
    if ("layout/fragment_lake_connecting_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_lake_connecting;
    }
    // Example: both layout/fragment_lake_lobby_0 and layout-land/fragment_lake_lobby_0 return the
    // same fragment_lake_lobby id, as do the two race tags for fragment_lake_race.
    if ("layout/fragment_lake_lobby_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_lake_lobby;
    }
    if ("layout-land/fragment_lake_lobby_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_lake_lobby;
    }
    if ("layout/fragment_lake_race_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_lake_race;
    }
    if ("layout-sw600dp/fragment_lake_race_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_lake_race;
    }
    if ("layout/item_lake_race_all_users_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_lake_race_all_users;
    }
    if ("layout/item_lake_race_user_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.item_lake_race_user;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
