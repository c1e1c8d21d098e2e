/*
 * Wraps the fragment_chat layout in an object with one typed, final reference per required child
 * view, so callers reach views through fields instead of repeated id lookups. Every path ends in
 * bind: inflate inflates the layout without attaching it, adds it to the parent if asked, then
 * hands the root to bind. bind searches the root's descendants for each required id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. The root is a LinearLayoutCompat, returned by getRoot and also
 * stored as mRootLayout, so both refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MentionEditText;
import com.calmedor.live.widget.PiuDynamicLayout;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.PiuSexLayout;
import com.calmedor.live.widget.SeeAnimationQueueProcessor;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds a view that bind found among the root's descendants under the id of
   * the same name, so none is null once the binding exists; being final, they are not updated if
   * the tree is changed later.
   */
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final LinearLayoutCompat mBottomLayout;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatImageView mEmoji;

  @NonNull
  public final PiuPrimaryButton mEnterRoom;

  @NonNull
  public final BLConstraintLayout mEnterRoomLayout;

  @NonNull
  public final FrameLayout mFaceLayout;

  @NonNull
  public final AppCompatTextView mFollow;

  @NonNull
  public final AppCompatImageView mGift;

  @NonNull
  public final BaseUserAvatarView mGroupAvatar;

  @NonNull
  public final AppCompatImageView mGroupBack;

  @NonNull
  public final ConstraintLayout mGroupChatHeader;

  @NonNull
  public final AppCompatImageView mGroupMore;

  @NonNull
  public final AppCompatTextView mGroupNickname;

  @NonNull
  public final BLTextView mGroupUnreadTotal;

  @NonNull
  public final LinearLayoutCompat mHeaderLayout;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final AppCompatTextView mLoginTime;

  @NonNull
  public final LinearLayoutCompat mLoginTimeLayout;

  @NonNull
  public final MentionEditText mMentionEditText;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLView mOnlineIcon;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final LinearLayoutCompat mParentLayout;

  @NonNull
  public final PiuDynamicLayout mPiuDynamicLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PiuImageView mRelationHome;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat mRootLayout;

  @NonNull
  public final SeeAnimationQueueProcessor mSeeAnimationQueueProcessor;

  @NonNull
  public final BLImageView mSend;

  @NonNull
  public final BLConstraintLayout mSingleChatHeader;

  @NonNull
  public final BaseUserAvatarView mToAvatar;

  @NonNull
  public final AppCompatTextView mToNickname;

  @NonNull
  public final PiuSexLayout mToSex;

  @NonNull
  public final BLTextView mUnreadTotal;

  @NonNull
  public final ConstraintLayout mUserCard;

  @NonNull
  public final RecyclerView mUserInformation;

  /**
   * Private, so instances come only from bind, which has already checked every view against null;
   * the constructor only stores the references and checks nothing itself.
   */
  private ChatFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mBack, @NonNull LinearLayoutCompat mBottomLayout,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mEmoji,
      @NonNull PiuPrimaryButton mEnterRoom, @NonNull BLConstraintLayout mEnterRoomLayout,
      @NonNull FrameLayout mFaceLayout, @NonNull AppCompatTextView mFollow,
      @NonNull AppCompatImageView mGift, @NonNull BaseUserAvatarView mGroupAvatar,
      @NonNull AppCompatImageView mGroupBack, @NonNull ConstraintLayout mGroupChatHeader,
      @NonNull AppCompatImageView mGroupMore, @NonNull AppCompatTextView mGroupNickname,
      @NonNull BLTextView mGroupUnreadTotal, @NonNull LinearLayoutCompat mHeaderLayout,
      @NonNull AppCompatImageView mImage, @NonNull AppCompatTextView mLoginTime,
      @NonNull LinearLayoutCompat mLoginTimeLayout, @NonNull MentionEditText mMentionEditText,
      @NonNull AppCompatImageView mMore, @NonNull AppCompatTextView mNickname,
      @NonNull BLView mOnlineIcon, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull LinearLayoutCompat mParentLayout, @NonNull PiuDynamicLayout mPiuDynamicLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull PiuImageView mRelationHome,
      @NonNull LinearLayoutCompat mRootLayout,
      @NonNull SeeAnimationQueueProcessor mSeeAnimationQueueProcessor, @NonNull BLImageView mSend,
      @NonNull BLConstraintLayout mSingleChatHeader, @NonNull BaseUserAvatarView mToAvatar,
      @NonNull AppCompatTextView mToNickname, @NonNull PiuSexLayout mToSex,
      @NonNull BLTextView mUnreadTotal, @NonNull ConstraintLayout mUserCard,
      @NonNull RecyclerView mUserInformation) {
    // Fields, parameters, assignments, lookups in bind and arguments in bind's constructor call
    // all follow the same order, so adding or removing a view means editing all five places
    // consistently.
    this.rootView = rootView;
    this.mBack = mBack;
    this.mBottomLayout = mBottomLayout;
    this.mCountry = mCountry;
    this.mEmoji = mEmoji;
    this.mEnterRoom = mEnterRoom;
    this.mEnterRoomLayout = mEnterRoomLayout;
    this.mFaceLayout = mFaceLayout;
    this.mFollow = mFollow;
    this.mGift = mGift;
    this.mGroupAvatar = mGroupAvatar;
    this.mGroupBack = mGroupBack;
    this.mGroupChatHeader = mGroupChatHeader;
    this.mGroupMore = mGroupMore;
    this.mGroupNickname = mGroupNickname;
    this.mGroupUnreadTotal = mGroupUnreadTotal;
    this.mHeaderLayout = mHeaderLayout;
    this.mImage = mImage;
    this.mLoginTime = mLoginTime;
    this.mLoginTimeLayout = mLoginTimeLayout;
    this.mMentionEditText = mMentionEditText;
    this.mMore = mMore;
    this.mNickname = mNickname;
    this.mOnlineIcon = mOnlineIcon;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mParentLayout = mParentLayout;
    this.mPiuDynamicLayout = mPiuDynamicLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRelationHome = mRelationHome;
    this.mRootLayout = mRootLayout;
    this.mSeeAnimationQueueProcessor = mSeeAnimationQueueProcessor;
    this.mSend = mSend;
    this.mSingleChatHeader = mSingleChatHeader;
    this.mToAvatar = mToAvatar;
    this.mToNickname = mToNickname;
    this.mToSex = mToSex;
    this.mUnreadTotal = mUnreadTotal;
    this.mUserCard = mUserCard;
    this.mUserInformation = mUserInformation;
  }

  /**
   * Typed as LinearLayoutCompat rather than View, so callers can use layout-specific methods on
   * the root without a cast.
   */
  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment, so the root's layout_ attributes get no parent
   * LayoutParams and the caller must add the view to a container itself.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to it directly.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams of the parent's type from the
    // root's attributes. Attaching is left to the separate addView step, so this call always
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing id, the inflated view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat whose descendants carry every required id;
   * only descendants are searched, so the root itself never matches any lookup.
   */
  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives one failure exit. Each lookup first stores its id in id, and break
    // jumps past the return to the throw, where id still names the view that was null. For
    // example, if mEmoji and mGift are both absent, the search stops at mEmoji, the fourth lookup,
    // and mGift is never checked.
    missingId: {
      id = R.id.mBack;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment:
      // a view with this id but another class throws ClassCastException instead of taking the
      // missing-id path. The same holds for every lookup below.
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      LinearLayoutCompat mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mEmoji;
      AppCompatImageView mEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mEmoji == null) {
        break missingId;
      }

      id = R.id.mEnterRoom;
      PiuPrimaryButton mEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (mEnterRoom == null) {
        break missingId;
      }

      id = R.id.mEnterRoomLayout;
      BLConstraintLayout mEnterRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEnterRoomLayout == null) {
        break missingId;
      }

      id = R.id.mFaceLayout;
      FrameLayout mFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFaceLayout == null) {
        break missingId;
      }

      id = R.id.mFollow;
      AppCompatTextView mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mGift;
      AppCompatImageView mGift = ViewBindings.findChildViewById(rootView, id);
      if (mGift == null) {
        break missingId;
      }

      id = R.id.mGroupAvatar;
      BaseUserAvatarView mGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvatar == null) {
        break missingId;
      }

      id = R.id.mGroupBack;
      AppCompatImageView mGroupBack = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBack == null) {
        break missingId;
      }

      id = R.id.mGroupChatHeader;
      ConstraintLayout mGroupChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (mGroupChatHeader == null) {
        break missingId;
      }

      id = R.id.mGroupMore;
      AppCompatImageView mGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMore == null) {
        break missingId;
      }

      id = R.id.mGroupNickname;
      AppCompatTextView mGroupNickname = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNickname == null) {
        break missingId;
      }

      id = R.id.mGroupUnreadTotal;
      BLTextView mGroupUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (mGroupUnreadTotal == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      LinearLayoutCompat mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mImage;
      AppCompatImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mLoginTime;
      AppCompatTextView mLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTime == null) {
        break missingId;
      }

      id = R.id.mLoginTimeLayout;
      LinearLayoutCompat mLoginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTimeLayout == null) {
        break missingId;
      }

      id = R.id.mMentionEditText;
      MentionEditText mMentionEditText = ViewBindings.findChildViewById(rootView, id);
      if (mMentionEditText == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOnlineIcon;
      BLView mOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineIcon == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mParentLayout;
      LinearLayoutCompat mParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mParentLayout == null) {
        break missingId;
      }

      id = R.id.mPiuDynamicLayout;
      PiuDynamicLayout mPiuDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPiuDynamicLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelationHome;
      PiuImageView mRelationHome = ViewBindings.findChildViewById(rootView, id);
      if (mRelationHome == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because lookups only reach descendants. id is
      // not updated here, so this step never produces the missing-id error. A root of another type
      // that holds all 28 views looked up so far fails here with ClassCastException.
      LinearLayoutCompat mRootLayout = (LinearLayoutCompat) rootView;

      id = R.id.mSeeAnimationQueueProcessor;
      SeeAnimationQueueProcessor mSeeAnimationQueueProcessor = ViewBindings.findChildViewById(rootView, id);
      if (mSeeAnimationQueueProcessor == null) {
        break missingId;
      }

      id = R.id.mSend;
      BLImageView mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mSingleChatHeader;
      BLConstraintLayout mSingleChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSingleChatHeader == null) {
        break missingId;
      }

      id = R.id.mToAvatar;
      BaseUserAvatarView mToAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mToAvatar == null) {
        break missingId;
      }

      id = R.id.mToNickname;
      AppCompatTextView mToNickname = ViewBindings.findChildViewById(rootView, id);
      if (mToNickname == null) {
        break missingId;
      }

      id = R.id.mToSex;
      PiuSexLayout mToSex = ViewBindings.findChildViewById(rootView, id);
      if (mToSex == null) {
        break missingId;
      }

      id = R.id.mUnreadTotal;
      BLTextView mUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadTotal == null) {
        break missingId;
      }

      id = R.id.mUserCard;
      ConstraintLayout mUserCard = ViewBindings.findChildViewById(rootView, id);
      if (mUserCard == null) {
        break missingId;
      }

      id = R.id.mUserInformation;
      RecyclerView mUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (mUserInformation == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Several neighbours share a
      // type, such as the AppCompatImageView fields, so a swap would still compile and bind the
      // wrong views. rootView and mRootLayout are passed as the same object.
      return new ChatFragmentBinding((LinearLayoutCompat) rootView, mBack, mBottomLayout, mCountry,
          mEmoji, mEnterRoom, mEnterRoomLayout, mFaceLayout, mFollow, mGift, mGroupAvatar,
          mGroupBack, mGroupChatHeader, mGroupMore, mGroupNickname, mGroupUnreadTotal, mHeaderLayout,
          mImage, mLoginTime, mLoginTimeLayout, mMentionEditText, mMore, mNickname, mOnlineIcon,
          mPageRefreshLayout, mParentLayout, mPiuDynamicLayout, mRecyclerView, mRelationHome,
          mRootLayout, mSeeAnimationQueueProcessor, mSend, mSingleChatHeader, mToAvatar, mToNickname,
          mToSex, mUnreadTotal, mUserCard, mUserInformation);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/mEmoji, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the null lookup result, so callers that catch other
    // exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
