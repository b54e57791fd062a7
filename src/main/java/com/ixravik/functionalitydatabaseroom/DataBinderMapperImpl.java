/*
 * Provides the data-binding lookups for the Room database module and links it to the base-adapters
 * and data-module mappers through collectDependencies. Its layout table starts empty, so the
 * binder methods return null and no tag or BR id resolves here.
 */
package com.ixravik.functionalitydatabaseroom;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Positive values mark bound layout ids; missing ids read as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixravik.data.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag requirement applies only to ids present in layoutIds with a positive value.
    if(layoutIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array yields null before the array is indexed.
    if(views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) <= 0) {
    return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // This module declares no binding variables of its own, so no id has a name here.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // No layout of this module is bound, so every tag is unknown.
    return 0;
  }
}
