/*
 * Loads user profiles for a page of group join applications, then hands that page to the
 * activity's paging layout. load() posts userIds to the batch user-info endpoint on the IO
 * dispatcher and converts the reply to a list of UserProfile. It indexes that list by imUserId and
 * writes the matching profile onto each model's user field. Only after that does it add the models
 * as a page. The companion helpers fill the request parameter and decide the empty and has-more
 * states.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.ensureActive

class ApplyUsersLoader(val models: List<app.chat.model2.GroupMemberApplyModel>, val activity: com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity, val userIds: String) {
    /**
     * Passing a new SupervisorJob makes it the parent of this async, so a failure here does not
     * cancel the calling scope's job; the exception is rethrown at await instead.
     */
    suspend fun CoroutineScope.load() { val userLiveData = com.drake.net.internal.NetDeferred(async(Dispatchers.IO + SupervisorJob()) { 
            val request = BodyRequest().also { this.ensureActive() }
            with(request) { this.path = "/contacts/get_user_info_batch"; 
                            this.method = Method.POST
            }
            setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, null)
            putImUserIds(userIds, request)
            com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
            val response = executeCall( request, buildNullableKTypeRequest(app.user2.UserProfile::class.java, kotlin.reflect.KTypeProjection.Companion, List::class.java, request.okHttpRequest, request))
            try {
                // Cancellation and NetException pass through unchanged; any other converter
                // failure is wrapped in a ConvertException that keeps the response.
                return@async response.request.converter().onConvert<List<app.user2.UserProfile>>(typeOf<List<app.user2.UserProfile>?>().javaType, response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
 } ).await()?.associateBy { it.imUserId } ?: emptyMap()
        // A null body gives an empty map, so every user becomes null. Ids missing from the reply
        // also give null: with models A and B and only A returned, B's user is null. With a
        // duplicate imUserId, the last profile wins.
        models.forEach {
            it.user = userLiveData[it.imUserId]
        }
        // More pages remain while this one does not end with the last application fetched.
        activity.binding.mPageRefreshLayout.addData(models,
            isEmpty = { isListEmpty(models) },
            hasMore = { hasData(this@ApplyUsersLoader.models, this) && this@ApplyUsersLoader.models.last().v2TIMGroupApplication !== activity.data.lastOrNull() }
        )
    }
companion object { fun isListEmpty(size: List<*>): Boolean = size.isEmpty()
    fun putImUserIds( imUserIds: String, builder: BodyRequest) { builder.param("im_user_ids", imUserIds) }
 fun hasData(size: List<*>, adapterInstance: com.drake.brv.BindingAdapter): Boolean { return !size.isEmpty() }
}
}
