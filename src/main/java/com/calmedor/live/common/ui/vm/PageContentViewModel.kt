/*
 * Loads one page's content by type and exposes it through LiveData: getOnePageContent posts to the
 * page-content endpoint, waits for the ApiResponse, then either publishes its data or shows a
 * toast with the server message.
 */
package com.calmedor.live.common.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import app.event3.ToastEvent
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import base.ViewModelBase

class PageContentViewModel : ViewModelBase() {
    private val _content = MutableLiveData<String?>()
    val content: LiveData<String?> = _content

    fun getOnePageContent(type: String) =
        scopeNetLife(Dispatchers.IO) {
            // 执行网络请求
            val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postBaseResponseRequest("/common/get_one_page_content",  tag = null, block = {
                    addTypeParam(type, this)
                })
            }).await()
            //处理响应结果
            if (result.code == "1") {
                // Uses postValue because this runs on an IO thread, not the main thread.
                _content.postValue(result.data)
            } else {
                // Any code other than "1" is a failure, and content keeps its previous value.
                sendEvent(ToastEvent(result.message))
            }
        }
}
