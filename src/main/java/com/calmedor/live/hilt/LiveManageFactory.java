/*
 * Dagger factory for TrtcRoomService with no dependencies: create() returns the shared holder
 * instance and each get() builds the service through LiveModule, throwing NullPointerException on
 * a null result.
 */
package com.calmedor.live.hilt;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveManageFactory implements Factory<TrtcRoomService> {
    public static LiveManageFactory create() {
        return LiveManageFactoryHolder.INSTANCE;
    }

    public static TrtcRoomService provideLiveManage() {
        return Preconditions.checkNotNullFromProvides(LiveModule.INSTANCE.provideLiveManage());
    }

    @Override // javax.inject.Provider
    public TrtcRoomService get() {
        return provideLiveManage();
    }
}
