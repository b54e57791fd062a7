/*
 * Resolves the sixteen device-connection layouts of this module to their binding classes, with
 * separate bindings for landscape variants. layoutCodes maps each layout resource ID to a code
 * from 1 to 16. getDataBinder switches on the code, then compares the root view's tag with the
 * exact strings for that layout. Five layouts accept both a layout/ and a layout-land/ tag, and
 * each tag builds its own binding class. getLayoutId maps tags back to resource IDs but knows only
 * the layout/ forms, and collectDependencies lists the seven mappers this module relies on, built
 * fresh per call.
 */
package com.ixravik.featureconnectpm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.connect.ConnectHrmHelpBinding;
import app.connect.ConnectHrmHelpBinding2;
import app.connect.GardaLioBinding;
import app.connect.GardaLioDevicesBinding;
import app.connect.GardaLioHelpBinding;
import app.connect.GardaLioHelpWithSeparatorBinding;
import app.connect.GardaLioNoBleBinding;
import app.connect.GardaLioNoLocationPermissionBinding;
import app.connect.GardaLioNoLocationServicesBinding;
import app.connect.GardaLioScanningBinding;
import app.connect.GardaLioToolbarBinding;
import app.connect.GardaLioWirelessBinding;
import app.connect.ConnectionStatusBinding;
import app.connect.DeviceDetailsBinding;
import app.connect.DeviceDetailsBinding2;
import app.connect.DeviceInfoBindingImpl;
import app.connect.DeviceIconsBindingImpl;
import app.connect.DeviceListBinding;
import app.connect.DeviceSaveBinding;
import app.connect.HrmStatusBindingImpl;
import app.connect.PmConnectBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 16 matches the entries put below. The codes are consecutive, so each maps to exactly
   * one switch case, and a missing layout ID reads back as 0.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(16);

  static {
    // The codes follow the alphabetical order of the layout names; the switch relies only on each
    // code being unique and matching its case.
    layoutCodes.put(com.ixravik.ergdata.R.layout.dialog_connect_pm_help, 1);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_connect_hrm_help, 2);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_device_details, 3);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_devices, 4);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_dialog_connect_pm, 5);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_bluetooth_disabled, 6);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_connect_hrm, 7);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_connect_hrm_section, 8);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_device_details_info, 9);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_device_details_save, 10);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_devices_not_found, 11);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_devices_scan, 12);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_location_permission_denied, 13);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_location_services_disabled, 14);
    layoutCodes.put(com.ixravik.ergdata.R.layout.listitem_devices, 15);
    layoutCodes.put(com.ixravik.ergdata.R.layout.toolbar_connect_pm, 16);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the mappers added, and the list and each mapper are new on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.core.DataBinderMapperImpl());
    result.add(new com.ixravik.featurefirmwareupdate.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalityble.DataBinderMapperImpl());
    result.add(new com.ixravik.functionalitydevicelegacy.DataBinderMapperImpl());
    result.add(new com.ixravik.navigation.DataBinderMapperImpl());
    result.add(new com.ixravik.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_devices_scan gives code 12, so the view must carry the tag
    // layout/layout_devices_scan_0 to get GardaLioScanningBinding; an unmapped ID gives 0 and
    // returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null test runs before any comparison, so an untagged view raises this RuntimeException
      // instead of the layout's invalid-tag IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code stored in layoutCodes (1 to 16) has a case, so once past the tag check each
      // call returns a binding or throws.
      switch(localizedLayoutId) {
        case  1: {
          // For example, case 1 with tag "layout/dialog_connect_pm_help_0" returns
          // GardaLioHelpBinding, and "layout-land/dialog_connect_pm_help_0" returns
          // GardaLioHelpWithSeparatorBinding.
          if("layout/dialog_connect_pm_help_0".equals(tag)) {
            return new GardaLioHelpBinding(component, view);
          }
          if("layout-land/dialog_connect_pm_help_0".equals(tag)) {
            return new GardaLioHelpWithSeparatorBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for dialog_connect_pm_help is invalid. Received: ", tag));
        }
        // The landscape tag is tested first here and the portrait tag first in case 1. Tags are
        // compared with equals against distinct strings, so the order of the two tests does not
        // change the result.
        case  2: {
          if("layout-land/fragment_connect_hrm_help_0".equals(tag)) {
            return new ConnectHrmHelpBinding2(component, view);
          }
          if("layout/fragment_connect_hrm_help_0".equals(tag)) {
            return new ConnectHrmHelpBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_connect_hrm_help is invalid. Received: ", tag));
        }
        // The portrait and landscape forms of fragment_device_details build different binding
        // classes, DeviceDetailsBinding and DeviceDetailsBinding2, from the same layout ID.
        case  3: {
          if("layout/fragment_device_details_0".equals(tag)) {
            return new DeviceDetailsBinding(component, view);
          }
          if("layout-land/fragment_device_details_0".equals(tag)) {
            return new DeviceDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_device_details is invalid. Received: ", tag));
        }
        // Only the portrait tag is accepted; a layout-land/fragment_devices_0 tag would throw,
        // since this code has no landscape test.
        case  4: {
          if("layout/fragment_devices_0".equals(tag)) {
            return new DeviceListBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_devices is invalid. Received: ", tag));
        }
        // Tag layout/fragment_dialog_connect_pm_0 yields GardaLioBinding and
        // layout-land/fragment_dialog_connect_pm_0 yields GardaLioDevicesBinding.
        case  5: {
          if("layout/fragment_dialog_connect_pm_0".equals(tag)) {
            return new GardaLioBinding(component, view);
          }
          if("layout-land/fragment_dialog_connect_pm_0".equals(tag)) {
            return new GardaLioDevicesBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_dialog_connect_pm is invalid. Received: ", tag));
        }
        // Cases 6 to 15 each accept one layout/NAME_0 tag and no landscape form.
        case  6: {
          if("layout/layout_bluetooth_disabled_0".equals(tag)) {
            return new GardaLioNoBleBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_bluetooth_disabled is invalid. Received: ", tag));
        }
        // Code 7 (layout_connect_hrm) builds HrmStatusBindingImpl and code 8
        // (layout_connect_hrm_section) builds DeviceIconsBindingImpl; a tag from one of these
        // layouts passed with the other's ID throws.
        case  7: {
          if("layout/layout_connect_hrm_0".equals(tag)) {
            return new HrmStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_connect_hrm is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/layout_connect_hrm_section_0".equals(tag)) {
            return new DeviceIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_connect_hrm_section is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/layout_device_details_info_0".equals(tag)) {
            return new DeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_device_details_info is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/layout_device_details_save_0".equals(tag)) {
            return new DeviceSaveBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_device_details_save is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/layout_devices_not_found_0".equals(tag)) {
            return new GardaLioWirelessBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_devices_not_found is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/layout_devices_scan_0".equals(tag)) {
            return new GardaLioScanningBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_devices_scan is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/layout_location_permission_denied_0".equals(tag)) {
            return new GardaLioNoLocationPermissionBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_location_permission_denied is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/layout_location_services_disabled_0".equals(tag)) {
            return new GardaLioNoLocationServicesBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_location_services_disabled is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/listitem_devices_0".equals(tag)) {
            return new ConnectionStatusBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for listitem_devices is invalid. Received: ", tag));
        }
        // The landscape tag is tested first and builds GardaLioToolbarBinding; the portrait tag
        // builds PmConnectBinding.
        case  16: {
          if("layout-land/toolbar_connect_pm_0".equals(tag)) {
            return new GardaLioToolbarBinding(component, view);
          }
          if("layout/toolbar_connect_pm_0".equals(tag)) {
            return new PmConnectBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for toolbar_connect_pm is invalid. Received: ", tag));
        }
      }
    }
    // Only layout IDs absent from layoutCodes get here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty input returns null before any lookup; a null array throws NullPointerException at
    // views.length.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only views[0] is checked, and only for a mapped layout. After that this overload returns
    // null for every input, because no case builds a binding from several views.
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
      // A null tag returns 0 here, while getDataBinder throws on a view whose tag is null.
      return 0;
    }
    // This method has no layout-land/ tests, so layout-land/toolbar_connect_pm_0, which
    // getDataBinder accepts, yields 0 here.
    if ("layout/dialog_connect_pm_help_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_connect_pm_help;
    }
    if ("layout/fragment_connect_hrm_help_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_connect_hrm_help;
    }
    if ("layout/fragment_device_details_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_device_details;
    }
    if ("layout/fragment_devices_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_devices;
    }
    if ("layout/fragment_dialog_connect_pm_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_dialog_connect_pm;
    }
    if ("layout/layout_bluetooth_disabled_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_bluetooth_disabled;
    }
    if ("layout/layout_connect_hrm_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_connect_hrm;
    }
    if ("layout/layout_connect_hrm_section_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_connect_hrm_section;
    }
    if ("layout/layout_device_details_info_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_device_details_info;
    }
    if ("layout/layout_device_details_save_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_device_details_save;
    }
    if ("layout/layout_devices_not_found_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_devices_not_found;
    }
    if ("layout/layout_devices_scan_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_devices_scan;
    }
    if ("layout/layout_location_permission_denied_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_location_permission_denied;
    }
    if ("layout/layout_location_services_disabled_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_location_services_disabled;
    }
    if ("layout/listitem_devices_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.listitem_devices;
    }
    // The equals tests run in order, so an unknown tag goes through all sixteen comparisons before
    // reaching 0.
    if ("layout/toolbar_connect_pm_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.toolbar_connect_pm;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
