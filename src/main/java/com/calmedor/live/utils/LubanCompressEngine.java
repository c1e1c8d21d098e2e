/*
 * Compresses the picture selector's chosen images with Luban and reports the results through the
 * listener the selector supplies.
 */
package com.calmedor.live.utils;

import android.content.Context;
import android.net.Uri;

import com.calmedor.live.base.utils.NumberUnitsKt;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.util.ArrayList;

import top.zibin.luban.Luban;

public final class LubanCompressEngine implements CompressFileEngine {
    @Override // com.luck.picture.lib.engine.CompressFileEngine
    public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        // Nothing runs and no callback fires when the context is null or no longer valid.
        if (context == null || !ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Luban leaves files under the ignoreBy size uncompressed, here getMB(10) truncated to
        // int; Luban calls CompressListenerWrapper, which passes results to AdminListCallback and
        // on to the selector's listener.
        Luban.with(context).load(arrayList).ignoreBy((int) NumberUnitsKt.getMB(10)).setCompressListener(new CompressListenerWrapper(new AdminListCallback(onKeyValueResultCallbackListener))).launch();
    }
}
