package com.calmedor.live.modules.main.ui.fragment;

import http.RequestBuilder;
import http.RequestParams;

import com.drake.brv.EG7lqegz;
import com.drake.brv.SJCDdv;

import kotlin.jvm.functions.Function1;

/**
 * Static one-argument callbacks for item binding and request setup, selected by caseIndex.
 */
public final class AdapterItemDispatcher implements Function1 {
    public final int caseIndex;

    public AdapterItemDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 to 28 are explicit, and any other value calls
        // HomeVoiceFragment.bindPopularLinearItem. A stale index therefore still runs without
        // error when the argument is an SJCDdv.
        switch (this.caseIndex) {
            case 0:
                return ChatConversationFragment.bindChatItem((SJCDdv) obj);
            case 1:
                return GroupMemberFragment.onBindItem((SJCDdv) obj);
            case 2:
                return GroupOwnerRecordFragment.bindRecordItem((SJCDdv) obj);
            case 3:
                return ConversationListFragment.bindConversationMenuItem((SJCDdv) obj);
            case 4:
                return ConversationListFragment.bindConversationItem((SJCDdv) obj);
            case 5:
                return EmojiPickerFragment.bindEmojiItem((SJCDdv) obj);
            case 6:
                return GameListFragment.bindItem((SJCDdv) obj);
            case 7:
                // Argument types differ by case: SJCDdv, EG7lqegz, RequestBuilder or
                // RequestParams. A mismatched index throws ClassCastException at the cast.
                return BackgroundDialog.applySceneParam((RequestBuilder) obj);
            case 8:
                return SearchResultFragment.noEmptyState((EG7lqegz) obj);
            case 9:
                return SearchResultFragment.bindItem((SJCDdv) obj);
            case 10:
                return AggregationSearchLoader.rejectAll((EG7lqegz) obj);
            case 11:
                return SearchDynamicFragment.onBindItem((SJCDdv) obj);
            case 12:
                return SearchDynamicFragment.alwaysFalse((EG7lqegz) obj);
            case 13:
                return SearchLiveFragment.noDataAdded((EG7lqegz) obj);
            case 14:
                return SearchLiveFragment.bindItem((SJCDdv) obj);
            case 15:
                return SearchUserFragment.alwaysFalse((EG7lqegz) obj);
            case 16:
                return SearchUserFragment.bindItem((SJCDdv) obj);
            case 17:
                return GuildPartyFragment.bindItemView((SJCDdv) obj);
            case 18:
                return CarouselBannerLoader2.addChannelParam((RequestBuilder) obj);
            case 19:
                return HomeLiveFragment.bindLinearPopularItem((SJCDdv) obj);
            case 20:
                return HomeLiveFragment.bindRecommendRoom((SJCDdv) obj);
            case 21:
                return HomeLiveFragment.bindPopularItem((SJCDdv) obj);
            case 22:
                return CarouselBannerLoader.setGeneralChannel((RequestBuilder) obj);
            case 23:
                // This is the only case that takes RequestParams rather than RequestBuilder.
                return CategoryLoader.addVideoCateAttr((RequestParams) obj);
            case 24:
                return MineFragment.bindLinearItem((SJCDdv) obj);
            case 25:
                return MineFragment.bindGridItem((SJCDdv) obj);
            case 26:
                return RecommendFragment.bindRecommendUser((SJCDdv) obj);
            case 27:
                return HomeVoiceFragment.bindRecommendItem((SJCDdv) obj);
            case 28:
                return HomeVoiceFragment.bindPopularItem((SJCDdv) obj);
            default:
                return HomeVoiceFragment.bindPopularLinearItem((SJCDdv) obj);
        }
    }
}
