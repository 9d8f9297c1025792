/*
 * Models a merchant detail payload as nested beans: a BasicBean with the main merchant record, a
 * raw JsonObject of images, several rate blocks (PosCommission, ScanCommissionBean,
 * UionpayScanInfo) and a HeadMerchantInfo of bank and identity strings. Nearly every member is a
 * plain getter or setter. The decisions live in three outer checks that read only the BasicBean,
 * and in BasicBean's level-label lookup and activity gates. Strings are tested with
 * TextUtils.isEmpty, so null and "" count as the same missing value, and each check returns false
 * at the first missing field. Every method with logic brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o under one id, and the only shared state is the static LEVEL_STR_MAP, filled once
 * when BasicBean loads.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.MyLimit;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

/**
 * 页面使用的商户详情
 *
 */

@Deprecated
public class MerchantDetailResponse extends BaseBean
{
    /**
     * Main merchant record. All three completeness checks in this class read only this object and
     * return false when it is null, so a response without it is reported as incomplete rather than
     * throwing.
     */
    private BasicBean basic;
    /**
     * Image data kept as a raw Gson JsonObject, not as a typed bean, so callers read its members
     * by key; the nested PicsBean class below is not the declared type of this field.
     */
    private JsonObject pics;

    /**
     * Its class PosCommission is an inner, non-static class, so in Java source an instance needs
     * an enclosing MerchantDetailResponse. Its eight values share names with fields on BasicBean
     * but are stored separately, so a change to one copy is not seen in the other.
     */
    private PosCommission posCommission;

    private int collegeId;
    private String collegeName;
    /**
     * Like posCommission, this block's class is inner and not Serializable, whereas
     * ScanCommissionBean, PicsBean and BasicBean are static nested classes that implement
     * Serializable.
     */
    private UionpayScanInfo uionpayScanInfo;
    /**
     * Four int rates; a rate that is never set stays at the int default 0, which cannot be told
     * apart from an explicit zero.
     */
    private ScanCommissionBean scanCommission;
    /**
     * Marked deprecated but still read and written through getfRate and setfRate; no method in
     * this class uses it in a computation.
     */
    @Deprecated
    private int fRate;
    private ContractorSettleInfo contractorSettleInfo;

    private CanteenInfo canteenInfo;
    private int createFlag;
    /**
     * Despite the name, this holds a typed HeadMerchantInfo rather than raw JSON; its getter and
     * setter keep the same name.
     */
    private HeadMerchantInfo headMerchantJson;
    /*
    是否是食堂业务
     */
    private int canteenFlag;
    private MyLimit myLimit;
    private int zeroRateStatus;

    /**
     * Returns the held BasicBean reference itself, so edits made through it change what the
     * completeness checks below see.
     */
    public BasicBean getBasic()
    {
        return basic;
    }

    public int getCanteenFlag()
    {
        return canteenFlag;
    }

    public CanteenInfo getCanteenInfo()
    {
        return canteenInfo;
    }

    public int getCollegeId()
    {
        return collegeId;
    }

    public String getCollegeName()
    {
        return collegeName;
    }

    public ContractorSettleInfo getContractorSettleInfo()
    {
        return contractorSettleInfo;
    }

    public int getCreateFlag()
    {
        return createFlag;
    }

    public HeadMerchantInfo getHeadMerchantJson()
    {
        return headMerchantJson;
    }

    public MyLimit getMyLimit()
    {
        return myLimit;
    }

    public JsonObject getPics()
    {
        return pics;
    }

    public PosCommission getPosCommission()
    {
        return posCommission;
    }

    public ScanCommissionBean getScanCommission()
    {
        return scanCommission;
    }

    public UionpayScanInfo getUionpayScanInfo()
    {
        return uionpayScanInfo;
    }

    public int getZeroRateStatus()
    {
        return zeroRateStatus;
    }

    public int getfRate()
    {
        return fRate;
    }

    /**
     * True only when a basic record exists, its fLicense is empty and its fApplicant is not.
     * Example: fLicense null and fApplicant "x" gives true; fLicense "123" gives false whatever
     * the applicant; a null basic gives false.
     */
    public boolean isBusinessLicenseNoneAllowed()
    {
        // Opens the trace bracket; the matching AppMethodBeat.o with the same id must run before
        // the method returns.
        AppMethodBeat.i(5818);
        // The result is stored first so the exit call can run before returning; the && chain stops
        // at a null basic before any getter is called on it.
        final boolean result = basic != null && TextUtils.isEmpty(basic.getfLicense()) && !TextUtils.isEmpty(basic.getfApplicant());
        AppMethodBeat.o(5818);
        return result;
    }

    /**
     * Checks the identity and business fields of the basic record in a fixed order and returns
     * false at the first empty one. verifyTime only affects the licence date check; the ID card
     * date check depends on statusCde alone, not on this flag.
     */
    public boolean isMerchantInfoCompleted(boolean verifyTime)
    {
        // Every early return below calls AppMethodBeat.o with this same id first, so the bracket
        // stays balanced on all nine exit paths.
        AppMethodBeat.i(5819);

        // Reads the field once into a local so every check below works on the same object.
        final BasicBean merchantBasic = basic;
        if (merchantBasic == null)
        {
            AppMethodBeat.o(5819);
            return false;
        }
        // Applicant, ID card number, fMerchantName, MCC code, province, city and address are
        // required for every merchant type; note that fMerchantName is checked, not the separate
        // merchantName field.
        if (TextUtils.isEmpty(merchantBasic.getfApplicant()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfIdcard()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfMerchantName()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfMccCode()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfProvince()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfCity()))
        {
            AppMethodBeat.o(5819);
            return false;
        }
        if (TextUtils.isEmpty(merchantBasic.getfAddress()))
        {
            AppMethodBeat.o(5819);
            return false;
        }

        // statusCde "1" or "0" counts as already time-verified and skips both date checks; any
        // other value, null included, requires the dates. Calling equals on the literal keeps a
        // null statusCde from throwing.
        final boolean timeVerified = "1".equals(merchantBasic.getStatusCde()) || "0".equals(merchantBasic.getStatusCde());

        if (!timeVerified)
        {
            // When not time-verified, both ID card start and end must be non-empty, regardless of
            // verifyTime or merchant type.
            if (TextUtils.isEmpty(merchantBasic.getFIdcardStart()) || TextUtils.isEmpty(merchantBasic.getFIdcardEnd()))
            {
                AppMethodBeat.o(5819);
                return false;
            }
        }

        // merchantType 1 skips every licence check; any other value, including the int default 0,
        // requires the licence number and licence name.
        if (merchantBasic.getMerchantType() != 1)
        {
            if (TextUtils.isEmpty(merchantBasic.getfLicense()) || TextUtils.isEmpty(merchantBasic.getfBusinessLicenseName()))
            {
                AppMethodBeat.o(5819);
                return false;
            }

            // Licence dates are required only when the record is not time-verified and the caller
            // passed verifyTime true. Example: merchantType 2, statusCde "3", licence number and
            // name set, licence dates empty: with verifyTime false the method returns true, with
            // verifyTime true it returns false.
            if (!timeVerified && verifyTime)
            {
                if (TextUtils.isEmpty(merchantBasic.getFLicenseStart()) || TextUtils.isEmpty(merchantBasic.getFLicenseEnd()))
                {
                    AppMethodBeat.o(5819);
                    return false;
                }
            }
        }

        // Reached only when every required field for this merchant type and status is present.
        AppMethodBeat.o(5819);
        return true;
    }

    /**
     * Requires the six settlement fields fBankAccount, fBankHolder, fBankName, fBankArea,
     * fBankCity and fBankBranch to be non-empty; the code fields, fUnionpayCode and
     * fBankAccountType are not checked, and headMerchantJson is never consulted.
     */
    public boolean isMerchantSettleInfoCompleted()
    {
        AppMethodBeat.i(5820);
        // Same single read of the basic field as in isMerchantInfoCompleted; a null record fails
        // the check.
        final BasicBean merchantBasic = basic;
        if (merchantBasic == null)
        {
            AppMethodBeat.o(5820);
            return false;
        }

        // Each test below returns false at the first empty value; since all six must be present,
        // their order only decides how soon the method exits.
        if (TextUtils.isEmpty(merchantBasic.getfBankAccount()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        if (TextUtils.isEmpty(merchantBasic.getfBankHolder()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        if (TextUtils.isEmpty(merchantBasic.getfBankName()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        if (TextUtils.isEmpty(merchantBasic.getfBankArea()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        if (TextUtils.isEmpty(merchantBasic.getfBankCity()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        if (TextUtils.isEmpty(merchantBasic.getfBankBranch()))
        {
            AppMethodBeat.o(5820);
            return false;
        }

        // Closes the trace bracket on the success path, mirroring the six early exits above.
        AppMethodBeat.o(5820);
        return true;
    }

    /**
     * Replacing this record changes what all three completeness checks return; passing null makes
     * each of them return false.
     */
    public void setBasic(BasicBean basic)
    {
        this.basic = basic;
    }

    public void setCanteenFlag(int canteenFlag)
    {
        this.canteenFlag = canteenFlag;
    }

    public void setCanteenInfo(CanteenInfo canteenInfo)
    {
        this.canteenInfo = canteenInfo;
    }

    public void setCollegeId(int collegeId)
    {
        this.collegeId = collegeId;
    }

    public void setCollegeName(String collegeName)
    {
        this.collegeName = collegeName;
    }

    public void setContractorSettleInfo(ContractorSettleInfo contractorSettleInfo)
    {
        this.contractorSettleInfo = contractorSettleInfo;
    }

    public void setCreateFlag(int createFlag)
    {
        this.createFlag = createFlag;
    }

    public void setHeadMerchantJson(HeadMerchantInfo headMerchantJson)
    {
        this.headMerchantJson = headMerchantJson;
    }

    public void setMyLimit(MyLimit myLimit)
    {
        this.myLimit = myLimit;
    }

    /**
     * Stores the given JsonObject reference as is.
     */
    public void setPics(JsonObject pics)
    {
        this.pics = pics;
    }

    public void setPosCommission(PosCommission posCommission)
    {
        this.posCommission = posCommission;
    }

    public void setScanCommission(ScanCommissionBean scanCommission)
    {
        this.scanCommission = scanCommission;
    }

    public void setUionpayScanInfo(UionpayScanInfo uionpayScanInfo)
    {
        this.uionpayScanInfo = uionpayScanInfo;
    }

    public void setZeroRateStatus(int zeroRateStatus)
    {
        this.zeroRateStatus = zeroRateStatus;
    }

    public void setfRate(int fRate)
    {
        this.fRate = fRate;
    }

    /**
     * Plain holder of eight int card rates split by T0 and T1 and by card kind; it has no logic.
     * BasicBean carries fields with the same eight names, and the two copies are independent.
     */
    public class PosCommission
    {
        private int fT0CreditCardCommission;
        private int fT0CommissionFixed;
        private int fT0DebitCardCommission;
        private int fT1CreditCardCommission;
        private int fT0OverseasCardCommission;
        /**
         * The only cap-style value in this block; there is no T0 counterpart here, though
         * BasicBean holds both fT0DebitCardMaxFee and fT1DebitCardMaxFee.
         */
        private int fT1DebitCardMaxFee;
        private int fT1OverseasCardCommission;
        private int fT1DebitCardCommission;

        /**
         * Accessors here use the lowercase getf/setf prefix, whereas BasicBean's same-named fields
         * use getF/setF, so code moving between the two must use the right spelling.
         */
        public int getfT0CommissionFixed()
        {
            return fT0CommissionFixed;
        }

        public int getfT0CreditCardCommission()
        {
            return fT0CreditCardCommission;
        }

        public int getfT0DebitCardCommission()
        {
            return fT0DebitCardCommission;
        }

        public int getfT0OverseasCardCommission()
        {
            return fT0OverseasCardCommission;
        }

        public int getfT1CreditCardCommission()
        {
            return fT1CreditCardCommission;
        }

        public int getfT1DebitCardCommission()
        {
            return fT1DebitCardCommission;
        }

        public int getfT1DebitCardMaxFee()
        {
            return fT1DebitCardMaxFee;
        }

        public int getfT1OverseasCardCommission()
        {
            return fT1OverseasCardCommission;
        }

        public void setfT0CommissionFixed(int fT0CommissionFixed)
        {
            this.fT0CommissionFixed = fT0CommissionFixed;
        }

        public void setfT0CreditCardCommission(int fT0CreditCardCommission)
        {
            this.fT0CreditCardCommission = fT0CreditCardCommission;
        }

        public void setfT0DebitCardCommission(int fT0DebitCardCommission)
        {
            this.fT0DebitCardCommission = fT0DebitCardCommission;
        }

        public void setfT0OverseasCardCommission(int fT0OverseasCardCommission)
        {
            this.fT0OverseasCardCommission = fT0OverseasCardCommission;
        }

        public void setfT1CreditCardCommission(int fT1CreditCardCommission)
        {
            this.fT1CreditCardCommission = fT1CreditCardCommission;
        }

        public void setfT1DebitCardCommission(int fT1DebitCardCommission)
        {
            this.fT1DebitCardCommission = fT1DebitCardCommission;
        }

        public void setfT1DebitCardMaxFee(int fT1DebitCardMaxFee)
        {
            this.fT1DebitCardMaxFee = fT1DebitCardMaxFee;
        }

        public void setfT1OverseasCardCommission(int fT1OverseasCardCommission)
        {
            this.fT1OverseasCardCommission = fT1OverseasCardCommission;
        }
    }

    /**
     * Static nested Serializable holder of sixteen string fields, each set and read independently;
     * being static, it can be created without an enclosing response, unlike PosCommission.
     */
    public static class PicsBean implements Serializable
    {
        private String bankcardFront;
        private String businessInside;
        private String businessLicenseC;
        private String cashierDesk;
        private String doorPhoto;
        private String footHealthPermission;
        private String idcardBack;
        private String idcardFront;
        private String handBankCardFront;
        private String organizationCode;
        private String taxRegCert;
        private String leaseContract;
        private String nonLegIdcardFront;
        /**
         * The field keeps the spelling nonLlegIdcardBack, and so do getNonLlegIdcardBack and
         * setNonLlegIdcardBack; renaming it means renaming both accessors with it.
         */
        private String nonLlegIdcardBack;
        private String nonLegSettleAuth;
        private String protocolPage;

        public String getBankcardFront()
        {
            return bankcardFront;
        }

        public String getBusinessInside()
        {
            return businessInside;
        }

        public String getBusinessLicenseC()
        {
            return businessLicenseC;
        }

        public String getCashierDesk()
        {
            return cashierDesk;
        }

        public String getDoorPhoto()
        {
            return doorPhoto;
        }

        public String getFootHealthPermission()
        {
            return footHealthPermission;
        }

        public String getHandBankCardFront()
        {
            return handBankCardFront;
        }

        public String getIdcardBack()
        {
            return idcardBack;
        }

        public String getIdcardFront()
        {
            return idcardFront;
        }

        public String getLeaseContract()
        {
            return leaseContract;
        }

        public String getNonLegIdcardFront()
        {
            return nonLegIdcardFront;
        }

        public String getNonLegSettleAuth()
        {
            return nonLegSettleAuth;
        }

        public String getNonLlegIdcardBack()
        {
            return nonLlegIdcardBack;
        }

        public String getOrganizationCode()
        {
            return organizationCode;
        }

        public String getProtocolPage()
        {
            return protocolPage;
        }

        public String getTaxRegCert()
        {
            return taxRegCert;
        }

        public void setBankcardFront(String bankcardFront)
        {
            this.bankcardFront = bankcardFront;
        }

        public void setBusinessInside(String businessInside)
        {
            this.businessInside = businessInside;
        }

        public void setBusinessLicenseC(String businessLicenseC)
        {
            this.businessLicenseC = businessLicenseC;
        }

        public void setCashierDesk(String cashierDesk)
        {
            this.cashierDesk = cashierDesk;
        }

        public void setDoorPhoto(String doorPhoto)
        {
            this.doorPhoto = doorPhoto;
        }

        public void setFootHealthPermission(String footHealthPermission)
        {
            this.footHealthPermission = footHealthPermission;
        }

        public void setHandBankCardFront(String handBankCardFront)
        {
            this.handBankCardFront = handBankCardFront;
        }

        public void setIdcardBack(String idcardBack)
        {
            this.idcardBack = idcardBack;
        }

        public void setIdcardFront(String idcardFront)
        {
            this.idcardFront = idcardFront;
        }

        public void setLeaseContract(String leaseContract)
        {
            this.leaseContract = leaseContract;
        }

        public void setNonLegIdcardFront(String nonLegIdcardFront)
        {
            this.nonLegIdcardFront = nonLegIdcardFront;
        }

        public void setNonLegSettleAuth(String nonLegSettleAuth)
        {
            this.nonLegSettleAuth = nonLegSettleAuth;
        }

        public void setNonLlegIdcardBack(String nonLlegIdcardBack)
        {
            this.nonLlegIdcardBack = nonLlegIdcardBack;
        }

        public void setOrganizationCode(String organizationCode)
        {
            this.organizationCode = organizationCode;
        }

        public void setProtocolPage(String protocolPage)
        {
            this.protocolPage = protocolPage;
        }

        public void setTaxRegCert(String taxRegCert)
        {
            this.taxRegCert = taxRegCert;
        }
    }

    /**
     * Static nested Serializable holder of four int rates, one per wallet name and T0/T1 pairing;
     * it performs no validation, so any int, negative included, is accepted.
     */
    public static class ScanCommissionBean implements Serializable
    {

        private int weixinT0Rate;
        private int alipayT0Rate;
        private int weixinT1Rate;
        private int alipayT1Rate;

        public int getAlipayT0Rate()
        {
            return alipayT0Rate;
        }

        public int getAlipayT1Rate()
        {
            return alipayT1Rate;
        }

        public int getWeixinT0Rate()
        {
            return weixinT0Rate;
        }

        public int getWeixinT1Rate()
        {
            return weixinT1Rate;
        }

        public void setAlipayT0Rate(int alipayT0Rate)
        {
            this.alipayT0Rate = alipayT0Rate;
        }

        public void setAlipayT1Rate(int alipayT1Rate)
        {
            this.alipayT1Rate = alipayT1Rate;
        }

        public void setWeixinT0Rate(int weixinT0Rate)
        {
            this.weixinT0Rate = weixinT0Rate;
        }

        public void setWeixinT1Rate(int weixinT1Rate)
        {
            this.weixinT1Rate = weixinT1Rate;
        }
    }

    /**
     * Inner, non-static holder of seven int rates; as in PosCommission, only the T1 side has a
     * debit-card maximum.
     */
    public class UionpayScanInfo
    {

        private int fT0UnionCreditRate;
        private int fT0UnionDebitRate;
        private int fT0UnionOverseasRate;
        private int fT1UnionCreditRate;
        /**
         * The single maximum value in this block, stored beside the ordinary T1 debit rate rather
         * than replacing it.
         */
        private int fT1UnionDebitCardMaxRate;
        private int fT1UnionDebitRate;
        private int fT1UnionOverseasRate;

        public int getfT0UnionCreditRate()
        {
            return fT0UnionCreditRate;
        }

        public int getfT0UnionDebitRate()
        {
            return fT0UnionDebitRate;
        }

        public int getfT0UnionOverseasRate()
        {
            return fT0UnionOverseasRate;
        }

        public int getfT1UnionCreditRate()
        {
            return fT1UnionCreditRate;
        }

        public int getfT1UnionDebitCardMaxRate()
        {
            return fT1UnionDebitCardMaxRate;
        }

        public int getfT1UnionDebitRate()
        {
            return fT1UnionDebitRate;
        }

        public int getfT1UnionOverseasRate()
        {
            return fT1UnionOverseasRate;
        }

        public void setfT0UnionCreditRate(int fT0UnionCreditRate)
        {
            this.fT0UnionCreditRate = fT0UnionCreditRate;
        }

        public void setfT0UnionDebitRate(int fT0UnionDebitRate)
        {
            this.fT0UnionDebitRate = fT0UnionDebitRate;
        }

        public void setfT0UnionOverseasRate(int fT0UnionOverseasRate)
        {
            this.fT0UnionOverseasRate = fT0UnionOverseasRate;
        }

        public void setfT1UnionCreditRate(int fT1UnionCreditRate)
        {
            this.fT1UnionCreditRate = fT1UnionCreditRate;
        }

        public void setfT1UnionDebitCardMaxRate(int fT1UnionDebitCardMaxRate)
        {
            this.fT1UnionDebitCardMaxRate = fT1UnionDebitCardMaxRate;
        }

        public void setfT1UnionDebitRate(int fT1UnionDebitRate)
        {
            this.fT1UnionDebitRate = fT1UnionDebitRate;
        }

        public void setfT1UnionOverseasRate(int fT1UnionOverseasRate)
        {
            this.fT1UnionOverseasRate = fT1UnionOverseasRate;
        }
    }

    /**
     * Main merchant record. Besides accessor pairs, its only logic is the privilege-level label
     * lookup and the two activity gates, which read blueseaAndOasisStatus, greenLandStatus and
     * statusCde. Some fields are reached through two accessor spellings, and some have a getter
     * only or no accessor at all.
     */
    public static class BasicBean implements Serializable
    {
        /**
         * Keys 0 to 7 are filled in the static block. The constant reference cannot change, but
         * the SparseArray itself is still mutable by anyone holding it; a lookup for any other key
         * returns null.
         */
        public static final SparseArray<String> LEVEL_STR_MAP;
        /**
         * Compared by equality with blueseaAndOasisStatus, not used as a bit mask, so a value of 3
         * does not pass.
         */
        private static final int FLAG_ALLOW_APPLY_ACTIVITY = 1;

        /**
         * Runs once when the class is loaded, before any lookup through getMerchantLeverl.
         */
        static
        {
            // Trace bracket around the table fill, closed after the last append.
            AppMethodBeat.i(5797);
            LEVEL_STR_MAP = new SparseArray<>();
            // Keys are appended in ascending order; getMerchantLeverl maps fPrivilegeLevel onto
            // these eight entries.
            LEVEL_STR_MAP.append(0, "未知");
            LEVEL_STR_MAP.append(1, "注册");
            LEVEL_STR_MAP.append(2, "基础");
            LEVEL_STR_MAP.append(3, "认证");
            LEVEL_STR_MAP.append(4, "企业");
            LEVEL_STR_MAP.append(5, "企业(一)");
            LEVEL_STR_MAP.append(6, "企业(二)");
            LEVEL_STR_MAP.append(7, "企业(三)");
            AppMethodBeat.o(5797);
        }


        private String bankIdCard;

        private String legalFlag;

        /**
         * Separate from fMerchantName; isMerchantInfoCompleted checks fMerchantName and ignores
         * this field.
         */
        private String merchantName;

        /**
         * The value 1 exempts the merchant from the licence number, name and date checks in
         * isMerchantInfoCompleted.
         */
        private int merchantType;

        private String zfMerchantName;

        private String gzhMerchantName;

        /**
         * Getter and field both keep the spelling shopTye, as does setShopTye further down.
         */
        public int getShopTye()
        {
            return shopTye;
        }

        private int shopTye;

        /**
         * Independent of blueseaAndOasisStatus; isActivityAllowed reads only the combined field,
         * never this one.
         */
        private int blueseaStatus;

        public int getBlueseaStatus()
        {
            return blueseaStatus;
        }

        public void setBlueseaStatus(int blueseaStatus)
        {
            this.blueseaStatus = blueseaStatus;
        }

        /**
         * Has no getter or setter, so its value comes only from deserialization or reflection;
         * isActivityAllowed is the only method that reads it.
         */
        private int blueseaAndOasisStatus;

        /**
         * Reads the field that the annotation below binds to the JSON key oasisStatus.
         */
        public int getGreenLandStatus()
        {
            return greenLandStatus;
        }

        public void setGreenLandStatus(int greenLandStatus)
        {
            this.greenLandStatus = greenLandStatus;
        }

        /**
         * 反欺诈检测状态
         */
        @SerializedName("oasisStatus")
        private int greenLandStatus;

        /**
         * The three agent ID fields at province, city and district level each have their own
         * getter and setter and take no part in any check here.
         */
        public int getFAgentId3g()
        {
            return fAgentId3g;
        }

        public void setFAgentId3g(int fAgentId3g)
        {
            this.fAgentId3g = fAgentId3g;
        }

        /**
         * 区代理ID
         */
        private int fAgentId3g;


        public int getFAgentId1g()
        {
            return fAgentId1g;
        }

        public void setFAgentId1g(int fAgentId1g)
        {
            this.fAgentId1g = fAgentId1g;
        }

        /**
         * 省代理ID
         */
        private int fAgentId1g;

        public void setFAgentId2g(int fAgentId2g)
        {
            this.fAgentId2g = fAgentId2g;
        }

        public int getFAgentId2g()
        {
            return fAgentId2g;
        }
        /**
         * 市代理ID
         */
        private int fAgentId2g;

        /**
         * Looks up fPrivilegeLevel in LEVEL_STR_MAP. Example: a level of 3 returns the label
         * stored under key 3; a level of 8 or any negative value returns null, so callers must
         * handle a null label.
         */
        public String getMerchantLeverl()
        {
            AppMethodBeat.i(5792);
            // SparseArray.get returns null for a missing key instead of throwing.
            String levelName = LEVEL_STR_MAP.get(fPrivilegeLevel);
            AppMethodBeat.o(5792);
            return levelName;
        }

        /**
         * 是否允许提交营销活动
         * @return
         */
        public boolean isActivityAllowed()
        {
            // True only when blueseaAndOasisStatus equals 1 and statusCde is not "4". Example:
            // status 1 with statusCde null gives true; status 1 with "4" gives false; status 2
            // gives false whatever statusCde holds.
            AppMethodBeat.i(5791);
            // The literal-first equals lets a null statusCde count as not "4" without throwing.
            boolean result = blueseaAndOasisStatus == FLAG_ALLOW_APPLY_ACTIVITY
                    && !"4".equals(statusCde);
            AppMethodBeat.o(5791);
            return result;
        }

        /**
         * 反欺诈认证是否通过
         * @return
         */
        public boolean isGreenLandStatusPassed()
        {
            // Requires greenLandStatus to be 0 and the activity gate to pass. The int default is
            // also 0, so a record that never received oasisStatus passes this first term.
            AppMethodBeat.i(5790);
            // The equality test runs first, so for a non-zero status the nested isActivityAllowed
            // call and its own trace bracket are skipped.
            boolean result = greenLandStatus == 0 && isActivityAllowed();
            AppMethodBeat.o(5790);
            return result;
        }

        public String getPublicsignalAppid()
        {
            return publicsignalAppid;
        }

        public void setPublicsignalAppid(String publicsignalAppid)
        {
            this.publicsignalAppid = publicsignalAppid;
        }

        public String getPublicsignalAppidGZ()
        {
            return publicsignalAppidGZ;
        }

        public void setPublicsignalAppidGZ(String publicsignalAppidGZ)
        {
            this.publicsignalAppidGZ = publicsignalAppidGZ;
        }

        public String getPublicsignalAuthorizationDirectory()
        {
            return publicsignalAuthorizationDirectory;
        }

        public void setPublicsignalAuthorizationDirectory(String publicsignalAuthorizationDirectory)
        {
            this.publicsignalAuthorizationDirectory = publicsignalAuthorizationDirectory;
        }

        /**
         * These three strings have getters and setters only and are not read by any check in this
         * class.
         */
        private String publicsignalAppid;

        private String publicsignalAppidGZ;

        private String publicsignalAuthorizationDirectory;


        /**
         * This pair and the getfWeiFlag/setfWeiFlag pair further down read and write the same
         * fWeiFlag field, so either spelling gives the same value.
         */
        public int getFWeiFlag()
        {
            return fWeiFlag;
        }

        public void setFWeiFlag(int fWeiFlag)
        {
            this.fWeiFlag = fWeiFlag;
        }

        private int fWeiFlag;


        public String getHeadShopMerchantId()
        {
            return headShopMerchantId;
        }

        public void setHeadShopMerchantId(String headShopMerchantId)
        {
            this.headShopMerchantId = headShopMerchantId;
        }

        /**
         * Plain string field read and written only through the accessors above.
         */
        private String headShopMerchantId;

        public String getMerchantName()
        {
            return merchantName;
        }

        public void setMerchantName(String merchantName)
        {
            this.merchantName = merchantName;
        }

        public int getMerchantType()
        {
            return merchantType;
        }

        public void setMerchantType(int merchantType)
        {
            this.merchantType = merchantType;
        }

        public String getZfMerchantName()
        {
            return zfMerchantName;
        }

        public void setZfMerchantName(String zfMerchantName)
        {
            this.zfMerchantName = zfMerchantName;
        }

        public String getGzhMerchantName()
        {
            return gzhMerchantName;
        }

        public void setGzhMerchantName(String gzhMerchantName)
        {
            this.gzhMerchantName = gzhMerchantName;
        }

        public void setShopTye(int shopTye)
        {
            this.shopTye = shopTye;
        }



        /**
         * 商户等级，对应 LEVEL_STR_MAP
         */
        private int fPrivilegeLevel;

        /**
         * Plain int; the comment on the field below names its meaning, and nothing here reads it
         * in a computation.
         */
        public int getRebate()
        {
            return rebate;
        }

        public void setRebate(int rebate)
        {
            this.rebate = rebate;
        }

        /**
         * 额外返佣标记
         */
        private int rebate;

        /**
         * 优惠活动类型
         */
        private int fPreferentialType;

        /**
         * Exposed through getFRegtype and setFRegtype further down.
         */
        private int fRegtype;

        /**
         * 主键ID
         */
        private int fId;

        /**
         * 代理ID
         */
        private String fAgentId;

        /**
         * 推荐码
         */
        private String fQrNum;

        /**
         * 商户网签信息查询返回代码
         */
        private String fStatus;

        /**
         * 绑定状态
         */
        private int fBindStatus;

        /**
         * 绑定错误提示信息
         */
        private String fBindMsg;

        /**
         * 营业执照
         */
        private String fLicense;

        /**
         * Exposed through getFRefundFlag and setFRefundFlag further down.
         */
        private int fRefundFlag;

        /**
         * 商户真实名称
         */
        private String fMerchantName;

        /**
         * 商户号
         */
        private String fMerchantId;

        /**
         * MCC码
         */
        private String fMccCode;

        /**
         * 原系统平台
         */
        private int fSellFrom;

        /**
         * 微信分类档
         */
        private int fWxClass;

        public int getFSpId()
        {
            return fSpId;
        }

        public void setFSpId(int fSpId)
        {
            this.fSpId = fSpId;
        }

        /**
         * 系统SP编号
         */
        private int fSpId;

        /**
         * 密码
         */
        private String fUserPassword;

        /**
         * 登录名称
         */
        private String fUserName;

        /**
         * 所属城市
         */
        private int fCityNo;

        public String getBankIdCard()
        {
            return bankIdCard;
        }

        public String getfBindMsg()
        {
            return fBindMsg;
        }

        public int getfBindStatus()
        {
            return fBindStatus;
        }

        public String getFBankcardPhone()
        {
            return fBankcardPhone;
        }

        public void setBankIdCard(String bankIdCard)
        {
            this.bankIdCard = bankIdCard;
        }

        /**
         * The parameter is named bindMsg, so the bare assignment reaches the field without a this
         * qualifier.
         */
        public void setfBindMsg(String bindMsg)
        {
            fBindMsg = bindMsg;
        }

        public void setfBindStatus(int fBindStatus)
        {
            this.fBindStatus = fBindStatus;
        }

        public void setFBankcardPhone(String FBankcardPhone)
        {
            this.fBankcardPhone = FBankcardPhone;
        }

        /**
         * 程序标识符
         */
        private int fT0ProgrammeFlag;

        /**
         * 业务种类ID
         */
        private int fCategoryId;

        /**
         * Has a getter, getfAgentName, but no setter, so it is filled only by deserialization or
         * reflection.
         */
        private String fAgentName;

        /**
         * 商家状态
         */
        private String statusCde;

        /**
         * 商户门店地址
         */
        private String fAddress;

        /**
         * 线下T0支付宝佣金
         */
        private int fT0CommissionByAlipay;

        /**
         * 线下T0微信佣金
         */
        private int fT0CommissionByWeixin;

        /**
         * 是否被锁定
         */
        private int fIslock;

        /**
         * 余额
         */
        private int fBalance;

        /**
         * 审批不通过原因
         */
        private String fNopassReason;

        /**
         * 注册IP地址
         */
        private String fRegisterIpaddr;

        /**
         * 归属
         */
        private String fArea;

        /**
         * 手机号码
         */
        private String fMobile;

        /**
         * 手机号(加密)
         */
        private String fMobileEncrypt;

        /**
         * 银行卡绑定的手机号码
         */
        private String fBankcardPhone;

        /**
         * 银行卡号
         */
        private String fBankAccount;

        /**
         * 银行卡号(加密)
         */
        private String fBankAccountEncrypt;

        /**
         * 银行卡类型
         */
        private String fBankAccountType;

        /**
         * 银行简写
         */
        private String fBankNameCode;

        /**
         * 银联支行号
         */
        private String fUnionpayCode;

        /**
         * 银行名称
         */
        private String fBankName;

        /**
         * 开户名
         */
        private String fBankHolder;

        /**
         * 开户行省
         */
        private String fBankArea;

        /**
         * 开户行市
         */
        private String fBankCity;

        /**
         * 开户行网点
         */
        private String fBankBranch;

        public String getfBankAreaCode()
        {
            return fBankAreaCode;
        }

        public void setfBankAreaCode(String fBankAreaCode)
        {
            this.fBankAreaCode = fBankAreaCode;
        }

        /**
         * 开户行省代号
         */
        private String fBankAreaCode;

        /**
         * 开户行市代号
         */
        private String fBankCityCode;

        /**
         * 结算类型
         */
        private int settleCType;

        /**
         * 结算地址
         */
        private String settleTo;

        /**
         * 通道类型索引
         */
        private int fT0MaxFlag;

        /**
         * 额外商户功能标识位
         */
        private int fBitFlag;

        /**
         * 是否已删除
         */
        private boolean fIsdel;

        /**
         * 申请者
         */
        private String fApplicant;

        public int getFAimFlag()
        {
            return fAimFlag;
        }

        public void setFAimFlag(int fAimFlag)
        {
            this.fAimFlag = fAimFlag;
        }

        /**
         * fAimFlag, fAimFlagCap and fBalanceCap are each exposed only through their own getter and
         * setter pair.
         */
        private int fAimFlag;

        public int getFAimFlagCap()
        {
            return fAimFlagCap;
        }

        public void setFAimFlagCap(int fAimFlagCap)
        {
            this.fAimFlagCap = fAimFlagCap;
        }

        private int fAimFlagCap;

        public int getFBalanceCap()
        {
            return fBalanceCap;
        }

        public void setFBalanceCap(int fBalanceCap)
        {
            this.fBalanceCap = fBalanceCap;
        }

        private int fBalanceCap;

        public int getFIslock()
        {
            return fIslock;
        }

        public void setFIslock(int FIslock)
        {
            this.fIslock = FIslock;
        }

        public int getFBalance()
        {
            return fBalance;
        }

        public void setFBalance(int FBalance)
        {
            this.fBalance = FBalance;
        }

        private int fCapFlag;

        /**
         * Together with the next field, these are BasicBean's own maximum-fee values, held apart
         * from PosCommission.fT1DebitCardMaxFee.
         */
        private int fT0DebitCardMaxFee;

        private int fT1DebitCardMaxFee;

        public int getFCapFlag()
        {
            return fCapFlag;
        }

        public void setFCapFlag(int FCapFlag)
        {
            this.fCapFlag = FCapFlag;
        }

        /**
         * 优惠扫码费率
         */
        private int fT0commissionByWeixinActivity;

        public int getFT1DebitCardMaxFee()
        {
            return fT1DebitCardMaxFee;
        }

        public void setFT1DebitCardMaxFee(int fT1DebitCardMaxFee)
        {
            this.fT1DebitCardMaxFee = fT1DebitCardMaxFee;
        }

        /**
         * 标识是否选择了自定义费率
         */
        private boolean fCommissionType;

        public int getFT0DebitCardMaxFee()
        {
            return fT0DebitCardMaxFee;
        }

        public void setFT0DebitCardMaxFee(int fT0DebitCardMaxFee)
        {
            this.fT0DebitCardMaxFee = fT0DebitCardMaxFee;
        }

        /**
         * Boolean field, so its getter uses the is prefix rather than get.
         */
        public boolean isFCommissionType()
        {
            return fCommissionType;
        }

        public void setFCommissionType(boolean fCommissionType)
        {
            this.fCommissionType = fCommissionType;
        }

        public String getFRegisterIpaddr()
        {
            return fRegisterIpaddr;
        }

        public void setFRegisterIpaddr(String FRegisterIpaddr)
        {
            this.fRegisterIpaddr = FRegisterIpaddr;
        }

        public int getFPrivilegeLevel()
        {
            return fPrivilegeLevel;
        }

        public void setFPrivilegeLevel(int FPrivilegeLevel)
        {
            this.fPrivilegeLevel = FPrivilegeLevel;
        }

        public int getFPreferentialType()
        {
            return fPreferentialType;
        }

        /**
         * The parameter named FAgentId is stored into fPreferentialType; fAgentId itself is
         * written only through setFAgentId.
         */
        public void setFPreferentialType(int FAgentId)
        {
            this.fPreferentialType = FAgentId;
        }

        public boolean isFIsdel()
        {
            return fIsdel;
        }

        public void setFIsdel(boolean FIsdel)
        {
            this.fIsdel = FIsdel;
        }

        /**
         * 法人身份证编号
         */
        private String fIdcard;

        /**
         * 审批员编号
         */
        private String fOperator;

        /**
         * 省
         */
        private String fProvince;

        /**
         * 市
         */
        private String fCity;

        /**
         * MCC码
         */
        private String fMccCodeValue;

        /**
         * Separate from fMccCode; isMerchantInfoCompleted requires fMccCode and never looks at
         * this value.
         */
        public String getfMccCodeValue()
        {
            return fMccCodeValue;
        }

        public void setfMccCodeValue(String fMccCodeValue)
        {
            this.fMccCodeValue = fMccCodeValue;
        }

        /**
         * 每笔交易最大佣金
         */
        private int fMaxCommissionOneTransaction;

        private int fMerchantSource;

        public int getFMerchantSource()
        {
            return fMerchantSource;
        }

        public void setFMerchantSource(int fMerchantSource)
        {
            this.fMerchantSource = fMerchantSource;
        }

        /**
         * 可分期开关
         */
        private int fInstallmentsFlag;

        /**
         * 分期期数
         */
        private int fInstallmentsPeriods;

        /**
         * 启用分期的首笔金额
         */
        private int fInstallmentsAmount;

        /**
         * 分期的首付比例
         */
        private int fInstallmentsDown;

        /**
         * The four installment values are independent ints; no method here checks them against
         * each other.
         */
        public int getFInstallmentsFlag()
        {
            return fInstallmentsFlag;
        }

        public int getFInstallmentsPeriods()
        {
            return fInstallmentsPeriods;
        }

        public int getFInstallmentsAmount()
        {
            return fInstallmentsAmount;
        }

        public int getFInstallmentsDown()
        {
            return fInstallmentsDown;
        }

        public void setFInstallmentsFlag(int fInstallmentsFlag)
        {
            this.fInstallmentsFlag = fInstallmentsFlag;
        }

        public void setFInstallmentsPeriods(int fInstallmentsPeriods)
        {
            this.fInstallmentsPeriods = fInstallmentsPeriods;
        }

        public void setFInstallmentsAmount(int fInstallmentsAmount)
        {
            this.fInstallmentsAmount = fInstallmentsAmount;
        }

        public void setFInstallmentsDown(int fInstallmentsDown)
        {
            this.fInstallmentsDown = fInstallmentsDown;
        }

        public int getFMaxCommissionOneTransaction()
        {
            return fMaxCommissionOneTransaction;
        }

        public void setFMaxCommissionOneTransaction(int FMaxCommissionOneTransaction)
        {
            this.fMaxCommissionOneTransaction = FMaxCommissionOneTransaction;
        }

        public String getFBankAccountEncrypt()
        {
            return fBankAccountEncrypt;
        }

        public void setFBankAccountEncrypt(String fBankAccountEncrypt)
        {
            this.fBankAccountEncrypt = fBankAccountEncrypt;
        }

        /**
         * Only the getter is deprecated; setFStatus below still writes the same field without any
         * marker.
         */
        @Deprecated
        public String getFStatus()
        {
            return fStatus;
        }

        public void setFStatus(String fStatus)
        {
            this.fStatus = fStatus;
        }

        /**
         * Read by isMerchantInfoCompleted, where an empty MCC code makes the merchant info
         * incomplete.
         */
        public String getfMccCode()
        {
            return fMccCode;
        }

        public void setfMccCode(String fMccCode)
        {
            this.fMccCode = fMccCode;
        }


        public String getfQrNum()
        {
            return fQrNum;
        }

        public void setfQrNum(String FQrNum)
        {
            this.fQrNum = FQrNum;
        }

        /**
         * Paired with fIdcardStart; both must be non-empty for isMerchantInfoCompleted unless
         * statusCde is "0" or "1".
         */
        private String fIdcardEnd;

        public String getFAgentId()
        {
            return fAgentId;
        }

        public void setFAgentId(String fAgentId)
        {
            this.fAgentId = fAgentId;
        }

        public int getFT0MaxFlag()
        {
            return fT0MaxFlag;
        }

        public void setFT0MaxFlag(int fT0MaxFlag)
        {
            this.fT0MaxFlag = fT0MaxFlag;
        }

        public String getFIdcardEnd()
        {
            return fIdcardEnd;
        }

        public void setFIdcardEnd(String fIdcardEnd)
        {
            this.fIdcardEnd = fIdcardEnd;
        }

        public String getfProvince()
        {
            return fProvince;
        }

        public void setfProvince(String fProvince)
        {
            this.fProvince = fProvince;
        }

        public String getfCity()
        {
            return fCity;
        }

        public void setfCity(String fCity)
        {
            this.fCity = fCity;
        }

        public String getfIdcard()
        {
            return fIdcard;
        }

        public void setfIdcard(String fIdcard)
        {
            this.fIdcard = fIdcard;
        }

        public String getFMobileEncrypt()
        {
            return fMobileEncrypt;
        }

        public void setFMobileEncrypt(String fMobileEncrypt)
        {
            this.fMobileEncrypt = fMobileEncrypt;
        }

        /**
         * Read by both isBusinessLicenseNoneAllowed and isMerchantInfoCompleted; an empty
         * applicant fails both.
         */
        public String getfApplicant()
        {
            return fApplicant;
        }

        public void setfApplicant(String fApplicant)
        {
            this.fApplicant = fApplicant;
        }

        public String getfMerchantName()
        {
            return fMerchantName;
        }

        public void setfMerchantName(String fMerchantName)
        {
            this.fMerchantName = fMerchantName;
        }

        /**
         * An empty licence with a present applicant makes isBusinessLicenseNoneAllowed true, yet
         * for any merchantType other than 1 the same empty licence still makes
         * isMerchantInfoCompleted false.
         */
        public String getfLicense()
        {
            return fLicense;
        }

        public void setfLicense(String fLicense)
        {
            this.fLicense = fLicense;
        }

        public String getfNopassReason()
        {
            return fNopassReason;
        }

        public void setfNopassReason(String fNopassReason)
        {
            this.fNopassReason = fNopassReason;
        }

        public int getFBitFlag()
        {
            return fBitFlag;
        }

        public void setFBitFlag(int fBitFlag)
        {
            this.fBitFlag = fBitFlag;
        }

        /**
         * Int flag with accessors only; no method in this class tests its bits.
         */
        private int fModifyOnceBitFlag;

        public int getFModifyOnceBitFlag() {
            return fModifyOnceBitFlag;
        }

        public void setFModifyOnceBitFlag(int fModifyOnceBitFlag) {
            this.fModifyOnceBitFlag = fModifyOnceBitFlag;
        }

        public int getFT0CommissionByAlipay()
        {
            return fT0CommissionByAlipay;
        }

        public void setFT0CommissionByAlipay(int fT0CommissionByAlipay)
        {
            this.fT0CommissionByAlipay = fT0CommissionByAlipay;
        }

        public int getFT0CommissionByWeixin()
        {
            return fT0CommissionByWeixin;
        }

        public void setFT0CommissionByWeixin(int fT0CommissionByWeixin)
        {
            this.fT0CommissionByWeixin = fT0CommissionByWeixin;
        }

        /**
         * statusCde feeds two rules: "0" or "1" skips the date checks in isMerchantInfoCompleted,
         * and "4" blocks isActivityAllowed.
         */
        public String getStatusCde()
        {
            return statusCde;
        }

        /**
         * The parameter is capitalised as StatusCde, so this.statusCde still names the field.
         */
        public void setStatusCde(String StatusCde)
        {
            this.statusCde = StatusCde;
        }


        public String getfArea()
        {
            return fArea;
        }

        public void setfArea(String fArea)
        {
            this.fArea = fArea;
        }

        public String getFMobile()
        {
            return fMobile;
        }

        public void setFMobile(String fMobile)
        {
            this.fMobile = fMobile;
        }

        /**
         * This getter and those for holder, bank name, area, city and branch below are the six
         * read by isMerchantSettleInfoCompleted.
         */
        public String getfBankAccount()
        {
            return fBankAccount;
        }

        public void setfBankAccount(String fBankAccount)
        {
            this.fBankAccount = fBankAccount;
        }

        public String getfBankNameCode()
        {
            return fBankNameCode;
        }

        public void setfBankNameCode(String fBankNameCode)
        {
            this.fBankNameCode = fBankNameCode;
        }

        /**
         * Not part of the settlement completeness check, so an empty value here does not fail it.
         */
        public String getFUnionpayCode()
        {
            return fUnionpayCode;
        }

        public void setFUnionpayCode(String fUnionpayCode)
        {
            this.fUnionpayCode = fUnionpayCode;
        }


        public String getfBankName()
        {
            return fBankName;
        }

        public void setfBankName(String fBankName)
        {
            this.fBankName = fBankName;
        }


        public String getfBankHolder()
        {
            return fBankHolder;
        }

        public void setfBankHolder(String fBankHolder)
        {
            this.fBankHolder = fBankHolder;
        }

        public String getfBankArea()
        {
            return fBankArea;
        }

        public void setfBankArea(String fBankArea)
        {
            this.fBankArea = fBankArea;
        }

        public String getfBankCity()
        {
            return fBankCity;
        }

        public void setfBankCity(String fBankCity)
        {
            this.fBankCity = fBankCity;
        }

        public String getfBankBranch()
        {
            return fBankBranch;
        }

        public void setfBankBranch(String fBankBranch)
        {
            this.fBankBranch = fBankBranch;
        }


        public int getFSellFrom()
        {
            return fSellFrom;
        }

        public void setFSellFrom(int fSellFrom)
        {
            this.fSellFrom = fSellFrom;
        }

        public int getFRegtype()
        {
            return fRegtype;
        }

        public void setFRegtype(int fRegtype)
        {
            this.fRegtype = fRegtype;
        }

        public String getFBankAccountType() {
            return fBankAccountType;
        }

        public void setFBankAccountType(String fBankAccountType) {
            this.fBankAccountType = fBankAccountType;
        }

        /**
         * Activity rate kept alongside fT0CommissionByWeixin; the two are separate fields with
         * separate accessors.
         */
        public int getFT0commissionByWeixinActivity()
        {
            return fT0commissionByWeixinActivity;
        }

        public void setFT0commissionByWeixinActivity(int FT0commissionByWeixinActivity)
        {
            this.fT0commissionByWeixinActivity = FT0commissionByWeixinActivity;
        }

        public int getFWxClass() {
            return fWxClass;
        }

        public int getFRefundFlag() {
            return fRefundFlag;
        }

        public void setFRefundFlag(int fRefundFlag) {
            this.fRefundFlag = fRefundFlag;
        }

        public void setFWxClass(int FWxClass) {
            this.fWxClass = FWxClass;
        }

        public String getfBankCityCode() {
            return fBankCityCode;
        }

        public void setfBankCityCode(String fBankCityCode) {
            this.fBankCityCode = fBankCityCode;
        }

        public int getFBusinessMiaodaoActivity() {
            return fBusinessMiaodaoActivity;
        }

        public void setFBusinessMiaodaoActivity(int fBusinessMiaodaoActivity) {
            this.fBusinessMiaodaoActivity = fBusinessMiaodaoActivity;
        }

        /**
         * 银联商务业务开关标记
        **/
        private int fBusinessMiaodaoActivity;

        /**
         * This field and the T0/T1 commission fields declared below reuse the names of
         * PosCommission's fields but are BasicBean's own copies.
         */
        private int fT0DebitCardCommission;

        public int getFT0DebitCardCommission() {
            return fT0DebitCardCommission;
        }

        public void setFT0DebitCardCommission(int fT0DebitCardCommission) {
            this.fT0DebitCardCommission = fT0DebitCardCommission;
        }

        private int fCommissionByAlipay;

        private int fCommissionByWeixin;

        private String fIdcardEncrypt;

        private String fIdcardHand;

        /**
         * Paired with fIdcardEnd for the ID card date check in isMerchantInfoCompleted.
         */
        private String fIdcardStart;

        /**
         * Licence end and start dates are checked only when verifyTime is true, merchantType is
         * not 1 and statusCde is neither "0" nor "1".
         */
        private String fLicenseEnd;

        private String fLicenseStart;

        /**
         * Required together with fLicense whenever merchantType is not 1.
         */
        private String fBusinessLicenseName;

        private int fStep;

        private int fT0CommissionFixed;

        private int fT0CreditCardCommission;

        private int fT0OverseasCardCommission;

        private int fT1CreditCardCommission;

        private int fT1DebitCardCommission;

        private int fT1OverseasCardCommission;

        public int getFCategoryId()
        {
            return fCategoryId;
        }

        public void setFCategoryId(int fCategoryId)
        {
            this.fCategoryId = fCategoryId;
        }

        public int getFCityNo()
        {
            return fCityNo;
        }

        public void setFCityNo(int fCityNo)
        {
            this.fCityNo = fCityNo;
        }

        public int getFCommissionByAlipay()
        {
            return fCommissionByAlipay;
        }

        public void setFCommissionByAlipay(int fCommissionByAlipay)
        {
            this.fCommissionByAlipay = fCommissionByAlipay;
        }

        public int getFCommissionByWeixin()
        {
            return fCommissionByWeixin;
        }

        public void setFCommissionByWeixin(int fCommissionByWeixin)
        {
            this.fCommissionByWeixin = fCommissionByWeixin;
        }

        public int getFId()
        {
            return fId;
        }

        public void setFId(int fId)
        {
            this.fId = fId;
        }

        public String getFIdcardEncrypt()
        {
            return fIdcardEncrypt;
        }

        public void setFIdcardEncrypt(String fIdcardEncrypt)
        {
            this.fIdcardEncrypt = fIdcardEncrypt;
        }

        public String getFIdcardHand()
        {
            return fIdcardHand;
        }

        public void setFIdcardHand(String fIdcardHand)
        {
            this.fIdcardHand = fIdcardHand;
        }

        public String getFIdcardStart()
        {
            return fIdcardStart;
        }

        public void setFIdcardStart(String fIdcardStart)
        {
            this.fIdcardStart = fIdcardStart;
        }

        public String getFLicenseEnd()
        {
            return fLicenseEnd;
        }

        public void setFLicenseEnd(String fLicenseEnd)
        {
            this.fLicenseEnd = fLicenseEnd;
        }

        public String getFLicenseStart()
        {
            return fLicenseStart;
        }

        public void setFLicenseStart(String fLicenseStart)
        {
            this.fLicenseStart = fLicenseStart;
        }

        public String getFMerchantId()
        {
            return fMerchantId;
        }

        public void setFMerchantId(String fMerchantId)
        {
            this.fMerchantId = fMerchantId;
        }

        public int getFStep()
        {
            return fStep;
        }

        public void setFStep(int fStep)
        {
            this.fStep = fStep;
        }

        public int getFT0CommissionFixed()
        {
            return fT0CommissionFixed;
        }

        public void setFT0CommissionFixed(int fT0CommissionFixed)
        {
            this.fT0CommissionFixed = fT0CommissionFixed;
        }

        public int getFT0CreditCardCommission()
        {
            return fT0CreditCardCommission;
        }

        public void setFT0CreditCardCommission(int fT0CreditCardCommission)
        {
            this.fT0CreditCardCommission = fT0CreditCardCommission;
        }

        public int getFT0OverseasCardCommission()
        {
            return fT0OverseasCardCommission;
        }

        public void setFT0OverseasCardCommission(int fT0OverseasCardCommission)
        {
            this.fT0OverseasCardCommission = fT0OverseasCardCommission;
        }

        public int getFT0ProgrammeFlag()
        {
            return fT0ProgrammeFlag;
        }

        public void setFT0ProgrammeFlag(int fT0ProgrammeFlag)
        {
            this.fT0ProgrammeFlag = fT0ProgrammeFlag;
        }

        public int getFT1CreditCardCommission()
        {
            return fT1CreditCardCommission;
        }

        public void setFT1CreditCardCommission(int fT1CreditCardCommission)
        {
            this.fT1CreditCardCommission = fT1CreditCardCommission;
        }

        public int getFT1DebitCardCommission()
        {
            return fT1DebitCardCommission;
        }

        public void setFT1DebitCardCommission(int fT1DebitCardCommission)
        {
            this.fT1DebitCardCommission = fT1DebitCardCommission;
        }

        public int getFT1OverseasCardCommission()
        {
            return fT1OverseasCardCommission;
        }

        public void setFT1OverseasCardCommission(int fT1OverseasCardCommission)
        {
            this.fT1OverseasCardCommission = fT1OverseasCardCommission;
        }

        public String getFUserName()
        {
            return fUserName;
        }

        public void setFUserName(String fUserName)
        {
            this.fUserName = fUserName;
        }

        public String getFUserPassword()
        {
            return fUserPassword;
        }

        public void setFUserPassword(String fUserPassword)
        {
            this.fUserPassword = fUserPassword;
        }

        /**
         * String flag; HeadMerchantInfo holds its own legalFlag, and the two are not linked.
         */
        public String getLegalFlag()
        {
            return legalFlag;
        }

        public void setLegalFlag(String legalFlag)
        {
            this.legalFlag = legalFlag;
        }

        public int getSettleCType()
        {
            return settleCType;
        }

        public void setSettleCType(int settleCType)
        {
            this.settleCType = settleCType;
        }

        public String getSettleTo()
        {
            return settleTo;
        }

        public void setSettleTo(String settleTo)
        {
            this.settleTo = settleTo;
        }

        public String getfAddress()
        {
            return fAddress;
        }

        public void setfAddress(String fAddress)
        {
            this.fAddress = fAddress;
        }

        public String getfAgentName()
        {
            return fAgentName;
        }

        public String getfBusinessLicenseName()
        {
            return fBusinessLicenseName;
        }

        public void setfBusinessLicenseName(String fBusinessLicenseName)
        {
            this.fBusinessLicenseName = fBusinessLicenseName;
        }

        public String getfOperator()
        {
            return fOperator;
        }

        public void setfOperator(String fOperator)
        {
            this.fOperator = fOperator;
        }

        /**
         * Second accessor pair over fWeiFlag; see getFWeiFlag above.
         */
        public int getfWeiFlag()
        {
            return fWeiFlag;
        }

        public void setfWeiFlag(int fWeiFlag)
        {
            this.fWeiFlag = fWeiFlag;
        }
    }

    /**
     * Inner, non-static holder of fifteen strings that repeat names of BasicBean's bank and
     * identity fields in independent copies. isMerchantSettleInfoCompleted looks only at
     * BasicBean, so filling these does not make that check pass.
     */
    public class HeadMerchantInfo
    {

        private String fIdcard;//身份证
        private String fUnionpayCode;//银行联行号
        private String legalFlag;//法人属性
        private String fBankName;//银行名称
        private String fBankAccount;//银行账号
        private String bankIdCard;//银行开户预留证件号
        private String fBankAccountType;//银行账号类型
        private String fBankAreaCode;//银行开户地省代号
        private String fBankCityCode;//银行开户地市代号
        private String fBankHolder;//开户名
        private String fBankArea;//开户省
        private String fBankCity;//开户市
        private String fBankBranch;//开户行网点所在区
        private String fBankNameCode;//银行简称
        private String fBankcardPhone;//银行预留手机号

        /**
         * Getters here use the lowercase getf prefix, e.g. getfBankcardPhone, where BasicBean uses
         * getFBankcardPhone for the same field name.
         */
        public String getBankIdCard()
        {
            return bankIdCard;
        }

        public String getLegalFlag()
        {
            return legalFlag;
        }

        public String getfBankAccount()
        {
            return fBankAccount;
        }

        public String getfBankAccountType()
        {
            return fBankAccountType;
        }

        public String getfBankArea()
        {
            return fBankArea;
        }

        public String getfBankAreaCode()
        {
            return fBankAreaCode;
        }

        public String getfBankBranch()
        {
            return fBankBranch;
        }

        public String getfBankCity()
        {
            return fBankCity;
        }

        public String getfBankCityCode()
        {
            return fBankCityCode;
        }

        public String getfBankHolder()
        {
            return fBankHolder;
        }

        public String getfBankName()
        {
            return fBankName;
        }

        public String getfBankNameCode()
        {
            return fBankNameCode;
        }

        public String getfBankcardPhone()
        {
            return fBankcardPhone;
        }

        public String getfIdcard()
        {
            return fIdcard;
        }

        public String getfUnionpayCode()
        {
            return fUnionpayCode;
        }

        /**
         * Setters store each value as given; nothing checks format or emptiness.
         */
        public void setBankIdCard(String bankIdCard)
        {
            this.bankIdCard = bankIdCard;
        }

        public void setLegalFlag(String legalFlag)
        {
            this.legalFlag = legalFlag;
        }

        public void setfBankAccount(String fBankAccount)
        {
            this.fBankAccount = fBankAccount;
        }

        public void setfBankAccountType(String fBankAccountType)
        {
            this.fBankAccountType = fBankAccountType;
        }

        public void setfBankArea(String fBankArea)
        {
            this.fBankArea = fBankArea;
        }

        public void setfBankAreaCode(String fBankAreaCode)
        {
            this.fBankAreaCode = fBankAreaCode;
        }

        public void setfBankBranch(String fBankBranch)
        {
            this.fBankBranch = fBankBranch;
        }

        public void setfBankCity(String fBankCity)
        {
            this.fBankCity = fBankCity;
        }

        public void setfBankCityCode(String fBankCityCode)
        {
            this.fBankCityCode = fBankCityCode;
        }

        public void setfBankHolder(String fBankHolder)
        {
            this.fBankHolder = fBankHolder;
        }

        public void setfBankName(String fBankName)
        {
            this.fBankName = fBankName;
        }

        public void setfBankNameCode(String fBankNameCode)
        {
            this.fBankNameCode = fBankNameCode;
        }

        public void setfBankcardPhone(String fBankcardPhone)
        {
            this.fBankcardPhone = fBankcardPhone;
        }

        public void setfIdcard(String fIdcard)
        {
            this.fIdcard = fIdcard;
        }

        public void setfUnionpayCode(String fUnionpayCode)
        {
            this.fUnionpayCode = fUnionpayCode;
        }
    }

}
