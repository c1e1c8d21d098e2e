/*
 * Receives connection and account events from the IM SDK and writes each to the debug log under
 * one shared tag string. Each override first runs the base V2TIMSDKListener behaviour and then
 * logs a fixed message.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import com.calmedor.live.utils.ImManager;
import com.calmedor.live.utils.Logger;

public final class ImConnectionListener extends V2TIMSDKListener {
    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onConnectFailed(int code, String error) {
        // The base call comes before logging in every override, so superclass handling has already
        // run by the time the message is written.
        super.onConnectFailed(code, error);
        Logger.INSTANCE.d("连接腾讯云服务器失败", "腾讯IM(MainActivity)");
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onConnectSuccess() {
        super.onConnectSuccess();
        Logger.INSTANCE.d("已经成功连接到腾讯云服务器", "腾讯IM(MainActivity)");
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onConnecting() {
        super.onConnecting();
        Logger.INSTANCE.d("正在连接到腾讯云服务器", "腾讯IM(MainActivity)");
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onKickedOffline() {
        super.onKickedOffline();
        Logger.INSTANCE.d("当前用户被踢下线", "腾讯IM(MainActivity)");
        // Being kicked offline is the only event here that does more than log: it also calls
        // ImManager's logout after writing the message.
        ImManager.INSTANCE.logout();
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
        super.onSelfInfoUpdated(info);
        Logger.INSTANCE.d("当前用户的资料发生了更新", "腾讯IM(MainActivity)");
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onUserSigExpired() {
        super.onUserSigExpired();
        // An expired signature is only logged; this listener starts no logout or renewal for it.
        Logger.INSTANCE.d("登录票据已经过期", "腾讯IM(MainActivity)");
    }
}
