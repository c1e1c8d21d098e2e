/*
 * Feeds single values of many kinds to ChatConversationFragment's static handlers, with the
 * captured fragment as the first argument. The values include refresh events, a nickname, user and
 * group info, follow state, a list, an unread count, IM messages and relation data. The last
 * branch instead fills a BodyRequest through IntimateCheckLoader, again passing the fragment.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.net.request.BodyRequest;

import app.chat.model2.GroupInfo;
import app.chat.model2.UserInfoModel;

import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.modules.cp.model.UserRelationModel;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MessageListDispatcher implements Function1 {
    public final int caseIndex;
    /**
     * Passed as the first argument in every branch, including the request branch, so all handlers
     * act on this one fragment.
     */
    public final ChatConversationFragment owner;

    public MessageListDispatcher(ChatConversationFragment chatConversationFragment, int i) {
        this.caseIndex = i;
        this.owner = chatConversationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ChatConversationFragment.onPageRefresh(this.owner, (PageRefreshLayout) obj);
            case 1:
                return ChatConversationFragment.onNicknameChanged(this.owner, (String) obj);
            case 2:
                return ChatConversationFragment.bindUserInfo(this.owner, (UserInfoModel) obj);
            // Cases 3 and 5 cast to boxed Integer and Long and pass them on without unboxing, so a
            // null value reaches the handler rather than failing here.
            case 3:
                return ChatConversationFragment.bindFollowState(this.owner, (Integer) obj);
            case 4:
                return ChatConversationFragment.bindDynamicList(this.owner, (List) obj);
            case 5:
                return ChatConversationFragment.bindUnreadCount(this.owner, (Long) obj);
            // Cases 6 and 7 both take a V2TIMMessage from the Tencent IM SDK; only the index
            // decides which of the two handlers runs.
            case 6:
                return ChatConversationFragment.onMessageSendResult(this.owner, (V2TIMMessage) obj);
            case 7:
                return ChatConversationFragment.onMessageSent(this.owner, (V2TIMMessage) obj);
            case 8:
                return ChatConversationFragment.bindGroupInfo(this.owner, (GroupInfo) obj);
            case 9:
                return ChatConversationFragment.bindRelationLevel(this.owner, (UserRelationModel) obj);
            // Index 10 and any value outside 0 to 9 build request parameters instead of updating
            // the conversation view.
            default:
                return IntimateCheckLoader.buildIntimateParams(this.owner, (BodyRequest) obj);
        }
    }
}
