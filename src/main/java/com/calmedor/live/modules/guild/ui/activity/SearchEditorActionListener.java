/*
 * Forwards keyboard editor actions from a search text field to one of three handlers: the guild
 * search screen, the chat room settings dialog or the shared search layout. The two captured
 * objects are stored untyped and cast per selector. The handler's boolean result goes straight
 * back to the TextView, where true marks the action as consumed.
 */
package com.calmedor.live.modules.guild.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.calmedor.live.modules.live.dialog.ChatRoomSettingsDialog;
import com.calmedor.live.widget.PiuCommonSearchLayout;

import app.ui.binding.CommonSearchLayoutBinding;
import app.ui.binding.DialogLiveChatSettingBinding;
import app.ui.binding.GuildSearchActivityBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final Object first;
    /**
     * The two fields swap roles by selector. For 0, first is the activity and second its binding;
     * for 1 and the default, first is the binding and second the dialog or layout. Mismatched
     * objects throw ClassCastException when an action arrives.
     */
    public final Object second;

    public SearchEditorActionListener(Object obj, Object obj2, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.selector) {
            case 0:
                return GuildSearchActivity.onCreate$lambda$3$lambda$1((GuildSearchActivity) this.first, (GuildSearchActivityBinding) this.second, textView, i, keyEvent);
            case 1:
                return ChatRoomSettingsDialog.superInflate$lambda$8$lambda$7((DialogLiveChatSettingBinding) this.first, (ChatRoomSettingsDialog) this.second, textView, i, keyEvent);
            default:
                return PiuCommonSearchLayout.superInflate$lambda$12$lambda$10$lambda$8((CommonSearchLayoutBinding) this.first, (PiuCommonSearchLayout) this.second, textView, i, keyEvent);
        }
    }
}
