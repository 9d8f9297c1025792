/*
 * Maps layout resource ids and root-view tags to data-binding classes for five login layouts.
 * getDataBinder turns a layout id into a local code from 1 to 5. It then checks that the root
 * view's tag is exactly "layout/<name>_0" and builds the matching binding. Unknown layouts give
 * null; collectDependencies returns the base-adapters mapper that handles other layouts.
 * getLayoutId performs the reverse lookup from tag string to layout id. convertBrIdToString knows
 * only the binding id 0.
 */
package com.ixdevo.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.databinding.ActivityAuthorizationBindingImpl;
import com.ixdevo.android.login.databinding.DialogCaptchaCodeBindingImpl;
import com.ixdevo.android.login.databinding.DialogMultiUserBindingImpl;
import com.ixdevo.android.login.databinding.DialogSmsCodeBindingImpl;
import com.ixdevo.android.login.databinding.ItemRecycleMultiUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks "not
   * one of ours".
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 1;

  private static final int LAYOUT_DIALOGCAPTCHACODE = 2;

  private static final int LAYOUT_DIALOGMULTIUSER = 3;

  private static final int LAYOUT_DIALOGSMSCODE = 4;

  private static final int LAYOUT_ITEMRECYCLEMULTIUSER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    AppMethodBeat.i(7433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha_code, LAYOUT_DIALOGCAPTCHACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_user, LAYOUT_DIALOGMULTIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_code, LAYOUT_DIALOGSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_multi_user, LAYOUT_ITEMRECYCLEMULTIUSER);
    AppMethodBeat.o(7433);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(7424);
    // A layout id not in the table yields 0, which skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root view cannot be matched to a layout, so it fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(7424);
        throw exception;
      }
      switch(localizedLayoutId) {
        // Each case needs an exact tag match. For example, R.layout.dialog_sms_code maps to 4 and
        // requires "layout/dialog_sms_code_0". Any other tag throws IllegalArgumentException
        // naming the received value.
        case  LAYOUT_ACTIVITYAUTHORIZATION: {
          if ("layout/activity_authorization_0".equals(tag)) {
            ActivityAuthorizationBindingImpl result = new ActivityAuthorizationBindingImpl(component, view);
      AppMethodBeat.o(7424);
            return result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
          AppMethodBeat.o(7424);
          throw exception;
        }
        case  LAYOUT_DIALOGCAPTCHACODE: {
          if ("layout/dialog_captcha_code_0".equals(tag)) {
            DialogCaptchaCodeBindingImpl result = new DialogCaptchaCodeBindingImpl(component, view);
      AppMethodBeat.o(7424);
            return result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_captcha_code is invalid. Received: " + tag);
          AppMethodBeat.o(7424);
          throw exception;
        }
        case  LAYOUT_DIALOGMULTIUSER: {
          if ("layout/dialog_multi_user_0".equals(tag)) {
            DialogMultiUserBindingImpl result = new DialogMultiUserBindingImpl(component, view);
      AppMethodBeat.o(7424);
            return result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_multi_user is invalid. Received: " + tag);
          AppMethodBeat.o(7424);
          throw exception;
        }
        case  LAYOUT_DIALOGSMSCODE: {
          if ("layout/dialog_sms_code_0".equals(tag)) {
            DialogSmsCodeBindingImpl result = new DialogSmsCodeBindingImpl(component, view);
      AppMethodBeat.o(7424);
            return result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_sms_code is invalid. Received: " + tag);
          AppMethodBeat.o(7424);
          throw exception;
        }
        case  LAYOUT_ITEMRECYCLEMULTIUSER: {
          if ("layout/item_recycle_multi_user_0".equals(tag)) {
            ItemRecycleMultiUserBindingImpl result = new ItemRecycleMultiUserBindingImpl(component, view);
      AppMethodBeat.o(7424);
            return result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for item_recycle_multi_user is invalid. Received: " + tag);
          AppMethodBeat.o(7424);
          throw exception;
        }
      }
    }
      // Reached only for layouts this mapper does not know.
      AppMethodBeat.o(7424);
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(7427);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(7427);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(7427);
        throw exception;
      }
    }
      AppMethodBeat.o(7427);
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(7429);
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      AppMethodBeat.o(7429);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    AppMethodBeat.o(7429);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(7430);
    // Only id 0 is registered; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(7430);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(7431);
    // Holds the single base-adapters mapper, so lookups can fall back to layouts this class
    // returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(7431);
    return result;
  }

  /**
   * As a nested holder, its table is built only on the first read of sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      AppMethodBeat.i(7416);
      sKeys.put(0, "_all");
      AppMethodBeat.o(7416);
    }
  }

  /**
   * Lazily built on first access like InnerBrLookup. It holds the same five layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      AppMethodBeat.i(7419);
      sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout/dialog_captcha_code_0", R.layout.dialog_captcha_code);
      sKeys.put("layout/dialog_multi_user_0", R.layout.dialog_multi_user);
      sKeys.put("layout/dialog_sms_code_0", R.layout.dialog_sms_code);
      sKeys.put("layout/item_recycle_multi_user_0", R.layout.item_recycle_multi_user);
      AppMethodBeat.o(7419);
    }
  }
}
