/*
 * Loads the data behind MineFragment by starting three POST requests together on the IO dispatcher
 * (VIP center, unclaimed task rewards, agent permissions), then awaiting them in order. Results go
 * into the fragment and are copied into UserSession, after which the menu list is rebuilt and the
 * content is shown. A failure in any await throws out of this function before the session or the
 * list is touched.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.agent.model.AgentPermissionModel
import com.drake.brv.utils.setModels
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.base.constants.UserSession
import com.drake.net.request.Method
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.task.TaskUnRewardModel
import app.model.UserContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.MineDataLoader(fragment: MineFragment) {
    // Each async gets its own SupervisorJob, so it is not a child of the calling scope: its
    // failure stays in the Deferred until awaited, and cancelling the scope does not cancel the
    // request.
    val vipRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.path = "/user/vip_center"
        request.method = Method.POST
        val response = executeCall(request, buildNullableRequest(UserContainer::class.java, request.okHttpRequest, request))
        // The result is cast to non-null UserContainer, so a null conversion fails at the await
        // below instead of reaching fragment.data.
        response.request.converter().onConvert<UserContainer>(typeOf<UserContainer>().javaType, response) as UserContainer
    })
    val unRewardRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.path = "/user_task/un_reward"
        request.method = Method.POST
        val response = executeCall(request, buildNullableRequest(TaskUnRewardModel::class.java, request.okHttpRequest, request))
        response.request.converter().onConvert<TaskUnRewardModel>(typeOf<TaskUnRewardModel?>().javaType, response)
    })
    val permissionRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val request = BodyRequest().also { this.ensureActive() }
        request.path = "/agent/agent_permission_set"
        request.method = Method.POST
        val response = executeCall(request, buildNullableRequest(AgentPermissionModel::class.java, request.okHttpRequest, request))
        response.request.converter().onConvert<AgentPermissionModel>(typeOf<AgentPermissionModel?>().javaType, response)
    })

    fragment.data = vipRequest.await()
    val unReward = unRewardRequest.await()
    // A missing permission model falls back to a default-constructed one, so the five permission
    // flags take its default values.
    val permission = permissionRequest.await() ?: AgentPermissionModel()

    // A missing unclaimed-reward model counts as zero rewards.
    fragment.unRewardNum = unReward?.unRewardNum ?: 0

    UserSession.run {
        UserSession.isTransfer = permission.isTransfer
        UserSession.isSuperTransfer = permission.isSuperTransfer
        UserSession.transferQuotaAuth = permission.transferQuotaAuth
        UserSession.rechargeAuth = permission.rechargeAuth
        UserSession.exchangeAuth = permission.exchangeAuth

        // The user comes from the fragment.data value assigned from the VIP response above.
        val user = fragment.data.user
        UserSession.userId = user.userId
        UserSession.userCode = user.userCode
        UserSession.realUserCode = user.realUserCode
        UserSession.nickname = user.nickname
        UserSession.headimgurl = user.headimgurl
        UserSession.diamond = user.diamond
        UserSession.isBindGG = user.isBindGG
        UserSession.isBindFB = user.isBindFB
        UserSession.isBindPhone = user.isBindPhone
        // The phone value from the response is stored with a "+" prefix added.
        UserSession.phone = "+${user.phone}"
        UserSession.modifySexAccess = user.modifySexAccess
        UserSession.role = user.role
        UserSession.guildId = user.guildId
        UserSession.isSign = user.isSign
        UserSession.hasPass = user.hasPass
        UserSession.isFaceAuth = user.isFaceAuth
        UserSession.hasExchange = user.kolBagConfig.hasExchange
        UserSession.exchangeManageAuth = user.kolBagConfig.exchangeManageAuth
    }

    // The menu is rebuilt only after the session fields are set, and the content view is shown
    // last.
    fragment.binding.mRecyclerView.setModels(fragment.loadMenu())
    fragment.binding.mPageRefreshLayout.showContent()
}
