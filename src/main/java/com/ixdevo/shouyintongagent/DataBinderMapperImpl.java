/*
 * Maps Android layout resource ids, root-view tags and binding-variable ids to the data binding
 * objects of this app module, for the androidx data binding runtime. getDataBinder turns a layout
 * id into a private number from 1 to 223 through a static table. It checks that the root view
 * carries the matching "layout/<name>_0" tag, then hands off to one of five switch methods, each
 * covering a block of fifty numbers, which builds the matching binding class. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested tables that fill on first use, and
 * collectDependencies lists the mappers of seven other modules. Every method is bracketed by
 * AppMethodBeat entry and exit calls.
 */
package com.ixdevo.shouyintongagent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.databinding.ActiviMerchantActivityListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityActiveMerchantHistoryBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityAddCollegeManagerBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityAddSaleManBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityAgentMonthlyDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityAlipayCanteenScanCodeCertificationBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityAllTeamSummaryBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityBankFeeSubsidyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityBillingInformationBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityBindCodeDeviceBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityBindPcPluginBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCCanteenManagerDescBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCanWithdrawalTipsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCanteenScanCodeCertificationBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCertificationFilterBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityChurnBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCollegeCContractorListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCollegeListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCollegeManagerListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCollegeQueryGuideBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityConfirmationTemplateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityCurrentActiviteBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDataDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDevFixChooseBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDevFixCreateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDevFixTipsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDeveloperBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceFixListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDevicePurchaseBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceTypeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityExportSettingBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityExpressAddressBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityHistoryAchievementBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityInputCodeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityInviteBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineCommonScreenBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineQualifiedScreenBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineScanBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineScanResultBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineSearchBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityManagePolicyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityManageSaleManBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityManualSubmitBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantAuthInputFaceInfoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantDetailsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantPropagandaBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantRealtimeDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityModifyPasswodBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityModifyPasswordBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityModifySaleManBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityNetAddedEffectiveRecordBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityOtherRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityOverdueMerchantsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityPasswordManageBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityPhotoPreviewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityPromoteDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityQuestionListChooseBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityRealTimeRankBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityRealTimeRankSecondBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityRecyclerViewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityResetBusinessControlPwdBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityRetrievePasswordBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySaleManDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySalemanOrAgentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySalesmanDataDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityScanOrderDataDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityScanRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityScanRateWithD0BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySelectPolicyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySelectTradeCityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySetBusinessControlPwdBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySettingsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitAccountBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitConfirmDetailsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitRecordBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitTipsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySpecialRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityStoreMaintenanceDetailsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySwipeRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySwipeRateD0BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySystemMessageCenterBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivitySystemMessageDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityTeamTradeCityListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityTeamTradeDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityTimePeriodSelectBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityUnionActivityRejectBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityUnionPayMerchantRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityUploadInvoiceInfoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWeChatCertificationBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWechatAuthBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalProfitTipsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWithdrawalStatusBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ActivityWorkingStateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ApplyActivityRejectedReasonBindingImpl;
import com.ixdevo.shouyintongagent.databinding.AreaActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.AvtivityVideoPreviewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BankActivityProvinceCityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BankFragmentProvinceBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BankFragmentSelectBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BindCodeFragmentManualBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BlueSeaActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.BusinessFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.CodesActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.CommonSingleSelectListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogApplyInfoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogCertificationQrCodeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogCommonMessageBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogCommonOneButtonBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogCommonTwoButtonBindingImpl;
import com.ixdevo.shouyintongagent.databinding.DialogInviteBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentAchievementBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentAdvertisementBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentAgentAchievementBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentBranchManmgeBrandBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentChurnBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentCompanyBrandBuildBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentDashboardBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentDataDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentDateTypeBottomSheetBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentDependOnBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentDeviceListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentFeeRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentFilterBottomSheetBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentFilterBottomSheetNewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentMachineNotBoundBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentMerchantPolicyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentMerchantTradeListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentPageMccSelectBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentRoughStatisticsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentSaleManStatisticsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentSalemanAchievementBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentSalemanOrAgentTradeListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentScanRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentSelectPolicyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentStatisticsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentSystemMessageBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentTradeListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentTransactionListInnerBindingImpl;
import com.ixdevo.shouyintongagent.databinding.FragmentTransactionListWarpperBindingImpl;
import com.ixdevo.shouyintongagent.databinding.GlobalListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.GreenLandActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.HomeMenuBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationLimitBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationLimitCardBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationLimitScanCodeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationPreviewCommissionNoT0BindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationPreviewNewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.InformationPreviewNewOtherBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemChurnBody1BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemChurnBody2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemChurnHeader1BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemChurnHeader2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemDeviceBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemHomeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemRateCheckedBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemRateLableBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemSubordinatesMerchantsBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody1BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailBody2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader1BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.ItemTradeDetailHeader3BindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutBusinessGridBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutCertificationQrCodeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutItemRateBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutOthersSettleBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LayoutUniversalItemNewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.LoginActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.MachineSearchFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.MerchantFragmentBasicTypeSelectBindingImpl;
import com.ixdevo.shouyintongagent.databinding.MerchantNewFragmentMainPhotosBindingImpl;
import com.ixdevo.shouyintongagent.databinding.MerchantNewIncludePhoto2BindingImpl;
import com.ixdevo.shouyintongagent.databinding.MerchantNewIncludePhotoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.MineFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.NewStoreActivityRankBindingImpl;
import com.ixdevo.shouyintongagent.databinding.NewStoreActivityStoresBindingImpl;
import com.ixdevo.shouyintongagent.databinding.NewStoresItemBindingImpl;
import com.ixdevo.shouyintongagent.databinding.NewTradeFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.NoTradeStoreActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.OrderActivityQueryBindingImpl;
import com.ixdevo.shouyintongagent.databinding.OwnMerchantsFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialBottomBarResetAndConfirmBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialDivideTwoUploadPhotoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialHeaderRejectReasonBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialImageUploadBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialStoreRegisterPhotoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshNoTopPaddingBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PhotoPickerDialogBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PictureLookOverBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PosManageFilterConditionBindingImpl;
import com.ixdevo.shouyintongagent.databinding.PosManageFragmentMerchantPosFilterBindingImpl;
import com.ixdevo.shouyintongagent.databinding.QueryFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.QueryMerchantsUpgradeFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.SaasSignedFragmentAccountBindingImpl;
import com.ixdevo.shouyintongagent.databinding.SaasSignedFragmentInfoBasicBindingImpl;
import com.ixdevo.shouyintongagent.databinding.SaasSignedFragmentQueryListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.SignedFragmentBindCodeScanBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreActivityDetailBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreActivityRegisterBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreActivitySearchBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterAccountBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterAuthBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterInfoBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreTradeActivityListBindingImpl;
import com.ixdevo.shouyintongagent.databinding.StoreTradeActivityTradeBindingImpl;
import com.ixdevo.shouyintongagent.databinding.SubordinatesMerchantsFragmentBindingImpl;
import com.ixdevo.shouyintongagent.databinding.TradeStorePartialDateTabLayoutNewBindingImpl;
import com.ixdevo.shouyintongagent.databinding.TransparentLayoutBindingImpl;
import com.ixdevo.shouyintongagent.databinding.UpgradeActivitiyBindingImpl;
import com.ixdevo.shouyintongagent.databinding.ValidStoreActivityBindingImpl;
import com.ixdevo.shouyintongagent.databinding.WechatAuthActivityStatusBindingImpl;
import com.ixdevo.shouyintongagent.databinding.WechatAuthStubConfirmBindingImpl;
import com.ixdevo.shouyintongagent.databinding.WechatAuthStubStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup lives in a static table that is filled once, when its
 * class is first initialised, so any number of instances behave alike. The base type asks for both
 * getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies. The five
 * createBindingsGroup methods are private helpers, and only the single-view getDataBinder calls
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 223, one per layout, in the alphabetical order of the layout file
   * names. They are unrelated to the R.layout values, and only INTERNAL_LAYOUT_ID_LOOKUP links the
   * two. Zero is never an id because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module". A new layout needs five things: a
   * constant, a put in the static block, a case in the group method its id falls into, and a key
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVIMERCHANTACTIVITYLIST = 1;

  private static final int LAYOUT_ACTIVITYACTIVEMERCHANTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYADDCOLLEGEMANAGER = 3;

  private static final int LAYOUT_ACTIVITYADDSALEMAN = 4;

  private static final int LAYOUT_ACTIVITYAGENTMONTHLYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYALIPAYCANTEENSCANCODECERTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYALLTEAMSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYBANKFEESUBSIDY = 8;

  private static final int LAYOUT_ACTIVITYBILLINGINFORMATION = 9;

  private static final int LAYOUT_ACTIVITYBINDCODEDEVICE = 10;

  private static final int LAYOUT_ACTIVITYBINDPCPLUGIN = 11;

  /**
   * Most constant names are the layout name with underscores removed and letters upper-cased, as
   * activity_c_canteen_manager_desc becomes ACTIVITYCCANTEENMANAGERDESC. The spelling is never
   * compared at run time. Only the value, 12 here, is stored and switched on.
   */
  private static final int LAYOUT_ACTIVITYCCANTEENMANAGERDESC = 12;

  private static final int LAYOUT_ACTIVITYCANWITHDRAWALTIPS = 13;

  private static final int LAYOUT_ACTIVITYCANTEENSCANCODECERTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONFILTER = 15;

  private static final int LAYOUT_ACTIVITYCHURN = 16;

  private static final int LAYOUT_ACTIVITYCOLLEGECCONTRACTORLIST = 17;

  private static final int LAYOUT_ACTIVITYCOLLEGELIST = 18;

  private static final int LAYOUT_ACTIVITYCOLLEGEMANAGERLIST = 19;

  private static final int LAYOUT_ACTIVITYCOLLEGEQUERYGUIDE = 20;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONTEMPLATE = 21;

  private static final int LAYOUT_ACTIVITYCURRENTACTIVITE = 22;

  private static final int LAYOUT_ACTIVITYDATADETAIL = 23;

  private static final int LAYOUT_ACTIVITYDEVFIXCHOOSE = 24;

  private static final int LAYOUT_ACTIVITYDEVFIXCREATE = 25;

  private static final int LAYOUT_ACTIVITYDEVFIXTIPS = 26;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 27;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYDEVICEFIXLIST = 29;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 30;

  private static final int LAYOUT_ACTIVITYDEVICEPURCHASE = 31;

  private static final int LAYOUT_ACTIVITYDEVICETYPE = 32;

  private static final int LAYOUT_ACTIVITYEXPORTSETTING = 33;

  private static final int LAYOUT_ACTIVITYEXPRESSADDRESS = 34;

  private static final int LAYOUT_ACTIVITYHISTORYACHIEVEMENT = 35;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 36;

  private static final int LAYOUT_ACTIVITYINVITE = 37;

  private static final int LAYOUT_ACTIVITYMACHINECOMMONSCREEN = 38;

  private static final int LAYOUT_ACTIVITYMACHINEDETAIL = 39;

  private static final int LAYOUT_ACTIVITYMACHINEQUALIFIEDSCREEN = 40;

  private static final int LAYOUT_ACTIVITYMACHINESCAN = 41;

  private static final int LAYOUT_ACTIVITYMACHINESCANRESULT = 42;

  private static final int LAYOUT_ACTIVITYMACHINESEARCH = 43;

  private static final int LAYOUT_ACTIVITYMANAGEPOLICY = 44;

  private static final int LAYOUT_ACTIVITYMANAGESALEMAN = 45;

  private static final int LAYOUT_ACTIVITYMANUALSUBMIT = 46;

  private static final int LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO = 47;

  private static final int LAYOUT_ACTIVITYMERCHANTDETAILS = 48;

  private static final int LAYOUT_ACTIVITYMERCHANTPROPAGANDA = 49;

  /**
   * Value 50 closes the first block. getDataBinder computes (id - 1) / 50, which gives 49 / 50 = 0
   * here, so ids 1 to 50 all go to createBindingsGroupOne. Moving a layout across this boundary
   * means moving its case into the other group method as well, or the case will never be reached.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTRATE = 50;

  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1 selects createBindingsGroupTwo, whose
   * switch starts with this constant.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTREALTIMEDETAIL = 51;

  /**
   * ACTIVITYMODIFYPASSWOD (52) and ACTIVITYMODIFYPASSWORD (53) stand for two separate layouts,
   * activity_modify_passwod and activity_modify_password. Each has its own tag string and binding
   * class, so they must stay separate entries in every table.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPASSWOD = 52;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 53;

  private static final int LAYOUT_ACTIVITYMODIFYSALEMAN = 54;

  private static final int LAYOUT_ACTIVITYNETADDEDEFFECTIVERECORD = 55;

  private static final int LAYOUT_ACTIVITYOTHERRATE = 56;

  private static final int LAYOUT_ACTIVITYOVERDUEMERCHANTS = 57;

  private static final int LAYOUT_ACTIVITYPASSWORDMANAGE = 58;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 59;

  private static final int LAYOUT_ACTIVITYPROMOTEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYQUESTIONLISTCHOOSE = 61;

  private static final int LAYOUT_ACTIVITYREALTIMERANK = 62;

  private static final int LAYOUT_ACTIVITYREALTIMERANKSECOND = 63;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 64;

  private static final int LAYOUT_ACTIVITYRESETBUSINESSCONTROLPWD = 65;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 66;

  private static final int LAYOUT_ACTIVITYSALEMANDETAIL = 67;

  /**
   * ACTIVITYSALEMANOREAGENT belongs to the layout activity_saleman_or_agent, although its letters
   * differ from that name. Only its value, 68, is used. The tag string in its case is spelled from
   * the layout name, not from this constant.
   */
  private static final int LAYOUT_ACTIVITYSALEMANOREAGENT = 68;

  private static final int LAYOUT_ACTIVITYSALESMANDATADETAIL = 69;

  private static final int LAYOUT_ACTIVITYSCANORDERDATADETAIL = 70;

  private static final int LAYOUT_ACTIVITYSCANRATE = 71;

  private static final int LAYOUT_ACTIVITYSCANRATEWITHD0 = 72;

  private static final int LAYOUT_ACTIVITYSELECTPOLICY = 73;

  private static final int LAYOUT_ACTIVITYSELECTTRADECITY = 74;

  private static final int LAYOUT_ACTIVITYSETBUSINESSCONTROLPWD = 75;

  private static final int LAYOUT_ACTIVITYSETTINGS = 76;

  private static final int LAYOUT_ACTIVITYSHAREPROFITACCOUNT = 77;

  private static final int LAYOUT_ACTIVITYSHAREPROFITCONFIRMDETAILS = 78;

  private static final int LAYOUT_ACTIVITYSHAREPROFITRECORD = 79;

  private static final int LAYOUT_ACTIVITYSHAREPROFITTIPS = 80;

  private static final int LAYOUT_ACTIVITYSPECIALRATE = 81;

  private static final int LAYOUT_ACTIVITYSTOREMAINTENANCEDETAILS = 82;

  private static final int LAYOUT_ACTIVITYSWIPERATE = 83;

  private static final int LAYOUT_ACTIVITYSWIPERATED0 = 84;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGECENTER = 85;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 86;

  private static final int LAYOUT_ACTIVITYTEAMTRADECITYLIST = 87;

  private static final int LAYOUT_ACTIVITYTEAMTRADEDETAIL = 88;

  private static final int LAYOUT_ACTIVITYTIMEPERIODSELECT = 89;

  private static final int LAYOUT_ACTIVITYUNIONACTIVITYREJECT = 90;

  private static final int LAYOUT_ACTIVITYUNIONPAYMERCHANTRATE = 91;

  private static final int LAYOUT_ACTIVITYUPLOADINVOICEINFO = 92;

  private static final int LAYOUT_ACTIVITYWECHATCERTIFICATION = 93;

  private static final int LAYOUT_ACTIVITYWECHATAUTH = 94;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 95;

  private static final int LAYOUT_ACTIVITYWITHDRAWALPROFITTIPS = 96;

  private static final int LAYOUT_ACTIVITYWITHDRAWALSTATUS = 97;

  private static final int LAYOUT_ACTIVITYWORKINGSTATE = 98;

  private static final int LAYOUT_APPLYACTIVITYREJECTEDREASON = 99;

  /**
   * Value 100 ends the second block, because (100 - 1) / 50 = 1 still selects group two. The next
   * value, 101, gives 100 / 50 = 2 and moves to group three.
   */
  private static final int LAYOUT_AREAACTIVITY = 100;

  /**
   * AVTIVITYVIDEOPREVIEW opens the third block at 101. It follows AREAACTIVITY because the ids
   * keep the alphabetical order of the layout file names, and avtivity_video_preview sorts right
   * after area_activity.
   */
  private static final int LAYOUT_AVTIVITYVIDEOPREVIEW = 101;

  private static final int LAYOUT_BANKACTIVITYPROVINCECITY = 102;

  private static final int LAYOUT_BANKFRAGMENTPROVINCE = 103;

  private static final int LAYOUT_BANKFRAGMENTSELECT = 104;

  private static final int LAYOUT_BINDCODEFRAGMENTMANUAL = 105;

  private static final int LAYOUT_BLUESEAACTIVITY = 106;

  private static final int LAYOUT_BUSINESSFRAGMENT = 107;

  private static final int LAYOUT_CODESACTIVITY = 108;

  private static final int LAYOUT_COMMONSINGLESELECTLIST = 109;

  private static final int LAYOUT_DIALOGAPPLYINFO = 110;

  private static final int LAYOUT_DIALOGCERTIFICATIONQRCODE = 111;

  private static final int LAYOUT_DIALOGCOMMONMESSAGE = 112;

  private static final int LAYOUT_DIALOGCOMMONONEBUTTON = 113;

  private static final int LAYOUT_DIALOGCOMMONTWOBUTTON = 114;

  private static final int LAYOUT_DIALOGINVITE = 115;

  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 116;

  private static final int LAYOUT_FRAGMENTADVERTISEMENT = 117;

  private static final int LAYOUT_FRAGMENTAGENTACHIEVEMENT = 118;

  private static final int LAYOUT_FRAGMENTBRANCHMANMGEBRAND = 119;

  private static final int LAYOUT_FRAGMENTCHURN = 120;

  private static final int LAYOUT_FRAGMENTCOMPANYBRANDBUILD = 121;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 122;

  private static final int LAYOUT_FRAGMENTDATADETAIL = 123;

  private static final int LAYOUT_FRAGMENTDATETYPEBOTTOMSHEET = 124;

  private static final int LAYOUT_FRAGMENTDEPENDON = 125;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 126;

  private static final int LAYOUT_FRAGMENTFEERATE = 127;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 128;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEETNEW = 129;

  private static final int LAYOUT_FRAGMENTMACHINENOTBOUND = 130;

  private static final int LAYOUT_FRAGMENTMERCHANTPOLICY = 131;

  private static final int LAYOUT_FRAGMENTMERCHANTTRADELIST = 132;

  private static final int LAYOUT_FRAGMENTPAGEMCCSELECT = 133;

  private static final int LAYOUT_FRAGMENTROUGHSTATISTICS = 134;

  private static final int LAYOUT_FRAGMENTSALEMANSTATISTICS = 135;

  private static final int LAYOUT_FRAGMENTSALEMANACHIEVEMENT = 136;

  private static final int LAYOUT_FRAGMENTSALEMANOREAGENTTRADELIST = 137;

  private static final int LAYOUT_FRAGMENTSCANRATE = 138;

  private static final int LAYOUT_FRAGMENTSELECTPOLICY = 139;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 140;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 141;

  private static final int LAYOUT_FRAGMENTTRADELIST = 142;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLISTINNER = 143;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLISTWARPPER = 144;

  private static final int LAYOUT_GLOBALLIST = 145;

  private static final int LAYOUT_GREENLANDACTIVITY = 146;

  private static final int LAYOUT_HOMEMENU = 147;

  private static final int LAYOUT_INFORMATIONLIMIT = 148;

  private static final int LAYOUT_INFORMATIONLIMITCARD = 149;

  /**
   * Value 150 is the last id of group three, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INFORMATIONLIMITSCANCODE = 150;

  /**
   * Group four begins here at 151, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_INFORMATIONPREVIEWCOMMISSION = 151;

  private static final int LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0 = 152;

  private static final int LAYOUT_INFORMATIONPREVIEWNEW = 153;

  private static final int LAYOUT_INFORMATIONPREVIEWNEWOTHER = 154;

  private static final int LAYOUT_ITEMCHURNBODY1 = 155;

  private static final int LAYOUT_ITEMCHURNBODY2 = 156;

  private static final int LAYOUT_ITEMCHURNHEADER1 = 157;

  private static final int LAYOUT_ITEMCHURNHEADER2 = 158;

  private static final int LAYOUT_ITEMDEVICE = 159;

  private static final int LAYOUT_ITEMHOME = 160;

  private static final int LAYOUT_ITEMRATE = 161;

  private static final int LAYOUT_ITEMRATECHECKED = 162;

  private static final int LAYOUT_ITEMRATELABLE = 163;

  private static final int LAYOUT_ITEMSUBORDINATESMERCHANTS = 164;

  /**
   * The item_trade_detail layouts carry a digit after an underscore, so their tags read like
   * layout/item_trade_detail_body_1_0. The trailing _0 is still appended after the name's own _1.
   */
  private static final int LAYOUT_ITEMTRADEDETAILBODY1 = 165;

  private static final int LAYOUT_ITEMTRADEDETAILBODY2 = 166;

  private static final int LAYOUT_ITEMTRADEDETAILHEADER1 = 167;

  private static final int LAYOUT_ITEMTRADEDETAILHEADER2 = 168;

  private static final int LAYOUT_ITEMTRADEDETAILHEADER3 = 169;

  private static final int LAYOUT_LAYOUTBUSINESSGRID = 170;

  private static final int LAYOUT_LAYOUTCERTIFICATIONQRCODE = 171;

  private static final int LAYOUT_LAYOUTITEMRATE = 172;

  private static final int LAYOUT_LAYOUTOTHERSSETTLE = 173;

  /**
   * LAYOUTROUGHSTATISTICSITEM is 174 and the ITEM2 variant is 175. That follows name order, where
   * layout_rough_statistics_item sorts before layout_rough_statistics_item2.
   */
  private static final int LAYOUT_LAYOUTROUGHSTATISTICSITEM = 174;

  private static final int LAYOUT_LAYOUTROUGHSTATISTICSITEM2 = 175;

  private static final int LAYOUT_LAYOUTUNIVERSALITEMNEW = 176;

  private static final int LAYOUT_LOGINACTIVITY = 177;

  private static final int LAYOUT_MACHINESEARCHFRAGMENT = 178;

  private static final int LAYOUT_MERCHANTFRAGMENTBASICTYPESELECT = 179;

  private static final int LAYOUT_MERCHANTNEWFRAGMENTMAINPHOTOS = 180;

  /**
   * MERCHANTNEWINCLUDEPHOTO (181) comes before MERCHANTNEWINCLUDEPHOTO2 (182) by layout name,
   * while the import list orders the two binding classes the other way. The two orders are
   * independent. Only these values decide which group method and which case handle a layout.
   */
  private static final int LAYOUT_MERCHANTNEWINCLUDEPHOTO = 181;

  private static final int LAYOUT_MERCHANTNEWINCLUDEPHOTO2 = 182;

  private static final int LAYOUT_MINEFRAGMENT = 183;

  private static final int LAYOUT_NEWSTOREACTIVITYRANK = 184;

  private static final int LAYOUT_NEWSTOREACTIVITYSTORES = 185;

  private static final int LAYOUT_NEWSTORESITEM = 186;

  private static final int LAYOUT_NEWTRADEFRAGMENT = 187;

  private static final int LAYOUT_NOTRADESTOREACTIVITY = 188;

  private static final int LAYOUT_ORDERACTIVITYQUERY = 189;

  private static final int LAYOUT_OWNMERCHANTSFRAGMENT = 190;

  private static final int LAYOUT_PARTIALBOTTOMBARRESETANDCONFIRM = 191;

  private static final int LAYOUT_PARTIALDIVIDETWOUPLOADPHOTO = 192;

  private static final int LAYOUT_PARTIALHEADERREJECTREASON = 193;

  private static final int LAYOUT_PARTIALIMAGEUPLOAD = 194;

  private static final int LAYOUT_PARTIALSTOREREGISTERPHOTO = 195;

  private static final int LAYOUT_PARTIALSWIPEREFRESH = 196;

  private static final int LAYOUT_PARTIALSWIPEREFRESHNOTOPPADDING = 197;

  private static final int LAYOUT_PHOTOPICKERDIALOG = 198;

  private static final int LAYOUT_PICTURELOOKOVER = 199;

  /**
   * Value 200 is the last id of group four, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_POSMANAGEFILTERCONDITION = 200;

  /**
   * Group five starts at 201, where (201 - 1) / 50 = 4. The block holds only ids 201 to 223, so up
   * to id 250 a new layout numbered after the current last one would still be routed to
   * createBindingsGroupFive.
   */
  private static final int LAYOUT_POSMANAGEFRAGMENTMERCHANTPOSFILTER = 201;

  private static final int LAYOUT_QUERYFRAGMENT = 202;

  private static final int LAYOUT_QUERYMERCHANTSUPGRADEFRAGMENT = 203;

  private static final int LAYOUT_SAASSIGNEDFRAGMENTACCOUNT = 204;

  private static final int LAYOUT_SAASSIGNEDFRAGMENTINFOBASIC = 205;

  private static final int LAYOUT_SAASSIGNEDFRAGMENTQUERYLIST = 206;

  private static final int LAYOUT_SIGNEDFRAGMENTBINDCODESCAN = 207;

  private static final int LAYOUT_STOREACTIVITYDETAIL = 208;

  private static final int LAYOUT_STOREACTIVITYREGISTER = 209;

  private static final int LAYOUT_STOREACTIVITYSEARCH = 210;

  private static final int LAYOUT_STOREFRAGMENTREGISTERACCOUNT = 211;

  private static final int LAYOUT_STOREFRAGMENTREGISTERAUTH = 212;

  private static final int LAYOUT_STOREFRAGMENTREGISTERINFO = 213;

  private static final int LAYOUT_STORETRADEACTIVITYLIST = 214;

  private static final int LAYOUT_STORETRADEACTIVITYTRADE = 215;

  private static final int LAYOUT_SUBORDINATESMERCHANTSFRAGMENT = 216;

  private static final int LAYOUT_TRADESTOREPARTIALDATETABLAYOUTNEW = 217;

  private static final int LAYOUT_TRANSPARENTLAYOUT = 218;

  private static final int LAYOUT_UPGRADEACTIVITIY = 219;

  private static final int LAYOUT_VALIDSTOREACTIVITY = 220;

  private static final int LAYOUT_WECHATAUTHACTIVITYSTATUS = 221;

  private static final int LAYOUT_WECHATAUTHSTUBCONFIRM = 222;

  /**
   * The highest id, 223, equals the number of layouts and the size given to both layout tables. An
   * id of 251 or more would make (id - 1) / 50 equal 5, which the dispatch switch in getDataBinder
   * has no case for, so that call would return null.
   */
  private static final int LAYOUT_WECHATAUTHSTUBSTATUS = 223;

  /**
   * Maps an R.layout resource id to the internal id above. The initial capacity of 223 matches the
   * number of puts in the static block, so its arrays do not have to grow while it fills.
   * SparseIntArray keeps int keys in sorted arrays and finds them by binary search, without boxing
   * keys or values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Runs once, when the class is initialised, so the table is full before any instance method
    // can read it. The AppMethodBeat.i and .o calls take the same number at entry and exit, as in
    // every method here. Keep that pairing when editing, so each entry mark has its exit mark.
    AppMethodBeat.i(2741);
    // Each put pairs a resource id, whose value comes from the R class, with one internal id.
    // Different layout resources have different ids, so no put overwrites another and all 223
    // entries remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activi_merchant_activity_list, LAYOUT_ACTIVIMERCHANTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_merchant_history, LAYOUT_ACTIVITYACTIVEMERCHANTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_college_manager, LAYOUT_ACTIVITYADDCOLLEGEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sale_man, LAYOUT_ACTIVITYADDSALEMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_monthly_detail, LAYOUT_ACTIVITYAGENTMONTHLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_canteen_scan_code_certification, LAYOUT_ACTIVITYALIPAYCANTEENSCANCODECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_team_summary, LAYOUT_ACTIVITYALLTEAMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_fee_subsidy, LAYOUT_ACTIVITYBANKFEESUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_information, LAYOUT_ACTIVITYBILLINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_code_device, LAYOUT_ACTIVITYBINDCODEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pc_plugin, LAYOUT_ACTIVITYBINDPCPLUGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_canteen_manager_desc, LAYOUT_ACTIVITYCCANTEENMANAGERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_can_withdrawal_tips, LAYOUT_ACTIVITYCANWITHDRAWALTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_canteen_scan_code_certification, LAYOUT_ACTIVITYCANTEENSCANCODECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_filter, LAYOUT_ACTIVITYCERTIFICATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_churn, LAYOUT_ACTIVITYCHURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_c_contractor_list, LAYOUT_ACTIVITYCOLLEGECCONTRACTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_list, LAYOUT_ACTIVITYCOLLEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_manager_list, LAYOUT_ACTIVITYCOLLEGEMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_college_query_guide, LAYOUT_ACTIVITYCOLLEGEQUERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_template, LAYOUT_ACTIVITYCONFIRMATIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_current_activite, LAYOUT_ACTIVITYCURRENTACTIVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_detail, LAYOUT_ACTIVITYDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_fix_choose, LAYOUT_ACTIVITYDEVFIXCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_fix_create, LAYOUT_ACTIVITYDEVFIXCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_fix_tips, LAYOUT_ACTIVITYDEVFIXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_fix_list, LAYOUT_ACTIVITYDEVICEFIXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_purchase, LAYOUT_ACTIVITYDEVICEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type, LAYOUT_ACTIVITYDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_setting, LAYOUT_ACTIVITYEXPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_address, LAYOUT_ACTIVITYEXPRESSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_achievement, LAYOUT_ACTIVITYHISTORYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_common_screen, LAYOUT_ACTIVITYMACHINECOMMONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_detail, LAYOUT_ACTIVITYMACHINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_qualified_screen, LAYOUT_ACTIVITYMACHINEQUALIFIEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_scan, LAYOUT_ACTIVITYMACHINESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_scan_result, LAYOUT_ACTIVITYMACHINESCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_search, LAYOUT_ACTIVITYMACHINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_policy, LAYOUT_ACTIVITYMANAGEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_sale_man, LAYOUT_ACTIVITYMANAGESALEMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_submit, LAYOUT_ACTIVITYMANUALSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_auth_input_face_info, LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_details, LAYOUT_ACTIVITYMERCHANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_propaganda, LAYOUT_ACTIVITYMERCHANTPROPAGANDA);
    // The last put in the group-one range: activity_merchant_rate maps to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_rate, LAYOUT_ACTIVITYMERCHANTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_realtime_detail, LAYOUT_ACTIVITYMERCHANTREALTIMEDETAIL);
    // activity_modify_passwod and activity_modify_password are separate layout resources, mapped
    // to 52 and 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_passwod, LAYOUT_ACTIVITYMODIFYPASSWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_sale_man, LAYOUT_ACTIVITYMODIFYSALEMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_added_effective_record, LAYOUT_ACTIVITYNETADDEDEFFECTIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_rate, LAYOUT_ACTIVITYOTHERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overdue_merchants, LAYOUT_ACTIVITYOVERDUEMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_manage, LAYOUT_ACTIVITYPASSWORDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_detail, LAYOUT_ACTIVITYPROMOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list_choose, LAYOUT_ACTIVITYQUESTIONLISTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_rank, LAYOUT_ACTIVITYREALTIMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_rank_second, LAYOUT_ACTIVITYREALTIMERANKSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_business_control_pwd, LAYOUT_ACTIVITYRESETBUSINESSCONTROLPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_man_detail, LAYOUT_ACTIVITYSALEMANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saleman_or_agent, LAYOUT_ACTIVITYSALEMANOREAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_data_detail, LAYOUT_ACTIVITYSALESMANDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_order_data_detail, LAYOUT_ACTIVITYSCANORDERDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_rate, LAYOUT_ACTIVITYSCANRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_rate_with_d0, LAYOUT_ACTIVITYSCANRATEWITHD0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_policy, LAYOUT_ACTIVITYSELECTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_trade_city, LAYOUT_ACTIVITYSELECTTRADECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_business_control_pwd, LAYOUT_ACTIVITYSETBUSINESSCONTROLPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_account, LAYOUT_ACTIVITYSHAREPROFITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_confirm_details, LAYOUT_ACTIVITYSHAREPROFITCONFIRMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_record, LAYOUT_ACTIVITYSHAREPROFITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_profit_tips, LAYOUT_ACTIVITYSHAREPROFITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_rate, LAYOUT_ACTIVITYSPECIALRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_maintenance_details, LAYOUT_ACTIVITYSTOREMAINTENANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe_rate, LAYOUT_ACTIVITYSWIPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe_rate_d0, LAYOUT_ACTIVITYSWIPERATED0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_center, LAYOUT_ACTIVITYSYSTEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_trade_city_list, LAYOUT_ACTIVITYTEAMTRADECITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_trade_detail, LAYOUT_ACTIVITYTEAMTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_period_select, LAYOUT_ACTIVITYTIMEPERIODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_activity_reject, LAYOUT_ACTIVITYUNIONACTIVITYREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_union_pay_merchant_rate, LAYOUT_ACTIVITYUNIONPAYMERCHANTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_invoice_info, LAYOUT_ACTIVITYUPLOADINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_certification, LAYOUT_ACTIVITYWECHATCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_auth, LAYOUT_ACTIVITYWECHATAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_profit_tips, LAYOUT_ACTIVITYWITHDRAWALPROFITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_status, LAYOUT_ACTIVITYWITHDRAWALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_working_state, LAYOUT_ACTIVITYWORKINGSTATE);
    // From here on, the layout names no longer start with activity_, but the ids keep rising in
    // the alphabetical order of the names, continuing at 99.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_activity_rejected_reason, LAYOUT_APPLYACTIVITYREJECTEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_activity, LAYOUT_AREAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avtivity_video_preview, LAYOUT_AVTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_activity_province_city, LAYOUT_BANKACTIVITYPROVINCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_fragment_province, LAYOUT_BANKFRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_fragment_select, LAYOUT_BANKFRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_code_fragment_manual, LAYOUT_BINDCODEFRAGMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blue_sea_activity, LAYOUT_BLUESEAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_fragment, LAYOUT_BUSINESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.codes_activity, LAYOUT_CODESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_single_select_list, LAYOUT_COMMONSINGLESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_info, LAYOUT_DIALOGAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_certification_qr_code, LAYOUT_DIALOGCERTIFICATIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_message, LAYOUT_DIALOGCOMMONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_one_button, LAYOUT_DIALOGCOMMONONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_two_button, LAYOUT_DIALOGCOMMONTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertisement, LAYOUT_FRAGMENTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_achievement, LAYOUT_FRAGMENTAGENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_manmge_brand, LAYOUT_FRAGMENTBRANCHMANMGEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_churn, LAYOUT_FRAGMENTCHURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_brand_build, LAYOUT_FRAGMENTCOMPANYBRANDBUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_detail, LAYOUT_FRAGMENTDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_type_bottom_sheet, LAYOUT_FRAGMENTDATETYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depend_on, LAYOUT_FRAGMENTDEPENDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fee_rate, LAYOUT_FRAGMENTFEERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet_new, LAYOUT_FRAGMENTFILTERBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_machine_not_bound, LAYOUT_FRAGMENTMACHINENOTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_policy, LAYOUT_FRAGMENTMERCHANTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_trade_list, LAYOUT_FRAGMENTMERCHANTTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_mcc_select, LAYOUT_FRAGMENTPAGEMCCSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rough_statistics, LAYOUT_FRAGMENTROUGHSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_man_statistics, LAYOUT_FRAGMENTSALEMANSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saleman_achievement, LAYOUT_FRAGMENTSALEMANACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saleman_or_agent_trade_list, LAYOUT_FRAGMENTSALEMANOREAGENTTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_rate, LAYOUT_FRAGMENTSCANRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_policy, LAYOUT_FRAGMENTSELECTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_list, LAYOUT_FRAGMENTTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list_inner, LAYOUT_FRAGMENTTRANSACTIONLISTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list_warpper, LAYOUT_FRAGMENTTRANSACTIONLISTWARPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_list, LAYOUT_GLOBALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.green_land_activity, LAYOUT_GREENLANDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu, LAYOUT_HOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_limit, LAYOUT_INFORMATIONLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_limit_card, LAYOUT_INFORMATIONLIMITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_limit_scan_code, LAYOUT_INFORMATIONLIMITSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_preview_commission, LAYOUT_INFORMATIONPREVIEWCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_preview_commission_no_t0, LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_preview_new, LAYOUT_INFORMATIONPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_preview_new_other, LAYOUT_INFORMATIONPREVIEWNEWOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_churn_body1, LAYOUT_ITEMCHURNBODY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_churn_body2, LAYOUT_ITEMCHURNBODY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_churn_header1, LAYOUT_ITEMCHURNHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_churn_header2, LAYOUT_ITEMCHURNHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_checked, LAYOUT_ITEMRATECHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_lable, LAYOUT_ITEMRATELABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subordinates_merchants, LAYOUT_ITEMSUBORDINATESMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_body_1, LAYOUT_ITEMTRADEDETAILBODY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_body_2, LAYOUT_ITEMTRADEDETAILBODY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_header_1, LAYOUT_ITEMTRADEDETAILHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_header_2, LAYOUT_ITEMTRADEDETAILHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_detail_header_3, LAYOUT_ITEMTRADEDETAILHEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_business_grid, LAYOUT_LAYOUTBUSINESSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_certification_qr_code, LAYOUT_LAYOUTCERTIFICATIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_rate, LAYOUT_LAYOUTITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_others_settle, LAYOUT_LAYOUTOTHERSSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rough_statistics_item, LAYOUT_LAYOUTROUGHSTATISTICSITEM);
    // layout_rough_statistics_item2 is put after layout_rough_statistics_item and gets 175. The
    // order of puts does not affect the table, which keeps its keys sorted itself, but it mirrors
    // the numbering and makes gaps easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rough_statistics_item2, LAYOUT_LAYOUTROUGHSTATISTICSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_universal_item_new, LAYOUT_LAYOUTUNIVERSALITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_search_fragment, LAYOUT_MACHINESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_fragment_basic_type_select, LAYOUT_MERCHANTFRAGMENTBASICTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_new_fragment_main_photos, LAYOUT_MERCHANTNEWFRAGMENTMAINPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_new_include_photo, LAYOUT_MERCHANTNEWINCLUDEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchant_new_include_photo2, LAYOUT_MERCHANTNEWINCLUDEPHOTO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_store_activity_rank, LAYOUT_NEWSTOREACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_store_activity_stores, LAYOUT_NEWSTOREACTIVITYSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_stores_item, LAYOUT_NEWSTORESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_trade_fragment, LAYOUT_NEWTRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_trade_store_activity, LAYOUT_NOTRADESTOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_query, LAYOUT_ORDERACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_merchants_fragment, LAYOUT_OWNMERCHANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_bottom_bar_reset_and_confirm, LAYOUT_PARTIALBOTTOMBARRESETANDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_divide_two_upload_photo, LAYOUT_PARTIALDIVIDETWOUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_header_reject_reason, LAYOUT_PARTIALHEADERREJECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_image_upload, LAYOUT_PARTIALIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_store_register_photo, LAYOUT_PARTIALSTOREREGISTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_swipe_refresh, LAYOUT_PARTIALSWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_swipe_refresh_no_top_padding, LAYOUT_PARTIALSWIPEREFRESHNOTOPPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_picker_dialog, LAYOUT_PHOTOPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_look_over, LAYOUT_PICTURELOOKOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pos_manage_filter_condition, LAYOUT_POSMANAGEFILTERCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pos_manage_fragment_merchant_pos_filter, LAYOUT_POSMANAGEFRAGMENTMERCHANTPOSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.query_fragment, LAYOUT_QUERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.query_merchants_upgrade_fragment, LAYOUT_QUERYMERCHANTSUPGRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saas_signed_fragment_account, LAYOUT_SAASSIGNEDFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saas_signed_fragment_info_basic, LAYOUT_SAASSIGNEDFRAGMENTINFOBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saas_signed_fragment_query_list, LAYOUT_SAASSIGNEDFRAGMENTQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signed_fragment_bind_code_scan, LAYOUT_SIGNEDFRAGMENTBINDCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_detail, LAYOUT_STOREACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_register, LAYOUT_STOREACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_activity_search, LAYOUT_STOREACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_fragment_register_account, LAYOUT_STOREFRAGMENTREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_fragment_register_auth, LAYOUT_STOREFRAGMENTREGISTERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_fragment_register_info, LAYOUT_STOREFRAGMENTREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_trade_activity_list, LAYOUT_STORETRADEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_trade_activity_trade, LAYOUT_STORETRADEACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subordinates_merchants_fragment, LAYOUT_SUBORDINATESMERCHANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_store_partial_date_tab_layout_new, LAYOUT_TRADESTOREPARTIALDATETABLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_layout, LAYOUT_TRANSPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_activitiy, LAYOUT_UPGRADEACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.valid_store_activity, LAYOUT_VALIDSTOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_auth_activity_status, LAYOUT_WECHATAUTHACTIVITYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_auth_stub_confirm, LAYOUT_WECHATAUTHSTUBCONFIRM);
    // The final put maps the last layout to 223, which brings the table to its full size of 223
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_auth_stub_status, LAYOUT_WECHATAUTHSTUBSTATUS);
    AppMethodBeat.o(2741);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The matching case compares the view's tag with
   * the one string its layout expects. On a match it returns a new binding object for the view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it received.
   * component and view are passed to the binding constructor unchanged, and tag must already be
   * non-null, which getDataBinder checks before calling here.
   */
  private ViewDataBinding createBindingsGroupOne(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Entry mark for this method. Every return and throw below is preceded by AppMethodBeat.o with
    // the same number.
    AppMethodBeat.i(2690);
    // Only ids 1 to 50 have cases in this switch. Any other id falls out of it to the null return
    // at the end.
    switch(internalId) {
      // Every case has the same shape: one exact tag test, a return on success and a throw
      // otherwise. No case falls through into the next one.
      case  LAYOUT_ACTIVIMERCHANTACTIVITYLIST: {
        // The string literal calls equals, so a tag of another type, such as an Integer, compares
        // false instead of throwing. Example: a root view carrying the tag
        // layout/activi_merchant_activity_list_0 passes. The same view tagged
        // layout/activi_merchant_activity_list_1 fails and reaches the throw below.
        if ("layout/activi_merchant_activity_list_0".equals(tag)) {
          // The binding constructor receives the same component and root view that getDataBinder
          // received. What it reads from the view is up to that class.
          ViewDataBinding _result = new ActiviMerchantActivityListBindingImpl(component, view);
          // The exit mark is recorded before returning, so it pairs with the entry mark even on
          // this early return.
          AppMethodBeat.o(2690);
          return _result;
        }
        // The exception is built before the exit mark, so AppMethodBeat.o still runs on the
        // failing path. The message appends the received tag's text, which shows what the view
        // actually carried next to the layout name it was checked against.
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activi_merchant_activity_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        // Throwing leaves the method at once, so a view with a wrong tag never reaches the null
        // return at the end.
        throw exception;
      }
      case  LAYOUT_ACTIVITYACTIVEMERCHANTHISTORY: {
        if ("layout/activity_active_merchant_history_0".equals(tag)) {
          ViewDataBinding _result = new ActivityActiveMerchantHistoryBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_active_merchant_history is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYADDCOLLEGEMANAGER: {
        if ("layout/activity_add_college_manager_0".equals(tag)) {
          ViewDataBinding _result = new ActivityAddCollegeManagerBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_add_college_manager is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYADDSALEMAN: {
        if ("layout/activity_add_sale_man_0".equals(tag)) {
          ViewDataBinding _result = new ActivityAddSaleManBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_add_sale_man is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYAGENTMONTHLYDETAIL: {
        if ("layout/activity_agent_monthly_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityAgentMonthlyDetailBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_agent_monthly_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYALIPAYCANTEENSCANCODECERTIFICATION: {
        if ("layout/activity_alipay_canteen_scan_code_certification_0".equals(tag)) {
          ViewDataBinding _result = new ActivityAlipayCanteenScanCodeCertificationBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_alipay_canteen_scan_code_certification is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYALLTEAMSUMMARY: {
        if ("layout/activity_all_team_summary_0".equals(tag)) {
          ViewDataBinding _result = new ActivityAllTeamSummaryBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_all_team_summary is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYBANKFEESUBSIDY: {
        if ("layout/activity_bank_fee_subsidy_0".equals(tag)) {
          ViewDataBinding _result = new ActivityBankFeeSubsidyBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_bank_fee_subsidy is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYBILLINGINFORMATION: {
        if ("layout/activity_billing_information_0".equals(tag)) {
          ViewDataBinding _result = new ActivityBillingInformationBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_billing_information is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYBINDCODEDEVICE: {
        if ("layout/activity_bind_code_device_0".equals(tag)) {
          ViewDataBinding _result = new ActivityBindCodeDeviceBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_bind_code_device is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYBINDPCPLUGIN: {
        if ("layout/activity_bind_pc_plugin_0".equals(tag)) {
          ViewDataBinding _result = new ActivityBindPcPluginBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_bind_pc_plugin is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      // The tag literal must equal the layout name letter for letter, with the layout/ prefix and
      // the _0 suffix. A layout renamed without changing this literal and its InnerLayoutIdLookup
      // key would fail the check here.
      case  LAYOUT_ACTIVITYCCANTEENMANAGERDESC: {
        if ("layout/activity_c_canteen_manager_desc_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCCanteenManagerDescBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_c_canteen_manager_desc is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCANWITHDRAWALTIPS: {
        if ("layout/activity_can_withdrawal_tips_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCanWithdrawalTipsBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_can_withdrawal_tips is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCANTEENSCANCODECERTIFICATION: {
        if ("layout/activity_canteen_scan_code_certification_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCanteenScanCodeCertificationBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_canteen_scan_code_certification is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONFILTER: {
        if ("layout/activity_certification_filter_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCertificationFilterBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_certification_filter is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      // activity_churn (16) and fragment_churn (120, in group three) are different layouts with
      // different tags and binding classes. Each case checks only its own tag.
      case  LAYOUT_ACTIVITYCHURN: {
        if ("layout/activity_churn_0".equals(tag)) {
          ViewDataBinding _result = new ActivityChurnBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_churn is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCOLLEGECCONTRACTORLIST: {
        if ("layout/activity_college_c_contractor_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCollegeCContractorListBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_college_c_contractor_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCOLLEGELIST: {
        if ("layout/activity_college_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCollegeListBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_college_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCOLLEGEMANAGERLIST: {
        if ("layout/activity_college_manager_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCollegeManagerListBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_college_manager_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCOLLEGEQUERYGUIDE: {
        if ("layout/activity_college_query_guide_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCollegeQueryGuideBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_college_query_guide is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCONFIRMATIONTEMPLATE: {
        if ("layout/activity_confirmation_template_0".equals(tag)) {
          ViewDataBinding _result = new ActivityConfirmationTemplateBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_confirmation_template is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYCURRENTACTIVITE: {
        if ("layout/activity_current_activite_0".equals(tag)) {
          ViewDataBinding _result = new ActivityCurrentActiviteBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_current_activite is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDATADETAIL: {
        if ("layout/activity_data_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDataDetailBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVFIXCHOOSE: {
        if ("layout/activity_dev_fix_choose_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDevFixChooseBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_dev_fix_choose is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVFIXCREATE: {
        if ("layout/activity_dev_fix_create_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDevFixCreateBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_dev_fix_create is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVFIXTIPS: {
        if ("layout/activity_dev_fix_tips_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDevFixTipsBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_dev_fix_tips is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVELOPER: {
        if ("layout/activity_developer_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDeveloperBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDeviceDetailBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVICEFIXLIST: {
        if ("layout/activity_device_fix_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDeviceFixListBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_device_fix_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVICELIST: {
        if ("layout/activity_device_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDeviceListBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVICEPURCHASE: {
        if ("layout/activity_device_purchase_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDevicePurchaseBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_device_purchase is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYDEVICETYPE: {
        if ("layout/activity_device_type_0".equals(tag)) {
          ViewDataBinding _result = new ActivityDeviceTypeBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_device_type is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYEXPORTSETTING: {
        if ("layout/activity_export_setting_0".equals(tag)) {
          ViewDataBinding _result = new ActivityExportSettingBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_export_setting is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYEXPRESSADDRESS: {
        if ("layout/activity_express_address_0".equals(tag)) {
          ViewDataBinding _result = new ActivityExpressAddressBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_express_address is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYHISTORYACHIEVEMENT: {
        if ("layout/activity_history_achievement_0".equals(tag)) {
          ViewDataBinding _result = new ActivityHistoryAchievementBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_history_achievement is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYINPUTCODE: {
        if ("layout/activity_input_code_0".equals(tag)) {
          ViewDataBinding _result = new ActivityInputCodeBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          ViewDataBinding _result = new ActivityInviteBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINECOMMONSCREEN: {
        if ("layout/activity_machine_common_screen_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineCommonScreenBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_common_screen is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINEDETAIL: {
        if ("layout/activity_machine_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineDetailBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINEQUALIFIEDSCREEN: {
        if ("layout/activity_machine_qualified_screen_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineQualifiedScreenBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_qualified_screen is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINESCAN: {
        if ("layout/activity_machine_scan_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineScanBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_scan is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINESCANRESULT: {
        if ("layout/activity_machine_scan_result_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineScanResultBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_scan_result is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMACHINESEARCH: {
        if ("layout/activity_machine_search_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMachineSearchBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_machine_search is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMANAGEPOLICY: {
        if ("layout/activity_manage_policy_0".equals(tag)) {
          ViewDataBinding _result = new ActivityManagePolicyBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_manage_policy is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMANAGESALEMAN: {
        if ("layout/activity_manage_sale_man_0".equals(tag)) {
          ViewDataBinding _result = new ActivityManageSaleManBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_manage_sale_man is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMANUALSUBMIT: {
        if ("layout/activity_manual_submit_0".equals(tag)) {
          ViewDataBinding _result = new ActivityManualSubmitBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_manual_submit is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMERCHANTAUTHINPUTFACEINFO: {
        if ("layout/activity_merchant_auth_input_face_info_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMerchantAuthInputFaceInfoBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_merchant_auth_input_face_info is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMERCHANTDETAILS: {
        if ("layout/activity_merchant_details_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMerchantDetailsBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_merchant_details is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMERCHANTPROPAGANDA: {
        if ("layout/activity_merchant_propaganda_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMerchantPropagandaBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_merchant_propaganda is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
      // The last case of group one, id 50. Its successor, id 51, is handled in
      // createBindingsGroupTwo.
      case  LAYOUT_ACTIVITYMERCHANTRATE: {
        if ("layout/activity_merchant_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMerchantRateBindingImpl(component, view);
          AppMethodBeat.o(2690);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_merchant_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2690);
        throw exception;
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and each of them has a case, so that caller never takes this path; a direct call with
    // another id gets null.
    AppMethodBeat.o(2690);
    return null;
  }

  /**
   * Same contract as createBindingsGroupOne, for internal ids 51 to 100, from
   * activity_merchant_realtime_detail to area_activity. A tag mismatch throws
   * IllegalArgumentException, and an id without a case yields null. getDataBinder picks the group
   * by arithmetic, so a case must sit in the group its id falls into.
   */
  private ViewDataBinding createBindingsGroupTwo(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Entry mark. Its number differs from the other group methods, and the same number is used at
    // every exit of this method.
    AppMethodBeat.i(2704);
    switch(internalId) {
      case  LAYOUT_ACTIVITYMERCHANTREALTIMEDETAIL: {
        if ("layout/activity_merchant_realtime_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityMerchantRealtimeDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_merchant_realtime_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // activity_modify_passwod is checked against its own tag and builds
      // ActivityModifyPasswodBindingImpl. Its neighbour activity_modify_password has a separate
      // tag and class, so a view tagged for one fails the other's check.
      case  LAYOUT_ACTIVITYMODIFYPASSWOD: {
        if ("layout/activity_modify_passwod_0".equals(tag)) {
          ViewDataBinding _result = new ActivityModifyPasswodBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_modify_passwod is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          ViewDataBinding _result = new ActivityModifyPasswordBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYMODIFYSALEMAN: {
        if ("layout/activity_modify_sale_man_0".equals(tag)) {
          ViewDataBinding _result = new ActivityModifySaleManBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_modify_sale_man is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYNETADDEDEFFECTIVERECORD: {
        if ("layout/activity_net_added_effective_record_0".equals(tag)) {
          ViewDataBinding _result = new ActivityNetAddedEffectiveRecordBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_net_added_effective_record is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYOTHERRATE: {
        if ("layout/activity_other_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivityOtherRateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_other_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYOVERDUEMERCHANTS: {
        if ("layout/activity_overdue_merchants_0".equals(tag)) {
          ViewDataBinding _result = new ActivityOverdueMerchantsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_overdue_merchants is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYPASSWORDMANAGE: {
        if ("layout/activity_password_manage_0".equals(tag)) {
          ViewDataBinding _result = new ActivityPasswordManageBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_password_manage is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          ViewDataBinding _result = new ActivityPhotoPreviewBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYPROMOTEDETAIL: {
        if ("layout/activity_promote_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityPromoteDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_promote_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYQUESTIONLISTCHOOSE: {
        if ("layout/activity_question_list_choose_0".equals(tag)) {
          ViewDataBinding _result = new ActivityQuestionListChooseBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_question_list_choose is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYREALTIMERANK: {
        if ("layout/activity_real_time_rank_0".equals(tag)) {
          ViewDataBinding _result = new ActivityRealTimeRankBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_real_time_rank is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYREALTIMERANKSECOND: {
        if ("layout/activity_real_time_rank_second_0".equals(tag)) {
          ViewDataBinding _result = new ActivityRealTimeRankSecondBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_real_time_rank_second is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recycler_view_0".equals(tag)) {
          ViewDataBinding _result = new ActivityRecyclerViewBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYRESETBUSINESSCONTROLPWD: {
        if ("layout/activity_reset_business_control_pwd_0".equals(tag)) {
          ViewDataBinding _result = new ActivityResetBusinessControlPwdBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_reset_business_control_pwd is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          ViewDataBinding _result = new ActivityRetrievePasswordBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSALEMANDETAIL: {
        if ("layout/activity_sale_man_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySaleManDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_sale_man_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // The tag is spelled from the layout name activity_saleman_or_agent, while the case label
      // uses the constant ACTIVITYSALEMANOREAGENT. Only the label's value, 68, is matched against
      // internalId.
      case  LAYOUT_ACTIVITYSALEMANOREAGENT: {
        if ("layout/activity_saleman_or_agent_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySalemanOrAgentBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_saleman_or_agent is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSALESMANDATADETAIL: {
        if ("layout/activity_salesman_data_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySalesmanDataDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_salesman_data_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSCANORDERDATADETAIL: {
        if ("layout/activity_scan_order_data_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityScanOrderDataDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_scan_order_data_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSCANRATE: {
        if ("layout/activity_scan_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivityScanRateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_scan_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // The layout name itself ends in d0, so the full expected tag is
      // layout/activity_scan_rate_with_d0_0. The tag must match as a whole string, not by prefix,
      // so layout/activity_scan_rate_0 would fail here.
      case  LAYOUT_ACTIVITYSCANRATEWITHD0: {
        if ("layout/activity_scan_rate_with_d0_0".equals(tag)) {
          ViewDataBinding _result = new ActivityScanRateWithD0BindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_scan_rate_with_d0 is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSELECTPOLICY: {
        if ("layout/activity_select_policy_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySelectPolicyBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_select_policy is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSELECTTRADECITY: {
        if ("layout/activity_select_trade_city_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySelectTradeCityBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_select_trade_city is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSETBUSINESSCONTROLPWD: {
        if ("layout/activity_set_business_control_pwd_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySetBusinessControlPwdBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_set_business_control_pwd is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySettingsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSHAREPROFITACCOUNT: {
        if ("layout/activity_share_profit_account_0".equals(tag)) {
          ViewDataBinding _result = new ActivityShareProfitAccountBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_share_profit_account is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSHAREPROFITCONFIRMDETAILS: {
        if ("layout/activity_share_profit_confirm_details_0".equals(tag)) {
          ViewDataBinding _result = new ActivityShareProfitConfirmDetailsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_share_profit_confirm_details is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSHAREPROFITRECORD: {
        if ("layout/activity_share_profit_record_0".equals(tag)) {
          ViewDataBinding _result = new ActivityShareProfitRecordBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_share_profit_record is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSHAREPROFITTIPS: {
        if ("layout/activity_share_profit_tips_0".equals(tag)) {
          ViewDataBinding _result = new ActivityShareProfitTipsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_share_profit_tips is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSPECIALRATE: {
        if ("layout/activity_special_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySpecialRateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_special_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSTOREMAINTENANCEDETAILS: {
        if ("layout/activity_store_maintenance_details_0".equals(tag)) {
          ViewDataBinding _result = new ActivityStoreMaintenanceDetailsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_store_maintenance_details is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSWIPERATE: {
        if ("layout/activity_swipe_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySwipeRateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_swipe_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // activity_swipe_rate (83) and activity_swipe_rate_d0 (84) are separate layouts, with tags
      // layout/activity_swipe_rate_0 and layout/activity_swipe_rate_d0_0.
      case  LAYOUT_ACTIVITYSWIPERATED0: {
        if ("layout/activity_swipe_rate_d0_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySwipeRateD0BindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_swipe_rate_d0 is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGECENTER: {
        if ("layout/activity_system_message_center_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySystemMessageCenterBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_system_message_center is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
        if ("layout/activity_system_message_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivitySystemMessageDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYTEAMTRADECITYLIST: {
        if ("layout/activity_team_trade_city_list_0".equals(tag)) {
          ViewDataBinding _result = new ActivityTeamTradeCityListBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_team_trade_city_list is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYTEAMTRADEDETAIL: {
        if ("layout/activity_team_trade_detail_0".equals(tag)) {
          ViewDataBinding _result = new ActivityTeamTradeDetailBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_team_trade_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYTIMEPERIODSELECT: {
        if ("layout/activity_time_period_select_0".equals(tag)) {
          ViewDataBinding _result = new ActivityTimePeriodSelectBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_time_period_select is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYUNIONACTIVITYREJECT: {
        if ("layout/activity_union_activity_reject_0".equals(tag)) {
          ViewDataBinding _result = new ActivityUnionActivityRejectBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_union_activity_reject is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYUNIONPAYMERCHANTRATE: {
        if ("layout/activity_union_pay_merchant_rate_0".equals(tag)) {
          ViewDataBinding _result = new ActivityUnionPayMerchantRateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_union_pay_merchant_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYUPLOADINVOICEINFO: {
        if ("layout/activity_upload_invoice_info_0".equals(tag)) {
          ViewDataBinding _result = new ActivityUploadInvoiceInfoBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_upload_invoice_info is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWECHATCERTIFICATION: {
        if ("layout/activity_we_chat_certification_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWeChatCertificationBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_we_chat_certification is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWECHATAUTH: {
        if ("layout/activity_wechat_auth_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWechatAuthBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_wechat_auth is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWithdrawalBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWITHDRAWALPROFITTIPS: {
        if ("layout/activity_withdrawal_profit_tips_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWithdrawalProfitTipsBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_withdrawal_profit_tips is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWITHDRAWALSTATUS: {
        if ("layout/activity_withdrawal_status_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWithdrawalStatusBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_withdrawal_status is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      case  LAYOUT_ACTIVITYWORKINGSTATE: {
        if ("layout/activity_working_state_0".equals(tag)) {
          ViewDataBinding _result = new ActivityWorkingStateBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for activity_working_state is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // apply_activity_rejected_reason is id 99, the first layout in alphabetical order whose name
      // does not start with activity_. It still belongs to group two, because (99 - 1) / 50 = 1.
      case  LAYOUT_APPLYACTIVITYREJECTEDREASON: {
        if ("layout/apply_activity_rejected_reason_0".equals(tag)) {
          ViewDataBinding _result = new ApplyActivityRejectedReasonBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for apply_activity_rejected_reason is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
      // area_activity is id 100, the last case of group two.
      case  LAYOUT_AREAACTIVITY: {
        if ("layout/area_activity_0".equals(tag)) {
          ViewDataBinding _result = new AreaActivityBindingImpl(component, view);
          AppMethodBeat.o(2704);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for area_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2704);
        throw exception;
      }
    }
    // Null return for an id outside 51 to 100. Every id getDataBinder routes here has a case
    // above.
    AppMethodBeat.o(2704);
    return null;
  }

  /**
   * Covers internal ids 101 to 150, from avtivity_video_preview to information_limit_scan_code,
   * with the same tag test, exception and null fallback as the other group methods. This range
   * mixes activity, dialog, fragment and list layouts; the group boundary follows the numbering
   * only, not the kind of screen.
   */
  private ViewDataBinding createBindingsGroupThree(DataBindingComponent component, View view, int internalId,
      Object tag) {
    AppMethodBeat.i(2708);
    switch(internalId) {
      // First case of group three: id 101, routed here because (101 - 1) / 50 = 2. The binding
      // class and the tag keep the spelling of the layout avtivity_video_preview.
      case  LAYOUT_AVTIVITYVIDEOPREVIEW: {
        if ("layout/avtivity_video_preview_0".equals(tag)) {
          ViewDataBinding _result = new AvtivityVideoPreviewBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for avtivity_video_preview is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BANKACTIVITYPROVINCECITY: {
        if ("layout/bank_activity_province_city_0".equals(tag)) {
          ViewDataBinding _result = new BankActivityProvinceCityBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for bank_activity_province_city is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BANKFRAGMENTPROVINCE: {
        if ("layout/bank_fragment_province_0".equals(tag)) {
          ViewDataBinding _result = new BankFragmentProvinceBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for bank_fragment_province is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BANKFRAGMENTSELECT: {
        if ("layout/bank_fragment_select_0".equals(tag)) {
          ViewDataBinding _result = new BankFragmentSelectBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for bank_fragment_select is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BINDCODEFRAGMENTMANUAL: {
        if ("layout/bind_code_fragment_manual_0".equals(tag)) {
          ViewDataBinding _result = new BindCodeFragmentManualBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for bind_code_fragment_manual is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BLUESEAACTIVITY: {
        if ("layout/blue_sea_activity_0".equals(tag)) {
          ViewDataBinding _result = new BlueSeaActivityBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for blue_sea_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_BUSINESSFRAGMENT: {
        if ("layout/business_fragment_0".equals(tag)) {
          ViewDataBinding _result = new BusinessFragmentBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for business_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_CODESACTIVITY: {
        if ("layout/codes_activity_0".equals(tag)) {
          ViewDataBinding _result = new CodesActivityBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for codes_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_COMMONSINGLESELECTLIST: {
        if ("layout/common_single_select_list_0".equals(tag)) {
          ViewDataBinding _result = new CommonSingleSelectListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for common_single_select_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      // The dialog layouts occupy ids 110 to 115 and are built like any other layout. The view
      // passed in must carry that layout's own tag, such as layout/dialog_apply_info_0.
      case  LAYOUT_DIALOGAPPLYINFO: {
        if ("layout/dialog_apply_info_0".equals(tag)) {
          ViewDataBinding _result = new DialogApplyInfoBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_apply_info is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_DIALOGCERTIFICATIONQRCODE: {
        if ("layout/dialog_certification_qr_code_0".equals(tag)) {
          ViewDataBinding _result = new DialogCertificationQrCodeBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_certification_qr_code is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_DIALOGCOMMONMESSAGE: {
        if ("layout/dialog_common_message_0".equals(tag)) {
          ViewDataBinding _result = new DialogCommonMessageBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_common_message is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_DIALOGCOMMONONEBUTTON: {
        if ("layout/dialog_common_one_button_0".equals(tag)) {
          ViewDataBinding _result = new DialogCommonOneButtonBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_common_one_button is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_DIALOGCOMMONTWOBUTTON: {
        if ("layout/dialog_common_two_button_0".equals(tag)) {
          ViewDataBinding _result = new DialogCommonTwoButtonBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_common_two_button is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_DIALOGINVITE: {
        if ("layout/dialog_invite_0".equals(tag)) {
          ViewDataBinding _result = new DialogInviteBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTACHIEVEMENT: {
        if ("layout/fragment_achievement_0".equals(tag)) {
          ViewDataBinding _result = new FragmentAchievementBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTADVERTISEMENT: {
        if ("layout/fragment_advertisement_0".equals(tag)) {
          ViewDataBinding _result = new FragmentAdvertisementBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTAGENTACHIEVEMENT: {
        if ("layout/fragment_agent_achievement_0".equals(tag)) {
          ViewDataBinding _result = new FragmentAgentAchievementBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_agent_achievement is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTBRANCHMANMGEBRAND: {
        if ("layout/fragment_branch_manmge_brand_0".equals(tag)) {
          ViewDataBinding _result = new FragmentBranchManmgeBrandBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_branch_manmge_brand is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      // fragment_churn (120) is distinct from activity_churn (16) in group one. A view tagged for
      // either one fails the other's check.
      case  LAYOUT_FRAGMENTCHURN: {
        if ("layout/fragment_churn_0".equals(tag)) {
          ViewDataBinding _result = new FragmentChurnBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_churn is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTCOMPANYBRANDBUILD: {
        if ("layout/fragment_company_brand_build_0".equals(tag)) {
          ViewDataBinding _result = new FragmentCompanyBrandBuildBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_company_brand_build is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          ViewDataBinding _result = new FragmentDashboardBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTDATADETAIL: {
        if ("layout/fragment_data_detail_0".equals(tag)) {
          ViewDataBinding _result = new FragmentDataDetailBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_data_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTDATETYPEBOTTOMSHEET: {
        if ("layout/fragment_date_type_bottom_sheet_0".equals(tag)) {
          ViewDataBinding _result = new FragmentDateTypeBottomSheetBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_date_type_bottom_sheet is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTDEPENDON: {
        if ("layout/fragment_depend_on_0".equals(tag)) {
          ViewDataBinding _result = new FragmentDependOnBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_depend_on is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTDEVICELIST: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          ViewDataBinding _result = new FragmentDeviceListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTFEERATE: {
        if ("layout/fragment_fee_rate_0".equals(tag)) {
          ViewDataBinding _result = new FragmentFeeRateBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_fee_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
        if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
          ViewDataBinding _result = new FragmentFilterBottomSheetBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      // fragment_filter_bottom_sheet (128) and fragment_filter_bottom_sheet_new (129) are separate
      // layouts. The _new ending is part of the name and so of the tag, which makes
      // layout/fragment_filter_bottom_sheet_0 fail here.
      case  LAYOUT_FRAGMENTFILTERBOTTOMSHEETNEW: {
        if ("layout/fragment_filter_bottom_sheet_new_0".equals(tag)) {
          ViewDataBinding _result = new FragmentFilterBottomSheetNewBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_filter_bottom_sheet_new is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTMACHINENOTBOUND: {
        if ("layout/fragment_machine_not_bound_0".equals(tag)) {
          ViewDataBinding _result = new FragmentMachineNotBoundBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_machine_not_bound is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTMERCHANTPOLICY: {
        if ("layout/fragment_merchant_policy_0".equals(tag)) {
          ViewDataBinding _result = new FragmentMerchantPolicyBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_merchant_policy is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTMERCHANTTRADELIST: {
        if ("layout/fragment_merchant_trade_list_0".equals(tag)) {
          ViewDataBinding _result = new FragmentMerchantTradeListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_merchant_trade_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTPAGEMCCSELECT: {
        if ("layout/fragment_page_mcc_select_0".equals(tag)) {
          ViewDataBinding _result = new FragmentPageMccSelectBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_page_mcc_select is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTROUGHSTATISTICS: {
        if ("layout/fragment_rough_statistics_0".equals(tag)) {
          ViewDataBinding _result = new FragmentRoughStatisticsBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_rough_statistics is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSALEMANSTATISTICS: {
        if ("layout/fragment_sale_man_statistics_0".equals(tag)) {
          ViewDataBinding _result = new FragmentSaleManStatisticsBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_sale_man_statistics is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSALEMANACHIEVEMENT: {
        if ("layout/fragment_saleman_achievement_0".equals(tag)) {
          ViewDataBinding _result = new FragmentSalemanAchievementBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_saleman_achievement is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSALEMANOREAGENTTRADELIST: {
        if ("layout/fragment_saleman_or_agent_trade_list_0".equals(tag)) {
          ViewDataBinding _result = new FragmentSalemanOrAgentTradeListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_saleman_or_agent_trade_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSCANRATE: {
        if ("layout/fragment_scan_rate_0".equals(tag)) {
          ViewDataBinding _result = new FragmentScanRateBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_scan_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSELECTPOLICY: {
        if ("layout/fragment_select_policy_0".equals(tag)) {
          ViewDataBinding _result = new FragmentSelectPolicyBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_select_policy is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          ViewDataBinding _result = new FragmentStatisticsBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          ViewDataBinding _result = new FragmentSystemMessageBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTTRADELIST: {
        if ("layout/fragment_trade_list_0".equals(tag)) {
          ViewDataBinding _result = new FragmentTradeListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_trade_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_FRAGMENTTRANSACTIONLISTINNER: {
        if ("layout/fragment_transaction_list_inner_0".equals(tag)) {
          ViewDataBinding _result = new FragmentTransactionListInnerBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_transaction_list_inner is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      // fragment_transaction_list_inner (143) and fragment_transaction_list_warpper (144) are
      // separate layouts. A view tagged for the inner one fails this check and throws; nothing
      // falls back to the other case.
      case  LAYOUT_FRAGMENTTRANSACTIONLISTWARPPER: {
        if ("layout/fragment_transaction_list_warpper_0".equals(tag)) {
          ViewDataBinding _result = new FragmentTransactionListWarpperBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for fragment_transaction_list_warpper is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_GLOBALLIST: {
        if ("layout/global_list_0".equals(tag)) {
          ViewDataBinding _result = new GlobalListBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for global_list is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_GREENLANDACTIVITY: {
        if ("layout/green_land_activity_0".equals(tag)) {
          ViewDataBinding _result = new GreenLandActivityBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for green_land_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_HOMEMENU: {
        if ("layout/home_menu_0".equals(tag)) {
          ViewDataBinding _result = new HomeMenuBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for home_menu is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_INFORMATIONLIMIT: {
        if ("layout/information_limit_0".equals(tag)) {
          ViewDataBinding _result = new InformationLimitBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_limit is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      case  LAYOUT_INFORMATIONLIMITCARD: {
        if ("layout/information_limit_card_0".equals(tag)) {
          ViewDataBinding _result = new InformationLimitCardBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_limit_card is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
      // Id 150, the last case of group three.
      case  LAYOUT_INFORMATIONLIMITSCANCODE: {
        if ("layout/information_limit_scan_code_0".equals(tag)) {
          ViewDataBinding _result = new InformationLimitScanCodeBindingImpl(component, view);
          AppMethodBeat.o(2708);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_limit_scan_code is invalid. Received: " + tag);
        AppMethodBeat.o(2708);
        throw exception;
      }
    }
    // Null return for an id outside 101 to 150. None is routed here by getDataBinder.
    AppMethodBeat.o(2708);
    return null;
  }

  /**
   * Handles internal ids 151 to 200, from information_preview_commission to
   * pos_manage_filter_condition, with the shared pattern. An exact tag match builds the binding, a
   * mismatch throws IllegalArgumentException with the layout name and received tag, and an id
   * without a case returns null.
   */
  private ViewDataBinding createBindingsGroupFour(DataBindingComponent component, View view, int internalId,
      Object tag) {
    AppMethodBeat.i(2719);
    switch(internalId) {
      // Id 151, routed here because (151 - 1) / 50 = 3.
      case  LAYOUT_INFORMATIONPREVIEWCOMMISSION: {
        if ("layout/information_preview_commission_0".equals(tag)) {
          ViewDataBinding _result = new InformationPreviewCommissionBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_preview_commission is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // information_preview_commission_no_t0 ends in t0, so its tag reads
      // layout/information_preview_commission_no_t0_0. Like every tag here, it is compared as a
      // whole string.
      case  LAYOUT_INFORMATIONPREVIEWCOMMISSIONNOT0: {
        if ("layout/information_preview_commission_no_t0_0".equals(tag)) {
          ViewDataBinding _result = new InformationPreviewCommissionNoT0BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_preview_commission_no_t0 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_INFORMATIONPREVIEWNEW: {
        if ("layout/information_preview_new_0".equals(tag)) {
          ViewDataBinding _result = new InformationPreviewNewBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_preview_new is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_INFORMATIONPREVIEWNEWOTHER: {
        if ("layout/information_preview_new_other_0".equals(tag)) {
          ViewDataBinding _result = new InformationPreviewNewOtherBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for information_preview_new_other is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // The churn item layouts come as body1, body2, header1 and header2 (ids 155 to 158), each
      // with its own binding class. Here the digit joins the name without an underscore, unlike
      // the item_trade_detail layouts further down.
      case  LAYOUT_ITEMCHURNBODY1: {
        if ("layout/item_churn_body1_0".equals(tag)) {
          ViewDataBinding _result = new ItemChurnBody1BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_churn_body1 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMCHURNBODY2: {
        if ("layout/item_churn_body2_0".equals(tag)) {
          ViewDataBinding _result = new ItemChurnBody2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_churn_body2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMCHURNHEADER1: {
        if ("layout/item_churn_header1_0".equals(tag)) {
          ViewDataBinding _result = new ItemChurnHeader1BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_churn_header1 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMCHURNHEADER2: {
        if ("layout/item_churn_header2_0".equals(tag)) {
          ViewDataBinding _result = new ItemChurnHeader2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_churn_header2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          ViewDataBinding _result = new ItemDeviceBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          ViewDataBinding _result = new ItemHomeBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMRATE: {
        if ("layout/item_rate_0".equals(tag)) {
          ViewDataBinding _result = new ItemRateBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMRATECHECKED: {
        if ("layout/item_rate_checked_0".equals(tag)) {
          ViewDataBinding _result = new ItemRateCheckedBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_rate_checked is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMRATELABLE: {
        if ("layout/item_rate_lable_0".equals(tag)) {
          ViewDataBinding _result = new ItemRateLableBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_rate_lable is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMSUBORDINATESMERCHANTS: {
        if ("layout/item_subordinates_merchants_0".equals(tag)) {
          ViewDataBinding _result = new ItemSubordinatesMerchantsBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_subordinates_merchants is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // Here the digit follows an underscore, giving the tag layout/item_trade_detail_body_1_0. A
      // tag written as layout/item_trade_detail_body1_0 would not match.
      case  LAYOUT_ITEMTRADEDETAILBODY1: {
        if ("layout/item_trade_detail_body_1_0".equals(tag)) {
          ViewDataBinding _result = new ItemTradeDetailBody1BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_trade_detail_body_1 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMTRADEDETAILBODY2: {
        if ("layout/item_trade_detail_body_2_0".equals(tag)) {
          ViewDataBinding _result = new ItemTradeDetailBody2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_trade_detail_body_2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMTRADEDETAILHEADER1: {
        if ("layout/item_trade_detail_header_1_0".equals(tag)) {
          ViewDataBinding _result = new ItemTradeDetailHeader1BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_trade_detail_header_1 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMTRADEDETAILHEADER2: {
        if ("layout/item_trade_detail_header_2_0".equals(tag)) {
          ViewDataBinding _result = new ItemTradeDetailHeader2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_trade_detail_header_2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ITEMTRADEDETAILHEADER3: {
        if ("layout/item_trade_detail_header_3_0".equals(tag)) {
          ViewDataBinding _result = new ItemTradeDetailHeader3BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for item_trade_detail_header_3 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTBUSINESSGRID: {
        if ("layout/layout_business_grid_0".equals(tag)) {
          ViewDataBinding _result = new LayoutBusinessGridBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_business_grid is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTCERTIFICATIONQRCODE: {
        if ("layout/layout_certification_qr_code_0".equals(tag)) {
          ViewDataBinding _result = new LayoutCertificationQrCodeBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_certification_qr_code is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTITEMRATE: {
        if ("layout/layout_item_rate_0".equals(tag)) {
          ViewDataBinding _result = new LayoutItemRateBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_item_rate is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTOTHERSSETTLE: {
        if ("layout/layout_others_settle_0".equals(tag)) {
          ViewDataBinding _result = new LayoutOthersSettleBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_others_settle is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTROUGHSTATISTICSITEM: {
        if ("layout/layout_rough_statistics_item_0".equals(tag)) {
          ViewDataBinding _result = new LayoutRoughStatisticsItemBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_rough_statistics_item is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTROUGHSTATISTICSITEM2: {
        if ("layout/layout_rough_statistics_item2_0".equals(tag)) {
          ViewDataBinding _result = new LayoutRoughStatisticsItem2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_rough_statistics_item2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LAYOUTUNIVERSALITEMNEW: {
        if ("layout/layout_universal_item_new_0".equals(tag)) {
          ViewDataBinding _result = new LayoutUniversalItemNewBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for layout_universal_item_new is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          ViewDataBinding _result = new LoginActivityBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_MACHINESEARCHFRAGMENT: {
        if ("layout/machine_search_fragment_0".equals(tag)) {
          ViewDataBinding _result = new MachineSearchFragmentBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for machine_search_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_MERCHANTFRAGMENTBASICTYPESELECT: {
        if ("layout/merchant_fragment_basic_type_select_0".equals(tag)) {
          ViewDataBinding _result = new MerchantFragmentBasicTypeSelectBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for merchant_fragment_basic_type_select is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_MERCHANTNEWFRAGMENTMAINPHOTOS: {
        if ("layout/merchant_new_fragment_main_photos_0".equals(tag)) {
          ViewDataBinding _result = new MerchantNewFragmentMainPhotosBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for merchant_new_fragment_main_photos is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // merchant_new_include_photo (181) and merchant_new_include_photo2 (182) differ only in the
      // trailing digit. Each case compares its own full tag.
      case  LAYOUT_MERCHANTNEWINCLUDEPHOTO: {
        if ("layout/merchant_new_include_photo_0".equals(tag)) {
          ViewDataBinding _result = new MerchantNewIncludePhotoBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for merchant_new_include_photo is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_MERCHANTNEWINCLUDEPHOTO2: {
        if ("layout/merchant_new_include_photo2_0".equals(tag)) {
          ViewDataBinding _result = new MerchantNewIncludePhoto2BindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for merchant_new_include_photo2 is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          ViewDataBinding _result = new MineFragmentBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_NEWSTOREACTIVITYRANK: {
        if ("layout/new_store_activity_rank_0".equals(tag)) {
          ViewDataBinding _result = new NewStoreActivityRankBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for new_store_activity_rank is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_NEWSTOREACTIVITYSTORES: {
        if ("layout/new_store_activity_stores_0".equals(tag)) {
          ViewDataBinding _result = new NewStoreActivityStoresBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for new_store_activity_stores is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_NEWSTORESITEM: {
        if ("layout/new_stores_item_0".equals(tag)) {
          ViewDataBinding _result = new NewStoresItemBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for new_stores_item is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_NEWTRADEFRAGMENT: {
        if ("layout/new_trade_fragment_0".equals(tag)) {
          ViewDataBinding _result = new NewTradeFragmentBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for new_trade_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_NOTRADESTOREACTIVITY: {
        if ("layout/no_trade_store_activity_0".equals(tag)) {
          ViewDataBinding _result = new NoTradeStoreActivityBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for no_trade_store_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_ORDERACTIVITYQUERY: {
        if ("layout/order_activity_query_0".equals(tag)) {
          ViewDataBinding _result = new OrderActivityQueryBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for order_activity_query is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_OWNMERCHANTSFRAGMENT: {
        if ("layout/own_merchants_fragment_0".equals(tag)) {
          ViewDataBinding _result = new OwnMerchantsFragmentBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for own_merchants_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALBOTTOMBARRESETANDCONFIRM: {
        if ("layout/partial_bottom_bar_reset_and_confirm_0".equals(tag)) {
          ViewDataBinding _result = new PartialBottomBarResetAndConfirmBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_bottom_bar_reset_and_confirm is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALDIVIDETWOUPLOADPHOTO: {
        if ("layout/partial_divide_two_upload_photo_0".equals(tag)) {
          ViewDataBinding _result = new PartialDivideTwoUploadPhotoBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_divide_two_upload_photo is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALHEADERREJECTREASON: {
        if ("layout/partial_header_reject_reason_0".equals(tag)) {
          ViewDataBinding _result = new PartialHeaderRejectReasonBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_header_reject_reason is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALIMAGEUPLOAD: {
        if ("layout/partial_image_upload_0".equals(tag)) {
          ViewDataBinding _result = new PartialImageUploadBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_image_upload is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALSTOREREGISTERPHOTO: {
        if ("layout/partial_store_register_photo_0".equals(tag)) {
          ViewDataBinding _result = new PartialStoreRegisterPhotoBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_store_register_photo is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // partial_swipe_refresh (196) and partial_swipe_refresh_no_top_padding (197) are separate
      // layouts with separate bindings. The longer name does not match this case's tag.
      case  LAYOUT_PARTIALSWIPEREFRESH: {
        if ("layout/partial_swipe_refresh_0".equals(tag)) {
          ViewDataBinding _result = new PartialSwipeRefreshBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_swipe_refresh is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PARTIALSWIPEREFRESHNOTOPPADDING: {
        if ("layout/partial_swipe_refresh_no_top_padding_0".equals(tag)) {
          ViewDataBinding _result = new PartialSwipeRefreshNoTopPaddingBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for partial_swipe_refresh_no_top_padding is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PHOTOPICKERDIALOG: {
        if ("layout/photo_picker_dialog_0".equals(tag)) {
          ViewDataBinding _result = new PhotoPickerDialogBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for photo_picker_dialog is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      case  LAYOUT_PICTURELOOKOVER: {
        if ("layout/picture_look_over_0".equals(tag)) {
          ViewDataBinding _result = new PictureLookOverBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for picture_look_over is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
      // Id 200, the last case of group four. The next id, 201, is handled in
      // createBindingsGroupFive.
      case  LAYOUT_POSMANAGEFILTERCONDITION: {
        if ("layout/pos_manage_filter_condition_0".equals(tag)) {
          ViewDataBinding _result = new PosManageFilterConditionBindingImpl(component, view);
          AppMethodBeat.o(2719);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for pos_manage_filter_condition is invalid. Received: " + tag);
        AppMethodBeat.o(2719);
        throw exception;
      }
    }
    // Null return for an id outside 151 to 200.
    AppMethodBeat.o(2719);
    return null;
  }

  /**
   * Handles the remaining internal ids 201 to 223, from pos_manage_fragment_merchant_pos_filter to
   * the last layout. It has 23 cases, while the group's range in getDataBinder reaches up to 250.
   * Layouts numbered 224 to 250 would therefore need their cases added here.
   */
  private ViewDataBinding createBindingsGroupFive(DataBindingComponent component, View view, int internalId,
      Object tag) {
    AppMethodBeat.i(2730);
    switch(internalId) {
      // Id 201, routed here because (201 - 1) / 50 = 4.
      case  LAYOUT_POSMANAGEFRAGMENTMERCHANTPOSFILTER: {
        if ("layout/pos_manage_fragment_merchant_pos_filter_0".equals(tag)) {
          ViewDataBinding _result = new PosManageFragmentMerchantPosFilterBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for pos_manage_fragment_merchant_pos_filter is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_QUERYFRAGMENT: {
        if ("layout/query_fragment_0".equals(tag)) {
          ViewDataBinding _result = new QueryFragmentBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for query_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_QUERYMERCHANTSUPGRADEFRAGMENT: {
        if ("layout/query_merchants_upgrade_fragment_0".equals(tag)) {
          ViewDataBinding _result = new QueryMerchantsUpgradeFragmentBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for query_merchants_upgrade_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_SAASSIGNEDFRAGMENTACCOUNT: {
        if ("layout/saas_signed_fragment_account_0".equals(tag)) {
          ViewDataBinding _result = new SaasSignedFragmentAccountBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for saas_signed_fragment_account is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_SAASSIGNEDFRAGMENTINFOBASIC: {
        if ("layout/saas_signed_fragment_info_basic_0".equals(tag)) {
          ViewDataBinding _result = new SaasSignedFragmentInfoBasicBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for saas_signed_fragment_info_basic is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_SAASSIGNEDFRAGMENTQUERYLIST: {
        if ("layout/saas_signed_fragment_query_list_0".equals(tag)) {
          ViewDataBinding _result = new SaasSignedFragmentQueryListBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for saas_signed_fragment_query_list is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      // signed_fragment_bind_code_scan follows the shared pattern with the tag
      // layout/signed_fragment_bind_code_scan_0.
      case  LAYOUT_SIGNEDFRAGMENTBINDCODESCAN: {
        if ("layout/signed_fragment_bind_code_scan_0".equals(tag)) {
          ViewDataBinding _result = new SignedFragmentBindCodeScanBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for signed_fragment_bind_code_scan is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREACTIVITYDETAIL: {
        if ("layout/store_activity_detail_0".equals(tag)) {
          ViewDataBinding _result = new StoreActivityDetailBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_activity_detail is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREACTIVITYREGISTER: {
        if ("layout/store_activity_register_0".equals(tag)) {
          ViewDataBinding _result = new StoreActivityRegisterBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_activity_register is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREACTIVITYSEARCH: {
        if ("layout/store_activity_search_0".equals(tag)) {
          ViewDataBinding _result = new StoreActivitySearchBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_activity_search is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREFRAGMENTREGISTERACCOUNT: {
        if ("layout/store_fragment_register_account_0".equals(tag)) {
          ViewDataBinding _result = new StoreFragmentRegisterAccountBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_fragment_register_account is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREFRAGMENTREGISTERAUTH: {
        if ("layout/store_fragment_register_auth_0".equals(tag)) {
          ViewDataBinding _result = new StoreFragmentRegisterAuthBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_fragment_register_auth is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STOREFRAGMENTREGISTERINFO: {
        if ("layout/store_fragment_register_info_0".equals(tag)) {
          ViewDataBinding _result = new StoreFragmentRegisterInfoBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_fragment_register_info is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STORETRADEACTIVITYLIST: {
        if ("layout/store_trade_activity_list_0".equals(tag)) {
          ViewDataBinding _result = new StoreTradeActivityListBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_trade_activity_list is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_STORETRADEACTIVITYTRADE: {
        if ("layout/store_trade_activity_trade_0".equals(tag)) {
          ViewDataBinding _result = new StoreTradeActivityTradeBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for store_trade_activity_trade is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      // subordinates_merchants_fragment (216) is a different layout from
      // item_subordinates_merchants (164) in group four. Each is built only from a view carrying
      // its own tag.
      case  LAYOUT_SUBORDINATESMERCHANTSFRAGMENT: {
        if ("layout/subordinates_merchants_fragment_0".equals(tag)) {
          ViewDataBinding _result = new SubordinatesMerchantsFragmentBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for subordinates_merchants_fragment is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_TRADESTOREPARTIALDATETABLAYOUTNEW: {
        if ("layout/trade_store_partial_date_tab_layout_new_0".equals(tag)) {
          ViewDataBinding _result = new TradeStorePartialDateTabLayoutNewBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for trade_store_partial_date_tab_layout_new is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_TRANSPARENTLAYOUT: {
        if ("layout/transparent_layout_0".equals(tag)) {
          ViewDataBinding _result = new TransparentLayoutBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for transparent_layout is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_UPGRADEACTIVITIY: {
        if ("layout/upgrade_activitiy_0".equals(tag)) {
          ViewDataBinding _result = new UpgradeActivitiyBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for upgrade_activitiy is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_VALIDSTOREACTIVITY: {
        if ("layout/valid_store_activity_0".equals(tag)) {
          ViewDataBinding _result = new ValidStoreActivityBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for valid_store_activity is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      case  LAYOUT_WECHATAUTHACTIVITYSTATUS: {
        if ("layout/wechat_auth_activity_status_0".equals(tag)) {
          ViewDataBinding _result = new WechatAuthActivityStatusBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for wechat_auth_activity_status is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      // The two stub layouts at 222 and 223 are built like every other layout here. The view
      // passed in must carry the exact tag of that layout.
      case  LAYOUT_WECHATAUTHSTUBCONFIRM: {
        if ("layout/wechat_auth_stub_confirm_0".equals(tag)) {
          ViewDataBinding _result = new WechatAuthStubConfirmBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for wechat_auth_stub_confirm is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
      // Id 223, the highest internal id and the last case of all five groups.
      case  LAYOUT_WECHATAUTHSTUBSTATUS: {
        if ("layout/wechat_auth_stub_status_0".equals(tag)) {
          ViewDataBinding _result = new WechatAuthStubStatusBindingImpl(component, view);
          AppMethodBeat.o(2730);
          return _result;
        }
        IllegalArgumentException exception = new IllegalArgumentException("The tag for wechat_auth_stub_status is invalid. Received: " + tag);
        AppMethodBeat.o(2730);
        throw exception;
      }
    }
    // Null return for any id without a case, which for this group covers 224 to 250.
    AppMethodBeat.o(2730);
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a tag on the root view, and returns whatever the group
   * method for that id builds. A layout not in the table returns null without touching the view. A
   * layout in the table with no tag throws RuntimeException, and one with a wrong tag throws
   * IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(2731);
    // Holds the resource id first and is then overwritten with the internal id, so the same
    // variable carries both in turn.
    int internalId = layoutId;
    // SparseIntArray.get returns 0 for an unknown key. Example: R.layout.login_activity yields
    // 177, while a layout of another module yields 0 and skips straight to the null return below.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only ids 1 to 223 pass this test; 0 means the layout belongs elsewhere.
    if (internalId > 0) {
        // The root view's tag is read only after the layout is known to be one of this module's,
        // so views of other modules are never inspected here.
        Object tag = view.getTag();
        // A root view without a tag cannot be matched to any binding class. That case is reported
        // as a plain RuntimeException, unlike the IllegalArgumentException the group methods throw
        // for a tag that is present but wrong.
        if (tag == null) {
            RuntimeException exception = new RuntimeException("view must have a tag");
            AppMethodBeat.o(2731);
            throw exception;
        }
        // Stays null only if the switch below has no case for the computed block, which does not
        // happen for ids 1 to 223.
        ViewDataBinding binding = null;
        // Integer division splits ids into blocks of fifty. Id 1 gives 0 / 50 = 0, id 50 gives 49
        // / 50 = 0, id 51 gives 50 / 50 = 1, id 177 gives 176 / 50 = 3, and id 223 gives 222 / 50
        // = 4. Subtracting one first keeps ids 50, 100, 150 and 200 in the block they close
        // instead of opening the next one.
        switch((internalId - 1) / 50) {
            // Block 0 covers ids 1 to 50.
            case  0: {
                binding = createBindingsGroupOne(component, view, internalId, tag);
                break;
            }
            // Block 1 covers ids 51 to 100.
            case  1: {
                binding = createBindingsGroupTwo(component, view, internalId, tag);
                break;
            }
            // Block 2 covers ids 101 to 150.
            case  2: {
                binding = createBindingsGroupThree(component, view, internalId, tag);
                break;
            }
            // Block 3 covers ids 151 to 200, including 177 from the example above.
            case  3: {
                binding = createBindingsGroupFour(component, view, internalId, tag);
                break;
            }
            // Block 4 covers ids 201 to 250, of which only 201 to 223 are assigned.
            case  4: {
                binding = createBindingsGroupFive(component, view, internalId, tag);
                break;
            }
        }
        // Returns the group method's result, either a new binding or null. An exception thrown by
        // a group method leaves this method without passing through here.
        AppMethodBeat.o(2731);
        return binding;
    }
    // Null tells the caller that this mapper does not own layoutId, so a caller that consults
    // several mappers can move on to the next.
    AppMethodBeat.o(2731);
    return null;
  }

  /**
   * Overload for a binding made from several root views. It returns null for a null or empty array
   * and, for a layout of this module, requires a tag on the first view. No branch builds a
   * binding, so apart from the RuntimeException for a missing tag it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(2733);
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(2733);
      return null;
    }

    int internalId = layoutId;
    // Same lookup as the single-view overload; 0 means the layout is not from this module.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(2733);
        throw exception;
      }
    }
    // Every path that does not throw ends here with null.
    AppMethodBeat.o(2733);
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id through InnerLayoutIdLookup,
   * whose first use loads that nested class and fills its map. Returns 0 for a null tag or for a
   * tag not in the map, which is the same value the forward table uses for "not ours".
   */
  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(2734);
    // A null tag returns 0 before the map is touched, so a call with null never loads
    // InnerLayoutIdLookup.
    if (tag == null) {
      AppMethodBeat.o(2734);
      return 0;
    }
    // The lookup is exact and case-sensitive: layout/login_activity_0 yields
    // R.layout.login_activity, while login_activity or layout/login_activity_1 yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first.
    int value = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(2734);
    return value;
  }

  /**
   * Turns a binding-variable id from 0 to 21 into its name through InnerBrLookup. Any other id
   * gives null, since SparseArray.get returns null for a missing key. Example: 5 yields handler,
   * 11 yields presenter, and 22 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(2735);
    // The first call loads InnerBrLookup and runs its static block; later calls only read the
    // filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(2735);
    // May return null, so callers must handle a missing name.
    return tmpVal;
  }

  /**
   * Lists the mappers of seven other modules, whose layouts this class does not map itself. Each
   * call builds a new list holding new mapper instances, so callers may keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(2736);
    // Capacity 7 matches the seven adds below, so the list does not have to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first, and the rest follow in alphabetical order of
    // their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency is created with its no-argument constructor; this class keeps no reference
    // to any of them.
    result.add(new com.ixdevo.android.login.DataBinderMapperImpl());
    result.add(new com.ixdevo.android.module.httpfactory.DataBinderMapperImpl());
    result.add(new com.ixdevo.common.DataBinderMapperImpl());
    result.add(new com.ixdevo.payment.flutter.adapter.DataBinderMapperImpl());
    result.add(new com.ixdevo.shouyintongagent.jinjian.DataBinderMapperImpl());
    result.add(new com.ixdevo.shouyintongagent.main.DataBinderMapperImpl());
    AppMethodBeat.o(2736);
    // Returns the mutable ArrayList itself, not a copy or a read-only view.
    return result;
  }

  /**
   * Holds the names of the binding variables by numeric id. As a nested class it is initialised
   * only when sKeys is first read, which happens in convertBrIdToString, so the table is not built
   * until a name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the ids 0 to 21 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      AppMethodBeat.i(2652);
      // Id 0 holds the name _all. The other 21 ids follow the alphabetical order of the variable
      // names, from background to value.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "bean");
      sKeys.put(3, "cardLimit");
      sKeys.put(4, "discountRate");
      sKeys.put(5, "handler");
      sKeys.put(6, "icon");
      sKeys.put(7, "isSameMerchantType");
      sKeys.put(8, "machineBean");
      sKeys.put(9, "merchantQuota");
      sKeys.put(10, "merchantType");
      sKeys.put(11, "presenter");
      sKeys.put(12, "rate");
      sKeys.put(13, "showArrow");
      sKeys.put(14, "showSubordinatesMerchants");
      sKeys.put(15, "statisticsItemBean");
      sKeys.put(16, "subtitle");
      sKeys.put(17, "tabChangeHandler");
      sKeys.put(18, "tips");
      sKeys.put(19, "title");
      sKeys.put(20, "unit");
      // 21 is the highest id, so convertBrIdToString(22) finds no entry and returns null.
      sKeys.put(21, "value");
      AppMethodBeat.o(2652);
    }
  }

  /**
   * Maps each expected root-view tag string to its R.layout id for getLayoutId. It covers the same
   * 223 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id. A layout
   * added to one table must be added to the other, and its key must equal the string its case
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by String, with exact, case-sensitive lookups. The initial capacity is the
     * layout count, 223.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Runs on the first read of sKeys by getLayoutId, not when the outer class loads.
      AppMethodBeat.i(4484);
      // Keys have the form layout/<layout name>_0, the same literal the matching case checks. Here
      // layout/activi_merchant_activity_list_0 maps back to
      // R.layout.activi_merchant_activity_list.
      sKeys.put("layout/activi_merchant_activity_list_0", R.layout.activi_merchant_activity_list);
      sKeys.put("layout/activity_active_merchant_history_0", R.layout.activity_active_merchant_history);
      sKeys.put("layout/activity_add_college_manager_0", R.layout.activity_add_college_manager);
      sKeys.put("layout/activity_add_sale_man_0", R.layout.activity_add_sale_man);
      sKeys.put("layout/activity_agent_monthly_detail_0", R.layout.activity_agent_monthly_detail);
      sKeys.put("layout/activity_alipay_canteen_scan_code_certification_0", R.layout.activity_alipay_canteen_scan_code_certification);
      sKeys.put("layout/activity_all_team_summary_0", R.layout.activity_all_team_summary);
      sKeys.put("layout/activity_bank_fee_subsidy_0", R.layout.activity_bank_fee_subsidy);
      sKeys.put("layout/activity_billing_information_0", R.layout.activity_billing_information);
      sKeys.put("layout/activity_bind_code_device_0", R.layout.activity_bind_code_device);
      sKeys.put("layout/activity_bind_pc_plugin_0", R.layout.activity_bind_pc_plugin);
      sKeys.put("layout/activity_c_canteen_manager_desc_0", R.layout.activity_c_canteen_manager_desc);
      sKeys.put("layout/activity_can_withdrawal_tips_0", R.layout.activity_can_withdrawal_tips);
      sKeys.put("layout/activity_canteen_scan_code_certification_0", R.layout.activity_canteen_scan_code_certification);
      sKeys.put("layout/activity_certification_filter_0", R.layout.activity_certification_filter);
      sKeys.put("layout/activity_churn_0", R.layout.activity_churn);
      sKeys.put("layout/activity_college_c_contractor_list_0", R.layout.activity_college_c_contractor_list);
      sKeys.put("layout/activity_college_list_0", R.layout.activity_college_list);
      sKeys.put("layout/activity_college_manager_list_0", R.layout.activity_college_manager_list);
      sKeys.put("layout/activity_college_query_guide_0", R.layout.activity_college_query_guide);
      sKeys.put("layout/activity_confirmation_template_0", R.layout.activity_confirmation_template);
      sKeys.put("layout/activity_current_activite_0", R.layout.activity_current_activite);
      sKeys.put("layout/activity_data_detail_0", R.layout.activity_data_detail);
      sKeys.put("layout/activity_dev_fix_choose_0", R.layout.activity_dev_fix_choose);
      sKeys.put("layout/activity_dev_fix_create_0", R.layout.activity_dev_fix_create);
      sKeys.put("layout/activity_dev_fix_tips_0", R.layout.activity_dev_fix_tips);
      sKeys.put("layout/activity_developer_0", R.layout.activity_developer);
      sKeys.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
      sKeys.put("layout/activity_device_fix_list_0", R.layout.activity_device_fix_list);
      sKeys.put("layout/activity_device_list_0", R.layout.activity_device_list);
      sKeys.put("layout/activity_device_purchase_0", R.layout.activity_device_purchase);
      sKeys.put("layout/activity_device_type_0", R.layout.activity_device_type);
      sKeys.put("layout/activity_export_setting_0", R.layout.activity_export_setting);
      sKeys.put("layout/activity_express_address_0", R.layout.activity_express_address);
      sKeys.put("layout/activity_history_achievement_0", R.layout.activity_history_achievement);
      sKeys.put("layout/activity_input_code_0", R.layout.activity_input_code);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_machine_common_screen_0", R.layout.activity_machine_common_screen);
      sKeys.put("layout/activity_machine_detail_0", R.layout.activity_machine_detail);
      sKeys.put("layout/activity_machine_qualified_screen_0", R.layout.activity_machine_qualified_screen);
      sKeys.put("layout/activity_machine_scan_0", R.layout.activity_machine_scan);
      sKeys.put("layout/activity_machine_scan_result_0", R.layout.activity_machine_scan_result);
      sKeys.put("layout/activity_machine_search_0", R.layout.activity_machine_search);
      sKeys.put("layout/activity_manage_policy_0", R.layout.activity_manage_policy);
      sKeys.put("layout/activity_manage_sale_man_0", R.layout.activity_manage_sale_man);
      sKeys.put("layout/activity_manual_submit_0", R.layout.activity_manual_submit);
      sKeys.put("layout/activity_merchant_auth_input_face_info_0", R.layout.activity_merchant_auth_input_face_info);
      sKeys.put("layout/activity_merchant_details_0", R.layout.activity_merchant_details);
      sKeys.put("layout/activity_merchant_propaganda_0", R.layout.activity_merchant_propaganda);
      sKeys.put("layout/activity_merchant_rate_0", R.layout.activity_merchant_rate);
      sKeys.put("layout/activity_merchant_realtime_detail_0", R.layout.activity_merchant_realtime_detail);
      // The passwod and password tags are separate keys with separate values, so each one resolves
      // to its own layout.
      sKeys.put("layout/activity_modify_passwod_0", R.layout.activity_modify_passwod);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_sale_man_0", R.layout.activity_modify_sale_man);
      sKeys.put("layout/activity_net_added_effective_record_0", R.layout.activity_net_added_effective_record);
      sKeys.put("layout/activity_other_rate_0", R.layout.activity_other_rate);
      sKeys.put("layout/activity_overdue_merchants_0", R.layout.activity_overdue_merchants);
      sKeys.put("layout/activity_password_manage_0", R.layout.activity_password_manage);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_promote_detail_0", R.layout.activity_promote_detail);
      sKeys.put("layout/activity_question_list_choose_0", R.layout.activity_question_list_choose);
      sKeys.put("layout/activity_real_time_rank_0", R.layout.activity_real_time_rank);
      sKeys.put("layout/activity_real_time_rank_second_0", R.layout.activity_real_time_rank_second);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_reset_business_control_pwd_0", R.layout.activity_reset_business_control_pwd);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_sale_man_detail_0", R.layout.activity_sale_man_detail);
      sKeys.put("layout/activity_saleman_or_agent_0", R.layout.activity_saleman_or_agent);
      sKeys.put("layout/activity_salesman_data_detail_0", R.layout.activity_salesman_data_detail);
      sKeys.put("layout/activity_scan_order_data_detail_0", R.layout.activity_scan_order_data_detail);
      sKeys.put("layout/activity_scan_rate_0", R.layout.activity_scan_rate);
      // The d0 layout's key ends in _d0_0, so a lookup with layout/activity_scan_rate_with_d0
      // alone returns 0.
      sKeys.put("layout/activity_scan_rate_with_d0_0", R.layout.activity_scan_rate_with_d0);
      sKeys.put("layout/activity_select_policy_0", R.layout.activity_select_policy);
      sKeys.put("layout/activity_select_trade_city_0", R.layout.activity_select_trade_city);
      sKeys.put("layout/activity_set_business_control_pwd_0", R.layout.activity_set_business_control_pwd);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_profit_account_0", R.layout.activity_share_profit_account);
      sKeys.put("layout/activity_share_profit_confirm_details_0", R.layout.activity_share_profit_confirm_details);
      sKeys.put("layout/activity_share_profit_record_0", R.layout.activity_share_profit_record);
      sKeys.put("layout/activity_share_profit_tips_0", R.layout.activity_share_profit_tips);
      sKeys.put("layout/activity_special_rate_0", R.layout.activity_special_rate);
      sKeys.put("layout/activity_store_maintenance_details_0", R.layout.activity_store_maintenance_details);
      sKeys.put("layout/activity_swipe_rate_0", R.layout.activity_swipe_rate);
      sKeys.put("layout/activity_swipe_rate_d0_0", R.layout.activity_swipe_rate_d0);
      sKeys.put("layout/activity_system_message_center_0", R.layout.activity_system_message_center);
      sKeys.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
      sKeys.put("layout/activity_team_trade_city_list_0", R.layout.activity_team_trade_city_list);
      sKeys.put("layout/activity_team_trade_detail_0", R.layout.activity_team_trade_detail);
      sKeys.put("layout/activity_time_period_select_0", R.layout.activity_time_period_select);
      sKeys.put("layout/activity_union_activity_reject_0", R.layout.activity_union_activity_reject);
      sKeys.put("layout/activity_union_pay_merchant_rate_0", R.layout.activity_union_pay_merchant_rate);
      sKeys.put("layout/activity_upload_invoice_info_0", R.layout.activity_upload_invoice_info);
      sKeys.put("layout/activity_we_chat_certification_0", R.layout.activity_we_chat_certification);
      sKeys.put("layout/activity_wechat_auth_0", R.layout.activity_wechat_auth);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_profit_tips_0", R.layout.activity_withdrawal_profit_tips);
      sKeys.put("layout/activity_withdrawal_status_0", R.layout.activity_withdrawal_status);
      sKeys.put("layout/activity_working_state_0", R.layout.activity_working_state);
      sKeys.put("layout/apply_activity_rejected_reason_0", R.layout.apply_activity_rejected_reason);
      sKeys.put("layout/area_activity_0", R.layout.area_activity);
      sKeys.put("layout/avtivity_video_preview_0", R.layout.avtivity_video_preview);
      sKeys.put("layout/bank_activity_province_city_0", R.layout.bank_activity_province_city);
      sKeys.put("layout/bank_fragment_province_0", R.layout.bank_fragment_province);
      sKeys.put("layout/bank_fragment_select_0", R.layout.bank_fragment_select);
      sKeys.put("layout/bind_code_fragment_manual_0", R.layout.bind_code_fragment_manual);
      sKeys.put("layout/blue_sea_activity_0", R.layout.blue_sea_activity);
      sKeys.put("layout/business_fragment_0", R.layout.business_fragment);
      sKeys.put("layout/codes_activity_0", R.layout.codes_activity);
      sKeys.put("layout/common_single_select_list_0", R.layout.common_single_select_list);
      sKeys.put("layout/dialog_apply_info_0", R.layout.dialog_apply_info);
      sKeys.put("layout/dialog_certification_qr_code_0", R.layout.dialog_certification_qr_code);
      sKeys.put("layout/dialog_common_message_0", R.layout.dialog_common_message);
      sKeys.put("layout/dialog_common_one_button_0", R.layout.dialog_common_one_button);
      sKeys.put("layout/dialog_common_two_button_0", R.layout.dialog_common_two_button);
      sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
      sKeys.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout/fragment_advertisement_0", R.layout.fragment_advertisement);
      sKeys.put("layout/fragment_agent_achievement_0", R.layout.fragment_agent_achievement);
      sKeys.put("layout/fragment_branch_manmge_brand_0", R.layout.fragment_branch_manmge_brand);
      sKeys.put("layout/fragment_churn_0", R.layout.fragment_churn);
      sKeys.put("layout/fragment_company_brand_build_0", R.layout.fragment_company_brand_build);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_data_detail_0", R.layout.fragment_data_detail);
      sKeys.put("layout/fragment_date_type_bottom_sheet_0", R.layout.fragment_date_type_bottom_sheet);
      sKeys.put("layout/fragment_depend_on_0", R.layout.fragment_depend_on);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_fee_rate_0", R.layout.fragment_fee_rate);
      sKeys.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      sKeys.put("layout/fragment_filter_bottom_sheet_new_0", R.layout.fragment_filter_bottom_sheet_new);
      sKeys.put("layout/fragment_machine_not_bound_0", R.layout.fragment_machine_not_bound);
      sKeys.put("layout/fragment_merchant_policy_0", R.layout.fragment_merchant_policy);
      sKeys.put("layout/fragment_merchant_trade_list_0", R.layout.fragment_merchant_trade_list);
      sKeys.put("layout/fragment_page_mcc_select_0", R.layout.fragment_page_mcc_select);
      sKeys.put("layout/fragment_rough_statistics_0", R.layout.fragment_rough_statistics);
      sKeys.put("layout/fragment_sale_man_statistics_0", R.layout.fragment_sale_man_statistics);
      sKeys.put("layout/fragment_saleman_achievement_0", R.layout.fragment_saleman_achievement);
      sKeys.put("layout/fragment_saleman_or_agent_trade_list_0", R.layout.fragment_saleman_or_agent_trade_list);
      sKeys.put("layout/fragment_scan_rate_0", R.layout.fragment_scan_rate);
      sKeys.put("layout/fragment_select_policy_0", R.layout.fragment_select_policy);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
      sKeys.put("layout/fragment_trade_list_0", R.layout.fragment_trade_list);
      sKeys.put("layout/fragment_transaction_list_inner_0", R.layout.fragment_transaction_list_inner);
      sKeys.put("layout/fragment_transaction_list_warpper_0", R.layout.fragment_transaction_list_warpper);
      sKeys.put("layout/global_list_0", R.layout.global_list);
      sKeys.put("layout/green_land_activity_0", R.layout.green_land_activity);
      sKeys.put("layout/home_menu_0", R.layout.home_menu);
      sKeys.put("layout/information_limit_0", R.layout.information_limit);
      sKeys.put("layout/information_limit_card_0", R.layout.information_limit_card);
      sKeys.put("layout/information_limit_scan_code_0", R.layout.information_limit_scan_code);
      sKeys.put("layout/information_preview_commission_0", R.layout.information_preview_commission);
      sKeys.put("layout/information_preview_commission_no_t0_0", R.layout.information_preview_commission_no_t0);
      sKeys.put("layout/information_preview_new_0", R.layout.information_preview_new);
      sKeys.put("layout/information_preview_new_other_0", R.layout.information_preview_new_other);
      sKeys.put("layout/item_churn_body1_0", R.layout.item_churn_body1);
      sKeys.put("layout/item_churn_body2_0", R.layout.item_churn_body2);
      sKeys.put("layout/item_churn_header1_0", R.layout.item_churn_header1);
      sKeys.put("layout/item_churn_header2_0", R.layout.item_churn_header2);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_rate_0", R.layout.item_rate);
      sKeys.put("layout/item_rate_checked_0", R.layout.item_rate_checked);
      sKeys.put("layout/item_rate_lable_0", R.layout.item_rate_lable);
      sKeys.put("layout/item_subordinates_merchants_0", R.layout.item_subordinates_merchants);
      // The item_trade_detail keys keep the underscore before their digit, exactly as the
      // group-four cases do.
      sKeys.put("layout/item_trade_detail_body_1_0", R.layout.item_trade_detail_body_1);
      sKeys.put("layout/item_trade_detail_body_2_0", R.layout.item_trade_detail_body_2);
      sKeys.put("layout/item_trade_detail_header_1_0", R.layout.item_trade_detail_header_1);
      sKeys.put("layout/item_trade_detail_header_2_0", R.layout.item_trade_detail_header_2);
      sKeys.put("layout/item_trade_detail_header_3_0", R.layout.item_trade_detail_header_3);
      sKeys.put("layout/layout_business_grid_0", R.layout.layout_business_grid);
      sKeys.put("layout/layout_certification_qr_code_0", R.layout.layout_certification_qr_code);
      sKeys.put("layout/layout_item_rate_0", R.layout.layout_item_rate);
      sKeys.put("layout/layout_others_settle_0", R.layout.layout_others_settle);
      sKeys.put("layout/layout_rough_statistics_item_0", R.layout.layout_rough_statistics_item);
      sKeys.put("layout/layout_rough_statistics_item2_0", R.layout.layout_rough_statistics_item2);
      sKeys.put("layout/layout_universal_item_new_0", R.layout.layout_universal_item_new);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/machine_search_fragment_0", R.layout.machine_search_fragment);
      sKeys.put("layout/merchant_fragment_basic_type_select_0", R.layout.merchant_fragment_basic_type_select);
      sKeys.put("layout/merchant_new_fragment_main_photos_0", R.layout.merchant_new_fragment_main_photos);
      sKeys.put("layout/merchant_new_include_photo_0", R.layout.merchant_new_include_photo);
      sKeys.put("layout/merchant_new_include_photo2_0", R.layout.merchant_new_include_photo2);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/new_store_activity_rank_0", R.layout.new_store_activity_rank);
      sKeys.put("layout/new_store_activity_stores_0", R.layout.new_store_activity_stores);
      sKeys.put("layout/new_stores_item_0", R.layout.new_stores_item);
      sKeys.put("layout/new_trade_fragment_0", R.layout.new_trade_fragment);
      sKeys.put("layout/no_trade_store_activity_0", R.layout.no_trade_store_activity);
      sKeys.put("layout/order_activity_query_0", R.layout.order_activity_query);
      sKeys.put("layout/own_merchants_fragment_0", R.layout.own_merchants_fragment);
      sKeys.put("layout/partial_bottom_bar_reset_and_confirm_0", R.layout.partial_bottom_bar_reset_and_confirm);
      sKeys.put("layout/partial_divide_two_upload_photo_0", R.layout.partial_divide_two_upload_photo);
      sKeys.put("layout/partial_header_reject_reason_0", R.layout.partial_header_reject_reason);
      sKeys.put("layout/partial_image_upload_0", R.layout.partial_image_upload);
      sKeys.put("layout/partial_store_register_photo_0", R.layout.partial_store_register_photo);
      sKeys.put("layout/partial_swipe_refresh_0", R.layout.partial_swipe_refresh);
      sKeys.put("layout/partial_swipe_refresh_no_top_padding_0", R.layout.partial_swipe_refresh_no_top_padding);
      sKeys.put("layout/photo_picker_dialog_0", R.layout.photo_picker_dialog);
      sKeys.put("layout/picture_look_over_0", R.layout.picture_look_over);
      sKeys.put("layout/pos_manage_filter_condition_0", R.layout.pos_manage_filter_condition);
      sKeys.put("layout/pos_manage_fragment_merchant_pos_filter_0", R.layout.pos_manage_fragment_merchant_pos_filter);
      sKeys.put("layout/query_fragment_0", R.layout.query_fragment);
      sKeys.put("layout/query_merchants_upgrade_fragment_0", R.layout.query_merchants_upgrade_fragment);
      sKeys.put("layout/saas_signed_fragment_account_0", R.layout.saas_signed_fragment_account);
      sKeys.put("layout/saas_signed_fragment_info_basic_0", R.layout.saas_signed_fragment_info_basic);
      sKeys.put("layout/saas_signed_fragment_query_list_0", R.layout.saas_signed_fragment_query_list);
      sKeys.put("layout/signed_fragment_bind_code_scan_0", R.layout.signed_fragment_bind_code_scan);
      sKeys.put("layout/store_activity_detail_0", R.layout.store_activity_detail);
      sKeys.put("layout/store_activity_register_0", R.layout.store_activity_register);
      sKeys.put("layout/store_activity_search_0", R.layout.store_activity_search);
      sKeys.put("layout/store_fragment_register_account_0", R.layout.store_fragment_register_account);
      sKeys.put("layout/store_fragment_register_auth_0", R.layout.store_fragment_register_auth);
      sKeys.put("layout/store_fragment_register_info_0", R.layout.store_fragment_register_info);
      sKeys.put("layout/store_trade_activity_list_0", R.layout.store_trade_activity_list);
      sKeys.put("layout/store_trade_activity_trade_0", R.layout.store_trade_activity_trade);
      sKeys.put("layout/subordinates_merchants_fragment_0", R.layout.subordinates_merchants_fragment);
      sKeys.put("layout/trade_store_partial_date_tab_layout_new_0", R.layout.trade_store_partial_date_tab_layout_new);
      sKeys.put("layout/transparent_layout_0", R.layout.transparent_layout);
      sKeys.put("layout/upgrade_activitiy_0", R.layout.upgrade_activitiy);
      sKeys.put("layout/valid_store_activity_0", R.layout.valid_store_activity);
      sKeys.put("layout/wechat_auth_activity_status_0", R.layout.wechat_auth_activity_status);
      sKeys.put("layout/wechat_auth_stub_confirm_0", R.layout.wechat_auth_stub_confirm);
      // The last key; after it the map holds 223 entries, one for each internal id.
      sKeys.put("layout/wechat_auth_stub_status_0", R.layout.wechat_auth_stub_status);
      AppMethodBeat.o(4484);
    }
  }
}
