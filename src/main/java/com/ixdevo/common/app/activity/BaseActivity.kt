/*
 * Sets the activity up in order: onPreInit, then setContentView, initView and onViewLoaded. When
 * onPreInit returns false, the activity finishes and none of the layout steps run. In async mode
 * the three layout steps are posted to the decor view, and they are skipped if the activity is
 * finishing or already destroyed by the time the post runs. Coroutines launched on this activity's
 * MainScope are cancelled in onDestroy.
 */
package com.ixdevo.common.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity 基类：设置布局 [layoutId] 后依次调用 [initView] 和 [onViewLoaded]。
 * 自身也是协程作用域，在 onDestroy 时取消。
 */
abstract class BaseActivity(private val layoutId: Int) : AppCompatActivity(), CoroutineScope by MainScope() {

    val TAG: String by lazy { javaClass.simpleName }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化前的检查，返回 false 时关闭页面
        if (!onPreInit(savedInstanceState)) {
            finish()
            return
        }
        if (isAsyncLoadLayout()) {
            // 窗口先显示，布局在下一帧再加载
            window.decorView.post {
                if (!isFinishing && !isDestroyed) {
                    // A posted runnable can run after finish(), so this check keeps setContentView
                    // and initView off a dead activity.
                    loadLayout()
                }
            }
        } else {
            loadLayout()
        }
    }

    private fun loadLayout() {
        setContentView(layoutId)
        initView()
        onViewLoaded()
    }

    /**
     * 设置布局前调用，返回 false 时页面直接关闭
     */
    open fun onPreInit(savedInstanceState: Bundle?): Boolean = true

    /**
     * 是否在窗口显示后再加载布局
     */
    open fun isAsyncLoadLayout(): Boolean = false

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 布局和视图都初始化完成后调用
     */
    open fun onViewLoaded() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started in this scope, so none outlives the activity.
        cancel()
    }
}
