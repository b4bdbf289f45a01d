/*
 * Builds data-binding objects for two layouts, audio_view and item_follow_topic. A layout id is
 * first mapped to a small type code, then the root view's tag is checked against the tag expected
 * for that layout, and the matching binding class is built from the view. Layouts not in the map
 * yield null. collectDependencies adds the library's base-adapter mapper, and the static tables
 * translate binding ids and layout tags.
 */
package com.mobile.imi;

import NetworkUrls.TextJoiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

import app.article.binding.AudioPlayerBinding;
import app.article.binding.TabSectionBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.BrResourceNames;
import databinding.LayoutFileMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the binding types handled below
  public static final SparseIntArray layoutViewTypes = new SparseIntArray(2);

  static {
    layoutViewTypes.put(R.layout.audio_view, 1);
    layoutViewTypes.put(R.layout.item_follow_topic, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int type;
    // SparseIntArray.get returns 0 for a missing key, and the type codes start at 1, so a result
    // of 0 marks an unhandled layout and the method returns null.
    if((type = layoutViewTypes.get(layoutId)) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(type) {
        case  1: {
          // Only the exact "layout/audio_view_0" tag is accepted. Any other tag on a known layout
          // throws instead of returning null.
          if("layout/audio_view_0".equals(tag)) {
            return new AudioPlayerBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for audio_view is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/item_follow_topic_0".equals(tag)) {
            return new TabSectionBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_follow_topic is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the mapped layouts is built from several root views, so this only checks the first
    // view's tag and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutViewTypes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Holds just the library's base-adapter mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return (String) BrResourceNames.names.get(localId);
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) LayoutFileMap.layoutKeys.get(tag);
    // A null tag and an unknown tag both give 0, the same "no layout" value used for missing keys
    // in layoutViewTypes.
    return tmpVal == null ? 0 : tmpVal;
  }
}
