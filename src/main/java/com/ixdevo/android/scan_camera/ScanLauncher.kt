/*
 * Keeps one shared launcher that remembers the ScanAdapter given to startScan and opens
 * StScanActivity with a scan type number, so the scan screen's code can reach the caller's
 * handlers through obtain().getAdapter(). The adapter supplies a timeout, handles the first
 * recognised string together with a ResultCallback, and receives the final result. startScan must
 * come before getAdapter, and clear drops both the adapter and the shared instance, so the next
 * obtain builds a new launcher.
 */
package com.ixdevo.android.scan_camera

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.scan_camera.ui.StScanActivity

class ScanLauncher private constructor(){
    companion object {
        // 扫描类型编号
        private var typeFirst = 7
        private var typeSecond = 8
        private var typeThird = 9
        private var typeFourth = 11
        private var typeFifth = 12
        /**
         * The getters expose the private type numbers so callers can pass them to startScan and
         * match them in onScanRequest: ID card portrait and emblem sides of the legal person
         * (First) and of another person (Second), and the bank card.
         */
        fun idCardFrontFirst():Int{
            AppMethodBeat.i(50970)
            return typeFirst.apply { AppMethodBeat.o(50970) }
        }
        fun idCardBackFirst():Int{
            AppMethodBeat.i(50972)
            return typeSecond.apply { AppMethodBeat.o(50972) }
        }
        fun bankCard():Int{
            AppMethodBeat.i(50975)
            return typeThird.apply { AppMethodBeat.o(50975) }
        }
        fun idCardFrontSecond():Int{
            AppMethodBeat.i(50979)
            return typeFourth.apply { AppMethodBeat.o(50979) }
        }
        fun idCardBackSecond():Int{
            AppMethodBeat.i(50982)
            return typeFifth.apply { AppMethodBeat.o(50982) }
        }
        private var instance:ScanLauncher? = null
        /**
         * Double-checked creation: the unlocked check skips the lock once an instance exists, and
         * the second check under the class lock keeps two racing threads from each building one.
         */
        fun createInstance():ScanLauncher{
            AppMethodBeat.i(50984)
            return instance ?: synchronized(ScanLauncher::class){
                instance ?: ScanLauncher().also {
                    instance = it
                }
            }.apply { AppMethodBeat.o(50984) }
        }

        @JvmStatic
        fun obtain(): ScanLauncher {
            AppMethodBeat.i(51001)
            return createInstance().apply { AppMethodBeat.o(51001) }
        }
    }

    /**
     * Throws NullPointerException if no startScan has run yet, or if clear has run since.
     */
    fun getAdapter(): ScanAdapter{
        AppMethodBeat.i(51000)
        return adapter!!.apply { AppMethodBeat.o(51000) }
    }

    private var adapter:ScanAdapter? = null

    /**
     * The adapter is stored before the activity starts, so it is already in place when the scan
     * screen asks for it; a later call replaces it.
     */
    fun startScan(context:Context,type:Int,adapter: ScanAdapter){
        AppMethodBeat.i(50998)
        this.adapter = adapter
        context.startActivity(StScanActivity.createIntent(context, type))
        AppMethodBeat.o(50998)
    }

    fun clear(){
        adapter = null
        instance = null
    }

    interface ResultCallback{
        /**
         * 请求结果处理完了
         */
        fun onFinished(success:Boolean)
    }

    abstract class ScanAdapter{
        /**
         * 超时时间
         */
        open fun getTimeoutMillis():Long{
            // Default of 5000 ms, that is 5 seconds, unless a subclass overrides it.
            return 5000
        }

        /**
         * 第一次扫描请求，获得扫描结果后的处理。
         * @result 识别出来的字符串
         * @type 类型定义，ScanLauncher 中所有 getType 开头的方法
         */
        abstract fun onScanRequest(result:String,type:Int,callback:ResultCallback)

        /**
         * 最终扫描结果处理
         */
        abstract fun onScanResult(result:String)

    }
}
