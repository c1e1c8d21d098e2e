/*
 * A producer Callback that only stores the map given to its constructor.
 */
package com.tencent.qcloud.track.service;

import com.tencentcloudapi.cls.android.producer.Callback;

import java.util.Map;

public final class MapCallback implements Callback {
    public final Map tags;

    public MapCallback(Map map) {
        this.tags = map;
    }
}
