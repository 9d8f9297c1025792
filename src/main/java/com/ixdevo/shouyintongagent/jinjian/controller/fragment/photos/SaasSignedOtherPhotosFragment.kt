/*
 * Shows a merchant's extra photos as a list that can be previewed, replaced by picking and
 * uploading a new image, and saved. The fragment builds one SaasPhotoFragmentHelper over the
 * recycler view and gives it the shared list, so a URL written into list at a position shows once
 * that row is refreshed. Whether the merchant is submitted or pending decides which save control
 * is visible. Both the top bar's right action and the bottom button lead to saveAndExit. Picture
 * data is built in onLazyLoad and passed to initPictureData.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos

import android.view.View
import com.ixdevo.android.router.ext.popOnly
import com.ixdevo.lib.permission.PermissionRequester
import com.ixdevo.lib.permission.PermissionScene
import com.ixdevo.shouyintongagent.component.TopBar
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.base.JinJianBaseFragment
import com.ixdevo.shouyintongagent.jinjian.base.previewImage
import com.ixdevo.shouyintongagent.jinjian.controller.entity.PictureBean
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasPictureInfo
import com.ixdevo.shouyintongagent.jinjian.controller.helper.SaasPhotoFragmentHelper
import com.ixdevo.shouyintongagent.jinjian.controller.model.SaasSignedOtherPhotosModel
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedOtherPictureInfoBinding

class SaasSignedOtherPhotosFragment :
    JinJianBaseFragment<SaasSignedOtherPhotosModel, FragmentSaasSignedOtherPictureInfoBinding>(
        R.layout.fragment_saas_signed_other_picture_info
    ), View.OnClickListener {
    /**
     * Set in onLazyLoad, either from the merchant details or as an empty record holding only the
     * merchant id.
     */
    lateinit var saasPictureInfo: SaasPictureInfo
    override fun createObserver() {
    }

    /**
     * The helper keeps this same instance, so rows are refreshed by index into it.
     */
    val list by lazy {
        ArrayList<PictureBean>()
    }

    lateinit var helper: SaasPhotoFragmentHelper

    override fun initView() {
        // If this check fails, no listeners or top bar changes are applied.
        if (!ensureMerchantInfo()) {
            return
        }
        mDatabind.topBar.setTopBarClickListener(object : TopBar.TopBarClickListener {
            override fun onRightClick(v: View?) {
                saveAndExit()
            }

            override fun onLeftClick(v: View?) {
                popOnly()
            }
        })
        // This local shadows the field; the field is assigned only after all click handlers are
        // set.
        val helper = SaasPhotoFragmentHelper(this, mDatabind.recyclerView)
        helper.setUrlClickListener {
            previewImage(it)
        }
        helper.setItemClickListener { item, position ->
            PermissionRequester.request(
                requireActivity(),
                PermissionScene.REGISTER_OTHER_PHOTO
            ) {
                if (it) {
                    // Requires merchantId to be non-null here, or the non-null assertion throws.
                    val picId = parentModel.merchantId.value!!
                    helper.pickAndUpload(
                        item,
                        picId,
                        parentModel.isSubmittedOrPending()
                    ) {
                            // The upload callback gives the new URL, which replaces that row's
                            // picture in place.
                            list[position].picUrl = it
                            // For a submitted or pending merchant, merchant info is fetched again
                            // after each upload.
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

        // When not submitted or pending, the bottom button is hidden and the top bar shows a close
        // icon and a Save text. Otherwise the bottom button is shown and the right text is hidden
        // and cleared.
        if (!parentModel.isSubmittedOrPending()) {
            mDatabind.btnSaveOtherPhotos.visibility = View.GONE
            mDatabind.topBar.setLeftImageView(R.drawable.ic_close_black)
            mDatabind.topBar.setRightText(getString(R.string.save))
            mDatabind.topBar.setRightTextVisible(View.VISIBLE)
        } else {
            mDatabind.btnSaveOtherPhotos.visibility = View.VISIBLE
            mDatabind.topBar.setRightTextVisible(View.GONE)
            mDatabind.topBar.setRightText("")
        }
        mDatabind.btnSaveOtherPhotos.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnSaveOtherPhotos) {
            saveAndExit()
        }
    }

    override fun onLazyLoad() {
        // Without merchant details, start from an empty picture info for the current merchant
        saasPictureInfo = parentModel.merchantDetail.value?.transformSaasPicture()
            ?: SaasPictureInfo(
                merchantId = parentModel.merchantId.value!!
            )
        initPictureData(saasPictureInfo)
    }

    override fun onLazyLoadDelay(): Long {
        return 10
    }
}
