/*
 * Binds the activity_chat_group_setting layout to twenty-three typed child-view fields plus its
 * ConstraintLayout root. The inflate overloads load the layout and hand its root to bind. bind
 * resolves each child by id, stopping at the first absent one and throwing with that id's resource
 * name; only a full set reaches the private constructor. The binding only keeps references: it
 * sets no adapter on mViewPager2, links no tabs, and adds no listeners, so callers do that through
 * the public fields after inflate or bind returns.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;

import app.viewbinding.RootProvider;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 * The view objects stay owned by the hierarchy under rootView.
 */
public final class ActivityChatGroupSettingBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mBulletin;

  @NonNull
  public final AppCompatImageView mBulletinIcon;

  /**
   * This is a nested ConstraintLayout found by id, separate from the root. Its own children are
   * still reachable here because findViewById searches whole subtrees.
   */
  @NonNull
  public final ConstraintLayout mBulletinLayout;

  @NonNull
  public final AppCompatTextView mBulletinTips;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView mGroupDesc;

  @NonNull
  public final PiuCircleImageView mGroupImage;

  @NonNull
  public final AppCompatImageView mGroupManageIcon;

  @NonNull
  public final ConstraintLayout mGroupManageLayout;

  @NonNull
  public final AppCompatTextView mGroupManageTips;

  @NonNull
  public final AppCompatTextView mGroupName;

  @NonNull
  public final BLLinearLayout mInviteLayout;

  @NonNull
  public final BLLinearLayout mManageLayout;

  @NonNull
  public final BLLinearLayout mMoreLayout;

  @NonNull
  public final AppCompatImageView mNoticeIcon;

  @NonNull
  public final BLLinearLayout mNoticeLayout;

  @NonNull
  public final MarqueeTextView mNoticeTips;

  @NonNull
  public final BLLinearLayout mShareLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final BLTextView mUnReadCount;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * The arguments are positional and repeat types: five AppCompatTextView, five BLLinearLayout and
   * four AppCompatImageView. A swap among same-typed arguments still compiles but stores views in
   * the wrong fields, so the order must match the field order used in bind.
   */
  private ActivityChatGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mBulletin, @NonNull AppCompatImageView mBulletinIcon,
      @NonNull ConstraintLayout mBulletinLayout, @NonNull AppCompatTextView mBulletinTips,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull AppCompatTextView mGroupDesc, @NonNull PiuCircleImageView mGroupImage,
      @NonNull AppCompatImageView mGroupManageIcon, @NonNull ConstraintLayout mGroupManageLayout,
      @NonNull AppCompatTextView mGroupManageTips, @NonNull AppCompatTextView mGroupName,
      @NonNull BLLinearLayout mInviteLayout, @NonNull BLLinearLayout mManageLayout,
      @NonNull BLLinearLayout mMoreLayout, @NonNull AppCompatImageView mNoticeIcon,
      @NonNull BLLinearLayout mNoticeLayout, @NonNull MarqueeTextView mNoticeTips,
      @NonNull BLLinearLayout mShareLayout, @NonNull TabLayout mTabLayout,
      @NonNull BLTextView mUnReadCount, @NonNull ViewPager2 mViewPager2) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBack = mBack;
    this.mBulletin = mBulletin;
    this.mBulletinIcon = mBulletinIcon;
    this.mBulletinLayout = mBulletinLayout;
    this.mBulletinTips = mBulletinTips;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mGroupDesc = mGroupDesc;
    this.mGroupImage = mGroupImage;
    this.mGroupManageIcon = mGroupManageIcon;
    this.mGroupManageLayout = mGroupManageLayout;
    this.mGroupManageTips = mGroupManageTips;
    this.mGroupName = mGroupName;
    this.mInviteLayout = mInviteLayout;
    this.mManageLayout = mManageLayout;
    this.mMoreLayout = mMoreLayout;
    this.mNoticeIcon = mNoticeIcon;
    this.mNoticeLayout = mNoticeLayout;
    this.mNoticeTips = mNoticeTips;
    this.mShareLayout = mShareLayout;
    this.mTabLayout = mTabLayout;
    this.mUnReadCount = mUnReadCount;
    this.mViewPager2 = mViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent. The caller must add getRoot to a container before
    // the view is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects. Passing
    // true would return the parent, and bind would search it and cast it instead.
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and bind runs on the same root whether or not the
      // root was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the field names, not the order of views in the layout.
    // When several views are missing, the exception reports only the alphabetically first; for
    // example, if both mGroupName and mTabLayout are absent, the message names mGroupName.
    missingId: {
      id = R.id.mAppBarLayout;
      // The generic return takes its type from this variable. If a view with this id has another
      // class, the assignment throws ClassCastException instead of breaking to the error path.
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBulletin;
      AppCompatTextView mBulletin = ViewBindings.findChildViewById(rootView, id);
      if (mBulletin == null) {
        break missingId;
      }

      id = R.id.mBulletinIcon;
      AppCompatImageView mBulletinIcon = ViewBindings.findChildViewById(rootView, id);
      if (mBulletinIcon == null) {
        break missingId;
      }

      id = R.id.mBulletinLayout;
      ConstraintLayout mBulletinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBulletinLayout == null) {
        break missingId;
      }

      id = R.id.mBulletinTips;
      AppCompatTextView mBulletinTips = ViewBindings.findChildViewById(rootView, id);
      if (mBulletinTips == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      // The search covers descendants at any depth, so a view nested inside mAppBarLayout or
      // another container is still found here.
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mGroupDesc;
      AppCompatTextView mGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDesc == null) {
        break missingId;
      }

      id = R.id.mGroupImage;
      PiuCircleImageView mGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (mGroupImage == null) {
        break missingId;
      }

      id = R.id.mGroupManageIcon;
      AppCompatImageView mGroupManageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGroupManageIcon == null) {
        break missingId;
      }

      id = R.id.mGroupManageLayout;
      ConstraintLayout mGroupManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupManageLayout == null) {
        break missingId;
      }

      id = R.id.mGroupManageTips;
      AppCompatTextView mGroupManageTips = ViewBindings.findChildViewById(rootView, id);
      if (mGroupManageTips == null) {
        break missingId;
      }

      id = R.id.mGroupName;
      AppCompatTextView mGroupName = ViewBindings.findChildViewById(rootView, id);
      if (mGroupName == null) {
        break missingId;
      }

      id = R.id.mInviteLayout;
      BLLinearLayout mInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInviteLayout == null) {
        break missingId;
      }

      id = R.id.mManageLayout;
      BLLinearLayout mManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mManageLayout == null) {
        break missingId;
      }

      id = R.id.mMoreLayout;
      BLLinearLayout mMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLayout == null) {
        break missingId;
      }

      id = R.id.mNoticeIcon;
      AppCompatImageView mNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeIcon == null) {
        break missingId;
      }

      id = R.id.mNoticeLayout;
      BLLinearLayout mNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeLayout == null) {
        break missingId;
      }

      id = R.id.mNoticeTips;
      MarqueeTextView mNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeTips == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      BLLinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      // This is the last required view. Reaching the return below means all twenty-three lookups
      // returned non-null.
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // Casting rootView needs the inflated layout's root to be a ConstraintLayout, or this throws
      // ClassCastException. The argument list mirrors the lookup order above.
      return new ActivityChatGroupSettingBinding((ConstraintLayout) rootView, mAppBarLayout,
          mBack, mBulletin, mBulletinIcon, mBulletinLayout, mBulletinTips,
          mCollapsingToolbarLayout, mGroupDesc, mGroupImage, mGroupManageIcon,
          mGroupManageLayout, mGroupManageTips, mGroupName, mInviteLayout,
          mManageLayout, mMoreLayout, mNoticeIcon, mNoticeLayout, mNoticeTips,
          mShareLayout, mTabLayout, mUnReadCount, mViewPager2);
    }
    // The id still holds the value set by the failed step. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
