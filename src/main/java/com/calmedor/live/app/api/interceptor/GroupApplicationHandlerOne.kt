/*
 * Tags every outgoing OkHttp request with an X-Request-Priority header, chosen by matching the
 * request URL against four fixed path sets. The sets are tried from critical down to low, and the
 * first set holding a path that occurs anywhere in the URL decides the value. A URL that matches
 * none gets normal. The interceptor keeps no state between calls and always passes exactly one
 * rebuilt request on to the chain.
 */
package com.calmedor.live.app.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求优先级拦截器
 * 根据API路径自动添加优先级标记
 * 
 * 优先级分类:
 * - critical: 登录、充值、提现、开关直播间等
 * - high: 直播核心功能（上下麦、送礼等）
 * - medium: 社交功能（关注、搜索等）
 * - low: 装饰功能（皮肤、勋章、音乐库等）
 * - normal: 其他请求
 */
class GroupApplicationHandlerOne : Interceptor {

    /**
     * The sets are shared by all instances and never change. A path listed in two sets takes the
     * tier that intercept checks first, so moving an entry between sets or reordering the loops
     * changes which tier wins.
     */
    companion object {

        /**
         * Critical Priority API paths
         * Login, recharge, withdrawal, room open/quit and live status APIs
         */
        private val CRITICAL_PRIORITY_PATHS = setOf(
            "/index/login",
            "/index/logout",
            "/index/registered",
            "/index/OtherLogin",
            "/index/OtherRegister",
            "/pay/rechargePay",
            "/pay/googlePlayVerify",
            "/user_currency/withdrawal_confirm",
            "/user_currency/withdraw_apply",
            "/room/liveStatus",
            "/room/open_room",
            "/room/quit_room",
            "/room/microphone_status"
        )

        /**
         * High Priority API paths
         * Core live features: microphone, gifts, room moderation
         */
        private val HIGH_PRIORITY_PATHS = setOf(
            "/user/vip_center",
            "/user/get_user_info",
            "/user/user_give_gift",
            "/room/up_microphone",
            "/room/go_microphone",
            "/room/closeSound",
            "/room/openSound",
            "/room/ban_user",
            "/room/banSpeak",
            "/room/cancelBanSpeak",
            "/room/fjzxnum",
            "/room/live_data_real_time",
            "/community/sysMsgList",
            "/community/interactive_logs",
            "/contacts/im_chat_checked",
            "/room/inc_like_count",
            "/giftqueue/gift_queue",
            "/box/openLuckBox",
            "/rooms_red_packet_ctrl/receive_red_packet"
        )

        /**
         * Medium Priority API paths
         * Social interactions, contacts, search functions
         */
        private val MEDIUM_PRIORITY_PATHS = setOf(
            "/user/userFriend",
            "/contacts/search_friends",
            "/contacts/search_user",
            "/user/follow",
            "/user/cancel_follow",
            "/room/create_room",
            "/room/room_master_info",
            "/room/room_background",
            "/room/edit_room",
            "/user/my_pack",
            "/user/my_store",
            "/user/myStoreLog",
            "/giftqueue/myGiftWall",
            "/pay/goodsList",
            "/pay/paymentChannels",
            "/user_currency/crystal_config",
            "/home/aggregation_search",
            "/home/single_search",
            "/home/online_room_push"
        )

        /**
         * Low Priority API paths
         * Decorative features: Themes, medals, music library, activities
         */
        private val LOW_PRIORITY_PATHS = setOf(
            "/user/decoration",
            "/user/dress_up",
            "/user_medal/index",
            "/user/users_dress_info",
            "/active/invite_cash_lottery",
            "/active/invite_cash_config",
            "/room/user_musics",
            "/room/local_musics",
            "/room/copy_music",
            "/room/add_music",
            "/community/activeList",
            "/room_connect_ctrl/pk_history",
            "/anchor/last_live_stats",
            "/game_commission/player_rankings"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The whole URL string is matched, including scheme, host and query, not just the path. So
        // a path such as /user/follow also matches any URL that merely contains it, for example a
        // longer path like /user/followers or a query value.
        val url = request.url.toString()

        // Critical priority request
        for (path in CRITICAL_PRIORITY_PATHS) {
            if (url.contains(path)) {
                // addHeader appends rather than replaces, so a priority header already set
                // upstream would be sent alongside this one.
                val newRequest = request.newBuilder()
                    .addHeader("X-Request-Priority", "critical")
                    .build()
                return chain.proceed(newRequest)
            }
        }

        // High priority request
        for (path in HIGH_PRIORITY_PATHS) {
            if (url.contains(path)) {
                val newRequest = request.newBuilder()
                    .addHeader("X-Request-Priority", "high")
                    .build()
                return chain.proceed(newRequest)
            }
        }

        // Medium priority requests
        for (path in MEDIUM_PRIORITY_PATHS) {
            // Medium and low are reached only after critical and high found nothing; for example,
            // /home/single_search ends up here as medium.
            if (url.contains(path)) {
                val newRequest = request.newBuilder()
                    .addHeader("X-Request-Priority", "medium")
                    .build()
                return chain.proceed(newRequest)
            }
        }

        // Low priority request
        for (path in LOW_PRIORITY_PATHS) {
            if (url.contains(path)) {
                val newRequest = request.newBuilder()
                    .addHeader("X-Request-Priority", "low")
                    .build()
                return chain.proceed(newRequest)
            }
        }

        // Default normal priority
        val newRequest = request.newBuilder()
            .addHeader("X-Request-Priority", "normal")
            .build()
        // Reached only when no path in any of the four sets occurs in the URL.
        return chain.proceed(newRequest)
    }
}
