/*
 * Maps this module's one data-bound layout, the splash screen, between layout resource ids, root
 * view tags and its generated binding class. getLayoutId turns a root tag into a layout id.
 * getDataBinder turns that id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * tag and builds an ActivitySplashNewBindingImpl. collectDependencies lists the mappers of the
 * modules this one depends on. Each method opens with AppMethodBeat.i and calls AppMethodBeat.o
 * before every return or throw, so the trace stays balanced.
 */
package com.ixdevo.shouyintongagent.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.main.databinding.ActivitySplashNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for an unknown key and
   * getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYSPLASHNEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    AppMethodBeat.i(12925);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixdevo.shouyintongagent.main.R.layout.activity_splash_new, LAYOUT_ACTIVITYSPLASHNEW);
    AppMethodBeat.o(12925);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(12923);
    // The capacity of 3 matches the three dependent mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixdevo.android.module.httpfactory.DataBinderMapperImpl());
    result.add(new com.ixdevo.common.DataBinderMapperImpl());
    AppMethodBeat.o(12923);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(12922);
    // Only id 0 ("_all") is registered, so any other id gives null.
    String tmpVal = BrIds.namesById.get(localId);
    AppMethodBeat.o(12922);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(12913);
    // A layout from another module looks up as 0, so the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        AppMethodBeat.o(12913);
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASHNEW: {
          // The tag must match exactly. A tagged view with a different tag throws rather than
          // returning null.
          if ("layout/activity_splash_new_0".equals(tag)) {
            AppMethodBeat.o(12913);
            return new ActivitySplashNewBindingImpl(component, view);
          }
          AppMethodBeat.o(12913);
          throw new IllegalArgumentException("The tag for activity_splash_new is invalid. Received: " + tag);
        }
      }
    }
    AppMethodBeat.o(12913);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(12918);
    // A null or empty array returns null. For the known layout the root tag is only checked for
    // presence, and the result is still null, since the switch for multi-root views has no case
    // for the splash layout.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(12918);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(12918);
        throw new RuntimeException("view must have a tag");
      }
    }
    AppMethodBeat.o(12918);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(12920);
    // A null tag returns 0, the same result as a tag that is not in idsByTag.
    if (tag == null) {
      AppMethodBeat.o(12920);
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    int returnVal =  tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(12920);
    return returnVal;
  }

  private static class BrIds {
    static final SparseArray<String> namesById = new SparseArray<String>(1);
    static {
      AppMethodBeat.i(12846);
      namesById.put(0, "_all");
      AppMethodBeat.o(12846);
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(1);
    static {
      AppMethodBeat.i(12892);
      idsByTag.put("layout/activity_splash_new_0", com.ixdevo.shouyintongagent.main.R.layout.activity_splash_new);
      AppMethodBeat.o(12892);
    }
  }
}
