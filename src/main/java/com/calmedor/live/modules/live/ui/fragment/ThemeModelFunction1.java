/*
 * Binds a room theme to one of two uses. A switchingField of 0 applies it to a LiveModel through
 * LivePreviewFragment.applyThemeToRoom. Any other value adds it to a network BodyRequest through
 * DeleteBackgroundTask.addBackgroundParam.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.room.dialog.DeleteBackgroundTask;
import com.calmedor.live.modules.room.model.RoomThemeModel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class ThemeModelFunction1 implements Function1 {
    public final RoomThemeModel.Theme themeArg;
    public final int switchingField;

    public ThemeModelFunction1(RoomThemeModel.Theme theme, int i) {
        this.switchingField = i;
        this.themeArg = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        if (i == 0) {
            // The argument must be a LiveModel in this branch and a BodyRequest in the other, or
            // the cast throws ClassCastException.
            return LivePreviewFragment.applyThemeToRoom(this.themeArg, (LiveModel) obj);
        } else {
            return DeleteBackgroundTask.addBackgroundParam(this.themeArg, (BodyRequest) obj);
        }
    }
}
