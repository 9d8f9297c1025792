/*
 * Runs initView and onViewLoaded once for each distinct view, and onLazyLoad once after that
 * view's first resume plus a delay. loadedView and isFirstLoad together decide whether a view is
 * new. A view handed back again, as BaseVDFragment does on back navigation, skips both steps.
 * lazyHandler holds the pending lazy-load callback, and onDestroyView clears it.
 */
package com.ixdevo.common.app.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment 基类：视图创建后依次调用 [initView] 和 [onViewLoaded]，
 * 第一次可见（onResume）后延迟 [onLazyLoadDelay] 毫秒调用 [onLazyLoad]。
 * 导航返回时复用的同一视图不再初始化、懒加载，保留用户的输入和选择。
 * 自身也是协程作用域，在 onDestroy 时取消。
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId), CoroutineScope by MainScope() {

    val TAG: String by lazy { javaClass.simpleName }

    lateinit var mActivity: AppCompatActivity

    // 新视图创建后懒加载
    private var isFirstLoad = true

    // 已初始化的视图
    private var loadedView: View? = null

    private val lazyHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same object as last time means the view was kept, so initialisation and lazy loading
        // are not repeated.
        if (view === loadedView) return
        loadedView = view
        isFirstLoad = true
        initView()
        onViewLoaded()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            // Drops any callback still pending from an earlier resume, so a quick pause and resume
            // schedules only one lazy load.
            lazyHandler.removeCallbacksAndMessages(null)
            lazyHandler.postDelayed({
                // 视图已销毁时不再加载
                if (view != null) {
                    // The flag is cleared only when the callback runs. If the kept view loses its
                    // callback first, the next resume schedules the lazy load again.
                    isFirstLoad = false
                    onLazyLoad()
                }
            }, onLazyLoadDelay())
        }
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 懒加载，第一次可见后调用
     */
    abstract fun onLazyLoad()

    /**
     * 懒加载的延迟时间，单位毫秒
     */
    open fun onLazyLoadDelay(): Long = 300

    /**
     * 视图初始化完成后调用
     */
    open fun onViewLoaded() {
    }

    override fun onDestroyView() {
        lazyHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        // Runs after super.onDestroyView, once the view is gone, so a subclass cache cannot keep
        // views that were destroyed.
        `_$_clearFindViewByIdCache`()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /**
     * 清空子类缓存的视图
     */
    open fun `_$_clearFindViewByIdCache`() {
    }

    /**
     * 按 id 查找视图，子类可缓存结果
     */
    open fun `_$_findCachedViewById`(id: Int): View? {
        // Returns null when there is no view, for example before onCreateView or after
        // onDestroyView.
        return view?.findViewById(id)
    }
}
