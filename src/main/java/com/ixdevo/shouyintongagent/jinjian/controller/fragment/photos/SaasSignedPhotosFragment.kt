/*
 * Shows the storefront photo list of a merchant application and saves it through validateAndSave.
 * onLazyLoad builds saasPictureInfo, either empty from merchantId or from merchantDetail, and then
 * fills list. initView wires the helper that renders list, picks and uploads a photo on tap, and
 * writes the returned URL back into the tapped entry. Whether the application is submitted or
 * pending decides the controls and the back action. Because saasPictureInfo is lateinit, saving
 * must not run before onLazyLoad.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos

import android.view.Gravity
import android.view.View
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.android.router.ext.startFragmentNoResult
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.base.previewImage
import com.ixdevo.shouyintongagent.jinjian.controller.activity.popPopController
import com.ixdevo.shouyintongagent.jinjian.controller.entity.PictureBean
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasPictureInfo
import com.ixdevo.shouyintongagent.jinjian.controller.helper.SaasPhotoFragmentHelper
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedPhotosModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedPictureInfoBinding

/**
 * 经营商业信息和其他照片
 *
 */
class SaasSignedPhotosFragment :
    JinJianBaseFragment<SaasSignedPhotosModel, FragmentSaasSignedPictureInfoBinding>(R.layout.fragment_saas_signed_picture_info) {

    /**
     * 图片列表
     */
    val list: ArrayList<PictureBean>
            by lazy { arrayListOf<PictureBean>() }

    /**
     * 图片信息
     */
    lateinit var saasPictureInfo: SaasPictureInfo

    override fun createObserver() {

    }

    lateinit var helper: SaasPhotoFragmentHelper

    override fun initView() {
        // When ensureMerchantInfo returns false, the method stops here and no listener or adapter
        // is attached.
        if (!ensureMerchantInfo()) return
        mDatabind.topBar.setTopBarClickListener(object :
            TopBar.TopBarClickListener {
            override fun onLeftClick(v: View) {
                // Back mirrors the save split: a submitted or pending application pops only this
                // page, while a draft or rejected one calls popPopController.
                if (parentModel.isSubmittedOrPending()) {
                    popOnly()
                } else {
                    popPopController()
                }
            }

            override fun onRightClick(v: View) {
                validateAndSave()
            }
        })
        // This local shadows the field until it is stored below, so the click lambdas capture this
        // instance.
        val helper = SaasPhotoFragmentHelper(this, mDatabind.recyclerView)
        helper.setUrlClickListener {
            previewImage(it)
        }
        helper.setItemClickListener { item, position ->
            PermissionRequester.request(requireActivity(), PermissionScene.REGISTER_PHOTO) {
                if (it) {
                    // merchantId must be set, or the !! throws when a photo is picked. The
                    // callback stores the returned URL at the tapped position. On a submitted or
                    // pending application it also reloads the merchant info, then it redraws only
                    // that row.
                    helper.pickAndUpload(item, parentModel.merchantId.value!!,
                        parentModel.isSubmittedOrPending()) { value ->
                        list[position].picUrl = value
                        if (parentModel.isSubmittedOrPending()) {
                            parentModel.getMerchantInfo(parentModel.merchantId.value!!, false, false)
                        }
                        helper.refreshItem(position)
                    }
                }
            }
        }

        helper.setData(list)
        this.helper = helper
        mDatabind.tvTips.setOnClickListener {
            startFragmentNoResult("syt_agent://jinjian/fragment/otherPictureInfo")
        }
        mDatabind.tvTips.setRightButtonTextGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        mDatabind.btnSave.setOnClickListener {
            validateAndSave()
        }

        // Draft or rejected pages save from the top-bar text and close with an icon; submitted or
        // pending ones hide that text and use the bottom button instead.
        if (!parentModel.isSubmittedOrPending()) {
            mDatabind.btnSave.visibility = View.GONE
            mDatabind.topBar.setRightTextVisible(View.VISIBLE)
            mDatabind.topBar.setRightText(getString(R.string.save))
            mDatabind.topBar.setLeftImageView(R.drawable.ic_close_black)
        } else {
            mDatabind.btnSave.visibility = View.VISIBLE
            mDatabind.topBar.setRightTextVisible(View.GONE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLazyLoad() {
        // With no merchantDetail yet, an empty SaasPictureInfo is built from merchantId, which
        // must then be set.
        saasPictureInfo = if (parentModel.merchantDetail.value == null) {
            SaasPictureInfo(parentModel.merchantId.value!!)
        } else {
            parentModel.merchantDetail.value!!.transformSaasPicture()
        }
        addDefaultPictures(saasPictureInfo)
    }

    override fun onLazyLoadDelay(): Long {
        return 10L
    }

}
