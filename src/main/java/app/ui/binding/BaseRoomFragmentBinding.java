/*
 * Binds the fragment_base_room layout into one object that holds typed references to its root
 * ConstraintLayout and to each named child view. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up every required child by id in a fixed order and throws as soon as one is
 * absent, so a returned binding has every field non-null. The root is cast to ConstraintLayout and
 * also exposed as mRootLayout, so getRoot() and mRootLayout are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.live.widget.LiveGiftBatterLayout;
import com.calmedor.live.modules.live.widget.LiveLuckyGiftBatterLayout;
import com.calmedor.live.modules.live.widget.RoomDailyStarView;
import com.calmedor.live.modules.live.widget.RoomFooterView;
import com.calmedor.live.modules.live.widget.RoomHeaderView;
import com.calmedor.live.modules.live.widget.RoomLiveStatusView;
import com.calmedor.live.modules.live.widget.RoomMoreView;
import com.calmedor.live.modules.live.widget.RoomRedPacketView;
import com.calmedor.live.modules.live.widget.RoomRocketView;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastQueueLayout;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.room.widget.RoomRankLayout;
import com.calmedor.live.widget.PiuImageView;
import com.youth.banner.Banner;

import app.viewbinding.RootProvider;

/**
 * Implements RootProvider by handing back the root that bind received; because the constructor is
 * private, bind is the only place instances come from.
 */
public final class BaseRoomFragmentBinding implements RootProvider {
  /**
   * Root of the layout, kept private and reached through getRoot(); bind casts the passed view to
   * ConstraintLayout, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mBack;

  @NonNull
  public final ConstraintLayout mFooterLayout;

  @NonNull
  public final Banner mGameBanner;

  @NonNull
  public final AppCompatImageView mGift;

  @NonNull
  public final LiveGiftBatterLayout mLiveGiftBatterLayout;

  @NonNull
  public final LiveLuckyGiftBatterLayout mLiveLuckyGiftBatterLayout;

  @NonNull
  public final BLImageView mMessage;

  @NonNull
  public final BLImageView mMicStatusIcon;

  @NonNull
  public final BLImageView mMore;

  @NonNull
  public final ConstraintLayout mRedEnvelopeRain;

  @NonNull
  public final PiuImageView mRedEnvelopeRainIcon;

  @NonNull
  public final PiuImageView mRedEnvelopeRainTimer;

  @NonNull
  public final AppCompatTextView mRedEnvelopeRainTimerTips;

  @NonNull
  public final RoomDailyStarView mRoomDailyStarView;

  @NonNull
  public final RoomFooterView mRoomFooterView;

  @NonNull
  public final RoomHeaderView mRoomHeaderView;

  @NonNull
  public final RoomLiveStatusView mRoomLiveStatusView;

  @NonNull
  public final RoomMoreView mRoomMoreView;

  @NonNull
  public final RoomRankLayout mRoomRankLayout;

  @NonNull
  public final RoomRedPacketView mRoomRedPacketView;

  @NonNull
  public final RoomRocketView mRoomRocketView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this is the same object
   * getRoot() returns and no missing-id check applies to it.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final SeePublicChatLayout mSeeMessageLayout;

  @NonNull
  public final SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout;

  @NonNull
  public final BLImageView mSound;

  @NonNull
  public final BLTextView mUnReadCount;

  @NonNull
  public final BLTextView mUserCount;

  @NonNull
  public final RecyclerView mUserList;

  /**
   * Private so that bind is the only caller; it stores the references unchanged, and bind has
   * already checked each one non-null. Several parameters share a type, such as the BLImageView
   * ones, so a swapped argument would still compile.
   */
  private BaseRoomFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mBack,
      @NonNull ConstraintLayout mFooterLayout, @NonNull Banner mGameBanner,
      @NonNull AppCompatImageView mGift, @NonNull LiveGiftBatterLayout mLiveGiftBatterLayout,
      @NonNull LiveLuckyGiftBatterLayout mLiveLuckyGiftBatterLayout, @NonNull BLImageView mMessage,
      @NonNull BLImageView mMicStatusIcon, @NonNull BLImageView mMore,
      @NonNull ConstraintLayout mRedEnvelopeRain, @NonNull PiuImageView mRedEnvelopeRainIcon,
      @NonNull PiuImageView mRedEnvelopeRainTimer,
      @NonNull AppCompatTextView mRedEnvelopeRainTimerTips,
      @NonNull RoomDailyStarView mRoomDailyStarView, @NonNull RoomFooterView mRoomFooterView,
      @NonNull RoomHeaderView mRoomHeaderView, @NonNull RoomLiveStatusView mRoomLiveStatusView,
      @NonNull RoomMoreView mRoomMoreView, @NonNull RoomRankLayout mRoomRankLayout,
      @NonNull RoomRedPacketView mRoomRedPacketView, @NonNull RoomRocketView mRoomRocketView,
      @NonNull ConstraintLayout mRootLayout, @NonNull SeePublicChatLayout mSeeMessageLayout,
      @NonNull SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout,
      @NonNull BLImageView mSound, @NonNull BLTextView mUnReadCount,
      @NonNull BLTextView mUserCount, @NonNull RecyclerView mUserList) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFooterLayout = mFooterLayout;
    this.mGameBanner = mGameBanner;
    this.mGift = mGift;
    this.mLiveGiftBatterLayout = mLiveGiftBatterLayout;
    this.mLiveLuckyGiftBatterLayout = mLiveLuckyGiftBatterLayout;
    this.mMessage = mMessage;
    this.mMicStatusIcon = mMicStatusIcon;
    this.mMore = mMore;
    this.mRedEnvelopeRain = mRedEnvelopeRain;
    this.mRedEnvelopeRainIcon = mRedEnvelopeRainIcon;
    this.mRedEnvelopeRainTimer = mRedEnvelopeRainTimer;
    this.mRedEnvelopeRainTimerTips = mRedEnvelopeRainTimerTips;
    this.mRoomDailyStarView = mRoomDailyStarView;
    this.mRoomFooterView = mRoomFooterView;
    this.mRoomHeaderView = mRoomHeaderView;
    this.mRoomLiveStatusView = mRoomLiveStatusView;
    this.mRoomMoreView = mRoomMoreView;
    this.mRoomRankLayout = mRoomRankLayout;
    this.mRoomRedPacketView = mRoomRedPacketView;
    this.mRoomRocketView = mRoomRocketView;
    this.mRootLayout = mRootLayout;
    this.mSeeMessageLayout = mSeeMessageLayout;
    this.mSeePlatformBroadcastQueueLayout = mSeePlatformBroadcastQueueLayout;
    this.mSound = mSound;
    this.mUnReadCount = mUnReadCount;
    this.mUserCount = mUserCount;
    this.mUserList = mUserList;
  }

  /**
   * Returns the root view that bind received, typed as ConstraintLayout; it is the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static BaseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_base_room and then binds it; parent, when given, is handed to the inflater
   * only so the root's layout_ attributes resolve into matching LayoutParams, and attaching is
   * done separately below.
   */
  @NonNull
  public static BaseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_base_room, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id, in the order written below, and builds the
   * binding only when all are found. It also works on a view that inflate did not create, as long
   * as rootView is a ConstraintLayout containing every id. Example: if both mGift and mSound are
   * absent, the mGift check runs first, so the exception names mGift's id and mSound is never
   * looked up.
   */
  @NonNull
  public static BaseRoomFragmentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves id set to the absent view's id and breaks out of this block to the
    // throw below; reaching the return inside means every check passed.
    missingId: {
      // id is updated before each lookup, so on a break it names the view that failed rather than
      // the last one found.
      id = R.id.mBack;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id; the result is cast to the local's type, so a view of another class under this id fails
      // with ClassCastException instead of a break.
      BLImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFooterLayout;
      ConstraintLayout mFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFooterLayout == null) {
        break missingId;
      }

      id = R.id.mGameBanner;
      Banner mGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (mGameBanner == null) {
        break missingId;
      }

      id = R.id.mGift;
      AppCompatImageView mGift = ViewBindings.findChildViewById(rootView, id);
      if (mGift == null) {
        break missingId;
      }

      id = R.id.mLiveGiftBatterLayout;
      LiveGiftBatterLayout mLiveGiftBatterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveGiftBatterLayout == null) {
        break missingId;
      }

      id = R.id.mLiveLuckyGiftBatterLayout;
      LiveLuckyGiftBatterLayout mLiveLuckyGiftBatterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLiveLuckyGiftBatterLayout == null) {
        break missingId;
      }

      id = R.id.mMessage;
      BLImageView mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMicStatusIcon;
      BLImageView mMicStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (mMicStatusIcon == null) {
        break missingId;
      }

      id = R.id.mMore;
      BLImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeRain;
      ConstraintLayout mRedEnvelopeRain = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeRain == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeRainIcon;
      PiuImageView mRedEnvelopeRainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeRainIcon == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeRainTimer;
      PiuImageView mRedEnvelopeRainTimer = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeRainTimer == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeRainTimerTips;
      AppCompatTextView mRedEnvelopeRainTimerTips = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeRainTimerTips == null) {
        break missingId;
      }

      id = R.id.mRoomDailyStarView;
      RoomDailyStarView mRoomDailyStarView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomDailyStarView == null) {
        break missingId;
      }

      id = R.id.mRoomFooterView;
      RoomFooterView mRoomFooterView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomFooterView == null) {
        break missingId;
      }

      id = R.id.mRoomHeaderView;
      RoomHeaderView mRoomHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHeaderView == null) {
        break missingId;
      }

      id = R.id.mRoomLiveStatusView;
      RoomLiveStatusView mRoomLiveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomLiveStatusView == null) {
        break missingId;
      }

      id = R.id.mRoomMoreView;
      RoomMoreView mRoomMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomMoreView == null) {
        break missingId;
      }

      id = R.id.mRoomRankLayout;
      RoomRankLayout mRoomRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRankLayout == null) {
        break missingId;
      }

      id = R.id.mRoomRedPacketView;
      RoomRedPacketView mRoomRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRedPacketView == null) {
        break missingId;
      }

      id = R.id.mRoomRocketView;
      RoomRocketView mRoomRocketView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRocketView == null) {
        break missingId;
      }

      // The root itself serves as mRootLayout, so no lookup or null check is needed; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mRootLayout = (ConstraintLayout) rootView;

      id = R.id.mSeeMessageLayout;
      SeePublicChatLayout mSeeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeMessageLayout == null) {
        break missingId;
      }

      id = R.id.mSeePlatformBroadcastQueueLayout;
      SeePlatformBroadcastQueueLayout mSeePlatformBroadcastQueueLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeePlatformBroadcastQueueLayout == null) {
        break missingId;
      }

      id = R.id.mSound;
      BLImageView mSound = ViewBindings.findChildViewById(rootView, id);
      if (mSound == null) {
        break missingId;
      }

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      id = R.id.mUserCount;
      BLTextView mUserCount = ViewBindings.findChildViewById(rootView, id);
      if (mUserCount == null) {
        break missingId;
      }

      id = R.id.mUserList;
      RecyclerView mUserList = ViewBindings.findChildViewById(rootView, id);
      if (mUserList == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the arguments must stay in the
      // constructor's parameter order, since views of the same type would compile in either slot.
      return new BaseRoomFragmentBinding((ConstraintLayout) rootView, mBack, mFooterLayout,
          mGameBanner, mGift, mLiveGiftBatterLayout, mLiveLuckyGiftBatterLayout, mMessage,
          mMicStatusIcon, mMore, mRedEnvelopeRain, mRedEnvelopeRainIcon, mRedEnvelopeRainTimer,
          mRedEnvelopeRainTimerTips, mRoomDailyStarView, mRoomFooterView, mRoomHeaderView,
          mRoomLiveStatusView, mRoomMoreView, mRoomRankLayout, mRoomRedPacketView, mRoomRocketView,
          mRootLayout, mSeeMessageLayout, mSeePlatformBroadcastQueueLayout, mSound, mUnReadCount,
          mUserCount, mUserList);
    }
    // getResourceName turns the failing id into its full resource name, in package:type/entry
    // form, for the message; id here is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, which keeps every public field's
    // non-null contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
