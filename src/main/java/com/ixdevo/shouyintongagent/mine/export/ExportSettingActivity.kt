/*
 * Manages scheduled report exports by email: a list of up to five addresses edited in place, two
 * switches for scheduled machine-binding and lost-merchant exports, a daily send time held as an
 * index 0..2, and buttons for exporting right away. initData starts the settings request;
 * LoadEmailSettingObserver hands the result to applySettings, which fills llContainer with rows
 * and sets isEditing, and the isEditing observer then enables or locks every row. Switch and time
 * changes all go through saveExportSettings, which always sends all three values.
 * UpdateEmailSettingObserver then either commits the new time or flips a switch back. Exports only
 * run when no edit is pending and at least one row exists, and only after the user confirms a
 * dialog.
 */
package com.ixdevo.shouyintongagent.mine.export

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.jinjian.api.CombinePayRepository
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.base.BaseBindingActivity
import com.ixdevo.shouyintongagent.bean.response.BaseBean
import com.ixdevo.shouyintongagent.component.dialog.BottomChooseDialog
import com.ixdevo.shouyintongagent.databinding.ActivityExportSettingBinding
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.service.ResultSubscriber
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.widget.dialog.CommonMessageDialogFragment

class ExportSettingActivity : BaseBindingActivity<ActivityExportSettingBinding, BasePresenter<*>>() {
    /**
     * True means the rows are editable and tvEdit reads as save; false means read-only. The lazy
     * MutableLiveData starts with a null value, so every `== true` check treats "not loaded yet"
     * as not editing.
     */
    private val isEditing: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**
     * Index into the time choices: 0 is 10 AM, 1 is 6 PM and 2 is 10 PM, matching the dialog array
     * order and updateTimeLabel. It changes only when settings load or when the server accepts a
     * new time.
     */
    var fixedTime: Int = 0;
    override fun getLayoutId(): Int = R.layout.activity_export_setting

    /**
     * The settings request starts before the listeners are set. When applySettings later sets
     * isChecked in code, the switch listeners still fire, but their isPressed guard stops them
     * from saving.
     */
    override fun initData(savedInstanceState: Bundle?) {
        /*初始化toolbar*/
        initScreenToolbar()
        /*加载设置数据*/
        loadEmailSetting()
        binding.btnAddEmail.setOnClickListener(this::onAddEmailClick)
        binding.switchMachine.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onMachineSwitchChanged(
                buttonView,
                isChecked
            )
        }
        binding.switchMerchant.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onMerchantSwitchChanged(
                buttonView,
                isChecked
            )
        }
        binding.tvExportTime.setOnClickListener(this::onTimeLabelClick)
        binding.btnExportMachine.setOnClickListener(this::onExportMachineClick)
        binding.btnExportMerchant.setOnClickListener(this::onExportMerchantClick)
        /*编辑模式 监听以此来决定是否可输入*/
        binding.tvEdit.setOnClickListener(this::onEditSaveClick)
        // In edit mode a lone row keeps its delete icon hidden, so deleting cannot empty the list.
        // For example, with 3 rows all three icons show; with 1 row none does.
        isEditing.observe(this) {
            if (it) {
                binding.tvEdit.text = "保存"
                for (i in 0 until binding.llContainer.childCount) {
                    val child = binding.llContainer.getChildAt(i)
                    val ivDelete = child.findViewById<ImageView>(R.id.ivDelete)
                    if (binding.llContainer.childCount == 1) {
                        ivDelete.visibility = View.GONE
                    } else {
                        ivDelete.visibility = View.VISIBLE
                    }
                    val etEmail = child.findViewById<EditText>(R.id.etEmail)
                    etEmail.isEnabled = true
                }

            } else {
                binding.tvEdit.text = "编辑"
                for (i in 0 until binding.llContainer.childCount) {
                    val child = binding.llContainer.getChildAt(i)
                    val ivDelete = child.findViewById<ImageView>(R.id.ivDelete)
                    ivDelete.visibility = View.GONE
                    val etEmail = child.findViewById<EditText>(R.id.etEmail)
                    etEmail.isEnabled = false
                }

            }
        }
    }

    /**
     * Edit mode is switched on before the row is added, so the observer unlocks the existing rows.
     * The new row unlocks itself in showScreenshotTip. updateDeleteButtons then hides the add
     * button once the count reaches 5.
     */
    private fun onAddEmailClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        //最多5个
        if (binding.llContainer.childCount >= 5) {
            return
        }
        //点击时 进入编辑模式
        isEditing.value = true
        //布局顺序填充
        val child = showScreenshotTip("")
        binding.llContainer.addView(child)
        updateDeleteButtons()
    }

    /**
     * Removing a row only changes the screen; nothing is sent until saveEmails succeeds.
     */
    private fun onRemoveEmailClick(child: View, v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        binding.llContainer.removeView(child)
        updateDeleteButtons()
    }

    /**
     * isPressed is true only for a touch. Code that sets isChecked, in applySettings or in the
     * failure revert, therefore triggers no new save. Only the machine value is passed; the other
     * two are filled in from the current state.
     */
    private fun onMachineSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        YkAutoTrackHelper.trackViewOnClick(buttonView)
        if (buttonView.isPressed) {
            saveExportSettings(isChecked, null, null)
        }
    }

    private fun onMerchantSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        YkAutoTrackHelper.trackViewOnClick(buttonView)
        if (buttonView.isPressed) {
            saveExportSettings(null, isChecked, null)
        }
    }

    private var bottomChooseDialog: BottomChooseDialog? = null

    private fun onTimeLabelClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        showExportTimeDialog()
    }

    /**
     * Inflates one address row with the given text and leaves it enabled whatever the mode;
     * callers then set isEditing or call updateDeleteButtons so the row matches. The delete icon
     * captures this row, so it removes exactly this row.
     */
    private fun showScreenshotTip(str: String): View {
        val child = View.inflate(this, R.layout.item_export_setting_child_container, null)
        val etEmail = child.findViewById<EditText>(R.id.etEmail)
        val ivDelete = child.findViewById<ImageView>(R.id.ivDelete)
        etEmail.setText(str)
        etEmail.isEnabled = true
        ivDelete.setOnClickListener { v -> onRemoveEmailClick(child, v) }
        return child
    }

    /**
     * Pending edits block the export, because the request sends no addresses and the screen could
     * differ from what was last saved. An empty list also blocks it. Flag 1 selects the machine
     * report.
     */
    private fun onExportMachineClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        if (isEditing.value == true) {
            ToastUtils.showShort("导出邮箱未保存！")
            return
        }
        if (binding.llContainer.childCount == 0) {
            ToastUtils.showShort("请添加导出邮箱！")
        } else {
            showExportConfirm(1)
        }
    }

    private fun onExportMerchantClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        if (isEditing.value == true) {
            ToastUtils.showShort("导出邮箱未保存！")
            return
        }
        if (binding.llContainer.childCount == 0) {
            ToastUtils.showShort("请添加导出邮箱！")
        } else {
            showExportConfirm(2)
        }
    }

    /**
     * Toggles the mode. In edit mode a click only starts the save; edit mode ends in
     * AddEmailObserver after the server accepts it, so a failed save leaves the rows editable.
     */
    private fun onEditSaveClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        if (isEditing.value == true) {
            saveEmails()
        } else {
            isEditing.value = true
        }
    }

    private fun initScreenToolbar() {//初始化toolbar
        binding.toolbar.title = "导出设置"
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)
    }

    private fun onBackClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        finish()
    }

    /**
     * Handles changes in row count, while the isEditing observer handles mode changes. The add
     * button shows below 5 rows. Delete icons show only when there is more than one row and edit
     * mode is on.
     */
    private fun updateDeleteButtons() {
        if (binding.llContainer.childCount < 5) {
            binding.btnAddEmail.visibility = View.VISIBLE
        } else {
            binding.btnAddEmail.visibility = View.GONE
        }
        // 更新所有子项的删除按钮显示
        if (binding.llContainer.childCount == 1) {
            for (i in 0 until binding.llContainer.childCount) {
                val child = binding.llContainer.getChildAt(i)
                val ivDelete = child.findViewById<View>(R.id.ivDelete)
                ivDelete.visibility = View.GONE
            }
        } else {
            for (i in 0 until binding.llContainer.childCount) {
                val child = binding.llContainer.getChildAt(i)
                val ivDelete = child.findViewById<View>(R.id.ivDelete)
                ivDelete.visibility = if (isEditing.value == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The dialog is built once and reused. Each time it opens, it preselects the current fixedTime
     * and gets its item listener set again.
     */
    private fun showExportTimeDialog() {
        if (bottomChooseDialog == null) {
            bottomChooseDialog =
                BottomChooseDialog(this, arrayOf("每日上午10点", "每日下午6点", "每日晚上10点"),
                    Color.parseColor("#FF008CFF"), false)
        }
        if (bottomChooseDialog != null && !bottomChooseDialog!!.isShowing) {
            bottomChooseDialog!!.setSelectedPosition(fixedTime)
            bottomChooseDialog!!.show()
            bottomChooseDialog!!.setOnItemClickListener { i -> onTimeSelected(i) }
        }
    }

    /**
     * Picking the time already in use sends nothing. For any other index, fixedTime stays as it is
     * until UpdateEmailSettingObserver reports success.
     */
    private fun onTimeSelected(i: Int) {
        if (fixedTime != i) {
            saveExportSettings(null, null, i)
        }
    }

    /**
     * Any value other than 1 or 2 shows the 10 AM label. For example, fixedTime 1 shows the 6 PM
     * label.
     */
    private fun updateTimeLabel() {
        val str: String = when (fixedTime) {
            1 -> "每日下午6点"
            2 -> "每日晚上10点"
            else -> "每日上午10点"
        }
        binding.tvExportTime.text = str
    }

    /**
     * A null wrapper leaves rows and switches alone and only refreshes the label. An empty address
     * list gives one blank row in edit mode, so the user can type at once. A non-empty list gives
     * one read-only row per address, in order. Rows are added to whatever the container already
     * holds.
     */
    private fun applySettings(it: EmailSettingResponse.EmailSettingWrap?) {
        if (it?.emailAddress != null) {
            if (it.emailAddress!!.isEmpty()) {
                binding.llContainer.addView(showScreenshotTip(""))
                isEditing.value = true
            } else {
                for (s in it.emailAddress!!) {
                    binding.llContainer.addView(showScreenshotTip(s))
                }
                isEditing.value = false
            }
            updateDeleteButtons()
        }
        //更新开关状态
        if (it?.machineExportFixedTime != null) {
            // A value of 1 turns the switch on and any other number turns it off; the listener
            // sees isPressed false, so nothing is saved back.
            binding.switchMachine.isChecked = it.machineExportFixedTime == 1
        }
        if (it?.merchantDescExportFixedTime != null) {
            binding.switchMerchant.isChecked = it.merchantDescExportFixedTime == 1
        }
        if (it?.fixedTime != null) {
            fixedTime = it.fixedTime!!
        }
        updateTimeLabel()
    }

    /**
     * The text is HTML font markup: a grey heading for the chosen report, then each address on its
     * own line. An empty row shows an error and returns before any dialog appears. The flag goes
     * through to onExportConfirmed, where 1 means machines and anything else means lost merchants.
     */
    private fun showExportConfirm(flag: Int) {
        val content = StringBuilder()
        content.append(if (flag == 1) "<font color='#A4AEB7'>机具绑定记录报表，将以邮件形式发送至您下面的邮箱：</font><br />" else "<font color='#A4AEB7'>流失商户报表，将以邮件形式发送至您下面的邮箱：</font><br />")
        for (i in 0 until binding.llContainer.childCount) {
            val child = binding.llContainer.getChildAt(i)
            val etEmail = child.findViewById<EditText>(R.id.etEmail)
            if (TextUtils.isEmpty(etEmail.text.toString())) {
                showText("请输入正确的邮箱地址!")
                return
            } else {
                content.append("<font color='#141938'>").append(etEmail.text.toString())
                    .append("</font>").append("<br />")
            }
        }

        CommonMessageDialogFragment.newInstance("温馨提示",
            content.toString(),
            getString(R.string.cancel), getString(R.string.action_confirm),
            true,
            { dialog: DialogFragment, i: Int -> onDialogCancel(dialog, i) },
            { dialog: DialogFragment, i: Int -> onExportConfirmed(flag, dialog, i) }
        ).show(supportFragmentManager,
            "SettingActivity")
    }

    private fun onDialogCancel(dialog: DialogFragment, i: Int) {
        dialog.dismiss()
    }

    private fun onExportConfirmed(flag: Int, dialog: DialogFragment, i: Int) {
        dialog.dismiss()
        if (flag == 1) {
            //导出机具
            exportMachine()
        } else {
            exportLostMerchants()
        }
    }

    /**
     * Collects every row's text in display order. Only emptiness is checked, not address format,
     * and one empty row stops the whole save. The complete list is sent as emailAddress.
     */
    private fun saveEmails() {
        val listEmail: ArrayList<String?> = ArrayList()
        for (i in 0 until binding.llContainer.childCount) {
            val child = binding.llContainer.getChildAt(i)
            val etEmail = child.findViewById<EditText>(R.id.etEmail)
            if (TextUtils.isEmpty(etEmail.text.toString())) {
                showText("请输入正确的邮箱地址!")
                return
            } else {
                listEmail.add(etEmail.text.toString())
            }
        }
        val map = RequestParams()
            .put("jjbSessionId", UserInfoCache.getInstance().sessionId)
            .put("loginAgentId", UserInfoCache.getInstance().agentId)
            .put("emailAddress", listEmail)
            .toRequestBody()
        // Every observer hides this loading dialog on both success and failure.
        this.showMessageDialog("保存中...")
        CombinePayRepository.getInstance().payService.addEmail(map).compose(RxSchedulers.applySchedulers())
            .subscribe(AddEmailObserver(this))
    }

    /**
     * The request carries only the session and agent ids, no addresses.
     */
    private fun exportMachine() {
        val map = RequestParams()
            .put("jjbSessionId", UserInfoCache.getInstance().sessionId)
            .put("loginAgentId", UserInfoCache.getInstance().agentId)
            .toRequestBody()
        this.showMessageDialog("请求中...")
        CombinePayRepository.getInstance().payService.sendBindMachineReport(map)
            .compose(RxSchedulers.applySchedulers()).subscribe(BindMachineObserver(this))
    }

    //导出流失商户
    private fun exportLostMerchants() {
        val map = RequestParams()
            .put("jjbSessionId", UserInfoCache.getInstance().sessionId)
            .put("loginAgentId", UserInfoCache.getInstance().agentId)
            .toRequestBody()
        this.showMessageDialog("请求中...")
        CombinePayRepository.getInstance().payService.nowExportLostMerchants(map)
            .compose(RxSchedulers.applySchedulers()).subscribe(ExportLostMerchantsObserver(this))
    }

    //加载已设置内容
    private fun loadEmailSetting() {
        this.showMessageDialog("请求数据中...")
        CombinePayRepository.getInstance().payService
            .getEmailSetting(UserInfoCache.getInstance().sessionId,
                UserInfoCache.getInstance().agentId).compose(RxSchedulers.applySchedulers()).toObservable()
            .subscribe(LoadEmailSettingObserver(this))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * The server always receives all three settings, and null arguments are filled in from the
     * current state. For example, turning the merchant switch on with fixedTime 2 and the machine
     * switch off sends fixedTime 2, machine 0 and merchant 1. The nullable arguments go to the
     * observer unchanged, so it knows which value to commit or revert.
     */
    private fun saveExportSettings(machineFlag: Boolean?, merchantFlag: Boolean?, timeFlag: Int?) {
        //请求保存至服务器 失败时恢复开关状态
        //默认取值
        val flag = if (machineFlag == null) binding.switchMachine.isChecked else machineFlag // 机具
        val merchant = if (merchantFlag == null) binding.switchMerchant.isChecked else merchantFlag // 商户
        val time = if (timeFlag == null) fixedTime else timeFlag // 时间
        val map = RequestParams()
            .put("jjbSessionId", UserInfoCache.getInstance().sessionId)
            .put("loginAgentId", UserInfoCache.getInstance().agentId)
            .put("fixedTime", time)
            .put("machineExportFixedTime", if (flag) 1 else 0)
            .put("merchantDescExportFixedTime", if (merchant) 1 else 0)
            .toRequestBody()
        this.showMessageDialog("保存中...")
        CombinePayRepository.getInstance().payService.updateEmailSetting(map)
            .compose(RxSchedulers.applySchedulers()).subscribe(UpdateEmailSettingObserver(this,
                timeFlag,
                machineFlag,
                merchantFlag))
    }

    /**
     * 加载邮箱设置
     */
    class LoadEmailSettingObserver(activity: ExportSettingActivity) :
        ResultSubscriber<EmailSettingResponse?>(activity) {
        private val activity: ExportSettingActivity

        init {
            this.activity = activity
        }

        /**
         * Both the response and its data may be null; applySettings copes with null by only
         * refreshing the time label.
         */
        override fun onSuccess(emailSettingResponse: EmailSettingResponse?) {
            activity.dismissLoading()
            activity.applySettings(emailSettingResponse?.data)
        }

        /**
         * applySettings is not called here, so the rows, switches and label stay as the layout
         * defined them.
         */
        override fun handleFailure(view: BaseView<*>?, message: String?) {
            super.handleFailure(view, message)
            activity.dismissLoading()
        }
    }

    /**
     * 添加或编辑邮箱
     */
    class AddEmailObserver(activity: ExportSettingActivity) :
        ResultSubscriber<BaseBean?>(activity) {
        private val activity: ExportSettingActivity

        init {
            this.activity = activity
        }

        /**
         * Clearing edit mode only after the server accepts the save makes the isEditing observer
         * lock the rows and hide the delete icons.
         */
        override fun onSuccess(bean: BaseBean?) {
            activity.dismissLoading()
            activity.isEditing.value = false
            ToastUtils.showShort("保存成功")
        }

        override fun handleFailure(view: BaseView<*>?, message: String?) {
            super.handleFailure(view, message)
            activity.dismissLoading()
        }
    }

    /**
     * 导出机具
     */
    class BindMachineObserver(activity: ExportSettingActivity) :
        ResultSubscriber<BaseBean?>(activity) {
        private val activity: ExportSettingActivity

        init {
            this.activity = activity
        }

        override fun onSuccess(bean: BaseBean?) {
            activity.dismissLoading()
            ToastUtils.showShort("导出成功")
        }

        override fun handleFailure(view: BaseView<*>?, message: String?) {
            super.handleFailure(view, message)
            activity.dismissLoading()
        }
    }

    /**
     * 更新导出设置
     */
    class UpdateEmailSettingObserver(
        activity: ExportSettingActivity,
        private val newFixedTime: Int?,
        private val machineExport: Boolean?,
        private val merchantExport: Boolean?
    ) : ResultSubscriber<BaseBean?>(activity) {
        private val activity: ExportSettingActivity

        init {
            this.activity = activity
        }

        /**
         * A switch change already shows its new state, so only the time needs committing. A null
         * newFixedTime keeps the current value, and the label is refreshed in either case.
         */
        override fun onSuccess(bean: BaseBean?) {
            activity.dismissLoading()
            activity.fixedTime = newFixedTime ?: activity.fixedTime
            activity.updateTimeLabel()
            ToastUtils.showShort("修改成功")
        }

        /**
         * The switch arguments hold the state the user chose, so on failure the switch is set to
         * the opposite. For example, machineExport true sets the machine switch back off, and
         * isPressed is false, so no new save starts. A failed time change needs nothing, because
         * fixedTime was never changed.
         */
        override fun handleFailure(view: BaseView<*>?, message: String?) {
            super.handleFailure(view, message)
            activity.dismissLoading()
            //恢复值
            if (machineExport != null) {
                activity.binding.switchMachine.isChecked = !machineExport
            }
            if (merchantExport != null) {
                activity.binding.switchMerchant.isChecked = !merchantExport
            }
        }
    }

    /**
     * 导出流失商户
     */
    class ExportLostMerchantsObserver(activity: ExportSettingActivity) :
        ResultSubscriber<BaseBean?>(activity) {
        private val activity: ExportSettingActivity

        init {
            this.activity = activity
        }

        override fun onSuccess(bean: BaseBean?) {
            activity.dismissLoading()
            ToastUtils.showShort("导出成功")
        }

        override fun handleFailure(view: BaseView<*>?, message: String?) {
            super.handleFailure(view, message)
            activity.dismissLoading()
        }
    }
}
