/*
 * Tracks a page verification window of PAGE_LOGIN_TIME milliseconds on the elapsed-realtime clock,
 * keeping an immutable visitor state that is replaced under the instance lock. A pageLoginState of
 * 1 marks an open window and 2 an expired one. scheduleExpiryCallback arms a Timer that sets the
 * state to 2 and passes the state and profitData to the callback. renewVerification restarts the
 * window and rearms the timer with the stored callback.
 */
package com.ixdevo.shouyintongagent.core.achievement

import android.os.SystemClock
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState
import com.ixdevo.shouyintongagent.bean.achievement.CountProfitBean
import java.util.Timer
import java.util.TimerTask

class VerifyStateManager {
    var profitData: CountProfitBean = CountProfitBean()
    private var verifyTimer: Timer? = null
    private var verifyExpiryCallback: ((BusinessControlVisitorState, CountProfitBean) -> Unit)? = null
    @Volatile
    var visitorState: BusinessControlVisitorState = BusinessControlVisitorState()
        private set

    companion object {
        const val PAGE_LOGIN_TIME: Long = 1800000
    }

    @Synchronized
    fun updateVisitorState(
        pageLoginState: Int = visitorState.pageLoginState,
        lastVerifyMillis: Long = visitorState.lastVerifyMillis
    ) {
        // Entering state 1 with no recorded verify time stamps the current elapsed time, so the
        // window starts now rather than at clock zero.
        this.visitorState = if (pageLoginState == 1 && lastVerifyMillis == 0L) {
            this.visitorState.copy(pageLoginState, SystemClock.elapsedRealtime())
        } else {
            this.visitorState.copy(pageLoginState, lastVerifyMillis)
        }
    }

    fun updatePageLoginState(pageLoginState: Int) {
        updateVisitorState(pageLoginState)
    }

    @Synchronized
    fun scheduleExpiryCallback(callback: ((BusinessControlVisitorState, CountProfitBean) -> Unit)?) {
        verifyExpiryCallback = callback
        if (visitorState.pageLoginState == 1) {
            val timer = Timer()
            val timeLeft = (visitorState.lastVerifyMillis + PAGE_LOGIN_TIME) - SystemClock.elapsedRealtime()
            // Fire when the remaining verification window runs out; a full window if never verified
            val delay = if (visitorState.lastVerifyMillis != 0L) {
                // Example: a verification 10 minutes ago leaves 1,200,000 ms. A negative
                // remainder, meaning the window has already passed, or one above a full window
                // fires at once with a delay of 0.
                if (timeLeft in 0L until PAGE_LOGIN_TIME + 1) timeLeft else 0L
            } else {
                PAGE_LOGIN_TIME
            }
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val state = synchronized(this@VerifyStateManager) {
                        // A task whose timer was cancelled or replaced exits here, so only the
                        // currently armed timer can expire the state.
                        if (verifyTimer !== timer) return
                        updatePageLoginState(2)
                        visitorState
                    }
                    // The callback runs on the Timer's own thread and outside the lock, not on the
                    // UI thread.
                    callback?.invoke(state, profitData)
                }
            }, delay)
            verifyTimer = timer
        }
    }

    /**
     * Expired either once the timer has set state 2, or when more than PAGE_LOGIN_TIME has passed
     * in state 1 before the timer ran.
     */
    @Synchronized
    fun isLoginExpired(): Boolean =
        visitorState.pageLoginState == 2 ||
            (visitorState.pageLoginState == 1 &&
                SystemClock.elapsedRealtime() - visitorState.lastVerifyMillis > PAGE_LOGIN_TIME)

    /**
     * Cancelling must come before rescheduling, because scheduleExpiryCallback overwrites
     * verifyTimer without cancelling the previous one.
     */
    @Synchronized
    fun renewVerification() {
        updateVisitorState(1, SystemClock.elapsedRealtime())
        cancelVerifyTimer()
        scheduleExpiryCallback(verifyExpiryCallback)
    }

    @Synchronized
    fun cancelVerifyTimer() {
        verifyTimer?.cancel()
        verifyTimer = null
    }
}
