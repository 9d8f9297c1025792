/*
 * Collects a store's registration details (three photos, name, contact phone, area and address)
 * and passes them to the shared parent JinJianModel. Photo values arrive through choosePicture
 * callbacks and are kept in fields, while the text values are read from the views on demand; the
 * registerInfo getter combines both into one snapshot. Buttons start preview, validation or
 * submission, and the parent model's updateChildMerchantInsertSuccess signal opens a success
 * dialog. That dialog's countdown is held in mCompositeDisposable, which onDestroyView clears, and
 * closing the dialog in any way finishes the host activity.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.router.ext.setBundle
import com.ixdevo.android.router.ext.startActivityNoResult
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.common.app.fragment.BaseVDFragment
import com.ixdevo.goodbusiness.merchant.support.CountdownHelper
import com.ixdevo.shouyintongagent.R
import com.ixdevo.shouyintongagent.business.c.MerchantRateUrls
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterInfoBinding
import com.ixdevo.shouyintongagent.dialog.DataBindingDialog
import com.ixdevo.shouyintongagent.dialog.ManagerDialog
import com.ixdevo.shouyintongagent.dialog.area.AreaSelected
import com.ixdevo.shouyintongagent.jinjian.bean.RegisterInfo
import com.ixdevo.shouyintongagent.jinjian.controller.model.JinJianModel
import com.ixdevo.shouyintongagent.jinjian.databinding.DialogOpenS0Binding
import com.ixdevo.shouyintongagent.jinjian.event.StoreSubmitSuccessEvent
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils
import io.reactivex.disposables.CompositeDisposable

class StoreRegisterInfoFragment :
    BaseVDFragment<StoreRegisterInfoAccountViewModel, StoreFragmentRegisterInfoBinding>(R.layout.store_fragment_register_info) {
    /**
     * Resolved on first access through getParentVM, and the same instance is reused afterwards.
     * This fragment writes registerInfo and openScanEnabled into it and reads merchantId and the
     * pending status from it.
     */
    val mParentModel: JinJianModel by lazy {
        AppMethodBeat.i(7400)
        val parentVM = getParentVM(JinJianModel::class.java)
        AppMethodBeat.o(7400)
        parentVM
    }

    /**
     * Holds the countdown subscription started in showSubmitSuccessDialog. clear() in
     * onDestroyView stops the countdown but leaves the container usable if the view is created
     * again.
     */
    val mCompositeDisposable: CompositeDisposable by lazy {
        AppMethodBeat.i(7298)
        val disposable = CompositeDisposable()
        AppMethodBeat.o(7298)
        disposable
    }

    /**
     * Each photo stays null until a choosePicture callback supplies a string; registerInfo passes
     * a null straight into RegisterInfo when no photo was chosen.
     */
    var doorPhoto: String? = null
    var cashierPhoto: String? = null
    var businessInsidePhoto: String? = null
    /**
     * Only reachable through setArea and getArea; it stays null until setArea is called.
     */
    private var area: AreaSelected? = null

    fun setArea(area: AreaSelected?) {
        this.area = area
    }

    fun getArea(): AreaSelected? {
        return area
    }

    /**
     * Read from the EditText on every access and trimmed, so "  Shop A " yields "Shop A". It needs
     * mDatabind, so it can only be used while the view exists.
     */
    val storeName: String
        get() {
            AppMethodBeat.i(7425)
            val s = mDatabind.etStoreName.text.toString().trim()
            AppMethodBeat.o(7425)
            return s
        }
    val contactPhone: String
        get() {
            AppMethodBeat.i(7426)
            val s = mDatabind.etContactPhone.text.toString().trim()
            AppMethodBeat.o(7426)
            return s
        }
    val storeAddress: String
        get() {
            AppMethodBeat.i(7428)
            val s = mDatabind.etStoreAddress.text.toString().trim()
            AppMethodBeat.o(7428)
            return s
        }
    /**
     * Builds a new RegisterInfo on each access. The constructor takes its arguments by position,
     * and the inside photo comes before the cashier photo here, unlike the order of the fields
     * above; swapping them would mix up the two photos.
     */
    val registerInfo: RegisterInfo
        get() {
            AppMethodBeat.i(7439)
            val info = RegisterInfo(
                doorPhoto,
                businessInsidePhoto,
                cashierPhoto,
                storeName,
                contactPhone,
                area,
                storeAddress
            )
            AppMethodBeat.o(7439)
            return info
        }

    override fun createObserver() {
        AppMethodBeat.i(7434)
        // Observed with the fragment as lifecycle owner. Only true opens the dialog and posts
        // StoreSubmitSuccessEvent, and false is ignored. The dialog is shown before the event is
        // posted.
        mParentModel.updateChildMerchantInsertSuccess.observe(this) { result: Boolean ->
            AppMethodBeat.i(7380)
            if (result) {
                showSubmitSuccessDialog()
                EventBusUtils.post(
                    StoreSubmitSuccessEvent()
                )
            }
            AppMethodBeat.o(7380)
        }
        AppMethodBeat.o(7434)
    }

    override fun initView() {
        val fragment: StoreRegisterInfoFragment = this
        AppMethodBeat.i(7437)
        // The three included photo layouts share one structure; only the title and background
        // image set here tell them apart.
        mDatabind.layoutDoorPhoto.tvTitle.text = "门店门头照"
        mDatabind.layoutInsidePhoto.tvTitle.text = "门店内景照"
        mDatabind.layoutCashierPhoto.tvTitle.text = "门店收银台照"
        mDatabind.layoutDoorPhoto.ivPhotoBackground.setBackgroundResource(R.drawable.ic_bg_out_door)
        mDatabind.layoutInsidePhoto.ivPhotoBackground.setBackgroundResource(R.drawable.ic_bg_in_door)
        mDatabind.layoutCashierPhoto.ivPhotoBackground.setBackgroundResource(R.drawable.ic_bg_cashier_alipay)
        // Tapping a photo previews whatever value the field holds at that moment, which can still
        // be null.
        mDatabind.layoutDoorPhoto.ivPhoto.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.previewPicture(this.doorPhoto)
        }
        mDatabind.layoutInsidePhoto.ivPhoto.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.previewPicture(this.businessInsidePhoto)
        }
        mDatabind.layoutCashierPhoto.ivPhoto.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.previewPicture(this.cashierPhoto)
        }
        mDatabind.tvArea.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.showAreaSelectDialog()
        }
        mDatabind.layoutRate.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // The rate screen gets the current merchantId value, which may be null, and is
            // editable only while the parent model's status is not pending.
            fragment.startActivityNoResult(MerchantRateUrls.instance.getRateUrl()) {
                setBundle {
                    putString(
                        "merchant_id",
                        mParentModel.merchantId.value
                    )
                    putBoolean("editable", !mParentModel.isStatusPending())
                }
            }
        }
        mDatabind.layoutDoorPhoto.tvUpload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // Upload and reupload share the same key and callback for each slot ("doorPhoto",
            // "businessInside", "cashierDesk"). The callback stores the value before showing it,
            // so registerInfo already includes it.
            fragment.choosePicture("doorPhoto", { s: String ->
                this.doorPhoto = s
                fragment.showDoorPicture(s)
            })
        }
        mDatabind.layoutDoorPhoto.tvReupload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.choosePicture("doorPhoto", { s: String ->
                this.doorPhoto = s
                fragment.showDoorPicture(s)
            })
        }
        mDatabind.layoutInsidePhoto.tvUpload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.choosePicture("businessInside", { s: String ->
                this.businessInsidePhoto = s
                fragment.showInsidePicture(s)
            })
        }
        mDatabind.layoutInsidePhoto.tvReupload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.choosePicture("businessInside", { s: String ->
                this.businessInsidePhoto = s
                fragment.showInsidePicture(s)
            })
        }
        mDatabind.layoutCashierPhoto.tvUpload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.choosePicture("cashierDesk", { s: String ->
                this.cashierPhoto = s
                fragment.showCashierPicture(s)
            })
        }
        mDatabind.layoutCashierPhoto.tvReupload.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.choosePicture("cashierDesk", { s: String ->
                this.cashierPhoto = s
                fragment.showCashierPicture(s)
            })
        }
        mDatabind.btnSubmit.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.submitStoreInfo()
        }
        mDatabind.btnPreview.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // The snapshot is stored in the parent model before navigating, so the preview shows
            // the values as they were at tap time. Later edits appear only after previewing again.
            mParentModel.registerInfo = this@StoreRegisterInfoFragment.registerInfo
            fragment.startFragmentNoResult("syt_agent://jinjian/fragment/previewInfo")
        }
        mDatabind.btnValidate.setOnClickListener { view: View? ->
            YkAutoTrackHelper.trackViewOnClick(view)
            fragment.validateStoreInfo()
        }
        // The open-scan option is shown only to isScanS0Agent users, and openScanEnabled is reset
        // to false each time initView runs, so a recreated view starts with the option off.
        if (UserInfoCache.getInstance().isScanS0Agent) {
            mDatabind.layoutOpenScan.visibility = View.VISIBLE
            mParentModel.openScanEnabled = false
            mDatabind.layoutOpenScan.setOnClickListener { view: View? ->
                YkAutoTrackHelper.trackViewOnClick(view)
                // Each tap flips the flag and switches the tick icon to match the new value.
                mParentModel.openScanEnabled = !mParentModel.openScanEnabled
                mDatabind.ivOpenScanCheck.setImageResource(
                    if (mParentModel.openScanEnabled) R.drawable.ic_item_tick_checked else R.drawable.ic_item_tick_unchecked
                )
            }
            // Tapping the tip opens an informational dialog that can be closed with its OK button
            // or by cancelling.
            mDatabind.tvOpenScanTip.setOnClickListener { view: View? ->
                YkAutoTrackHelper.trackViewOnClick(view)


                //弹出提示
                val commonDialog = DataBindingDialog<DialogOpenS0Binding>(
                    requireContext(),
                    R.layout.dialog_open_s0
                )
                commonDialog.getBinding().buttonOk.setOnClickListener { _: View? ->
                    commonDialog.dismiss()
                }
                commonDialog.setCancelable(true)
                commonDialog.show()
            }
        } else {
            // For other users the row is hidden and openScanEnabled is not changed here.
            mDatabind.layoutOpenScan.visibility = View.GONE
        }
        AppMethodBeat.o(7437)
    }

    fun showSubmitSuccessDialog() {
        val fragment: StoreRegisterInfoFragment = this
        AppMethodBeat.i(7432)
        // There is no negative button and the dialog cannot be cancelled, so only the positive
        // button or the countdown closes it.
        val builder = ManagerDialog.Builder(context)
        builder.setNegativeVisibility(false)
            .setCancelable(false)
            .setIcon(R.mipmap.ic_dialog_success)
            .setTitle("提交成功")
            .setContent("你的门店申请已提交，请耐心等待")
            .setPositiveText("知道了")
            .setOnPositiveListener { di: DialogInterface?, i: Int ->
                YkAutoTrackHelper.trackDialog(di, i)
                di!!.dismiss()
            }
        val dialog = builder.show()
        // Every dismissal, whether by button or by countdown, finishes the host activity.
        dialog.setOnDismissListener { di: DialogInterface? ->
            fragment.requireActivity().finish()
        }
        // Counts down from 4 on the positive button and fills the remaining count into the
        // "知道了(%ds)" text. When the countdown completes, the first callback dismisses the dialog,
        // which ends the activity. The second callback re-enables the button and returns false.
        CountdownHelper.startCountdown(
            dialog.getPositiveButton() as TextView,
            4L,
            "知道了(%ds)",
            mCompositeDisposable,
            {
                // The isShowing check skips a second dismiss when the user has already closed the
                // dialog.
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            },
            { _, _ ->
                dialog.getPositiveButton().setEnabled(true)
                false
            })
        AppMethodBeat.o(7432)
    }

    /**
     * Intentionally empty; this screen does nothing on lazy load.
     */
    override fun onLazyLoad() {}

    override fun onDestroyView() {
        AppMethodBeat.i(7485)
        // Cleared before super so the countdown cannot touch the dialog or the views after the
        // view is torn down.
        mCompositeDisposable.clear()
        super.onDestroyView()
        AppMethodBeat.o(7485)
    }

    companion object {
    }
}
