/*
 * Binds the dialog_voice_pk_rank layout: a root container holding mRankBg, mTitle, a RecyclerView
 * and three parallel groups of views for slots top1, top2 and top3. Each group has an avatar, a
 * background, a contribution image, a tips text, an image and a nickname. inflate builds the tree
 * and hands its root to bind, which resolves all twenty-one child IDs in field-name order. bind
 * builds the binding only if every view is present, and the binding holds just these final
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuGradientTextView;

public final class VoicePkRankDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mRankBg;

  /**
   * This is the same instance as rootView. bind takes it from the root cast instead of an ID
   * lookup, because findChildViewById never matches the root.
   */
  @NonNull
  public final BLConstraintLayout mRankLayout;

  /**
   * Exposed as a plain RecyclerView; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PiuGradientTextView mTitle;

  /**
   * First of six fields for slot 1. Slots 2 and 3 repeat the same six view types under the same
   * suffixes, so code that fills one slot can switch to another by swapping the number in each
   * field name.
   */
  @NonNull
  public final PiuCircleImageView mTop1Avatar;

  @NonNull
  public final BLView mTop1Bg;

  @NonNull
  public final BLImageView mTop1Contribution;

  @NonNull
  public final AppCompatTextView mTop1ContributionTips;

  @NonNull
  public final BLImageView mTop1Image;

  @NonNull
  public final AppCompatTextView mTop1Nickname;

  /**
   * Slot 2 group, the same six types as slot 1.
   */
  @NonNull
  public final PiuCircleImageView mTop2Avatar;

  @NonNull
  public final BLView mTop2Bg;

  @NonNull
  public final BLImageView mTop2Contribution;

  @NonNull
  public final AppCompatTextView mTop2ContributionTips;

  @NonNull
  public final BLImageView mTop2Image;

  @NonNull
  public final AppCompatTextView mTop2Nickname;

  /**
   * Slot 3 group, the same six types as slot 1.
   */
  @NonNull
  public final PiuCircleImageView mTop3Avatar;

  @NonNull
  public final BLView mTop3Bg;

  @NonNull
  public final BLImageView mTop3Contribution;

  @NonNull
  public final AppCompatTextView mTop3ContributionTips;

  @NonNull
  public final BLImageView mTop3Image;

  @NonNull
  public final AppCompatTextView mTop3Nickname;

  /**
   * Private, so instances come only from bind, after every argument has been found. Parameters
   * follow field-name order, and mRankLayout arrives as the same object as rootView.
   */
  private VoicePkRankDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView mRankBg, @NonNull BLConstraintLayout mRankLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull PiuGradientTextView mTitle,
      @NonNull PiuCircleImageView mTop1Avatar, @NonNull BLView mTop1Bg,
      @NonNull BLImageView mTop1Contribution, @NonNull AppCompatTextView mTop1ContributionTips,
      @NonNull BLImageView mTop1Image, @NonNull AppCompatTextView mTop1Nickname,
      @NonNull PiuCircleImageView mTop2Avatar, @NonNull BLView mTop2Bg,
      @NonNull BLImageView mTop2Contribution, @NonNull AppCompatTextView mTop2ContributionTips,
      @NonNull BLImageView mTop2Image, @NonNull AppCompatTextView mTop2Nickname,
      @NonNull PiuCircleImageView mTop3Avatar, @NonNull BLView mTop3Bg,
      @NonNull BLImageView mTop3Contribution, @NonNull AppCompatTextView mTop3ContributionTips,
      @NonNull BLImageView mTop3Image, @NonNull AppCompatTextView mTop3Nickname) {
    this.rootView = rootView;
    this.mRankBg = mRankBg;
    this.mRankLayout = mRankLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
    this.mTop1Avatar = mTop1Avatar;
    this.mTop1Bg = mTop1Bg;
    this.mTop1Contribution = mTop1Contribution;
    this.mTop1ContributionTips = mTop1ContributionTips;
    this.mTop1Image = mTop1Image;
    this.mTop1Nickname = mTop1Nickname;
    this.mTop2Avatar = mTop2Avatar;
    this.mTop2Bg = mTop2Bg;
    this.mTop2Contribution = mTop2Contribution;
    this.mTop2ContributionTips = mTop2ContributionTips;
    this.mTop2Image = mTop2Image;
    this.mTop2Nickname = mTop2Nickname;
    this.mTop3Avatar = mTop3Avatar;
    this.mTop3Bg = mTop3Bg;
    this.mTop3Contribution = mTop3Contribution;
    this.mTop3ContributionTips = mTop3ContributionTips;
    this.mTop3Image = mTop3Image;
    this.mTop3Nickname = mTop3Nickname;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePkRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePkRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and addView below does the attaching.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePkRankDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was missing. Checks
    // stop at the first absence, so later missing views are not reported in the same message.
    missingId: {
      id = R.id.mRankBg;
      BLImageView mRankBg = ViewBindings.findChildViewById(rootView, id);
      if (mRankBg == null) {
        break missingId;
      }

      // Casting the root here means a root of another type throws ClassCastException before any
      // slot view is checked.
      BLConstraintLayout mRankLayout = (BLConstraintLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      PiuGradientTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Every view of all three slots is required. Dropping any one of the eighteen from the
      // layout makes every call to bind throw.
      id = R.id.mTop1Avatar;
      PiuCircleImageView mTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Avatar == null) {
        break missingId;
      }

      id = R.id.mTop1Bg;
      BLView mTop1Bg = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Bg == null) {
        break missingId;
      }

      id = R.id.mTop1Contribution;
      BLImageView mTop1Contribution = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Contribution == null) {
        break missingId;
      }

      id = R.id.mTop1ContributionTips;
      AppCompatTextView mTop1ContributionTips = ViewBindings.findChildViewById(rootView, id);
      if (mTop1ContributionTips == null) {
        break missingId;
      }

      id = R.id.mTop1Image;
      BLImageView mTop1Image = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Image == null) {
        break missingId;
      }

      id = R.id.mTop1Nickname;
      AppCompatTextView mTop1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Nickname == null) {
        break missingId;
      }

      // Slot 2 lookups, in the same six-step order as slot 1.
      id = R.id.mTop2Avatar;
      PiuCircleImageView mTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Avatar == null) {
        break missingId;
      }

      id = R.id.mTop2Bg;
      BLView mTop2Bg = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Bg == null) {
        break missingId;
      }

      id = R.id.mTop2Contribution;
      BLImageView mTop2Contribution = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Contribution == null) {
        break missingId;
      }

      id = R.id.mTop2ContributionTips;
      AppCompatTextView mTop2ContributionTips = ViewBindings.findChildViewById(rootView, id);
      if (mTop2ContributionTips == null) {
        break missingId;
      }

      id = R.id.mTop2Image;
      BLImageView mTop2Image = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Image == null) {
        break missingId;
      }

      id = R.id.mTop2Nickname;
      AppCompatTextView mTop2Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Nickname == null) {
        break missingId;
      }

      // Slot 3 lookups, the last checks before construction.
      id = R.id.mTop3Avatar;
      PiuCircleImageView mTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Avatar == null) {
        break missingId;
      }

      id = R.id.mTop3Bg;
      BLView mTop3Bg = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Bg == null) {
        break missingId;
      }

      id = R.id.mTop3Contribution;
      BLImageView mTop3Contribution = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Contribution == null) {
        break missingId;
      }

      id = R.id.mTop3ContributionTips;
      AppCompatTextView mTop3ContributionTips = ViewBindings.findChildViewById(rootView, id);
      if (mTop3ContributionTips == null) {
        break missingId;
      }

      id = R.id.mTop3Image;
      BLImageView mTop3Image = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Image == null) {
        break missingId;
      }

      id = R.id.mTop3Nickname;
      AppCompatTextView mTop3Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Nickname == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Many neighbouring parameters share a
      // type, so a swapped pair such as mTop1Image and mTop1Contribution would still compile and
      // wire the wrong view to the field.
      return new VoicePkRankDialogBinding((BLConstraintLayout) rootView, mRankBg, mRankLayout,
          mRecyclerView, mTitle, mTop1Avatar, mTop1Bg, mTop1Contribution, mTop1ContributionTips,
          mTop1Image, mTop1Nickname, mTop2Avatar, mTop2Bg, mTop2Contribution, mTop2ContributionTips,
          mTop2Image, mTop2Nickname, mTop3Avatar, mTop3Bg, mTop3Contribution, mTop3ContributionTips,
          mTop3Image, mTop3Nickname);
    }
    // The message names the resource in package:type/name form, taken from the id that caused the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
