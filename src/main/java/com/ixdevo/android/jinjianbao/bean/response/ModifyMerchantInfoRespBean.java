/*
 * Carries one merchant record as plain String fields, each read and written only through its own
 * getter and setter, with toString joining them into one debug line. No value is parsed, checked
 * or derived from another field. A name and its matching code, or a value and its matching photo
 * field, can therefore disagree unless callers set both. The class declares no constructor and no
 * initial values, so every field stays null until a setter or some outside writer fills it.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Extends BaseResponseBean. Whatever that base class's toString returns is appended after this
 * class's own fields, so it appears at the end of the string.
 */
public class ModifyMerchantInfoRespBean extends BaseResponseBean {

    /**
     * commission, commission_id and commission_name are independent Strings. Setting the id does
     * not refresh the name or the value, so a caller that changes one must set the others itself.
     */
    private String commission;
    private String commission_id;
    private String commission_name;
    /**
     * iscapping is held as text rather than a boolean. Any test on it has to compare strings, and
     * null here means it was never set.
     */
    private String iscapping;
    /**
     * max_amount is a String, so callers must parse it before doing arithmetic. An empty or
     * non-numeric value reaches them unchanged because the setter does no checking.
     */
    private String max_amount;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 银行账号
     */
    private String bank_account;
    /**
     * 开户银行卡类型id
     */
    private String bank_account_type_id;
    /**
     * 开户银行卡类型名称
     */
    private String bank_account_type_name;
    /**
     * 区域名称
     */
    private String bank_area;
    /**
     * 区域代码
     */
    private String bank_area_code;
    /**
     * 支行名称
     */
    private String bank_branch;
    /**
     * 支行编码
     */
    private String bank_branch_code;
    /**
     * 城市名称
     */
    private String bank_city;
    /**
     * 城市代码
     */
    private String bank_city_code;
    /**
     * 银行账户持有人
     */
    private String bank_holder;
    /**
     * 银行卡行名称
     */
    private String bank_name;
    /**
     * 银行卡行代码
     */
    private String bank_name_code;
    /**
     * 开户银行手机号
     */
    private String bank_phone;
    /**
     * 银行开户区域名称
     */
    private String bank_province;
    /**
     * 银行开户区域代码
     */
    private String bank_province_code;
    /**
     * 开户银行照片地址
     */
    private String bankcard_front;
    /**
     * bankcard_front and bankcard_front_photo are two separate fields. Writing one leaves the
     * other as it was, and toString prints both.
     */
    private String bankcard_front_photo;
    /**
     * 经营内照
     */
    private String business_inside;
    /**
     * business_license is distinct from business_license_front_photo and from license, and each
     * keeps its own value.
     */
    private String business_license;
    /**
     * 营业执照
     */
    private String business_license_front_photo;
    /**
     * 营业执照注册公司名称
     */
    private String business_license_name;
    /**
     * 收银台照
     */
    private String cashier_desk;

    /**
     * 主营类目
     */
    private String category_id;
    /**
     * category_name is stored beside category_id with nothing tying them together. Code that
     * changes the id must update the name as well, or the two will disagree.
     */
    private String category_name;
    /**
     * 联系人所在城市名称
     */
    private String city;
    /**
     * sp_uin, merchant_id and modify_type are plain Strings with one getter and one setter each.
     * toString prints them near its start.
     */
    private String sp_uin;
    private String merchant_id;
    private String modify_type;
    /**
     * 外景
     */
    private String door_photo;
    /**
     * 电子邮箱
     */
    private String email;
    /**
     * idcard sits apart from the idcard photo fields below, and none of them is derived from
     * another.
     */
    private String idcard;
    /**
     * 法人身份证背面照
     */
    private String idcard_back;
    /**
     * idcard_back_photo and idcard_back are independent, as are idcard_front_photo and
     * idcard_front. A caller reading one will not see a value written only to the other.
     */
    private String idcard_back_photo;
    /**
     * 法人身份证正面照
     */
    private String idcard_front;
    private String idcard_front_photo;
    /**
     * 法人手持身份证照
     */
    private String idcard_hand_photo;
    /**
     * 是否验证台签照
     */
    private String is_verify;
    /**
     * 营业执照号
     */
    private String license;
    /**
     * 营业执照地址
     */
    private String license_addr;
    /**
     * 运营中心id
     */
    private String operator_id;
    /**
     * 申请人
     */
    private String applicant;
    // 商户微信通道费率
    private String t1_commission_weixin;
    /**
     * t0_commission_weixin pairs by name with t1_commission_weixin above. Both are plain Strings,
     * and nothing converts between them.
     */
    private String t0_commission_weixin;
    // 商户支付宝通道费率
    private String t1_commission_alipay;
    /**
     * 商户名称
     */
    private String merchant_name;
    /**
     * 商户类型id
     */
    private String merchant_type_id;
    /**
     * 商户类型名称
     */
    private String merchant_type_name;
    /**
     * 门店联系人手机
     */
    private String mobile;
    /**
     * user_name and unionpay_code are plain Strings. user_name is distinct from bank_holder and
     * applicant, and nothing copies a value between them.
     */
    private String user_name;
    private String unionpay_code;
    /**
     * 省
     */
    private String province;
    /**
     * 审核状态
     */
    private String andit_status;
    /**
     * 审核合格级别
     */
    private String audit_pass_level;
    /**
     * 审核级别
     */
    private String auditting_level;
    /**
     * 结算信息银行账户类型
     */
    private String account_type;
    /**
     * 商户协议第一页
     */
    private String merchant_protocol_photo_page1;
    /**
     * 商户协议第二页
     */
    private String merchant_protocol_photo_page2;
    /**
     * 商户门店证书
     */
    private String store_certificate_photo;
    /**
     * 商户门店照
     */
    private String store_inside_photo;
    /**
     * 商户门头照
     */
    private String store_door_photo;
    /**
     * 商户门店收银台照
     */
    private String store_checkstand_photo;
    /**
     * 申请级别
     */
    private String request_level;
    /**
     * 快捷支付T1借记卡费率
     */
    private String t1_commission_debit;
    /**
     * 快捷支付T1贷记卡费率
     */
    private String t1_commission_credit;
    /**
     * 快捷支付T1海外卡费率
     */
    private String t1_commission_overseas;
    /**
     * 快捷支付T0相关参数
     */
    private String t0_scheme;
    /**
     * These t0_commission fields mirror the t1_commission debit, credit and overseas fields above,
     * plus a fixed fee. All are held as text, so a rate such as "0.38" stays a String until a
     * caller parses it.
     */
    private String t0_commission_debit;
    private String t0_commission_credit;
    private String t0_commission_overseas;
    private String t0_commission_fixed_fee;
    /**
     * t1_debit_max_fee is stored with no link to t1_commission_debit, and nothing in this class
     * applies one to the other.
     */
    private String t1_debit_max_fee;
    /**
     * t0_flag is text, not a boolean. Code reading it must compare strings, and null means it was
     * never set.
     */
    private String t0_flag;

    /**
     * Each getter below returns its field as stored, with no copying or defaulting, so it yields
     * null for any field never set. The getters run in alphabetical order of field name, not in
     * declaration order.
     */
    public String getAccount_type() {
        return account_type;
    }

    public String getAddress() {
        return address;
    }

    /**
     * getAndit_status returns the value that toString prints last, just before the base-class
     * part.
     */
    public String getAndit_status() {
        return andit_status;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getAudit_pass_level() {
        return audit_pass_level;
    }

    public String getAuditting_level() {
        return auditting_level;
    }

    /**
     * The bank getters return names and codes separately. For example, getBank_city may return a
     * value while getBank_city_code returns null, because no code here sets them together.
     */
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

    /**
     * getBank_holder returns the holder text as stored. It is separate from applicant, user_name
     * and business_license_name.
     */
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

    /**
     * getBankcard_front and getBankcard_front_photo read different fields, so a caller wanting the
     * card image must know which of the two was filled.
     */
    public String getBankcard_front() {
        return bankcard_front;
    }

    public String getBankcard_front_photo() {
        return bankcard_front_photo;
    }

    public String getBusiness_inside() {
        return business_inside;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getBusiness_license_front_photo() {
        return business_license_front_photo;
    }

    public String getBusiness_license_name() {
        return business_license_name;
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

    public String getCity() {
        return city;
    }

    /**
     * getCommission returns the text as held. Converting it to a number, and handling null or an
     * empty string, is left to the caller.
     */
    public String getCommission() {
        return commission;
    }

    public String getCommission_id() {
        return commission_id;
    }

    public String getCommission_name() {
        return commission_name;
    }

    public String getDoor_photo() {
        return door_photo;
    }

    public String getEmail() {
        return email;
    }

    /**
     * getIdcard and the five idcard getters after it read six separate fields, with no fallback
     * from one to another.
     */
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

    public String getIdcard_hand_photo() {
        return idcard_hand_photo;
    }

    /**
     * getIs_verify returns text, so a yes/no test must compare strings rather than read a boolean.
     */
    public String getIs_verify() {
        return is_verify;
    }

    /**
     * getIscapping gives the raw string. An equality test should call equals on the literal rather
     * than on this result, so that a null value does not throw.
     */
    public String getIscapping() {
        return iscapping;
    }

    public String getLicense() {
        return license;
    }

    public String getLicense_addr() {
        return license_addr;
    }

    /**
     * getMax_amount returns text. Double.parseDouble throws for null or an empty string, so
     * callers need to check the value before parsing it.
     */
    public String getMax_amount() {
        return max_amount;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    /**
     * These two protocol-page getters are the only way to read those fields, because toString
     * leaves both out.
     */
    public String getMerchant_protocol_photo_page1() {
        return merchant_protocol_photo_page1;
    }

    public String getMerchant_protocol_photo_page2() {
        return merchant_protocol_photo_page2;
    }

    public String getMerchant_type_id() {
        return merchant_type_id;
    }

    public String getMerchant_type_name() {
        return merchant_type_name;
    }

    /**
     * getMobile reads its own field. bank_phone is a different field with its own getter.
     */
    public String getMobile() {
        return mobile;
    }

    public String getModify_type() {
        return modify_type;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getProvince() {
        return province;
    }

    public String getRequest_level() {
        return request_level;
    }

    /**
     * getSp_uin returns the raw value, and no format is enforced on it here.
     */
    public String getSp_uin() {
        return sp_uin;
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

    /**
     * The t0 getters map one for one onto fields of the same name. getT0_flag and getT0_scheme
     * return text that nothing in this class interprets.
     */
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

    public String getT0_flag() {
        return t0_flag;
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

    /**
     * getTrade, getTrade_parent and getVerify_code read fields declared further down, after the
     * setters. Java allows a method to use a field declared later in the class body.
     */
    public String getTrade() {
        return trade;
    }

    public String getTrade_parent() {
        return trade_parent;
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
     * Each setter below stores its argument as given, including null or an empty string. It does
     * no trimming or validation and has no effect on any other field. Like the getters, the
     * setters run in alphabetical order of field name.
     */
    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAndit_status(String andit_status) {
        this.andit_status = andit_status;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setAudit_pass_level(String audit_pass_level) {
        this.audit_pass_level = audit_pass_level;
    }

    public void setAuditting_level(String auditting_level) {
        this.auditting_level = auditting_level;
    }

    /**
     * setBank_account stores the number unchanged. It does not update bank_holder, bank_name or
     * any bank code, so a caller switching accounts must set those as well.
     */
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

    /**
     * setBankcard_front writes only bankcard_front. The next setter writes bankcard_front_photo,
     * and calling one never clears the other.
     */
    public void setBankcard_front(String bankcard_front) {
        this.bankcard_front = bankcard_front;
    }

    public void setBankcard_front_photo(String bankcard_front_photo) {
        this.bankcard_front_photo = bankcard_front_photo;
    }

    public void setBusiness_inside(String business_inside) {
        this.business_inside = business_inside;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setBusiness_license_front_photo(String business_license_front_photo) {
        this.business_license_front_photo = business_license_front_photo;
    }

    public void setBusiness_license_name(String business_license_name) {
        this.business_license_name = business_license_name;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * setCommission_id replaces only the id. The commission value and name keep their previous
     * contents until their own setters are called.
     */
    public void setCommission_id(String commission_id) {
        this.commission_id = commission_id;
    }

    public void setCommission_name(String commission_name) {
        this.commission_name = commission_name;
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

    public void setIdcard_hand_photo(String idcard_hand_photo) {
        this.idcard_hand_photo = idcard_hand_photo;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }

    /**
     * setIscapping and setMax_amount accept any text. Nothing here checks that max_amount is
     * present when iscapping is set.
     */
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

    public void setMerchant_protocol_photo_page1(String merchant_protocol_photo_page1) {
        this.merchant_protocol_photo_page1 = merchant_protocol_photo_page1;
    }

    public void setMerchant_protocol_photo_page2(String merchant_protocol_photo_page2) {
        this.merchant_protocol_photo_page2 = merchant_protocol_photo_page2;
    }

    /**
     * setMerchant_type_id does not look up or change merchant_type_name. The pair stays consistent
     * only if both setters are called.
     */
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

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRequest_level(String request_level) {
        this.request_level = request_level;
    }

    public void setSp_uin(String sp_uin) {
        this.sp_uin = sp_uin;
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

    /**
     * The t0 and t1 rate setters accept any string. A value such as "0.38" or "abc" is stored the
     * same way, and only a later parse by a caller would reject the second.
     */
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

    public void setT0_flag(String t0_flag) {
        this.t0_flag = t0_flag;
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

    /**
     * setTrade and setTrade_parent store the two values independently. Setting one does not check
     * it against the other.
     */
    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setTrade_parent(String trade_parent) {
        this.trade_parent = trade_parent;
    }

    public void setUnionpay_code(String unionpay_code) {
        this.unionpay_code = unionpay_code;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * setVerify_code stores the value, and toString prints it along with the other fields.
     */
    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    /**
     * 行业小类
     */
    private String trade;
    /**
     * 行业大类
     */
    private String trade_parent;
    /**
     * verify_code, like trade and trade_parent above, is declared below the methods. Its position
     * has no effect: it starts as null like every other field here.
     */
    private String verify_code;

    /**
     * Builds a single-line dump of the fields in a fixed order that differs from declaration
     * order, with each value wrapped in single quotes. merchant_protocol_photo_page1 and
     * merchant_protocol_photo_page2 are not included. Concatenation turns a null field into the
     * text null. For example, with only commission set to "5", the result begins
     * ModifyMerchantInfoRespBean{commission='5', commission_id='null' and ends with "} " followed
     * by the base class toString.
     */
    @Override
    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the body with the same argument for Matrix
        // method tracing. The matching o call must run before the return, which is why the result
        // is held in a local first.
        AppMethodBeat.i(5798);
        // The whole expression is one concatenation, and a null field becomes the text null
        // instead of throwing.
        String sb = "ModifyMerchantInfoRespBean{" +
                "commission='" + commission + '\'' +
                ", commission_id='" + commission_id + '\'' +
                ", commission_name='" + commission_name + '\'' +
                ", iscapping='" + iscapping + '\'' +
                ", max_amount='" + max_amount + '\'' +
                ", idcard_front='" + idcard_front + '\'' +
                ", idcard_back='" + idcard_back + '\'' +
                ", bankcard_front='" + bankcard_front + '\'' +
                ", business_license='" + business_license + '\'' +
                ", sp_uin='" + sp_uin + '\'' +
                ", merchant_id='" + merchant_id + '\'' +
                ", modify_type='" + modify_type + '\'' +
                ", cashier_desk='" + cashier_desk + '\'' +
                ", business_inside='" + business_inside + '\'' +
                ", door_photo='" + door_photo + '\'' +
                ", t0_flag='" + t0_flag + '\'' +
                ", t1_commission_debit='" + t1_commission_debit + '\'' +
                ", t1_commission_credit='" + t1_commission_credit + '\'' +
                ", t1_commission_overseas='" + t1_commission_overseas + '\'' +
                ", t0_scheme='" + t0_scheme + '\'' +
                ", t0_commission_debit='" + t0_commission_debit + '\'' +
                ", t0_commission_credit='" + t0_commission_credit + '\'' +
                ", t0_commission_overseas='" + t0_commission_overseas + '\'' +
                ", t0_commission_fixed_fee='" + t0_commission_fixed_fee + '\'' +
                ", t1_commission_weixin='" + t1_commission_weixin + '\'' +
                ", t0_commission_weixin='" + t0_commission_weixin + '\'' +
                ", t1_commission_alipay='" + t1_commission_alipay + '\'' +
                ", t1_debit_max_fee='" + t1_debit_max_fee + '\'' +
                ", user_name='" + user_name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", applicant='" + applicant + '\'' +
                ", email='" + email + '\'' +
                ", merchant_name='" + merchant_name + '\'' +
                ", merchant_type_id='" + merchant_type_id + '\'' +
                ", merchant_type_name='" + merchant_type_name + '\'' +
                ", category_id='" + category_id + '\'' +
                ", category_name='" + category_name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", trade='" + trade + '\'' +
                ", trade_parent='" + trade_parent + '\'' +
                ", address='" + address + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", bank_account_type_id='" + bank_account_type_id + '\'' +
                ", bank_account_type_name='" + bank_account_type_name + '\'' +
                ", bank_holder='" + bank_holder + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", bank_name_code='" + bank_name_code + '\'' +
                ", bank_area='" + bank_area + '\'' +
                ", bank_area_code='" + bank_area_code + '\'' +
                ", bank_city='" + bank_city + '\'' +
                ", bank_city_code='" + bank_city_code + '\'' +
                ", bank_branch='" + bank_branch + '\'' +
                ", operator_id='" + operator_id + '\'' +
                ", license='" + license + '\'' +
                ", bank_branch_code='" + bank_branch_code + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", is_verify='" + is_verify + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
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
                ", auditting_level='" + auditting_level + '\'' +
                ", request_level='" + request_level + '\'' +
                ", andit_status='" + andit_status + '\'' +
                "} " + super.toString();
        // Closes the trace bracket opened at the top of the method. Any early return added between
        // the two calls would leave the bracket unclosed.
        AppMethodBeat.o(5798);
        return sb;
    }
}
