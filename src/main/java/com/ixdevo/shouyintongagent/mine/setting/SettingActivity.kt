/*
 * Settings screen for the agent app. On init it styles the toolbar and the permission-setting
 * library, shows the app version, and gives each row a click action: a router web page, another
 * activity, a confirm dialog or a library call. The three choice dialogs are kept in fields so a
 * tap while one is visible re-shows it rather than stacking another. Account cancellation goes
 * through the presenter. The presenter also reports back through setLogoutCommitted, which turns
 * the cancel-account row on or off.
 */
package com.ixdevo.shouyintongagent.mine.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixdevo.android.jinjianbao.MyApplication
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.goodbusiness.AppConstants
import com.ixdevo.payment.flutter.adapter.utils.RouteLauncher
import com.ixdevo.permission.setting.YkPermissionConfig
import com.ixdevo.permission.setting.YkPermissionSettingActivity
import com.ixdevo.permission.setting.bean.YkPermissionData
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.databinding.ActivitySettingsBinding
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog
import com.ixdevo.shouyintongagent.login.LogoutHelper
import com.ixdevo.shouyintongagent.mine.ApplyPdfDownloader
import com.ixdevo.shouyintongagent.mine.passwordmanage.PasswordManageActivity
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.web.BaseWebActivity
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment

class SettingActivity : BaseBindingActivity<ActivitySettingsBinding, SettingContract.Presenter>(),
    SettingContract.View {
    override fun getLayoutId(): Int = R.layout.activity_settings

    /**
     * Each field holds the last dialog built by its show method. It is replaced on the next tap
     * unless it is showing at that moment.
     */
    private var callDialog: CommonChooseDialog? = null
    private var logoutDialog: CommonChooseDialog? = null
    private var affiliationDialog: CommonChooseDialog? = null

    override fun createPresenter(): SettingContract.Presenter = SettingPresenterImpl(this, this)

    /**
     * Built once per activity instance and handed unchanged to YkPermissionSettingActivity. It has
     * three entries, each a display title, a usage description and one Android permission string:
     * read storage, camera and record audio.
     */
    private val permissionData: YkPermissionData =
        YkPermissionData.newInstance()
            .addPermission(
                "存储权限",
                "用于图片或视频的保存与上传",
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .addPermission(
                "相机权限",
                "实现扫描、拍照、录视频等功能",
                Manifest.permission.CAMERA
            )
            .addPermission(
                "录音权限",
                "实现适配录音功能",
                Manifest.permission.RECORD_AUDIO
            )

    /**
     * setupPermissionText runs before any row can be tapped, so the library's text styles are set
     * before the permission screen can open. checkLogoutStatus is called last, after every
     * listener is attached; its answer arrives later through setLogoutCommitted.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initScreenToolbar()

        setupPermissionText()

        binding.tvVersion.text = MyApplication.getInstance().displayVersion

        binding.itemContactUs.setOnClickListener {
            showCallDialog()
        }

        binding.itemPasswordManage.setOnClickListener {
            ActivityUtils.startActivity(PasswordManageActivity::class.java)
        }

        binding.itemPrivacyAgreement.setOnClickListener {
            // The static help pages all use the same router path and differ only in the EXTRA_URL
            // string put in the bundle.
            startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.example/help/privacy-agreement.html")
                }
            }
        }

        binding.itemServiceAgreement.setOnClickListener {
            startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.example/help/service-agreement.html")
                }
            }
        }

        binding.itemSdkList.setOnClickListener {
            startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.example/help/sdk-list.html")
                }
            }
        }

        binding.itemPersonalInfoList.setOnClickListener {
            startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.example/help/personal-info-list.html")
                }
            }
        }
        binding.itemPersonalInfoExport.setOnClickListener {
            // The query string is joined by hand. Only userName and sessionId go through
            // Uri.encode, so a name "A B" is sent as A%20B. agentId, AppConstants.code and the app
            // name are inserted as they are.
            val url = H5Urls.personalInfoExportUrl + "?userType=2&" +
                    "userId=${UserInfoCache.getInstance().agentId}" +
                    "&appType=${AppConstants.code}" +
                    "&appName=收银通展业版" +
                    "&userName=${Uri.encode(UserInfoCache.getInstance().userName.toString())}" +
                    "&sessionId=${Uri.encode(UserInfoCache.getInstance().sessionId.toString())}"
            // This page opens through BaseWebActivity.openUrl instead of the router path that the
            // static pages use.
            BaseWebActivity.openUrl(this, url)
        }
        binding.itemPermissionDescription.setOnClickListener {
            startActivityNoResult("syt_agent://app/activity/simpleWebView") {
                setBundle {
                    putString("EXTRA_URL", "https://h5.example/help/app-permission.html")
                }
            }
        }
        binding.itemPermissionSetting.setOnClickListener {
            YkPermissionSettingActivity.start(this, permissionData)
        }
        // Visibility and the listener are decided once, at init, from the cached user info. A
        // later change to isPlatformAgent is not picked up while this screen stays open.
        if (UserInfoCache.getInstance().isPlatformAgent) {
            binding.itemExportSetting.visibility = View.VISIBLE
            binding.itemExportSetting.setOnClickListener {
                startActivityNoResult("syt_agent://app/activity/exportSetting")
            }
        } else {
            binding.itemExportSetting.visibility = View.GONE
        }

        binding.itemUploadData.setOnClickListener {
            YkAutoTrackHelper.uploadData(this)
        }
        binding.itemLogout.setOnClickListener {
            showLogoutDialog()
        }
        binding.itemRouteDependOn.setOnClickListener {
            routeToDependOnActivity()
        }
        binding.itemAffiliation.setOnClickListener {
            showAffiliationDialog()
        }
        binding.itemCancelAccount.setOnClickListener {
            showCancelAccountDialog()
        }

        presenter.checkLogoutStatus()
    }

    /**
     * true disables the cancel-account row and false enables it again, so repeated calls simply
     * follow the latest status.
     */
    override fun setLogoutCommitted(status: Boolean) {
        binding.itemCancelAccount.isEnabled = !status
    }

    /**
     * 设置权限文本与颜色
     */
    private fun setupPermissionText() {
        // The first argument is a builder with a title style (15f, bold) and a description style
        // (13f, italic). It is followed by two more 15f italic configs that differ only in colour,
        // one named for passed status and one for rejected.
        YkPermissionConfig.setup(
            YkPermissionConfig.builder()
                .titleStyle(
                    YkPermissionConfig.TextConfig(
                        15f,
                        R.color.color_141938,
                        YkPermissionConfig.TextStyle.BOLD
                    )
                )
                .descStyle(
                    YkPermissionConfig.TextConfig(
                        13f,
                        R.color.gray_99,
                        YkPermissionConfig.TextStyle.ITALIC
                    )
                ),
            YkPermissionConfig.TextConfig(
                15f,
                R.color.textColorActivityStatusPassed,
                YkPermissionConfig.TextStyle.ITALIC
            ),
            YkPermissionConfig.TextConfig(
                15f,
                R.color.textColorActivityStatusRejected,
                YkPermissionConfig.TextStyle.ITALIC
            )
        )
    }

    /**
     * 路由跳转，等待时显示加载框，结束后下载申请文件
     */
    private fun routeToDependOnActivity() {
        // The callback may fire more than once. Each true shows the loading dialog. Each false
        // dismisses it and starts a new ApplyPdfDownloader request, so the download runs once per
        // false callback.
        RouteLauncher.openListAttached(this, 10134, 224002) { isShow ->
            if (isShow) {
                showLoading("请稍候...", false)
            } else {
                dismissLoading()

                ApplyPdfDownloader(this).requestDownload()
            }
        }
    }

    /**
     * 分店挂靠说明弹窗
     */
    private fun showAffiliationDialog() {
        // A new dialog is built when the field is null or the old one is hidden. show() below runs
        // in both cases.
        if (affiliationDialog?.isShowing != true) {
            affiliationDialog = CommonChooseDialog(
                this,
                R.layout.common_one_button_dialog,
                Handler { msg ->
                    when (msg.what) {
                        // Only message what == 1 has an action, which dismisses the dialog. Any
                        // other message falls through.
                        1 -> {
                            affiliationDialog?.dismiss()
                        }
                    }
                    // Returning true tells the Handler that every message, acted on or not, has
                    // been handled.
                    true
                },
                "总店申请分店挂靠",
                "该业务用于代理商的商户中，分店的商户需要使用总店的微信子商户号进行交易，解决美食、商圈等场景中的公众号支付等问题，避免代理商使用同一套资料进行多次进件。\n\n" +
                        "总店申请分店挂靠申请成功后，分店在进件时可自主选择是否使用总店信息进行交易。",
                "我知道了"
            )
        }
        affiliationDialog?.show()
    }

    /**
     * 显示打电话确认的弹窗
     */
    private fun showCallDialog() {
        //弹窗显示
        if (callDialog?.isShowing != true) {
            callDialog = CommonChooseDialog(
                this,
                Handler { msg ->
                    when (msg.what) {
                        // ACTION_DIAL opens the dialer with the number filled in from
                        // R.string.contact_number. The user still has to press call, so no call
                        // permission is used here.
                        1 -> {
                            startActivity(
                                Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + getString(R.string.contact_number))
                                )
                            )
                        }
                    }
                    true
                },
                "", getString(R.string.contact_number), "拨打", "取消"
            )
        }
        callDialog?.show()
    }

    private fun showLogoutDialog() {
        //弹窗显示
        if (logoutDialog?.isShowing != true) {
            // Same caching rule as the other dialogs. Only what == 1 triggers
            // LogoutHelper.logoutAndRefresh with this activity.
            logoutDialog = CommonChooseDialog(
                this,
                Handler { msg ->
                    when (msg.what) {
                        1 -> {
                            LogoutHelper.logoutAndRefresh(this)
                        }
                    }
                    true
                },
                "", "是否退出当前账户", "退出", "返回"
            )
        }
        logoutDialog?.show()
    }

    /**
     * 初始化标题栏
     */
    private fun initScreenToolbar() {
        // titleBar offsets the toolbar by the status-bar height. The chained settings take effect
        // only when init() is called at the end.
        val immersion = ImmersionBar.with(this)
        immersion.titleBar(binding.toolbar)
        immersion.statusBarDarkFont(true).keyboardEnable(true).statusBarColor(android.R.color.transparent).init()

        // toolbar相关
        binding.toolbar.title = "设置"
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        // Back navigation only finishes this activity, with no result set.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun showCancelAccountDialog() {
        // Unlike the other dialogs, this fragment is not kept in a field, so each tap shows a new
        // one under the tag "SettingActivity". The first listener only dismisses. The second
        // dismisses first and then calls presenter.logout().
        CommonMessageDialogFragment.newInstance(
            getString(R.string.confirmation_information),
            getString(R.string.whether_confirm_cancel_account),
            getString(R.string.cancel),
            getString(R.string.action_confirm),
            { dialogFragment, _ ->
                dialogFragment.dismiss()
            }, { dialogFragment, _ ->
                dialogFragment.dismiss()
                presenter.logout()
            }).show(supportFragmentManager, "SettingActivity")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // An explicit intent with no extras. The screen needs nothing passed in, because
            // initData reads everything from UserInfoCache and MyApplication.
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
