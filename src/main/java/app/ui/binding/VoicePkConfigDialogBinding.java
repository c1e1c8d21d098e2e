/*
 * Exposes the seventeen children of the dialog_voice_pk_config layout and its BLConstraintLayout
 * root as typed public fields. Both inflate overloads end in bind. bind resolves each child by ID
 * in a fixed order and constructs the binding only if none is missing; otherwise it throws, naming
 * the first missing ID. The binding stores nothing but these references, and they never change
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class VoicePkConfigDialogBinding implements ViewBinding {

  /**
   * Held with its concrete type, so getRoot returns a BLConstraintLayout rather than a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final BLTextView mNext;

  @NonNull
  public final AppCompatTextView mPenalty;

  @NonNull
  public final BLTextView mPrevious;

  @NonNull
  public final RecyclerView mPunishList;

  @NonNull
  public final AppCompatTextView mRule;

  @NonNull
  public final ScrollView mScrollView;

  /**
   * mSetp1, mSetp2 and mSetp3 are ConstraintLayout Groups, which are helper views that apply
   * visibility to the views they reference. bind requires all three to be present in the tree.
   */
  @NonNull
  public final Group mSetp1;

  @NonNull
  public final Group mSetp2;

  @NonNull
  public final Group mSetp3;

  @NonNull
  public final PiuImageView mSettingBg;

  @NonNull
  public final RecyclerView mTimerList;

  @NonNull
  public final AppCompatTextView mTimerTips;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have succeeded. That is
   * why every field is non-null.
   */
  private VoicePkConfigDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull BLTextView mCancel,
      @NonNull BLTextView mConfirm, @NonNull AppCompatImageView mHelp,
      @NonNull BLTextView mNext, @NonNull AppCompatTextView mPenalty,
      @NonNull BLTextView mPrevious, @NonNull RecyclerView mPunishList,
      @NonNull AppCompatTextView mRule, @NonNull ScrollView mScrollView,
      @NonNull Group mSetp1, @NonNull Group mSetp2, @NonNull Group mSetp3,
      @NonNull PiuImageView mSettingBg, @NonNull RecyclerView mTimerList,
      @NonNull AppCompatTextView mTimerTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mHelp = mHelp;
    this.mNext = mNext;
    this.mPenalty = mPenalty;
    this.mPrevious = mPrevious;
    this.mPunishList = mPunishList;
    this.mRule = mRule;
    this.mScrollView = mScrollView;
    this.mSetp1 = mSetp1;
    this.mSetp2 = mSetp2;
    this.mSetp3 = mSetp3;
    this.mSettingBg = mSettingBg;
    this.mTimerList = mTimerList;
    this.mTimerTips = mTimerTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must place the returned root itself.
   */
  public static VoicePkConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoicePkConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addToParent) {
    // parent is used only to generate the root's LayoutParams, because attachToRoot is false.
    // addView runs only when addToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.dialog_voice_pk_config, parent, false);
    if (addToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VoicePkConfigDialogBinding bind(@NonNull View root) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so after a break it names the failing view. If mHelp and
    // mTitle are both absent, mHelp, checked fourth, is reported and mTitle is never searched.
    missingId: {
      id = R.id.mBack;
      // findChildViewById looks among the root's descendants and returns null on no match. The
      // target type comes from the local variable, so a view with the right ID but a different
      // class throws ClassCastException here instead.
      AppCompatImageView mBack = ViewBindings.findChildViewById(root, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(root, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(root, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(root, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mNext;
      BLTextView mNext = ViewBindings.findChildViewById(root, id);
      if (mNext == null) {
        break missingId;
      }

      id = R.id.mPenalty;
      AppCompatTextView mPenalty = ViewBindings.findChildViewById(root, id);
      if (mPenalty == null) {
        break missingId;
      }

      id = R.id.mPrevious;
      BLTextView mPrevious = ViewBindings.findChildViewById(root, id);
      if (mPrevious == null) {
        break missingId;
      }

      id = R.id.mPunishList;
      RecyclerView mPunishList = ViewBindings.findChildViewById(root, id);
      if (mPunishList == null) {
        break missingId;
      }

      id = R.id.mRule;
      AppCompatTextView mRule = ViewBindings.findChildViewById(root, id);
      if (mRule == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(root, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSetp1;
      Group mSetp1 = ViewBindings.findChildViewById(root, id);
      if (mSetp1 == null) {
        break missingId;
      }

      id = R.id.mSetp2;
      Group mSetp2 = ViewBindings.findChildViewById(root, id);
      if (mSetp2 == null) {
        break missingId;
      }

      id = R.id.mSetp3;
      Group mSetp3 = ViewBindings.findChildViewById(root, id);
      if (mSetp3 == null) {
        break missingId;
      }

      id = R.id.mSettingBg;
      PiuImageView mSettingBg = ViewBindings.findChildViewById(root, id);
      if (mSettingBg == null) {
        break missingId;
      }

      id = R.id.mTimerList;
      RecyclerView mTimerList = ViewBindings.findChildViewById(root, id);
      if (mTimerList == null) {
        break missingId;
      }

      id = R.id.mTimerTips;
      AppCompatTextView mTimerTips = ViewBindings.findChildViewById(root, id);
      if (mTimerTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(root, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a BLConstraintLayout.
      // It is reached only when every lookup above returned a view.
      return new VoicePkConfigDialogBinding((BLConstraintLayout) root, mBack, mCancel, mConfirm,
          mHelp, mNext, mPenalty, mPrevious, mPunishList, mRule, mScrollView, mSetp1, mSetp2, mSetp3,
          mSettingBg, mTimerList, mTimerTips, mTitle);
    }
    // getResourceName expands the failing ID into its package:type/entry form, so the exception
    // text ends in, for example, id/mTimerList when that lookup failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
