/*
 * Holds one merchant record as a flat set of string fields plus one nested
 * MerchantUnionCommissionBean, with a plain getter and setter for each, and lets Android carry it
 * between components through a Parcel. writeToParcel writes 125 values in one fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the
 * two lists together form the only wire format. Fields with an initializer start as empty strings
 * (belong_agent_level starts as "-1") only on the no-argument path; on the Parcel path each field
 * gets whatever was written, null included. toString joins the same values into one debugging
 * string.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable is what lets an instance be stored in a Bundle or Intent extra. The
 * class adds no logic beyond storing values and copying them to and from a Parcel.
 */
public class MerchantBaseInfoBean implements Parcelable {

    private String branchShopManagerName;
    /**
     * commission_id and the fields below it, down to union_commission, have no initializer. A bean
     * from the no-argument constructor therefore holds null in them until a setter or the Parcel
     * constructor assigns a value.
     */
    private String commission_id;
    private String iscapping;
    private String max_amount;
    private String sp_uin;

    private String modify_type;

    private String verify_code;
    private String is_verify;
    private String audit_pass_level;
    private String account_type;
    private String bank_province;
    private String bank_province_code;
    private String unionpay_code;
    private String bank_phone;

    /**
     * The photo fields are plain strings like their neighbours. This class never reads, checks or
     * converts their content; it only stores them and copies them through the parcel.
     */
    private String idcard_front_photo;
    private String idcard_back_photo;
    private String bankcard_front_photo;
    private String idcard_hand_photo;
    private String business_license_name;
    private String license_addr;    //营业执照上的工商地址
    private String business_license_front_photo;
    private String store_certificate_photo;
    private String store_inside_photo;
    private String store_door_photo;
    private String store_checkstand_photo;

    private String store_name;

    /**
     * The accessors for these three fields sit near the end of the source. In the parcel they
     * still occupy slots 26 to 28, right after store_name.
     */
    private String auditting_level;
    private String request_level;
	private String audit_status;
	private String legal_name;	//	法人姓名
	private String nonLegSettleAuthPic;	//	非法人授权委托书

    /**
     * The t1 and t0 rate and fee values are kept as strings, not numbers, and this class never
     * parses them. Any arithmetic or format check on them happens outside this bean; here they
     * pass through the parcel unchanged.
     */
    private String t1_commission_debit;
    private String t1_commission_credit;
    private String t1_commission_overseas;
    private String t0_commission_debit;
    private String t0_commission_credit;
    private String t0_commission_overseas;
    private String t0_commission_fixed_fee;
    private String t0_scheme;
    private String t1_commission_weixin;
    private String t0_commission_weixin;
    private String t1_commission_alipay;
    private String t0_commission_alipay;
    private String t1_debit_max_fee;

    private String union_open;
    /**
     * This is the only field that is not a String. It is parceled with writeParcelable and
     * readParcelable rather than writeString, so MerchantUnionCommissionBean has to implement
     * Parcelable for this class to compile.
     */
    private MerchantUnionCommissionBean union_commission;

    /**
     * From here down to big_pos each field starts as an empty string instead of null. A bean built
     * with the no-argument constructor returns "" from these getters until a setter runs. The
     * Parcel constructor assigns each of them again, so the "" default does not survive that path.
     */
    private String commission_name = "";
    private String capping_commission = "";
    private String operator_agent_id = "";
    /**
     * "-1" is the only non-empty default in the class. It is replaced on the Parcel path like the
     * others, and setBelong_agent_level can overwrite it with any value, null included.
     */
    private String belong_agent_level = "-1";
    private String create_time = "";
    private String check_time = "";
    private String user_name = "";
    private String applicant = "";
    private String merchant_id = "";
    private String mobile = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String email = "";
    private String agent_id = "";
    private String merchant_name = "";
    private String merchant_type_id = "";
    private String merchant_type_name = "";
    private String category_id = "";
    private String category_name = "";
    private String shb_pic = "";
    private String idcard = "";
    private String trade = "";
    private String trade_parent = "";
    private String address = "";
    private String bank_account = "";
    private String bank_holder = "";
    private String bank_name = "";
    private String bank_name_code = "";
    private String bank_area = "";
    private String bank_area_code = "";
    private String bank_city = "";
    private String bank_city_code = "";
    private String bank_branch = "";
    private String idcard_hand = "";
    private String idcard_front = "";
    private String idcard_back = "";
    private String commission = "";
    private String pinpad_uuid = "";
    private String pos_list = "";
    private String bankcard_front = "";
    private String bankcard_back = "";
    private String business_license = "";
    private String business_license_p = "";
    private String business_license_c = "";
    private String cashier_desk = "";
    private String business_inside = "";
    private String address_prove = "";
    private String direct_sell_prove = "";
    private String net_shop_cert = "";
    private String bank_credit_cert = "";
    private String credit_card_cert = "";
    private String personal_tax_prove = "";
    private String rent_protocol = "";
    private String door_photo = "";
    private String organization_code = "";
    private String other = "";
    private String status = "";
    private String nopass_reason = "";
    private String license = "";
    private String business_license_no = "";
    private String business_license_addr = "";
    private String merchant_protocol_page1 = "";
    private String merchant_protocol_page2 = "";

    private String operator_id = "";
    private String bank_account_type_id = "";
    private String bank_account_type_name = "";
    private String register_status = "";
    private String register_nopass_reason = "";
    private String bank_branch_code = "";
    //是否开通大pos交易 和pos列表不同 这里做标记
    private String big_pos = "";

    /**
     * From mcc_code to mcc_name the fields again have no initializer and start null. They occupy
     * the last nine parcel slots, after big_pos.
     */
    private String mcc_code;
    private String user_wx;
    private String opening_time_type;
    private String publicsignal_appid;
    private String publicsignal_authorization_directory;
    private String gzh_attention;
    private String payment_main_body;
    private String attention_main_body;
    private String mcc_name;

    /**
     * Leaves each field at its initializer: "" for the block from commission_name to big_pos, "-1"
     * for belong_agent_level, and null for the rest, union_commission included. Callers fill the
     * bean through the setters.
     */
    public MerchantBaseInfoBean() {

    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel. A Parcel stores no field names, only
     * positions, so each read here must stay in the same slot as the matching write. For example,
     * swapping the first two reads without swapping the writes would silently put the iscapping
     * value into commission_id and the reverse. The constructor is protected, so code outside the
     * package and subclasses reaches it through CREATOR.
     */
    protected MerchantBaseInfoBean(Parcel in) {
        commission_id = in.readString();
        iscapping = in.readString();
        max_amount = in.readString();
        sp_uin = in.readString();
        modify_type = in.readString();
        verify_code = in.readString();
        is_verify = in.readString();
        audit_pass_level = in.readString();
        account_type = in.readString();
        bank_province = in.readString();
        bank_province_code = in.readString();
        unionpay_code = in.readString();
        bank_phone = in.readString();

        // The blank lines in this constructor only group the reads; the slot sequence has no gap.
        // idcard_front_photo is slot 14, written right after bank_phone in writeToParcel.
        idcard_front_photo = in.readString();
        idcard_back_photo = in.readString();
        bankcard_front_photo = in.readString();
        idcard_hand_photo = in.readString();
        business_license_name = in.readString();
        license_addr = in.readString();
        business_license_front_photo = in.readString();
        store_certificate_photo = in.readString();
        store_inside_photo = in.readString();
        store_door_photo = in.readString();
        store_checkstand_photo = in.readString();

        // store_name is slot 25. The three audit fields, legal_name, nonLegSettleAuthPic and the
        // rate block follow it in the same sequence writeToParcel uses, up to union_open at slot
        // 44.
        store_name = in.readString();
        auditting_level = in.readString();
        request_level = in.readString();
        audit_status = in.readString();
        legal_name = in.readString();
        nonLegSettleAuthPic = in.readString();
        t1_commission_debit = in.readString();
        t1_commission_credit = in.readString();
        t1_commission_overseas = in.readString();
        t0_commission_debit = in.readString();
        t0_commission_credit = in.readString();
        t0_commission_overseas = in.readString();
        t0_commission_fixed_fee = in.readString();
        t0_scheme = in.readString();
        t1_commission_weixin = in.readString();
        t0_commission_weixin = in.readString();
        t1_commission_alipay = in.readString();
        t0_commission_alipay = in.readString();
        t1_debit_max_fee = in.readString();
        union_open = in.readString();
        // The nested bean is read from slot 45, between union_open and commission_name, which
        // matches the single writeParcelable call in writeToParcel. Passing
        // MerchantUnionCommissionBean's class loader lets Parcel find and create that class from
        // the class name it stored. If null was written in that slot, null comes back here.
        union_commission = in.readParcelable(MerchantUnionCommissionBean.class.getClassLoader());

        // Field initializers have already run before this body, so each read from here on replaces
        // the "" (or "-1") default. A field that was null on the writing side ends up null here,
        // not "". For example, belong_agent_level takes whatever the writer held rather than "-1".
        commission_name = in.readString();
        capping_commission = in.readString();
        operator_agent_id = in.readString();
        belong_agent_level = in.readString();
        create_time = in.readString();
        check_time = in.readString();
        user_name = in.readString();
        applicant = in.readString();
        merchant_id = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        email = in.readString();
        agent_id = in.readString();
        merchant_name = in.readString();
        merchant_type_id = in.readString();
        merchant_type_name = in.readString();
        category_id = in.readString();
        category_name = in.readString();
        shb_pic = in.readString();
        idcard = in.readString();
        trade = in.readString();
        trade_parent = in.readString();
        address = in.readString();
        bank_account = in.readString();
        bank_holder = in.readString();
        bank_name = in.readString();
        bank_name_code = in.readString();
        bank_area = in.readString();
        bank_area_code = in.readString();
        bank_city = in.readString();
        bank_city_code = in.readString();
        bank_branch = in.readString();
        idcard_hand = in.readString();
        idcard_front = in.readString();
        idcard_back = in.readString();
        commission = in.readString();
        pinpad_uuid = in.readString();
        pos_list = in.readString();
        bankcard_front = in.readString();
        bankcard_back = in.readString();
        business_license = in.readString();
        business_license_p = in.readString();
        business_license_c = in.readString();
        cashier_desk = in.readString();
        business_inside = in.readString();
        address_prove = in.readString();
        direct_sell_prove = in.readString();
        net_shop_cert = in.readString();
        bank_credit_cert = in.readString();
        credit_card_cert = in.readString();
        personal_tax_prove = in.readString();
        rent_protocol = in.readString();
        door_photo = in.readString();
        organization_code = in.readString();
        other = in.readString();
        status = in.readString();
        nopass_reason = in.readString();
        license = in.readString();
        business_license_no = in.readString();
        business_license_addr = in.readString();
        merchant_protocol_page1 = in.readString();
        merchant_protocol_page2 = in.readString();
        operator_id = in.readString();
        bank_account_type_id = in.readString();
        bank_account_type_name = in.readString();
        register_status = in.readString();
        register_nopass_reason = in.readString();
        bank_branch_code = in.readString();
        big_pos = in.readString();
        // mcc_code through mcc_name are the last nine slots, 117 to 125. A field added to this
        // class keeps the format consistent only if its read and its write are inserted at the
        // same position in both sequences.
        mcc_code = in.readString();
        user_wx = in.readString();
        opening_time_type = in.readString();
        publicsignal_appid = in.readString();
        publicsignal_authorization_directory = in.readString();
        gzh_attention = in.readString();
        payment_main_body = in.readString();
        attention_main_body = in.readString();
        mcc_name = in.readString();
    }

    /**
     * Each getter in this class returns its field directly, with no default substitution. For the
     * fields without an initializer, that can be null on a bean from the no-argument constructor.
     */
    public String getAccount_type() {
        return account_type;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_prove() {
        return address_prove;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getArea() {
        return area;
    }

    public String getAudit_pass_level() {
        return audit_pass_level;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_account_type_id() {
        return bank_account_type_id;
    }

    public String getBank_account_type_name() {
        return bank_account_type_name;
    }

    public String getBank_area() {
        return bank_area;
    }

    public String getBank_area_code() {
        return bank_area_code;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public String getBank_branch_code() {
        return bank_branch_code;
    }

    public String getBank_city() {
        return bank_city;
    }

    public String getBank_city_code() {
        return bank_city_code;
    }

    public String getBank_credit_cert() {
        return bank_credit_cert;
    }

    public String getBank_holder() {
        return bank_holder;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_name_code() {
        return bank_name_code;
    }

    public String getBank_phone() {
        return bank_phone;
    }

    public String getBank_province() {
        return bank_province;
    }

    public String getBank_province_code() {
        return bank_province_code;
    }

    public String getBankcard_back() {
        return bankcard_back;
    }

    public String getBankcard_front() {
        return bankcard_front;
    }

    public String getBankcard_front_photo() {
        return bankcard_front_photo;
    }

    /**
     * On a bean from the no-argument constructor this returns "-1" until setBelong_agent_level
     * runs. After unparceling, it returns whatever value was written.
     */
    public String getBelong_agent_level() {
        return belong_agent_level;
    }

    /**
     * big_pos is parceled separately from pos_list, in its own slot 116 near the end of the
     * sequence.
     */
    public String getBig_pos() {
        return big_pos;
    }

    public String getBusiness_inside() {
        return business_inside;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getBusiness_license_addr() {
        return business_license_addr;
    }

    public String getBusiness_license_c() {
        return business_license_c;
    }

    public String getBusiness_license_front_photo() {
        return business_license_front_photo;
    }

    public String getBusiness_license_name() {
        return business_license_name;
    }

    public String getBusiness_license_no() {
        return business_license_no;
    }

    public String getBusiness_license_p() {
        return business_license_p;
    }

    public String getCapping_commission() {
        return capping_commission;
    }

    public String getCashier_desk() {
        return cashier_desk;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getCity() {
        return city;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommission_id() {
        return commission_id;
    }

    public String getCommission_name() {
        return commission_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCredit_card_cert() {
        return credit_card_cert;
    }

    public String getDirect_sell_prove() {
        return direct_sell_prove;
    }

    public String getDoor_photo() {
        return door_photo;
    }

    public String getEmail() {
        return email;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public String getIdcard_back_photo() {
        return idcard_back_photo;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_front_photo() {
        return idcard_front_photo;
    }

    public String getIdcard_hand() {
        return idcard_hand;
    }

    public String getIdcard_hand_photo() {
        return idcard_hand_photo;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public String getIscapping() {
        return iscapping;
    }

    public String getLicense() {
        return license;
    }

    public String getLicense_addr() {
        return license_addr;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getMerchant_protocol_page1() {
        return merchant_protocol_page1;
    }

    public String getMerchant_protocol_page2() {
        return merchant_protocol_page2;
    }

    public String getMerchant_type_id() {
        return merchant_type_id;
    }

    public String getMerchant_type_name() {
        return merchant_type_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModify_type() {
        return modify_type;
    }

    public String getNet_shop_cert() {
        return net_shop_cert;
    }

    public String getNopass_reason() {
        return nopass_reason;
    }

    public String getOperator_agent_id() {
        return operator_agent_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getOrganization_code() {
        return organization_code;
    }

    public String getOther() {
        return other;
    }

    public String getPersonal_tax_prove() {
        return personal_tax_prove;
    }

    public String getPinpad_uuid() {
        return pinpad_uuid;
    }

    public String getPos_list() {
        return pos_list;
    }

    public String getProvince() {
        return province;
    }

    public String getRegister_nopass_reason() {
        return register_nopass_reason;
    }

    public String getRegister_status() {
        return register_status;
    }

    public String getRent_protocol() {
        return rent_protocol;
    }

    public String getShb_pic() {
        return shb_pic;
    }

    public String getSp_uin() {
        return sp_uin;
    }

    public String getStatus() {
        return status;
    }

    public String getStore_certificate_photo() {
        return store_certificate_photo;
    }

    public String getStore_checkstand_photo() {
        return store_checkstand_photo;
    }

    public String getStore_door_photo() {
        return store_door_photo;
    }

    public String getStore_inside_photo() {
        return store_inside_photo;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getT0_commission_alipay() {
        return t0_commission_alipay;
    }

    public String getT0_commission_credit() {
        return t0_commission_credit;
    }

    public String getT0_commission_debit() {
        return t0_commission_debit;
    }

    public String getT0_commission_fixed_fee() {
        return t0_commission_fixed_fee;
    }

    public String getT0_commission_overseas() {
        return t0_commission_overseas;
    }

    public String getT0_commission_weixin() {
        return t0_commission_weixin;
    }

    public String getT0_scheme() {
        return t0_scheme;
    }

    public String getT1_commission_alipay() {
        return t1_commission_alipay;
    }

    public String getT1_commission_credit() {
        return t1_commission_credit;
    }

    public String getT1_commission_debit() {
        return t1_commission_debit;
    }

    public String getT1_commission_overseas() {
        return t1_commission_overseas;
    }

    public String getT1_commission_weixin() {
        return t1_commission_weixin;
    }

    public String getT1_debit_max_fee() {
        return t1_debit_max_fee;
    }

    public String getTrade() {
        return trade;
    }

    public String getTrade_parent() {
        return trade_parent;
    }

    /**
     * Returns the nested bean object itself, not a copy. Changes made through the returned object
     * therefore show up in this bean and in what writeToParcel writes next. It can be null when
     * nothing was set or null was parceled.
     */
    public MerchantUnionCommissionBean getUnion_commission() {
        return union_commission;
    }

    public String getUnion_open() {
        return union_open;
    }

    public String getUnionpay_code() {
        return unionpay_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVerify_code() {
        return verify_code;
    }

    /**
     * Each setter stores its argument as given, without trimming, validation or a null check. A
     * setter can therefore put null into a field that began as "". Both writeToParcel and toString
     * accept null values.
     */
    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_prove(String address_prove) {
        this.address_prove = address_prove;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAudit_pass_level(String audit_pass_level) {
        this.audit_pass_level = audit_pass_level;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_type_id(String bank_account_type_id) {
        this.bank_account_type_id = bank_account_type_id;
    }

    public void setBank_account_type_name(String bank_account_type_name) {
        this.bank_account_type_name = bank_account_type_name;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public void setBank_area_code(String bank_area_code) {
        this.bank_area_code = bank_area_code;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public void setBank_branch_code(String bank_branch_code) {
        this.bank_branch_code = bank_branch_code;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public void setBank_city_code(String bank_city_code) {
        this.bank_city_code = bank_city_code;
    }

    public void setBank_credit_cert(String bank_credit_cert) {
        this.bank_credit_cert = bank_credit_cert;
    }

    public void setBank_holder(String bank_holder) {
        this.bank_holder = bank_holder;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_name_code(String bank_name_code) {
        this.bank_name_code = bank_name_code;
    }

    public void setBank_phone(String bank_phone) {
        this.bank_phone = bank_phone;
    }

    public void setBank_province(String bank_province) {
        this.bank_province = bank_province;
    }

    public void setBank_province_code(String bank_province_code) {
        this.bank_province_code = bank_province_code;
    }

    public void setBankcard_back(String bankcard_back) {
        this.bankcard_back = bankcard_back;
    }

    public void setBankcard_front(String bankcard_front) {
        this.bankcard_front = bankcard_front;
    }

    public void setBankcard_front_photo(String bankcard_front_photo) {
        this.bankcard_front_photo = bankcard_front_photo;
    }

    public void setBelong_agent_level(String belong_agent_level) {
        this.belong_agent_level = belong_agent_level;
    }

    public void setBig_pos(String big_pos) {
        this.big_pos = big_pos;
    }

    public void setBusiness_inside(String business_inside) {
        this.business_inside = business_inside;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setBusiness_license_addr(String business_license_addr) {
        this.business_license_addr = business_license_addr;
    }

    public void setBusiness_license_c(String business_license_c) {
        this.business_license_c = business_license_c;
    }

    public void setBusiness_license_front_photo(String business_license_front_photo) {
        this.business_license_front_photo = business_license_front_photo;
    }

    public void setBusiness_license_name(String business_license_name) {
        this.business_license_name = business_license_name;
    }

    public void setBusiness_license_no(String business_license_no) {
        this.business_license_no = business_license_no;
    }

    public void setBusiness_license_p(String business_license_p) {
        this.business_license_p = business_license_p;
    }

    public void setCapping_commission(String capping_commission) {
        this.capping_commission = capping_commission;
    }

    public void setCashier_desk(String cashier_desk) {
        this.cashier_desk = cashier_desk;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommission_id(String commission_id) {
        this.commission_id = commission_id;
    }

    public void setCommission_name(String commission_name) {
        this.commission_name = commission_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit_card_cert(String credit_card_cert) {
        this.credit_card_cert = credit_card_cert;
    }

    public void setDirect_sell_prove(String direct_sell_prove) {
        this.direct_sell_prove = direct_sell_prove;
    }

    public void setDoor_photo(String door_photo) {
        this.door_photo = door_photo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public void setIdcard_back_photo(String idcard_back_photo) {
        this.idcard_back_photo = idcard_back_photo;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public void setIdcard_front_photo(String idcard_front_photo) {
        this.idcard_front_photo = idcard_front_photo;
    }

    public void setIdcard_hand(String idcard_hand) {
        this.idcard_hand = idcard_hand;
    }

    public void setIdcard_hand_photo(String idcard_hand_photo) {
        this.idcard_hand_photo = idcard_hand_photo;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

    public void setIscapping(String iscapping) {
        this.iscapping = iscapping;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicense_addr(String license_addr) {
        this.license_addr = license_addr;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setMerchant_protocol_page1(String merchant_protocol_page1) {
        this.merchant_protocol_page1 = merchant_protocol_page1;
    }

    public void setMerchant_protocol_page2(String merchant_protocol_page2) {
        this.merchant_protocol_page2 = merchant_protocol_page2;
    }

    public void setMerchant_type_id(String merchant_type_id) {
        this.merchant_type_id = merchant_type_id;
    }

    public void setMerchant_type_name(String merchant_type_name) {
        this.merchant_type_name = merchant_type_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModify_type(String modify_type) {
        this.modify_type = modify_type;
    }

    public void setNet_shop_cert(String net_shop_cert) {
        this.net_shop_cert = net_shop_cert;
    }

    public void setNopass_reason(String nopass_reason) {
        this.nopass_reason = nopass_reason;
    }

    public void setOperator_agent_id(String operator_agent_id) {
        this.operator_agent_id = operator_agent_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPersonal_tax_prove(String personal_tax_prove) {
        this.personal_tax_prove = personal_tax_prove;
    }

    public void setPinpad_uuid(String pinpad_uuid) {
        this.pinpad_uuid = pinpad_uuid;
    }

    public void setPos_list(String pos_list) {
        this.pos_list = pos_list;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegister_nopass_reason(String register_nopass_reason) {
        this.register_nopass_reason = register_nopass_reason;
    }

    public void setRegister_status(String register_status) {
        this.register_status = register_status;
    }

    public void setRent_protocol(String rent_protocol) {
        this.rent_protocol = rent_protocol;
    }

    public void setShb_pic(String shb_pic) {
        this.shb_pic = shb_pic;
    }

    public void setSp_uin(String sp_uin) {
        this.sp_uin = sp_uin;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore_certificate_photo(String store_certificate_photo) {
        this.store_certificate_photo = store_certificate_photo;
    }

    public void setStore_checkstand_photo(String store_checkstand_photo) {
        this.store_checkstand_photo = store_checkstand_photo;
    }

    public void setStore_door_photo(String store_door_photo) {
        this.store_door_photo = store_door_photo;
    }

    public void setStore_inside_photo(String store_inside_photo) {
        this.store_inside_photo = store_inside_photo;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setT0_commission_alipay(String t0_commission_alipay) {
        this.t0_commission_alipay = t0_commission_alipay;
    }

    public void setT0_commission_credit(String t0_commission_credit) {
        this.t0_commission_credit = t0_commission_credit;
    }

    public void setT0_commission_debit(String t0_commission_debit) {
        this.t0_commission_debit = t0_commission_debit;
    }

    public void setT0_commission_fixed_fee(String t0_commission_fixed_fee) {
        this.t0_commission_fixed_fee = t0_commission_fixed_fee;
    }

    public void setT0_commission_overseas(String t0_commission_overseas) {
        this.t0_commission_overseas = t0_commission_overseas;
    }

    public void setT0_commission_weixin(String t0_commission_weixin) {
        this.t0_commission_weixin = t0_commission_weixin;
    }

    public void setT0_scheme(String t0_scheme) {
        this.t0_scheme = t0_scheme;
    }

    public void setT1_commission_alipay(String t1_commission_alipay) {
        this.t1_commission_alipay = t1_commission_alipay;
    }

    public void setT1_commission_credit(String t1_commission_credit) {
        this.t1_commission_credit = t1_commission_credit;
    }

    public void setT1_commission_debit(String t1_commission_debit) {
        this.t1_commission_debit = t1_commission_debit;
    }

    public void setT1_commission_overseas(String t1_commission_overseas) {
        this.t1_commission_overseas = t1_commission_overseas;
    }

    public void setT1_commission_weixin(String t1_commission_weixin) {
        this.t1_commission_weixin = t1_commission_weixin;
    }

    public void setT1_debit_max_fee(String t1_debit_max_fee) {
        this.t1_debit_max_fee = t1_debit_max_fee;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setTrade_parent(String trade_parent) {
        this.trade_parent = trade_parent;
    }

    /**
     * Stores the reference itself, so later edits to the passed bean are visible through this one.
     * null is accepted; writeParcelable writes it as a null marker, and the reading side returns
     * null.
     */
    public void setUnion_commission(MerchantUnionCommissionBean union_commission) {
        this.union_commission = union_commission;
    }

    public void setUnion_open(String union_open) {
        this.union_open = union_open;
    }

    public void setUnionpay_code(String unionpay_code) {
        this.unionpay_code = unionpay_code;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    /**
     * Overrides Object.toString even without an annotation. It lists name='value' pairs in the
     * same sequence as the parcel slots. Java string concatenation turns a null field into the
     * text null, so an unset field prints as, for example, mcc_code='null'. union_commission is
     * printed without quotes, through its own toString, or as null.
     */
    public String toString() {
        return "MerchantBaseInfoBean{" +
                "commission_id='" + commission_id + '\'' +
                ", iscapping='" + iscapping + '\'' +
                ", max_amount='" + max_amount + '\'' +
                ", sp_uin='" + sp_uin + '\'' +
                ", modify_type='" + modify_type + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", is_verify='" + is_verify + '\'' +
                ", audit_pass_level='" + audit_pass_level + '\'' +
                ", account_type='" + account_type + '\'' +
                ", bank_province='" + bank_province + '\'' +
                ", bank_province_code='" + bank_province_code + '\'' +
                ", unionpay_code='" + unionpay_code + '\'' +
                ", bank_phone='" + bank_phone + '\'' +
                ", idcard_front_photo='" + idcard_front_photo + '\'' +
                ", idcard_back_photo='" + idcard_back_photo + '\'' +
                ", bankcard_front_photo='" + bankcard_front_photo + '\'' +
                ", idcard_hand_photo='" + idcard_hand_photo + '\'' +
                ", business_license_name='" + business_license_name + '\'' +
                ", license_addr='" + license_addr + '\'' +
                ", business_license_front_photo='" + business_license_front_photo + '\'' +
                ", store_certificate_photo='" + store_certificate_photo + '\'' +
                ", store_inside_photo='" + store_inside_photo + '\'' +
                ", store_door_photo='" + store_door_photo + '\'' +
                ", store_checkstand_photo='" + store_checkstand_photo + '\'' +
                ", store_name='" + store_name + '\'' +
                ", auditting_level='" + auditting_level + '\'' +
                ", request_level='" + request_level + '\'' +
                ", audit_status='" + audit_status + '\'' +
                ", legal_name='" + legal_name + '\'' +
                ", nonLegSettleAuthPic='" + nonLegSettleAuthPic + '\'' +
                ", t1_commission_debit='" + t1_commission_debit + '\'' +
                ", t1_commission_credit='" + t1_commission_credit + '\'' +
                ", t1_commission_overseas='" + t1_commission_overseas + '\'' +
                ", t0_commission_debit='" + t0_commission_debit + '\'' +
                ", t0_commission_credit='" + t0_commission_credit + '\'' +
                ", t0_commission_overseas='" + t0_commission_overseas + '\'' +
                ", t0_commission_fixed_fee='" + t0_commission_fixed_fee + '\'' +
                ", t0_scheme='" + t0_scheme + '\'' +
                ", t1_commission_weixin='" + t1_commission_weixin + '\'' +
                ", t0_commission_weixin='" + t0_commission_weixin + '\'' +
                ", t1_commission_alipay='" + t1_commission_alipay + '\'' +
                ", t0_commission_alipay='" + t0_commission_alipay + '\'' +
                ", t1_debit_max_fee='" + t1_debit_max_fee + '\'' +
                ", union_open='" + union_open + '\'' +
                ", union_commission=" + union_commission +
                ", commission_name='" + commission_name + '\'' +
                ", capping_commission='" + capping_commission + '\'' +
                ", operator_agent_id='" + operator_agent_id + '\'' +
                ", belong_agent_level='" + belong_agent_level + '\'' +
                ", create_time='" + create_time + '\'' +
                ", check_time='" + check_time + '\'' +
                ", user_name='" + user_name + '\'' +
                ", applicant='" + applicant + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", email='" + email + '\'' +
                ", agent_id='" + agent_id + '\'' +
                ", merchant_name='" + merchant_name + '\'' +
                ", merchant_type_id='" + merchant_type_id + '\'' +
                ", merchant_type_name='" + merchant_type_name + '\'' +
                ", category_id='" + category_id + '\'' +
                ", category_name='" + category_name + '\'' +
                ", shb_pic='" + shb_pic + '\'' +
                ", idcard='" + idcard + '\'' +
                ", trade='" + trade + '\'' +
                ", trade_parent='" + trade_parent + '\'' +
                ", address='" + address + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", bank_holder='" + bank_holder + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", bank_name_code='" + bank_name_code + '\'' +
                ", bank_area='" + bank_area + '\'' +
                ", bank_area_code='" + bank_area_code + '\'' +
                ", bank_city='" + bank_city + '\'' +
                ", bank_city_code='" + bank_city_code + '\'' +
                ", bank_branch='" + bank_branch + '\'' +
                ", idcard_hand='" + idcard_hand + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", commission='" + commission + '\'' +
                ", pinpad_uuid='" + pinpad_uuid + '\'' +
                ", pos_list='" + pos_list + '\'' +
                ", bankcard_front='" + bankcard_front + '\'' +
                ", bankcard_back='" + bankcard_back + '\'' +
                ", business_license='" + business_license + '\'' +
                ", business_license_p='" + business_license_p + '\'' +
                ", business_license_c='" + business_license_c + '\'' +
                ", cashier_desk='" + cashier_desk + '\'' +
                ", business_inside='" + business_inside + '\'' +
                ", address_prove='" + address_prove + '\'' +
                ", direct_sell_prove='" + direct_sell_prove + '\'' +
                ", net_shop_cert='" + net_shop_cert + '\'' +
                ", bank_credit_cert='" + bank_credit_cert + '\'' +
                ", credit_card_cert='" + credit_card_cert + '\'' +
                ", personal_tax_prove='" + personal_tax_prove + '\'' +
                ", rent_protocol='" + rent_protocol + '\'' +
                ", door_photo='" + door_photo + '\'' +
                ", organization_code='" + organization_code + '\'' +
                ", other='" + other + '\'' +
                ", status='" + status + '\'' +
                ", nopass_reason='" + nopass_reason + '\'' +
                ", license='" + license + '\'' +
                ", business_license_no='" + business_license_no + '\'' +
                ", business_license_addr='" + business_license_addr + '\'' +
                ", merchant_protocol_page1='" + merchant_protocol_page1 + '\'' +
                ", merchant_protocol_page2='" + merchant_protocol_page2 + '\'' +
                ", operator_id='" + operator_id + '\'' +
                ", bank_account_type_id='" + bank_account_type_id + '\'' +
                ", bank_account_type_name='" + bank_account_type_name + '\'' +
                ", register_status='" + register_status + '\'' +
                ", register_nopass_reason='" + register_nopass_reason + '\'' +
                ", bank_branch_code='" + bank_branch_code + '\'' +
                ", big_pos='" + big_pos + '\'' +
                ", mcc_code='" + mcc_code + '\'' +
                ", user_wx='" + user_wx + '\'' +
                ", opening_time_type='" + opening_time_type + '\'' +
                ", publicsignal_appid='" + publicsignal_appid + '\'' +
                ", publicsignal_authorization_directory='" + publicsignal_authorization_directory + '\'' +
                ", gzh_attention='" + gzh_attention + '\'' +
                ", payment_main_body='" + payment_main_body + '\'' +
                ", attention_main_body='" + attention_main_body + '\'' +
                ", mcc_name='" + mcc_name + '\'' +
                '}';
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. Android looks it up by
     * that name when it unpacks this type from a Parcel, Bundle or Intent, so renaming or removing
     * it makes unparceling fail at run time.
     */
    public static final Creator<MerchantBaseInfoBean> CREATOR = new Creator<MerchantBaseInfoBean>() {
        @Override
        public MerchantBaseInfoBean createFromParcel(Parcel in) {
            // Delegating to the Parcel constructor keeps the read order in one place, so only that
            // constructor and writeToParcel have to agree.
            return new MerchantBaseInfoBean(in);
        }

        @Override
        public MerchantBaseInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null. Android fills it
            // when it unparcels arrays of this type.
            return new MerchantBaseInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 flags no special objects, such as file descriptors, in what this bean
        // writes. The contents are strings plus the nested bean.
        return 0;
    }

    /**
     * Writes all 125 slots in the fixed order that the Parcel constructor reads them. That order,
     * not the names, is the contract between the two. flags is used only by the writeParcelable
     * call for the nested bean; the writeString calls ignore it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commission_id);
        dest.writeString(iscapping);
        dest.writeString(max_amount);
        dest.writeString(sp_uin);
        dest.writeString(modify_type);
        dest.writeString(verify_code);
        dest.writeString(is_verify);
        dest.writeString(audit_pass_level);
        dest.writeString(account_type);
        dest.writeString(bank_province);
        dest.writeString(bank_province_code);
        dest.writeString(unionpay_code);
        dest.writeString(bank_phone);
        dest.writeString(idcard_front_photo);
        dest.writeString(idcard_back_photo);
        dest.writeString(bankcard_front_photo);
        dest.writeString(idcard_hand_photo);
        dest.writeString(business_license_name);
        dest.writeString(license_addr);
        dest.writeString(business_license_front_photo);
        dest.writeString(store_certificate_photo);
        dest.writeString(store_inside_photo);
        dest.writeString(store_door_photo);
        dest.writeString(store_checkstand_photo);
        dest.writeString(store_name);
        dest.writeString(auditting_level);
        dest.writeString(request_level);
        dest.writeString(audit_status);
        dest.writeString(legal_name);
        dest.writeString(nonLegSettleAuthPic);
        dest.writeString(t1_commission_debit);
        dest.writeString(t1_commission_credit);
        dest.writeString(t1_commission_overseas);
        dest.writeString(t0_commission_debit);
        dest.writeString(t0_commission_credit);
        dest.writeString(t0_commission_overseas);
        dest.writeString(t0_commission_fixed_fee);
        dest.writeString(t0_scheme);
        dest.writeString(t1_commission_weixin);
        dest.writeString(t0_commission_weixin);
        dest.writeString(t1_commission_alipay);
        dest.writeString(t0_commission_alipay);
        dest.writeString(t1_debit_max_fee);
        dest.writeString(union_open);
        // writeParcelable stores the nested bean's class name ahead of its contents, or a null
        // marker when union_commission is null. This is why the Parcel constructor supplies a
        // class loader when it reads slot 45.
        dest.writeParcelable(union_commission, flags);
        dest.writeString(commission_name);
        dest.writeString(capping_commission);
        dest.writeString(operator_agent_id);
        dest.writeString(belong_agent_level);
        dest.writeString(create_time);
        dest.writeString(check_time);
        dest.writeString(user_name);
        dest.writeString(applicant);
        dest.writeString(merchant_id);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(email);
        dest.writeString(agent_id);
        dest.writeString(merchant_name);
        dest.writeString(merchant_type_id);
        dest.writeString(merchant_type_name);
        dest.writeString(category_id);
        dest.writeString(category_name);
        dest.writeString(shb_pic);
        dest.writeString(idcard);
        dest.writeString(trade);
        dest.writeString(trade_parent);
        dest.writeString(address);
        dest.writeString(bank_account);
        dest.writeString(bank_holder);
        dest.writeString(bank_name);
        dest.writeString(bank_name_code);
        dest.writeString(bank_area);
        dest.writeString(bank_area_code);
        dest.writeString(bank_city);
        dest.writeString(bank_city_code);
        dest.writeString(bank_branch);
        dest.writeString(idcard_hand);
        dest.writeString(idcard_front);
        dest.writeString(idcard_back);
        dest.writeString(commission);
        dest.writeString(pinpad_uuid);
        dest.writeString(pos_list);
        dest.writeString(bankcard_front);
        dest.writeString(bankcard_back);
        dest.writeString(business_license);
        dest.writeString(business_license_p);
        dest.writeString(business_license_c);
        dest.writeString(cashier_desk);
        dest.writeString(business_inside);
        dest.writeString(address_prove);
        dest.writeString(direct_sell_prove);
        dest.writeString(net_shop_cert);
        dest.writeString(bank_credit_cert);
        dest.writeString(credit_card_cert);
        dest.writeString(personal_tax_prove);
        dest.writeString(rent_protocol);
        dest.writeString(door_photo);
        dest.writeString(organization_code);
        dest.writeString(other);
        dest.writeString(status);
        dest.writeString(nopass_reason);
        dest.writeString(license);
        dest.writeString(business_license_no);
        dest.writeString(business_license_addr);
        dest.writeString(merchant_protocol_page1);
        dest.writeString(merchant_protocol_page2);
        dest.writeString(operator_id);
        dest.writeString(bank_account_type_id);
        dest.writeString(bank_account_type_name);
        dest.writeString(register_status);
        dest.writeString(register_nopass_reason);
        dest.writeString(bank_branch_code);
        dest.writeString(big_pos);
        dest.writeString(mcc_code);
        dest.writeString(user_wx);
        dest.writeString(opening_time_type);
        dest.writeString(publicsignal_appid);
        dest.writeString(publicsignal_authorization_directory);
        dest.writeString(gzh_attention);
        dest.writeString(payment_main_body);
        dest.writeString(attention_main_body);
        dest.writeString(mcc_name);
    }

    /**
     * This accessor pair and the ones after it sit after writeToParcel in the source. A member's
     * position in the source has no effect on the parcel format; only the read and write sequences
     * set it, and there mcc_code is slot 117.
     */
    public String getMcc_code() {
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        this.mcc_code = mcc_code;
    }

    public String getUser_wx() {
        return user_wx;
    }

    public void setUser_wx(String user_wx) {
        this.user_wx = user_wx;
    }

    public String getOpening_time_type() {
        return opening_time_type;
    }

    /**
     * opening_time_type is stored as an arbitrary string. Nothing in this class restricts it to a
     * fixed set of values.
     */
    public void setOpening_time_type(String opening_time_type) {
        this.opening_time_type = opening_time_type;
    }

    public String getPublicsignal_appid() {
        return publicsignal_appid;
    }

    public void setPublicsignal_appid(String publicsignal_appid) {
        this.publicsignal_appid = publicsignal_appid;
    }

    public String getPublicsignal_authorization_directory() {
        return publicsignal_authorization_directory;
    }

    public void setPublicsignal_authorization_directory(String publicsignal_authorization_directory) {
        this.publicsignal_authorization_directory = publicsignal_authorization_directory;
    }

    public String getGzh_attention() {
        return gzh_attention;
    }

    public void setGzh_attention(String gzh_attention) {
        this.gzh_attention = gzh_attention;
    }

    public String getPayment_main_body() {
        return payment_main_body;
    }

    public void setPayment_main_body(String payment_main_body) {
        this.payment_main_body = payment_main_body;
    }

    public String getAttention_main_body() {
        return attention_main_body;
    }

    public void setAttention_main_body(String attention_main_body) {
        this.attention_main_body = attention_main_body;
    }

    public String getMcc_name() {
        return mcc_name;
    }

    public void setMcc_name(String mcc_name) {
        this.mcc_name = mcc_name;
    }

    /**
     * auditting_level is slot 26, request_level slot 27 and audit_status slot 28. They follow
     * store_name in both the constructor and writeToParcel, even though their accessors come last.
     */
    public String getAuditting_level() {
        return auditting_level;
    }

    public void setAuditting_level(String auditting_level) {
        this.auditting_level = auditting_level;
    }

    public String getRequest_level() {
        return request_level;
    }

    public void setRequest_level(String request_level) {
        this.request_level = request_level;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * legal_name is slot 29 and nonLegSettleAuthPic slot 30. Both are written right before the t1
     * and t0 rate fields.
     */
    public String getLegal_name() {
		return legal_name;
	}

	public void setLegal_name(String legal_name) {
		this.legal_name = legal_name;
	}

	public String getNonLegSettleAuthPic() {
		return nonLegSettleAuthPic;
	}

	/**
	 * Like the other setters, this one stores the value as given. A null here is parceled as null
	 * and prints as nonLegSettleAuthPic='null' in toString.
	 */
	public void setNonLegSettleAuthPic(String nonLegSettleAuthPic) {
		this.nonLegSettleAuthPic = nonLegSettleAuthPic;
	}
}
