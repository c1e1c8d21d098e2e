/*
 * Exposes methods that page JavaScript calls through the WebView bridge object. Each method
 * decodes its JSON argument where it has one, then either forwards it to the GameListener or posts
 * an event on the channel bus. The bridge keeps no state of its own. Android runs these calls on a
 * WebView background thread, not the main thread.
 */
package com.calmedor.live.common.utils

import android.webkit.JavascriptInterface
import app.compat.BannerItem
import app.event.RoomEntryInfo
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.modules.user.ui.activity.FaceAuthActivity
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.utils.Logger
import app.event3.InviteCodeCopiedEvent
import app.events2.FaceAuthEvent
import app.chat.model2.RoomJumpInfo

class WebJsBridge(private val listener: GameListener) {


    companion object {

        /**
         * log标识
         */
        const val TAG = "通用 Web 页面"


    }

    /**
     * JS 调用客户端的回调
     * @param type 操作类型
     * @param msg 数据体
     */
    @JavascriptInterface
    fun callback(type: String, msg: String) {
        Logger.d("JS 调用 Android 原生方法 type=$type msg=$msg", TAG)
        // Any type not listed below is logged and otherwise ignored.
        when (type) {
            "opne_pay_dialog" -> {
                //充值
                val rechargePay =
                    JsonUtils.fromJson<GoodsModel.Goods>(msg, GoodsModel.Goods::class.java)
                // msg must be a JSON object decodable as GoodsModel.Goods.
                listener.openPayChannel(rechargePay)
            }

            "open_recharge" -> {
                //打开充值界面
                listener.recharge()
            }

            "close_page" -> {
                //关闭界面
                listener.finish()
            }

            "rekognition_face_success" -> {
                //人脸识别成功
                listener.finish()
                // The session flag is set to 1 before FaceAuthEvent is posted, so receivers that
                // read UserSession see the updated value.
                UserSession.isFaceAuth = 1
                sendEvent(FaceAuthEvent())
            }

            "switch_rekognition_face_app_version" -> {
                //关闭界面并打开人脸认证页
                listener.finish()
                // The page is closed first, then the face authentication activity is started in
                // its place.
                ActivityUtils.startActivity(FaceAuthActivity::class.java)
            }
        }
    }

    @JavascriptInterface
    fun inviteCodeCopied(code: String) {
        // The copied code is not used here; it is passed on as an event.
        sendEvent(InviteCodeCopiedEvent(code))
    }

    @JavascriptInterface
    fun openRoom(roomId: String) {
        // 打开房间
        sendEvent(RoomEntryInfo(roomId))

    }

    @JavascriptInterface
    fun uploadFile() {
        // 上传文件
        listener.uploadFile()
    }

    /**
     * 跳转逻辑
     * @param data
     */
    @JavascriptInterface
    fun jump(data: String) {
        // data must be JSON decodable as RoomJumpInfo. The decoded object is passed unchanged to
        // the listener.
        val finishInfo = JsonUtils.fromJson<RoomJumpInfo>(data, RoomJumpInfo::class.java)
        listener.jump(finishInfo)
    }

    @JavascriptInterface
    fun share(data: String) {
        // data must be JSON decodable as BannerItem. The listener decides how to share it.
        val item =
            JsonUtils.fromJson<BannerItem>(data, BannerItem::class.java)
        listener.share(item)
    }


}
