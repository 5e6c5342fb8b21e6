package com.framework;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the framework module: its layouts (item_bottom, edit_linear_layout, network_hint_layout)
 * are inflated without data binding, so it maps no layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null lets the merged mapper ask its other mappers for this layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout of this module carries the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the BR._all id, which stands for every property.
    return localId == 0 ? "_all" : null;
  }
}
