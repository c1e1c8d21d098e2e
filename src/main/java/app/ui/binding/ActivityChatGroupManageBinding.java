/*
 * Wraps the views of the activity_chat_group_manage layout in final fields, so callers reach each
 * child without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up 29 child ids in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming that id. Only when every lookup succeeds does
 * it call the private constructor, and getRoot then returns the ConstraintLayout root for
 * RootProvider.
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

import app.viewbinding.RootProvider;

import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ActivityChatGroupManageBinding implements RootProvider {
  /**
   * Kept private and exposed only through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout, and is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mAddIcon;

  @NonNull
  public final RecyclerView mAdminList;

  @NonNull
  public final ConstraintLayout mApply;

  @NonNull
  public final BLLinearLayout mApplyLayout;

  @NonNull
  public final View mApplyLine;

  @NonNull
  public final AppCompatTextView mApplyTips;

  @NonNull
  public final AppCompatImageView mApplyTipsIcon;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLLinearLayout mDismiss;

  @NonNull
  public final BLLinearLayout mExit;

  @NonNull
  public final ConstraintLayout mGroupAdminLayout;

  @NonNull
  public final AppCompatTextView mGroupAdminTips;

  @NonNull
  public final BLLinearLayout mGroupBaseInfoLayout;

  @NonNull
  public final AppCompatTextView mGroupCode;

  @NonNull
  public final ConstraintLayout mGroupCodeLayout;

  @NonNull
  public final AppCompatTextView mGroupCodeTips;

  @NonNull
  public final AppCompatTextView mGroupIntroduction;

  @NonNull
  public final AppCompatImageView mGroupIntroductionIcon;

  @NonNull
  public final ConstraintLayout mGroupIntroductionLayout;

  @NonNull
  public final AppCompatTextView mGroupIntroductionTips;

  @NonNull
  public final BLLinearLayout mGroupManageLayout;

  @NonNull
  public final AppCompatImageView mGroupMuteIcon;

  @NonNull
  public final BLConstraintLayout mGroupMuteLayout;

  @NonNull
  public final AppCompatTextView mGroupMuteTips;

  @NonNull
  public final BLConstraintLayout mJoinLayout;

  @NonNull
  public final AppCompatTextView mJoinSubTips;

  @NonNull
  public final AppCompatTextView mJoinTips;

  @NonNull
  public final SwitchButton mSwitchButton;

  @NonNull
  public final BLTextView mUnReadCount;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are stored as given, with no
   * checks, because bind has already rejected nulls.
   */
  private ActivityChatGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mAddIcon, @NonNull RecyclerView mAdminList,
      @NonNull ConstraintLayout mApply, @NonNull BLLinearLayout mApplyLayout,
      @NonNull View mApplyLine, @NonNull AppCompatTextView mApplyTips,
      @NonNull AppCompatImageView mApplyTipsIcon, @NonNull AppCompatImageView mBack,
      @NonNull BLLinearLayout mDismiss, @NonNull BLLinearLayout mExit,
      @NonNull ConstraintLayout mGroupAdminLayout, @NonNull AppCompatTextView mGroupAdminTips,
      @NonNull BLLinearLayout mGroupBaseInfoLayout, @NonNull AppCompatTextView mGroupCode,
      @NonNull ConstraintLayout mGroupCodeLayout, @NonNull AppCompatTextView mGroupCodeTips,
      @NonNull AppCompatTextView mGroupIntroduction,
      @NonNull AppCompatImageView mGroupIntroductionIcon,
      @NonNull ConstraintLayout mGroupIntroductionLayout,
      @NonNull AppCompatTextView mGroupIntroductionTips,
      @NonNull BLLinearLayout mGroupManageLayout, @NonNull AppCompatImageView mGroupMuteIcon,
      @NonNull BLConstraintLayout mGroupMuteLayout, @NonNull AppCompatTextView mGroupMuteTips,
      @NonNull BLConstraintLayout mJoinLayout, @NonNull AppCompatTextView mJoinSubTips,
      @NonNull AppCompatTextView mJoinTips, @NonNull SwitchButton mSwitchButton,
      @NonNull BLTextView mUnReadCount) {
    // The root is stored apart from the child fields, so callers reach it only through getRoot.
    this.rootView = rootView;
    this.mAddIcon = mAddIcon;
    this.mAdminList = mAdminList;
    this.mApply = mApply;
    this.mApplyLayout = mApplyLayout;
    this.mApplyLine = mApplyLine;
    this.mApplyTips = mApplyTips;
    this.mApplyTipsIcon = mApplyTipsIcon;
    this.mBack = mBack;
    this.mDismiss = mDismiss;
    this.mExit = mExit;
    this.mGroupAdminLayout = mGroupAdminLayout;
    this.mGroupAdminTips = mGroupAdminTips;
    this.mGroupBaseInfoLayout = mGroupBaseInfoLayout;
    this.mGroupCode = mGroupCode;
    this.mGroupCodeLayout = mGroupCodeLayout;
    this.mGroupCodeTips = mGroupCodeTips;
    this.mGroupIntroduction = mGroupIntroduction;
    this.mGroupIntroductionIcon = mGroupIntroductionIcon;
    this.mGroupIntroductionLayout = mGroupIntroductionLayout;
    this.mGroupIntroductionTips = mGroupIntroductionTips;
    this.mGroupManageLayout = mGroupManageLayout;
    this.mGroupMuteIcon = mGroupMuteIcon;
    this.mGroupMuteLayout = mGroupMuteLayout;
    this.mGroupMuteTips = mGroupMuteTips;
    this.mJoinLayout = mJoinLayout;
    this.mJoinSubTips = mJoinSubTips;
    this.mJoinTips = mJoinTips;
    this.mSwitchButton = mSwitchButton;
    this.mUnReadCount = mUnReadCount;
  }

  /**
   * Returns the same object that bind received, narrowed to ConstraintLayout. This is the view a
   * caller would pass to setContentView or attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent: delegates with parent null and attachToParent
   * false, so the result is detached and the caller decides where it goes.
   */
  @NonNull
  public static ActivityChatGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
   * because the root is added to it by hand.
   */
  @NonNull
  public static ActivityChatGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it give the root layout
    // params that suit that parent, while attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_chat_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in the order below and fails fast on the first absent
   * id. For example, if only mApplyTips is absent, the five lookups before it succeed, id ends as
   * R.id.mApplyTips, and the exception names that resource. If several ids are absent, only the
   * first one in this order is reported.
   */
  @NonNull
  public static ActivityChatGroupManageBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below. A
    // normal pass through the block always returns before reaching that path.
    missingId: {
      id = R.id.mAddIcon;
      BLImageView mAddIcon = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks out at once, so later lookups run only when all earlier ones
      // succeeded.
      if (mAddIcon == null) {
        break missingId;
      }

      id = R.id.mAdminList;
      RecyclerView mAdminList = ViewBindings.findChildViewById(rootView, id);
      if (mAdminList == null) {
        break missingId;
      }

      id = R.id.mApply;
      ConstraintLayout mApply = ViewBindings.findChildViewById(rootView, id);
      if (mApply == null) {
        break missingId;
      }

      id = R.id.mApplyLayout;
      BLLinearLayout mApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mApplyLayout == null) {
        break missingId;
      }

      id = R.id.mApplyLine;
      View mApplyLine = ViewBindings.findChildViewById(rootView, id);
      if (mApplyLine == null) {
        break missingId;
      }

      id = R.id.mApplyTips;
      AppCompatTextView mApplyTips = ViewBindings.findChildViewById(rootView, id);
      if (mApplyTips == null) {
        break missingId;
      }

      id = R.id.mApplyTipsIcon;
      AppCompatImageView mApplyTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mApplyTipsIcon == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mDismiss;
      BLLinearLayout mDismiss = ViewBindings.findChildViewById(rootView, id);
      if (mDismiss == null) {
        break missingId;
      }

      id = R.id.mExit;
      BLLinearLayout mExit = ViewBindings.findChildViewById(rootView, id);
      if (mExit == null) {
        break missingId;
      }

      id = R.id.mGroupAdminLayout;
      ConstraintLayout mGroupAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAdminLayout == null) {
        break missingId;
      }

      id = R.id.mGroupAdminTips;
      AppCompatTextView mGroupAdminTips = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAdminTips == null) {
        break missingId;
      }

      id = R.id.mGroupBaseInfoLayout;
      BLLinearLayout mGroupBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.mGroupCode;
      AppCompatTextView mGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCode == null) {
        break missingId;
      }

      id = R.id.mGroupCodeLayout;
      ConstraintLayout mGroupCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCodeLayout == null) {
        break missingId;
      }

      id = R.id.mGroupCodeTips;
      AppCompatTextView mGroupCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCodeTips == null) {
        break missingId;
      }

      id = R.id.mGroupIntroduction;
      AppCompatTextView mGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.mGroupIntroductionIcon;
      AppCompatImageView mGroupIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIntroductionIcon == null) {
        break missingId;
      }

      id = R.id.mGroupIntroductionLayout;
      ConstraintLayout mGroupIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.mGroupIntroductionTips;
      AppCompatTextView mGroupIntroductionTips = ViewBindings.findChildViewById(rootView, id);
      if (mGroupIntroductionTips == null) {
        break missingId;
      }

      id = R.id.mGroupManageLayout;
      BLLinearLayout mGroupManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupManageLayout == null) {
        break missingId;
      }

      id = R.id.mGroupMuteIcon;
      AppCompatImageView mGroupMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteIcon == null) {
        break missingId;
      }

      id = R.id.mGroupMuteLayout;
      BLConstraintLayout mGroupMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteLayout == null) {
        break missingId;
      }

      id = R.id.mGroupMuteTips;
      AppCompatTextView mGroupMuteTips = ViewBindings.findChildViewById(rootView, id);
      if (mGroupMuteTips == null) {
        break missingId;
      }

      id = R.id.mJoinLayout;
      BLConstraintLayout mJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mJoinLayout == null) {
        break missingId;
      }

      id = R.id.mJoinSubTips;
      AppCompatTextView mJoinSubTips = ViewBindings.findChildViewById(rootView, id);
      if (mJoinSubTips == null) {
        break missingId;
      }

      id = R.id.mJoinTips;
      AppCompatTextView mJoinTips = ViewBindings.findChildViewById(rootView, id);
      if (mJoinTips == null) {
        break missingId;
      }

      id = R.id.mSwitchButton;
      SwitchButton mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all 29 children were found.
      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException, and only when no child id was missing.
      return new ActivityChatGroupManageBinding((ConstraintLayout) rootView, mAddIcon, mAdminList,
          mApply, mApplyLayout, mApplyLine, mApplyTips, mApplyTipsIcon, mBack, mDismiss, mExit,
          mGroupAdminLayout, mGroupAdminTips, mGroupBaseInfoLayout, mGroupCode, mGroupCodeLayout,
          mGroupCodeTips, mGroupIntroduction, mGroupIntroductionIcon, mGroupIntroductionLayout,
          mGroupIntroductionTips, mGroupManageLayout, mGroupMuteIcon, mGroupMuteLayout,
          mGroupMuteTips, mJoinLayout, mJoinSubTips, mJoinTips, mSwitchButton, mUnReadCount);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows which view the layout lacks. The label name is reused here as an ordinary
    // local variable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, rather than returning
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
