/*
 * Callback contract for a group-application query: a typed list with an int on success, or an
 * error code and message.
 */
package com.calmedor.live.modules.room.utils;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.util.List;

public interface GroupApplicationCallback2 {
    void onSuccess(int type, List<? extends V2TIMGroupApplication> list);
    void onError(int code, String msg);
}
