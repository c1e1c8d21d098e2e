/*
 * Dispatches one argument to a static handler of the search, home, mine, chat, group or game
 * screens, chosen by an index set at construction. Most cases bind a row from a
 * BindingAdapter.BindingViewHolder. A few cases prepare an outgoing BodyRequest or UrlRequest, and
 * cases 8, 10, 12, 13 and 15 receive the whole BindingAdapter. The handler's result is returned as
 * is.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class AdapterItemDispatcher implements Function1 {
    /**
     * Fixed per instance; it picks the branch in invoke and so also the argument type the caller
     * must supply.
     */
    public final int caseIndex;

    public AdapterItemDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments are cast without checks, so each index must be paired with a callback that
        // supplies the matching type; index 23 expects a UrlRequest, not the BodyRequest that
        // indexes 7, 18 and 22 take.
        switch (this.caseIndex) {
            case 0:
                return ChatConversationFragment.bindChatItem((BindingAdapter.BindingViewHolder) obj);
            case 1:
                return GroupMemberFragment.onBindItem((BindingAdapter.BindingViewHolder) obj);
            case 2:
                return GroupOwnerRecordFragment.bindRecordItem((BindingAdapter.BindingViewHolder) obj);
            case 3:
                return ConversationListFragment.bindConversationMenuItem((BindingAdapter.BindingViewHolder) obj);
            case 4:
                return ConversationListFragment.bindConversationItem((BindingAdapter.BindingViewHolder) obj);
            case 5:
                return EmojiPickerFragment.bindEmojiItem((BindingAdapter.BindingViewHolder) obj);
            case 6:
                return GameListFragment.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 7:
                return BackgroundDialog.applySceneParam((BodyRequest) obj);
            // Cases 8, 10, 12, 13 and 15 take the adapter itself rather than a row holder, so they
            // belong in callbacks that receive the whole BindingAdapter.
            case 8:
                return SearchResultFragment.noEmptyState((BindingAdapter) obj);
            case 9:
                return SearchResultFragment.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 10:
                return AggregationSearchLoader.rejectAll((BindingAdapter) obj);
            case 11:
                return SearchDynamicFragment.onBindItem((BindingAdapter.BindingViewHolder) obj);
            case 12:
                return SearchDynamicFragment.alwaysFalse((BindingAdapter) obj);
            case 13:
                return SearchLiveFragment.noDataAdded((BindingAdapter) obj);
            case 14:
                return SearchLiveFragment.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 15:
                return SearchUserFragment.alwaysFalse((BindingAdapter) obj);
            case 16:
                return SearchUserFragment.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 17:
                return GuildPartyFragment.bindItemView((BindingAdapter.BindingViewHolder) obj);
            case 18:
                return CarouselBannerLoader2.addChannelParam((BodyRequest) obj);
            case 19:
                return HomeLiveFragment.bindLinearPopularItem((BindingAdapter.BindingViewHolder) obj);
            case 20:
                return HomeLiveFragment.bindRecommendRoom((BindingAdapter.BindingViewHolder) obj);
            case 21:
                return HomeLiveFragment.bindPopularItem((BindingAdapter.BindingViewHolder) obj);
            case 22:
                return CarouselBannerLoader.setGeneralChannel((BodyRequest) obj);
            case 23:
                return CategoryLoader.addVideoCateAttr((UrlRequest) obj);
            case 24:
                return MineFragment.bindLinearItem((BindingAdapter.BindingViewHolder) obj);
            case 25:
                return MineFragment.bindGridItem((BindingAdapter.BindingViewHolder) obj);
            case 26:
                return RecommendFragment.bindRecommendUser((BindingAdapter.BindingViewHolder) obj);
            case 27:
                return HomeVoiceFragment.bindRecommendItem((BindingAdapter.BindingViewHolder) obj);
            case 28:
                return HomeVoiceFragment.bindPopularItem((BindingAdapter.BindingViewHolder) obj);
            // Any index outside 0 to 28, including negative ones, lands here and is bound as a
            // voice-home linear row.
            default:
                return HomeVoiceFragment.bindPopularLinearItem((BindingAdapter.BindingViewHolder) obj);
        }
    }
}
