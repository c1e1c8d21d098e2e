/*
 * Dagger module that builds a new TrtcRoomService on each call; @Singleton asks Dagger to keep one
 * instance per component.
 */
package com.calmedor.live.hilt;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.Provides;

import javax.inject.Singleton;

public final class LiveModule {
    public static final LiveModule INSTANCE = new LiveModule();

    private LiveModule() {
    }

    @Singleton
    @Provides
    public final TrtcRoomService provideLiveManage() {
        return new TrtcRoomService();
    }
}
