/*
 * Logs whether a Tencent IM profile update succeeded, reading the current IM user id from
 * UserSession at callback time and adding the nickname and avatar URL passed in. The three
 * constructor strings are used only in these log messages.
 */
package com.calmedor.live.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.calmedor.live.base.constants.UserSession;

public final class UpdateUserInfoCallback implements V2TIMCallback {
    final String $headimgurl;
    final String $key;
    final String $nickname;

    /**
     * The argument order is nickname, avatar URL, key.
     */
    public UpdateUserInfoCallback(String str, String str2, String str3) {
        this.$nickname = str;
        this.$headimgurl = str2;
        this.$key = str3;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Logger.INSTANCE.d("修改用户信息成功 imUserId=" + UserSession.INSTANCE.getImUserId() + " nickname=" + this.$nickname + " headimgurl=" + this.$headimgurl + " key=" + this.$key, "腾讯 IM");
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int i, String str) {
        Logger.INSTANCE.d("修改用户信息失败 imUserId=" + UserSession.INSTANCE.getImUserId() + " nickname=" + this.$nickname + " headimgurl=" + this.$headimgurl, "腾讯 IM");
    }
}
