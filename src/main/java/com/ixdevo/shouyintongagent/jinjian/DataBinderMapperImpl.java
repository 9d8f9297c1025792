/*
 * Resolves this module's data-binding layouts to their generated binding classes. A static table
 * turns each R.layout id into a local number from 1 to 19. getDataBinder switches on that number,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId runs the reverse path, from tag string to R.layout id, through a
 * separate map, while convertBrIdToString and collectDependencies answer from fixed data. Each
 * method pairs AppMethodBeat.i with an AppMethodBeat.o of the same id before every return or
 * throw, so traced entry and exit stay balanced.
 */
package com.ixdevo.shouyintongagent.jinjian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.databinding.DialogMerchantTypeBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.DialogOpenS0BindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentAfterReceiveTheFirstBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentMerchantTypeSelectBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentNewAddStoreBaseBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedIdentityInfoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedInformationBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedOtherPictureInfoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedPictureInfoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedPreviewInfoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedSettleInfoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSelectBankBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSelectBankBranchNewBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.ItemAddSaasPhotoBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.ItemAfterReceiveTheFirstBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.LayoutItemRateNewBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBindingImpl;
import com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this module, and the check in getDataBinder depends on that. Each of
   * the 19 values must stay unique and have its own switch case.
   */
  private static final int LAYOUT_DIALOGMERCHANTTYPE = 1;

  private static final int LAYOUT_DIALOGOPENS0 = 2;

  private static final int LAYOUT_FRAGMENTAFTERRECEIVETHEFIRST = 3;

  private static final int LAYOUT_FRAGMENTMERCHANTTYPESELECT = 4;

  private static final int LAYOUT_FRAGMENTNEWADDSTOREBASE = 5;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDIDENTITYINFO = 6;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDOTHERPICTUREINFO = 8;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDPICTUREINFO = 9;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDPREVIEWINFO = 10;

  private static final int LAYOUT_FRAGMENTSAASSIGNEDSETTLEINFO = 11;

  private static final int LAYOUT_FRAGMENTSELECTBANK = 12;

  private static final int LAYOUT_FRAGMENTSELECTBANKBRANCHNEW = 13;

  private static final int LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0NEW = 14;

  private static final int LAYOUT_ITEMADDSAASPHOTO = 15;

  private static final int LAYOUT_ITEMAFTERRECEIVETHEFIRST = 16;

  private static final int LAYOUT_LAYOUTITEMRATENEW = 17;

  private static final int LAYOUT_LAYOUTOTHERSSETTLENEW = 18;

  /**
   * Highest local id, matching the 19 table entries and the 19 switch cases.
   */
  private static final int LAYOUT_PARTIALSIGNEDSTEP = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // The table is built during class initialization, before any getDataBinder call can run.
    AppMethodBeat.i(35837);
    // Initial capacity 19 equals the number of put calls below, so the table need not grow while
    // it is filled.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);
    // Each put links one R.layout id to its local constant; any id not put here looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_merchant_type, LAYOUT_DIALOGMERCHANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_s0, LAYOUT_DIALOGOPENS0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_receive_the_first, LAYOUT_FRAGMENTAFTERRECEIVETHEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_type_select, LAYOUT_FRAGMENTMERCHANTTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_add_store_base, LAYOUT_FRAGMENTNEWADDSTOREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_identity_info, LAYOUT_FRAGMENTSAASSIGNEDIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_information, LAYOUT_FRAGMENTSAASSIGNEDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_other_picture_info, LAYOUT_FRAGMENTSAASSIGNEDOTHERPICTUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_picture_info, LAYOUT_FRAGMENTSAASSIGNEDPICTUREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_preview_info, LAYOUT_FRAGMENTSAASSIGNEDPREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saas_signed_settle_info, LAYOUT_FRAGMENTSAASSIGNEDSETTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank, LAYOUT_FRAGMENTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank_branch_new, LAYOUT_FRAGMENTSELECTBANKBRANCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_preview_commission_no_t0_new, LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_saas_photo, LAYOUT_ITEMADDSAASPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_receive_the_first, LAYOUT_ITEMAFTERRECEIVETHEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_rate_new, LAYOUT_LAYOUTITEMRATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_others_settle_new, LAYOUT_LAYOUTOTHERSSETTLENEW);
    // The 19th entry, so each local id from 1 to 19 is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_signed_step, LAYOUT_PARTIALSIGNEDSTEP);
    AppMethodBeat.o(35837);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.dialog_open_s0 looks
   * up to 2, the view's tag must equal "layout/dialog_open_s0_0", and a DialogOpenS0BindingImpl is
   * returned. A layout outside the table gives null, meaning this mapper has no binding for it. A
   * missing tag throws RuntimeException and a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(35817);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means layoutId is not one of this module's layouts, and the method falls
    // through to return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this module
      // are never asked for one.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not as a null
      // result.
      if(tag == null) {
        AppMethodBeat.o(35817);
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, but every value the table can hold, 1 through 19, has a case,
      // and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMERCHANTTYPE: {
          // Only the tag ending in _0 is accepted for each layout. equals is called on the
          // literal, so a tag that is not a String, or is a different string, fails this test and
          // reaches the throw below.
          if ("layout/dialog_merchant_type_0".equals(tag)) {
            // The constructor gets the component and root view as passed in; nothing is cached, so
            // each call creates a new binding.
            ViewDataBinding dataBinding = new DialogMerchantTypeBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          // o is called before throwing as well, so the trace exit still matches the entry on this
          // error path.
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for dialog_merchant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENS0: {
          if ("layout/dialog_open_s0_0".equals(tag)) {
            ViewDataBinding dataBinding = new DialogOpenS0BindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for dialog_open_s0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFTERRECEIVETHEFIRST: {
          if ("layout/fragment_after_receive_the_first_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentAfterReceiveTheFirstBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_after_receive_the_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTTYPESELECT: {
          if ("layout/fragment_merchant_type_select_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentMerchantTypeSelectBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_merchant_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWADDSTOREBASE: {
          if ("layout/fragment_new_add_store_base_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentNewAddStoreBaseBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_new_add_store_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAASSIGNEDIDENTITYINFO: {
          if ("layout/fragment_saas_signed_identity_info_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedIdentityInfoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_identity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAASSIGNEDINFORMATION: {
          if ("layout/fragment_saas_signed_information_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedInformationBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAASSIGNEDOTHERPICTUREINFO: {
          if ("layout/fragment_saas_signed_other_picture_info_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedOtherPictureInfoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_other_picture_info is invalid. Received: " + tag);
        }
        // As in every case, the expected tag is "layout/" plus the layout name plus "_0".
        case  LAYOUT_FRAGMENTSAASSIGNEDPICTUREINFO: {
          if ("layout/fragment_saas_signed_picture_info_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedPictureInfoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_picture_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAASSIGNEDPREVIEWINFO: {
          if ("layout/fragment_saas_signed_preview_info_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedPreviewInfoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_preview_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAASSIGNEDSETTLEINFO: {
          if ("layout/fragment_saas_signed_settle_info_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSaasSignedSettleInfoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_saas_signed_settle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANK: {
          if ("layout/fragment_select_bank_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSelectBankBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANKBRANCHNEW: {
          if ("layout/fragment_select_bank_branch_new_0".equals(tag)) {
            ViewDataBinding dataBinding = new FragmentSelectBankBranchNewBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for fragment_select_bank_branch_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0NEW: {
          if ("layout/information_preview_commission_no_t0_new_0".equals(tag)) {
            ViewDataBinding dataBinding = new InformationPreviewCommissionNoT0NewBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for information_preview_commission_no_t0_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSAASPHOTO: {
          if ("layout/item_add_saas_photo_0".equals(tag)) {
            ViewDataBinding dataBinding = new ItemAddSaasPhotoBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for item_add_saas_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERRECEIVETHEFIRST: {
          if ("layout/item_after_receive_the_first_0".equals(tag)) {
            ViewDataBinding dataBinding = new ItemAfterReceiveTheFirstBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for item_after_receive_the_first is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRATENEW: {
          if ("layout/layout_item_rate_new_0".equals(tag)) {
            ViewDataBinding dataBinding = new LayoutItemRateNewBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for layout_item_rate_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOTHERSSETTLENEW: {
          if ("layout/layout_others_settle_new_0".equals(tag)) {
            ViewDataBinding dataBinding = new LayoutOthersSettleNewBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for layout_others_settle_new is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a constant, a table entry, a case here and an entry in
        // InnerLayoutIdLookup, all using the same tag string.
        case  LAYOUT_PARTIALSIGNEDSTEP: {
          if ("layout/partial_signed_step_0".equals(tag)) {
            ViewDataBinding dataBinding = new PartialSignedStepBindingImpl(component, view);
            AppMethodBeat.o(35817);
            return dataBinding;
          }
          AppMethodBeat.o(35817);
          throw new IllegalArgumentException("The tag for partial_signed_step is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every case inside the switch returns or
    // throws.
    AppMethodBeat.o(35817);
    return null;
  }

  /**
   * Multi-view form. It never builds a binding, because every path returns null or throws. For a
   * known layout it still requires a tag on the first view and throws RuntimeException without
   * one; the other views are not examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(35822);
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(35822);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(35822);
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged, and both
    // give null.
    AppMethodBeat.o(35822);
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/partial_signed_step_0" to
   * R.layout.partial_signed_step. A null or unknown tag gives 0, the same value the lookup table
   * uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(35828);
    if (tag == null) {
      AppMethodBeat.o(35828);
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup, so its map is built only when
    // getLayoutId is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    AppMethodBeat.o(35828);
    // The null check comes before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and gives "_all"; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(35830);
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(35830);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other modules, created anew on each call; the list capacity of 4
   * matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(35834);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data-binding library's base adapters mapper; the other three come
    // from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixdevo.android.module.httpfactory.DataBinderMapperImpl());
    result.add(new com.ixdevo.common.DataBinderMapperImpl());
    result.add(new com.ixdevo.payment.flutter.adapter.DataBinderMapperImpl());
    AppMethodBeat.o(35834);
    return result;
  }

  /**
   * Holds BR id names. Like InnerLayoutIdLookup, its map is built when the class is first used,
   * here by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(35730);
      sKeys = new SparseArray<String>(1);
      // BR id 0 is the data-binding library's _all id.
      sKeys.put(0, "_all");
      AppMethodBeat.o(35730);
    }
  }

  /**
   * Maps tag strings to R.layout ids. Each key must equal the literal checked in getDataBinder for
   * the same layout, and each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP, or the two lookup
   * directions will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(35771);
      // Sized for the 19 entries, the same count as the static table.
      sKeys = new HashMap<String, Integer>(19);
      sKeys.put("layout/dialog_merchant_type_0", R.layout.dialog_merchant_type);
      sKeys.put("layout/dialog_open_s0_0", R.layout.dialog_open_s0);
      sKeys.put("layout/fragment_after_receive_the_first_0", R.layout.fragment_after_receive_the_first);
      sKeys.put("layout/fragment_merchant_type_select_0", R.layout.fragment_merchant_type_select);
      sKeys.put("layout/fragment_new_add_store_base_0", R.layout.fragment_new_add_store_base);
      sKeys.put("layout/fragment_saas_signed_identity_info_0", R.layout.fragment_saas_signed_identity_info);
      sKeys.put("layout/fragment_saas_signed_information_0", R.layout.fragment_saas_signed_information);
      sKeys.put("layout/fragment_saas_signed_other_picture_info_0", R.layout.fragment_saas_signed_other_picture_info);
      sKeys.put("layout/fragment_saas_signed_picture_info_0", R.layout.fragment_saas_signed_picture_info);
      sKeys.put("layout/fragment_saas_signed_preview_info_0", R.layout.fragment_saas_signed_preview_info);
      sKeys.put("layout/fragment_saas_signed_settle_info_0", R.layout.fragment_saas_signed_settle_info);
      sKeys.put("layout/fragment_select_bank_0", R.layout.fragment_select_bank);
      sKeys.put("layout/fragment_select_bank_branch_new_0", R.layout.fragment_select_bank_branch_new);
      sKeys.put("layout/information_preview_commission_no_t0_new_0", R.layout.information_preview_commission_no_t0_new);
      sKeys.put("layout/item_add_saas_photo_0", R.layout.item_add_saas_photo);
      sKeys.put("layout/item_after_receive_the_first_0", R.layout.item_after_receive_the_first);
      sKeys.put("layout/layout_item_rate_new_0", R.layout.layout_item_rate_new);
      sKeys.put("layout/layout_others_settle_new_0", R.layout.layout_others_settle_new);
      // Last of the 19 entries; the map is not changed after this block.
      sKeys.put("layout/partial_signed_step_0", R.layout.partial_signed_step);
      AppMethodBeat.o(35771);
    }
  }
}
