/*
 * Maps the four login-flow layouts (forgot password, forgot username, login and sign up) to their
 * data-binding classes. Each layout has only a default variant, so getDataBinder accepts exactly
 * one root tag per layout and getLayoutId maps that tag back to the resource id. A layout id
 * outside this module gives null, and an unknown tag gives 0. A known layout whose root view has a
 * missing or different tag throws.
 */
package com.ixravik.featurelogin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.createaccount.binding.CreateAccountBinding;
import app.createaccount.binding.ForgotPasswordBindingImpl;
import app.createaccount.binding.ForgotUsernameBindingImpl;
import app.createaccount.binding.LoginBindingImpl;

import com.ixravik.ergdata.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 so that the 0 SparseIntArray returns for an absent key can mean "not this
   * module's layout".
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 1;
  private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 2;
  private static final int LAYOUT_FRAGMENTLOGIN = 3;
  private static final int LAYOUT_FRAGMENTSIGNUP = 4;

  /**
   * Keyed by R.layout id, valued by local code, filled once by the static block below; the
   * capacity of 4 equals the entries put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_forgot_username, LAYOUT_FRAGMENTFORGOTUSERNAME);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
  }

  /**
   * Builds a new list per call; unlike the logbook-details mapper it also includes the data
   * module's mapper, and the capacity of 5 equals the number added.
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
    // An id from another module gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once for all four layouts, before the switch chooses one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is reported with the received tag instead of
          // yielding null.
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTUSERNAME: {
          if ("layout/fragment_forgot_username_0".equals(tag)) {
            return new ForgotUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new CreateAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside layoutIds, because each case returns or throws.
    return null;
  }

  /**
   * Returns null for an empty array, and for a known layout it returns null once the first view is
   * found to carry a tag, so no multi-root binding is produced.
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

  @Override
  public final int getLayoutId(String tag) {
    // The root tag of a processed layout is "layout/NAME_0"; any other tag is unknown here.
    if (tag == null) {
      // 0 is never a valid resource id, so it serves as the "unknown" result for a null tag.
      return 0;
    }
    if ("layout/fragment_forgot_password_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_forgot_password;
    }
    if ("layout/fragment_forgot_username_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_forgot_username;
    }
    if ("layout/fragment_login_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_login;
    }
    if ("layout/fragment_sign_up_0".equals(tag)) {
      return com.ixravik.ergdata.R.layout.fragment_sign_up;
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No BR names are kept for this module.
    return null;
  }
}
