/*
 * Base ViewModel that lazily gives each subclass a tag from its runtime class name and a shared
 * loading-status UnPeekLiveData.
 */
package com.ixdevo.common.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel: ViewModel() {

    val TAG by lazy {
        javaClass.simpleName
    }

    val loadingStatus: UnPeekLiveData<UiLoadingStatus> by lazy {
        UnPeekLiveData<UiLoadingStatus>()
    }

}
