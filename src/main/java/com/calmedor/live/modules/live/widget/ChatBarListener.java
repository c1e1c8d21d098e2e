/*
 * Callback contract for the five chat bar actions, all abstract.
 */
package com.calmedor.live.modules.live.widget;

/**
 * 聊天操作栏回调
 */
public interface ChatBarListener {
    void sendMessage();

    void openBattle();

    void openApplyList();

    void upMic();

    void openDynamicEmoji();
}
