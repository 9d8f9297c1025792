/*
 * Static web page addresses, chosen once from the server environment number when the class is
 * first initialised. The switch fills every field: value 2 selects one host set, 3 and 4 share
 * another, and any other value falls to default. Every field stays mutable except
 * settleAuthLetterUrl, so a later write anywhere changes the address for the whole process.
 */
package com.ixdevo.shouyintongagent.business.net;

import com.ixdevo.goodbusiness.merchant.service.ServerConfig;

public class H5Urls {

    /**
     * Left unassigned here; the static block assigns it before any outside code can read the
     * class's fields.
     */
    public static String hsyMerchantUrl;

    /**
     * 店铺简介
     */
    public static String shopIntroduceUrl;


    /**
     * 对账单
     */
    public static String accountPdfUrl;

    /**
     * In these addresses the part after "#" is a fragment, which stays on the client. The page's
     * own router, not the server, uses it to pick the view.
     */
    public static String promoteReportUrl;
    public static String scanReportUrl;

    /**
     * 商家推广帮助
     */
    public static String promoteHelpUrl;

    public static String promoteRankUrl;

    public static String newProcurementUrl;

    public static String myOrderUrl;

    public static String saleProtocolUrl;

    //个人信息导出
    public static String personalInfoExportUrl;


    //还款代付页面
    public static String repaymentAgentUrl;

    /**
     * 结算授权书
     */
    public static final String settleAuthLetterUrl;


    /**
     * 商家额度套餐
     */
    public static String merchantQuotaPackageUrl;

    /**
     * 关联身份证页面
     */
    public static String registerIdentifyUrl;

    /**
     * 外链跳转页面
     */
    public static String registerOutLinkUrl;

    /**
     * 注册信息页面
     */
    public static String registerInfoUrl;

    /**
     * 注册费用说明
     */
    public static String registerInfoCostUrl;

    /**
     * 工单中心
     */
    public static String workOrderCenterUrl;

    /**
     * 身份证过期
     */
    public static String illegalFundsIdentifyUrl;

    /**
     * 信用卡开通入口
     */
    public static String openCreditCardUrl;

    /**
     * 微信活动报名
     */
    public static String wechatActivityRegistrationUrl;

    static {
        // Reads ServerConfig.environment directly, the same value EnvConfig holds, so both sets of
        // addresses follow one setting.
        switch (ServerConfig.environment) {
            // default is listed first, but label order does not affect matching. Values 2, 3 and 4
            // go to their cases, and every other value, including 1, lands here.
            default: {
                // All three branches assign the same 22 fields in the same order. A field added to
                // only one branch stays null in the others.
                hsyMerchantUrl = "https://merchant.example/hsyMerchant/index.html#/";
                shopIntroduceUrl = "https://pages.example/wap/syt-saaszs-h5/shop-introduce.html";
                // A static file rather than a page route, so it has no "#/" segment.
                accountPdfUrl = "https://pages.example/wap/syt-saaszs-system/static/account.pdf";
                promoteReportUrl = "https://pages.example/wap/syt-saaszs-h5/#/promote-report";
                scanReportUrl = "https://pages.example/wap/syt-saaszs-h5/#/scan-report";
                promoteHelpUrl = "https://pages.example/wap/syt-saaszs-h5/promote-help.html";
                promoteRankUrl = "https://pages.example/wap/syt-saaszs-h5/#/promote-rank";
                newProcurementUrl = "https://pages.example/wap/syt-saaszs-h5/#/new-procurement";
                myOrderUrl = "https://pages.example/wap/syt-saaszs-h5/#/my-order";
                saleProtocolUrl = "https://pages.example/wap/syt-saaszs-h5/#/sale-protocol";
                // Served from a separate web app, personal-info-export, instead of syt-saaszs-h5.
                personalInfoExportUrl = "https://pages.example/wap/personal-info-export/#/";
                merchantQuotaPackageUrl = "https://pages.example/wap/syt-saaszs-h5/#/merchant-quota-package";
                repaymentAgentUrl = "https://pages.example/wap/syt-saaszs-h5/#/re-payment/agent";
                // The four register addresses share the register route prefix, with info/cost
                // nested under info.
                registerIdentifyUrl = "https://pages.example/wap/syt-saaszs-h5/#/register/identify";
                registerOutLinkUrl = "https://pages.example/wap/syt-saaszs-h5/#/register-out-link";
                registerInfoUrl = "https://pages.example/wap/syt-saaszs-h5/#/register/info";
                registerInfoCostUrl = "https://pages.example/wap/syt-saaszs-h5/#/register/info/cost";
                workOrderCenterUrl = "https://pages.example/wap/syt-saaszs-h5/#/work-order-center";
                illegalFundsIdentifyUrl = "https://pages.example/wap/illegalFundsIdentify/idExpire.html";
                // Also served from a different app path, saas-combine-h5.
                openCreditCardUrl = "https://pages.example/wap/saas-combine-h5/#/open-credit-card";
                wechatActivityRegistrationUrl = "https://pages.example/wap/syt-saaszs-h5/#/wechat/activity-registration";
                // settleAuthLetterUrl is a blank static final, so Java requires it to be assigned
                // exactly once on every path. Each branch here does so and ends with break. A new
                // case without this line, or a fall-through into another branch, would not
                // compile.
                settleAuthLetterUrl = "https://pages.example/wap/syt-saaszs-h5/#/settle-auth-letter";
                // Without this break, control would fall into case 2 and reassign every field,
                // which the final field forbids.
                break;
            }
            // Only value 2 uses the pre host set. hsyMerchantUrl here points at the merchant-test
            // host shared with cases 3 and 4.
            case 2: {
                hsyMerchantUrl = "https://merchant-test.example/hsyMerchant/index.html#/";
                shopIntroduceUrl = "https://pages-pre.example/wap/syt-saaszs-h5/shop-introduce.html";
                accountPdfUrl = "https://pages-pre.example/wap/syt-saaszs-system/static/account.pdf";
                promoteReportUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/promote-report";
                scanReportUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/scan-report";
                promoteHelpUrl = "https://pages-pre.example/wap/syt-saaszs-h5/promote-help.html";
                promoteRankUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/promote-rank";
                newProcurementUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/new-procurement";
                myOrderUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/my-order";
                saleProtocolUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/sale-protocol";
                personalInfoExportUrl = "https://pages-pre.example/wap/personal-info-export/#/";
                merchantQuotaPackageUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/merchant-quota-package";
                repaymentAgentUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/re-payment/agent";
                registerIdentifyUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/register/identify";
                registerOutLinkUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/register-out-link";
                registerInfoUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/register/info";
                registerInfoCostUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/register/info/cost";
                workOrderCenterUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/work-order-center";
                illegalFundsIdentifyUrl = "https://pages-pre.example/illegalFundsIdentify/idExpire.html";
                openCreditCardUrl = "https://pages-pre.example/wap/saas-combine-h5/#/open-credit-card";
                wechatActivityRegistrationUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/wechat/activity-registration";
                settleAuthLetterUrl = "https://pages-pre.example/wap/syt-saaszs-h5/#/settle-auth-letter";
                // The same break rule as default applies: falling into case 3 would reassign the
                // final field.
                break;
            }
            // Stacked labels: 3 and 4 run the same block, so the two values give identical
            // addresses.
            case 3:
            case 4: {
                hsyMerchantUrl = "https://merchant-test.example/hsyMerchant/index.html#/";
                shopIntroduceUrl = "https://pages-test.example/wap/syt-saaszs-h5/shop-introduce.html";
                accountPdfUrl = "https://pages-test.example/wap/syt-saaszs-system/static/account.pdf";
                promoteReportUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/promote-report";
                scanReportUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/scan-report";
                promoteHelpUrl = "https://pages-test.example/wap/syt-saaszs-h5/promote-help.html";
                promoteRankUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/promote-rank";
                newProcurementUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/new-procurement";
                myOrderUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/my-order";
                saleProtocolUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/sale-protocol";
                personalInfoExportUrl = "https://pages-test.example/wap/personal-info-export/#/";
                merchantQuotaPackageUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/merchant-quota-package";
                repaymentAgentUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/re-payment/agent";
                registerIdentifyUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/register/identify";
                registerOutLinkUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/register-out-link";
                registerInfoUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/register/info";
                registerInfoCostUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/register/info/cost";
                workOrderCenterUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/work-order-center";
                illegalFundsIdentifyUrl = "https://pages-test.example/illegalFundsIdentify/idExpire.html";
                openCreditCardUrl = "https://pages-test.example/wap/saas-combine-h5/#/open-credit-card";
                wechatActivityRegistrationUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/wechat/activity-registration";
                settleAuthLetterUrl = "https://pages-test.example/wap/syt-saaszs-h5/#/settle-auth-letter";
                break;
            }
        }
    }
}
