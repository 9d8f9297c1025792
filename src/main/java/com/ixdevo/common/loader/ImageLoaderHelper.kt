/*
 * Keeps one shared registry of IImageLoader instances keyed by tag, reached through a lazily
 * created singleton. A loader must be registered with setupLoader before getLoader asks for its
 * tag, and a null tag at setup is stored under the default tag. The nested Builder gathers
 * per-request display options that callers hand to a loader.
 */
package com.ixdevo.common.loader

import android.graphics.Bitmap

/**
 * desc   : Image加载帮助类
 */
class ImageLoaderHelper private constructor() {

    /**
     * 保存多个加载器
     */
    private val mImageLoaders: HashMap<String, IImageLoader> by lazy { HashMap() }

    private val defaultTag = "defaultTag"

    companion object {
        private var singleInstance: ImageLoaderHelper? = null

        val instance: ImageLoaderHelper
            get() {
                // Double-checked creation: the outer check skips locking once the instance exists,
                // and the inner one stops two threads that both passed it from each creating an
                // instance.
                if (singleInstance == null) {
                    synchronized(ImageLoaderHelper::class) {
                        if (singleInstance == null) {
                            singleInstance = ImageLoaderHelper()
                        }
                    }
                }
                return singleInstance!!
            }
    }

    fun getLoader(tag: String? = defaultTag): IImageLoader {
        // Unlike setupLoader, a null tag is not mapped to the default here; since no null key is
        // ever stored, getLoader(null) throws.
        return mImageLoaders[tag] ?: throw Exception("$tag 对应的IImageLoader未进行初始化操作！")
    }

    fun setupLoader(loader: IImageLoader, tag: String? = defaultTag) {
        tag?.run {
            mImageLoaders[this] = loader
        } ?: run {
            mImageLoaders[defaultTag] = loader
        }
    }

    class Builder private constructor() {

        // 占位
        var mPlaceHolder = 0
            private set

        // 错误图
        var mErrorHolder = 0
            private set

        // 是否裁剪为圆
        var transformCircle = false
            private set

        // 是否裁圆角
        var mRadius = 0
            private set

        // 加载监听
        var mLoadListener: ((isSucceed: Boolean, msg: String) -> Unit)? = null
            private set

        companion object {
            fun newInstance(): Builder {
                return Builder()
            }
        }

        /**
         * Only stores the bitmap callback; like the other setters it returns this so calls can be
         * chained.
         */
        fun isLoadOnly(block: ((bitmap: Bitmap) -> Unit)): Builder {
            mLoadOnlyCallback = block
            return this
        }

        var mLoadOnlyCallback: ((bitmap: Bitmap) -> Unit)? = null

        fun isCircle(transformCircle: Boolean): Builder {
            this.transformCircle = transformCircle
            return this
        }

        fun setErrorHolder(errorHolder: Int): Builder {
            this.mErrorHolder = errorHolder
            return this
        }

        fun setLoadListener(block: ((isSucceed: Boolean, msg: String) -> Unit)): Builder {
            this.mLoadListener = block
            return this
        }

        fun setPlaceHolder(placeHolder: Int): Builder {
            this.mPlaceHolder = placeHolder
            return this
        }

        fun setRadius(radius: Int): Builder {
            this.mRadius = radius
            return this
        }
    }
}
