/*
 * Connects the data binding runtime to this module's binding classes. getDataBinder turns an
 * R.layout id into a code through layoutCodes, checks the root view's tag and builds the binding
 * class for that layout. getLayoutId maps a tag string back to its R.layout id.
 * collectDependencies passes on the base adapters mapper. The static table is filled once when the
 * class loads and is only read after that. The codes, the switch cases and the getLayoutId
 * branches are kept in step by hand, so adding a layout needs a new put, a new case and a new tag
 * branch.
 */
package com.ixravik.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding mapper of the core module: the info, selection and time-picker dialogs of
 * com.ixravik.core.dialogs, the web view screen and the shared header widgets. Codes 1 to 21 select the switch cases in getDataBinder, and 0 from a
 * missing key means the layout is unknown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity matches the 21 entries put below. The keys are layout ids from the
   * ergdata module's R class, not from this module's own R.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // SparseIntArray.put replaces the value of a key that is already present, so if the same
    // layout id were put twice, the later code would win and the earlier case would never be
    // reached.
    layoutCodes.put(com.ixravik.ergdata.R.layout.dialog_info, 1);
    layoutCodes.put(com.ixravik.ergdata.R.layout.dialog_selection, 2);
    layoutCodes.put(com.ixravik.ergdata.R.layout.dialog_time_picker, 3);
    // The web view screen (com.ixravik.core.webview) and the shared header widgets the logbook,
    // challenges and web view layouts include. toolbar_header_widget binds as ToolbarButtonBinding:
    // its includers hold it as a ToolbarBinding, and the web view screen uses its back button.
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_webview, 4);
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_webview_error, 5);
    layoutCodes.put(com.ixravik.ergdata.R.layout.toolbar_header_widget, 6);
    layoutCodes.put(com.ixravik.ergdata.R.layout.header_widget, 7);
    // The header that fragment_settings and fragment_firmware_update_progress include (held as LabelBinding).
    layoutCodes.put(com.ixravik.ergdata.R.layout.no_toolbar_header, 8);
    // The shared form widgets (app.databinding4) that the login, sign-up, forgot password/username,
    // edit profile, workout setup and settings layouts include, the main screen's loading overlay,
    // and the edit profile screen (com.ixravik.featureprofile has no mapper of its own). Each
    // binding's base class is the type its includers cast the include slot to.
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_loading_overlay, 9);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_option_elevation_button, 10);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_option_elevation_button_with_description, 11);
    // Codes 12 and 16 are both edit-text cards but map to different binding classes
    // (EditTextCardBinding and EditTextCardBinding2). Swapping their codes would build the wrong
    // class, and the includers' casts would fail.
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_profile_input, 12);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_profile_password, 13);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_option_button, 14);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_country_spinner_card, 15);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_elevation_input, 16);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_elevation_input_unit, 17);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_country_spinner_elevation_card, 18);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_card, 19);
    layoutCodes.put(com.ixravik.ergdata.R.layout.layout_edit_text_password_card, 20);
    // This is the only entry whose binding class lives outside app.databinding4; case 21 builds
    // app.editprofile.EditProfileBinding.
    layoutCodes.put(com.ixravik.ergdata.R.layout.fragment_edit_profile, 21);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The runtime asks this dependency for layouts and ids that this mapper answers with null or
    // 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads as 0. For example, a layout from another module
    // gives 0, skips the tag check and falls through to the null at the end, so the runtime can
    // try the dependencies.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a recognised layout, the root view must carry its generated tag. A missing tag is an
      // error here and is not treated as "unknown", which is why it throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<name>_0". For example, code 6 with tag
      // "layout/toolbar_header_widget_0" gives a ToolbarButtonBinding, while any other tag for
      // that code throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_info_0".equals(tag)) {
            return new app.databinding4.InfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for dialog_info is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/dialog_selection_0".equals(tag)) {
            return new app.databinding4.SelectionDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for dialog_selection is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/dialog_time_picker_0".equals(tag)) {
            return new app.databinding4.TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for dialog_time_picker is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new app.databinding4.WebViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_webview is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/fragment_webview_error_0".equals(tag)) {
            // fragment_webview_error is bound as RefreshPanelBinding, so code that holds this
            // include must expect that type.
            return new app.databinding4.RefreshPanelBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_webview_error is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/toolbar_header_widget_0".equals(tag)) {
            return new app.databinding4.ToolbarButtonBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for toolbar_header_widget is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/header_widget_0".equals(tag)) {
            return new app.databinding4.SingleLabelBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for header_widget is invalid. Received: ", tag));
        }
        case  8: {
          if("layout/no_toolbar_header_0".equals(tag)) {
            // The tag check comes before construction, so a view inflated from a different
            // no_toolbar_header variant never reaches the LabelLayoutBinding constructor.
            return new app.databinding4.LabelLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for no_toolbar_header is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/layout_loading_overlay_0".equals(tag)) {
            return new app.databinding4.LoadingOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_loading_overlay is invalid. Received: ", tag));
        }
        case  10: {
          if("layout/layout_option_elevation_button_0".equals(tag)) {
            return new app.databinding4.CardItemVariantBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_option_elevation_button is invalid. Received: ", tag));
        }
        case  11: {
          if("layout/layout_option_elevation_button_with_description_0".equals(tag)) {
            return new app.databinding4.ResultCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_option_elevation_button_with_description is invalid. Received: ", tag));
        }
        case  12: {
          if("layout/layout_edit_text_profile_input_0".equals(tag)) {
            return new app.databinding4.EditTextCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_profile_input is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/layout_edit_text_profile_password_0".equals(tag)) {
            return new app.databinding4.EditTextPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_profile_password is invalid. Received: ", tag));
        }
        case  14: {
          if("layout/layout_option_button_0".equals(tag)) {
            return new app.databinding4.CardItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_option_button is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/layout_country_spinner_card_0".equals(tag)) {
            return new app.databinding4.CountrySpinnerCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_country_spinner_card is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/layout_edit_text_elevation_input_0".equals(tag)) {
            return new app.databinding4.EditTextCardBinding2(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_elevation_input is invalid. Received: ", tag));
        }
        case  17: {
          if("layout/layout_edit_text_elevation_input_unit_0".equals(tag)) {
            return new app.databinding4.LabeledEditTextCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_elevation_input_unit is invalid. Received: ", tag));
        }
        case  18: {
          if("layout/layout_country_spinner_elevation_card_0".equals(tag)) {
            return new app.databinding4.SpinnerCardBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_country_spinner_elevation_card is invalid. Received: ", tag));
        }
        case  19: {
          if("layout/layout_edit_text_card_0".equals(tag)) {
            return new app.databinding4.EditTextInputBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_card is invalid. Received: ", tag));
        }
        case  20: {
          if("layout/layout_edit_text_password_card_0".equals(tag)) {
            return new app.databinding4.EditTextBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for layout_edit_text_password_card is invalid. Received: ", tag));
        }
        case  21: {
          if("layout/fragment_edit_profile_0".equals(tag)) {
            return new app.editprofile.EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(app.message.Strings.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
        }
      }
    }
    // This is reached only when the lookup gave 0, because every code from 1 to 21 has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an index exception.
    if(views.length == 0) {
      return null;
    }
    // For a layout in the table, this only checks that the first view has a tag: an untagged first
    // view throws. Every path that does not throw returns null, because the switch of the
    // single-view method has no counterpart here.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // This mapper names no binding ids, so every id gives null.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same "not mine" value that an unknown tag gets at the end.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch above: each accepted tag string maps back to the R.layout
    // id whose code selects that case. For example, "layout/dialog_selection_0" gives
    // R.layout.dialog_selection, which layoutCodes maps to 2.
    if ("layout/dialog_info_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_info;
    }
    if ("layout/dialog_selection_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_selection;
    }
    if ("layout/dialog_time_picker_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.dialog_time_picker;
    }
    if ("layout/fragment_webview_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_webview;
    }
    if ("layout/fragment_webview_error_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_webview_error;
    }
    if ("layout/toolbar_header_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.toolbar_header_widget;
    }
    if ("layout/header_widget_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.header_widget;
    }
    if ("layout/no_toolbar_header_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.no_toolbar_header;
    }
    // The tags are all distinct, so the order of these checks does not change the result; it only
    // follows the order of the codes for readability.
    if ("layout/layout_loading_overlay_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_loading_overlay;
    }
    if ("layout/layout_option_elevation_button_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_option_elevation_button;
    }
    if ("layout/layout_option_elevation_button_with_description_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_option_elevation_button_with_description;
    }
    if ("layout/layout_edit_text_profile_input_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_profile_input;
    }
    if ("layout/layout_edit_text_profile_password_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_profile_password;
    }
    if ("layout/layout_option_button_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_option_button;
    }
    if ("layout/layout_country_spinner_card_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_country_spinner_card;
    }
    if ("layout/layout_edit_text_elevation_input_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_elevation_input;
    }
    if ("layout/layout_edit_text_elevation_input_unit_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_elevation_input_unit;
    }
    if ("layout/layout_country_spinner_elevation_card_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_country_spinner_elevation_card;
    }
    if ("layout/layout_edit_text_card_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_card;
    }
    if ("layout/layout_edit_text_password_card_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.layout_edit_text_password_card;
    }
    // fragment_edit_profile is resolved by this mapper even though the edit profile screen belongs
    // to another package.
    if ("layout/fragment_edit_profile_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_edit_profile;
    }
    // Any other tag gives 0, including tags of layouts that other modules' mappers handle and tags
    // with a variant suffix other than _0.
    return 0;
  }
}
