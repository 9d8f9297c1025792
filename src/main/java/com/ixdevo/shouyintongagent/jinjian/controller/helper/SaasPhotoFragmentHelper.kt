/*
 * Shows picture slots in a two-column grid that does not scroll, and runs the flow that picks a
 * picture, uploads it and may then save it. The constructor sets up the layout, spacing and
 * adapter. Callers fill the rows with setData and redraw them with refreshItem. pickAndUpload
 * opens the picker, and uploadPicture sends the local file through CameraUploader. For a user
 * merchant, savePic then posts the returned URL with the picture type before the caller's block
 * receives the URL. The adapter only reports taps to the listeners that callers register through
 * this helper.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.helper

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.common.app.fragment.BaseFragment
import com.ixdevo.common.loading.hiddenLoading
import com.ixdevo.common.loading.showLoading
import com.ixdevo.shouyintongagent.bean.PicDetBean
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.foundation.camera.http.CameraUploader
import com.ixdevo.shouyintongagent.jinjian.R
import com.ixdevo.shouyintongagent.jinjian.api.SaasApiProvider
import com.ixdevo.shouyintongagent.jinjian.controller.entity.PictureBean
import com.ixdevo.shouyintongagent.utils.ImageLoader
import com.ixdevo.shouyintongagent.utils.ResultCallback
import com.ixdevo.shouyintongagent.utils.ToastHelper
import com.ixdevo.shouyintongagent.utils.picture.PathCallback
import com.ixdevo.shouyintongagent.utils.picture.PicturePicker
import kotlinx.coroutines.launch

/**
 * Wraps the grid's adapter. Data and listeners set here go straight to it, while loading dialogs
 * and coroutines run on mFragment.
 */
class SaasPhotoFragmentHelper(
    val mFragment: BaseFragment,
    private val recyclerView: RecyclerView
) {
    private val context = recyclerView.context
    /**
     * Assigned in init, so every public method can use it once construction finishes.
     */
    private lateinit var mAdapter: PhotoAdapter

    init {
        // Two spans per row with vertical scrolling turned off, so the list itself never scrolls.
        recyclerView.layoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically(): Boolean = false
        }
        // Two-column grid: spacing only between the columns
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.top = 0
                outRect.bottom = 0
                // Even positions are the left column and get 5dp on their right edge, while odd
                // positions get 5dp on their left edge. For example, position 3 gives 3 % 2 = 1, a
                // left offset, so the gap between columns totals 10dp.
                when (parent.getChildLayoutPosition(view) % 2) {
                    0 -> { outRect.left = 0; outRect.right = com.blankj.utilcode.util.ConvertUtils.dp2px(5.0f) }
                    1 -> { outRect.right = 0; outRect.left = com.blankj.utilcode.util.ConvertUtils.dp2px(5.0f) }
                }
            }
        })
        // The adapter binds itself to the grid here, so later setData calls need no further
        // wiring.
        mAdapter = PhotoAdapter().apply {
            bindToRecyclerView(this@SaasPhotoFragmentHelper.recyclerView)
        }
    }

    /**
     * A null index redraws every row, and a number redraws only that position.
     */
    fun refreshItem(index: Int? = null) {
        if (index == null) mAdapter.notifyDataSetChanged() else mAdapter.notifyItemChanged(index)
    }

    /**
     * Runs in the fragment's coroutine scope and sends a single PicDetBean built from picType and
     * url for this merchant. block runs once with the success flag.
     */
    private fun savePic(merchantId: String, url: String, picType: String, block: (Boolean) -> Unit) {
        mFragment.launch {
            val picDet = arrayListOf(PicDetBean(picType, url))
            val params = RequestParams()
                .put("merchantId", merchantId)
                .put("picDet", picDet)
                .toRequestBody()

            // A null response or a server error counts as a failed save, so block gets false.
            val response = SaasApiProvider.getService().savePic(params)?.awaitWithArgs(this)
            block(response?.isSucceed == true)
        }
    }

    /**
     * Hides the loading dialog on both outcomes. A null upload result only shows a failure toast
     * and never calls block. When isUserMerchant is false, block gets the uploaded URL at once;
     * otherwise the URL reaches block only after savePic reports success.
     */
    private fun uploadPicture(path: String, merchantId: String, isUserMerchant: Boolean, pictureBean: PictureBean, block: (String) -> Unit) {
        mFragment.showLoading("图片上传中...")
        CameraUploader.uploadLocalImage(
            mFragment.requireContext(),
            path
        ) {
            if (it == null) {
                mFragment.hiddenLoading()
                ToastHelper.showToast("图片上传失败")
            } else {
                mFragment.hiddenLoading()
                if (isUserMerchant) {
                    mFragment.showLoading("图片保存中...")
                    savePic(
                        merchantId,
                        it,
                        pictureBean.picType
                    ) { saved ->
                        mFragment.hiddenLoading()
                        ToastHelper.showToast(
                            if (saved) {
                                // block runs inside the toast expression before the success text
                                // is returned, so on a failed save the caller never sees the URL.
                                block(it)
                                "图片保存成功"
                            } else "图片保存失败"
                        )
                    }
                } else block(it)
            }
        }
    }

    /**
     * Entry point of the flow. The picker's local path goes to uploadPicture, and block finally
     * receives the remote URL.
     */
    fun pickAndUpload(pictureBean: PictureBean, merchantId: String, isUserMerchant: Boolean, block: (String) -> Unit) {
        PicturePicker.create(mFragment.requireActivity())
            .configureSource()
            .setPathCallback(object : PathCallback {
                override fun onPathResult(path: String, uploadPath: String?) {
                    uploadPicture(path, merchantId, isUserMerchant, pictureBean, block)
                }
            }).show()
    }

    fun setData(data: MutableList<PictureBean>) {
        mAdapter.setNewData(data)
    }

    fun setUrlClickListener(block: (String) -> Unit) = mAdapter.setUrlClickListener(block)

    fun setItemClickListener(block: (PictureBean, Int) -> Unit) = mAdapter.setItemClickListener(block)

    /**
     * Binds each PictureBean to one grid cell and forwards taps to the two optional listeners. A
     * tap is ignored while its listener is null.
     */
    class PhotoAdapter : BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.item_add_saas_photo) {
        private var urlClickListener: ((String) -> Unit)? = null
        private var itemClickListener: ((PictureBean, Int) -> Unit)? = null

        override fun convert(holder: BaseViewHolder?, item: PictureBean?) = convertPhoto(holder, item)

        private fun convertPhoto(holder: BaseViewHolder?, bean: PictureBean?) {
            if (holder == null || bean == null) return
            holder.setText(R.id.textDescription, bean.description)
            // In this adapter setGone(id, true) shows a view and false hides it. Only the two
            // listed picture types get a header, and every other type hides it.
            when {
                bean.picType == "settleCardTransferSuccess" -> {
                    holder.setGone(R.id.tvHeadDescription, true)
                    holder.setText(R.id.tvHeadDescription, "三要素鉴权补充照片")
                }
                bean.picType == "otherPic1" -> {
                    holder.setGone(R.id.tvHeadDescription, true)
                    holder.setText(R.id.tvHeadDescription, "其他情况补充照片")
                }
                else -> holder.setGone(R.id.tvHeadDescription, false)
            }
            // With no URL, the add icon shows and the re-upload text hides. The photo shows
            // bean.resource, or is cleared when that is null so a recycled cell keeps no old
            // image.
            if (bean.picUrl.isNullOrEmpty()) {
                holder.setGone(R.id.imageUploadAdd, true)
                holder.setGone(R.id.textUploadAgain, false)
                bean.resource?.let {
                    holder.setImageResource(R.id.imagePhoto, it)
                } ?: holder.getView<ImageView>(R.id.imagePhoto).setImageDrawable(null)
            } else {
                // With a URL, the icons switch only when loading ends: success hides the add icon
                // and shows the re-upload text, and an error restores the add state.
                ImageLoader.loadImage(holder.getView(R.id.imagePhoto), bean.picUrl, object : ResultCallback {
                    override fun onSuccess() {
                        holder.setGone(R.id.imageUploadAdd, false)
                        holder.setGone(R.id.textUploadAgain, true)
                    }

                    override fun onError(e: Exception?) {
                        holder.setGone(R.id.imageUploadAdd, true)
                        holder.setGone(R.id.textUploadAgain, false)
                    }
                })
            }
            // Read once when the row is bound, so listeners get the position as of the last bind.
            val index = holder.layoutPosition
            val photoAdapter = this
            holder.getView<ImageView>(R.id.imagePhoto).setOnClickListener {
                onPhotoClick(bean, photoAdapter, index, it)
            }
            holder.getView<ImageView>(R.id.imageUploadAdd).setOnClickListener {
                onUploadAddClick(photoAdapter, bean, index, it)
            }
            holder.getView<TextView>(R.id.textUploadAgain).setOnClickListener {
                onUploadAgainClick(photoAdapter, bean, index, it)
            }
        }

        private fun onPhotoClick(bean: PictureBean, adapter: PhotoAdapter, index: Int, it: View) {
            when {
                // A slot with a URL reports the URL; an empty slot is treated the same as tapping
                // the add icon.
                !bean.picUrl.isNullOrEmpty() -> adapter.urlClickListener?.invoke(bean.picUrl!!)
                else -> adapter.itemClickListener?.invoke(bean, index)
            }
        }

        // Same outcome as onUploadAgainClick: both pass the bean and its bound position to the
        // item listener.
        private fun onUploadAddClick(adapter: PhotoAdapter, bean: PictureBean, index: Int, view: View) {
            adapter.itemClickListener?.invoke(bean, index)
        }

        private fun onUploadAgainClick(adapter: PhotoAdapter, bean: PictureBean, index: Int, view: View) {
            adapter.itemClickListener?.invoke(bean, index)
        }

        fun setUrlClickListener(block: (String) -> Unit) {
            urlClickListener = block
        }

        fun setItemClickListener(block: (PictureBean, Int) -> Unit) {
            itemClickListener = block
        }
    }
}
