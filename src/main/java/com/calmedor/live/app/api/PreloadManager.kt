/*
 * Fires a set of background requests once a session token exists, logging success or failure of
 * each; the shown code keeps no results. startPreload launches preloadCriticalData on an IO scope,
 * which calls each preload function in listed order. Most of those functions start their own Net
 * scope coroutine with its own try/catch, so their requests run concurrently and the loop returns
 * without waiting for any of them. The loop's own try/catch therefore only sees exceptions thrown
 * while a function starts.
 */
package com.calmedor.live.app.api

import com.drake.net.Post
import com.drake.net.utils.scope
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.user2.ApiResponse

object PreloadManager {
    
    /**
     * Created once with the object and never cancelled, so a launched preload lives as long as the
     * process.
     */
    private val preloadScope = CoroutineScope(Dispatchers.IO)
    
    /**
     * 开始预加载
     */
    fun startPreload() {
        // A blank token skips every preload, including the ones that do not check the token
        // themselves.
        if (UserSession.token.isBlank()) {
            return
        }
        preloadScope.launch {
            preloadCriticalData()
        }
    }
    
    /**
     * 预加载关键数据，单项失败不影响其余各项
     */
    internal fun preloadCriticalData() {
        // Bound function references, called in this order. Each call only starts work and does not
        // wait for it.
        for (function in listOf(
            ::preloadUserProfile,
            ::preloadAppConfig,
            ::preloadAppVersion,
            ::preloadFriendList,
            ::preloadHomeCarousel,
            ::preloadChatCarousel,
            ::preloadHomePopular,
            ::preloadPlatformRecommend
        )) {
            // A failure while starting one item is logged, and the loop moves on to the next.
            try {
                function()
            } catch (e: Exception) {
                Logger.e("预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }
    
    /**
     * 预加载用户信息
     */
    internal fun preloadUserProfile() {
        // Checked again because this function can be called directly, bypassing startPreload.
        if (UserSession.token.isBlank()) {
            return
        }
        scope {
            try {
                // The response is awaited only to detect failure; its body is dropped after the
                // log line.
                Post<ApiResponse<Any>>("/user/vip_center").await()
                Logger.d("用户信息预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("用户信息预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }
    
    /**
     * 预加载应用配置
     */
    internal fun preloadAppConfig() {
        scope {
            try {
                Post<Any>(API.App.APP_CONFIG) {
                    // Sends os = 1 as a request parameter.
                    param("os", 1)
                }.await()
                Logger.d("应用配置预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("应用配置预加载失败: ${e.message}", tag = "Preload")
            }
        }

    }
    
    /**
     * 预加载应用版本信息
     */
    internal fun preloadAppVersion() {
        scope {
            try {
                Post<Any>(API.App.CHECK_UPGRADE).await()
                Logger.d("应用版本信息预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("应用版本信息预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }
    
    /**
     * 预加载发现页面数据
     */
    private fun preloadFriendList() {
        scope {
            try {
                val friendList = Post<List<Any>>(API.Friend.RECOMMEND_FETCH_PAGE).await()
                // The log line includes the number of entries returned.
                Logger.d("发现页面数据预加载完成，共${friendList.size}条数据", "Preload")
            } catch (e: Exception) {
                Logger.e("发现页面数据预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }
    

    /**
     * 预加载首页轮播图数据
     */
    internal fun preloadHomeCarousel() {
        scope {
            try {
                // Passes this coroutine scope to homeCarouselPreload; completion is logged only if
                // that call returns without throwing.
                homeCarouselPreload(this)
                Logger.d("首页轮播图数据预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("首页轮播图数据预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }

    /**
     * 预加载聊天轮播图数据
     */
    internal fun preloadChatCarousel() {
        scope {
            try {
                this.preloadHomeCarousel()
                Logger.d("聊天轮播图数据预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("聊天轮播图数据预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }

    /**
     * 预加载首页热门推荐数据
     */
    private fun preloadHomePopular() {
        scope {
            try {
                homePopularPreload(this)
                Logger.d("首页热门推荐数据预加载完成", "Preload")
            } catch (e: Exception) {
                Logger.e("首页热门推荐数据预加载失败: ${e.message}", tag = "Preload")
            }
        }
    }

    /**
     * 预加载首页平台推荐数据
     */
    private fun preloadPlatformRecommend() {
        scope {
            // Hands the scope to PlatformPreloadTask.preload. Unlike the other items, there is no
            // local try/catch and no completion log here.
            PlatformPreloadTask.preload(this)
        }
    }
}
