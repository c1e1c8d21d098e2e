/*
 * Binds the item_rank_week layout: a ConstraintLayout root with a content background, a title with
 * its background image, and three ranked slots, each with an avatar, an ID text, a money amount, a
 * money icon and a nickname, plus a money background that only the first slot has. inflate builds
 * the tree and hands its root to bind, which looks up all nineteen children in a fixed order and
 * constructs the binding only when every lookup succeeds. A missing child stops the lookups and
 * throws with that child's id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuAvatarBoxZoomLayout;
import com.calmedor.live.widget.PiuImageView;

/**
 * 周排行榜item
 */
public final class ItemRankWeekBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it for adding the row to a
   * list or container.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed BLView here, while item_rank_rule binds its mContentBg id as a BLConstraintLayout; the
   * class must match this layout's declaration or the assignment in bind throws
   * ClassCastException.
   */
  public final BLView mContentBg;

  public final BLTextView mTitle;

  public final PiuImageView mTitleBg;

  /**
   * The three avatar fields share the PiuAvatarBoxZoomLayout type and differ only by id, so the
   * slot a view fills is set solely by the id it carries in the layout.
   */
  public final PiuAvatarBoxZoomLayout mTop1Avatar;

  /**
   * Slot 1 uses BL view classes for its ID text and money icon, while slots 2 and 3 use AppCompat
   * classes, so a helper that fills any slot needs parameter types covering both.
   */
  public final BLTextView mTop1ID;

  public final AppCompatTextView mTop1Money;

  /**
   * mTop1MoneyBg exists only for slot 1; slots 2 and 3 have no money background field.
   */
  public final BLLinearLayout mTop1MoneyBg;

  public final BLImageView mTop1MoneyIcon;

  public final BLTextView mTop1Nickname;

  public final PiuAvatarBoxZoomLayout mTop2Avatar;

  public final AppCompatTextView mTop2ID;

  public final AppCompatTextView mTop2Money;

  public final AppCompatImageView mTop2MoneyIcon;

  public final AppCompatTextView mTop2Nickname;

  public final PiuAvatarBoxZoomLayout mTop3Avatar;

  public final AppCompatTextView mTop3ID;

  public final AppCompatTextView mTop3Money;

  public final AppCompatImageView mTop3MoneyIcon;

  public final AppCompatTextView mTop3Nickname;

  /**
   * Parameters follow the lookup order in bind; the constructor is private, so every instance
   * comes from bind after each view was checked to be non-null.
   */
  private ItemRankWeekBinding(@NonNull ConstraintLayout rootView, @NonNull BLView mContentBg,
      @NonNull BLTextView mTitle, @NonNull PiuImageView mTitleBg,
      @NonNull PiuAvatarBoxZoomLayout mTop1Avatar, @NonNull BLTextView mTop1ID,
      @NonNull AppCompatTextView mTop1Money, @NonNull BLLinearLayout mTop1MoneyBg,
      @NonNull BLImageView mTop1MoneyIcon, @NonNull BLTextView mTop1Nickname,
      @NonNull PiuAvatarBoxZoomLayout mTop2Avatar, @NonNull AppCompatTextView mTop2ID,
      @NonNull AppCompatTextView mTop2Money, @NonNull AppCompatImageView mTop2MoneyIcon,
      @NonNull AppCompatTextView mTop2Nickname, @NonNull PiuAvatarBoxZoomLayout mTop3Avatar,
      @NonNull AppCompatTextView mTop3ID, @NonNull AppCompatTextView mTop3Money,
      @NonNull AppCompatImageView mTop3MoneyIcon, @NonNull AppCompatTextView mTop3Nickname) {
    this.rootView = rootView;
    this.mContentBg = mContentBg;
    this.mTitle = mTitle;
    this.mTitleBg = mTitleBg;
    this.mTop1Avatar = mTop1Avatar;
    this.mTop1ID = mTop1ID;
    this.mTop1Money = mTop1Money;
    this.mTop1MoneyBg = mTop1MoneyBg;
    this.mTop1MoneyIcon = mTop1MoneyIcon;
    this.mTop1Nickname = mTop1Nickname;
    this.mTop2Avatar = mTop2Avatar;
    this.mTop2ID = mTop2ID;
    this.mTop2Money = mTop2Money;
    this.mTop2MoneyIcon = mTop2MoneyIcon;
    this.mTop2Nickname = mTop2Nickname;
    this.mTop3Avatar = mTop3Avatar;
    this.mTop3ID = mTop3ID;
    this.mTop3Money = mTop3Money;
    this.mTop3MoneyIcon = mTop3MoneyIcon;
    this.mTop3Nickname = mTop3Nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; addView attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_rank_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankWeekBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a lookup fails, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.mContentBg;
      BLView mContentBg = ViewBindings.findChildViewById(rootView, id);
      if (mContentBg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      BLTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleBg;
      PiuImageView mTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBg == null) {
        break missingId;
      }

      // The ranked slots are looked up one after another, slot 1 first, so a missing slot 1 view
      // is reported before any slot 2 or slot 3 problem.
      id = R.id.mTop1Avatar;
      PiuAvatarBoxZoomLayout mTop1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Avatar == null) {
        break missingId;
      }

      id = R.id.mTop1ID;
      BLTextView mTop1ID = ViewBindings.findChildViewById(rootView, id);
      if (mTop1ID == null) {
        break missingId;
      }

      id = R.id.mTop1Money;
      AppCompatTextView mTop1Money = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Money == null) {
        break missingId;
      }

      // Only slot 1 has this money background lookup, so a layout without it fails here even when
      // the other slots are complete.
      id = R.id.mTop1MoneyBg;
      BLLinearLayout mTop1MoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (mTop1MoneyBg == null) {
        break missingId;
      }

      id = R.id.mTop1MoneyIcon;
      BLImageView mTop1MoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop1MoneyIcon == null) {
        break missingId;
      }

      id = R.id.mTop1Nickname;
      BLTextView mTop1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop1Nickname == null) {
        break missingId;
      }

      // Slot 2 lookups use AppCompat types; the declared type must match the view class in the
      // layout, or the assignment throws ClassCastException before the null check runs.
      id = R.id.mTop2Avatar;
      PiuAvatarBoxZoomLayout mTop2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Avatar == null) {
        break missingId;
      }

      id = R.id.mTop2ID;
      AppCompatTextView mTop2ID = ViewBindings.findChildViewById(rootView, id);
      if (mTop2ID == null) {
        break missingId;
      }

      id = R.id.mTop2Money;
      AppCompatTextView mTop2Money = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Money == null) {
        break missingId;
      }

      id = R.id.mTop2MoneyIcon;
      AppCompatImageView mTop2MoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop2MoneyIcon == null) {
        break missingId;
      }

      id = R.id.mTop2Nickname;
      AppCompatTextView mTop2Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop2Nickname == null) {
        break missingId;
      }

      id = R.id.mTop3Avatar;
      PiuAvatarBoxZoomLayout mTop3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Avatar == null) {
        break missingId;
      }

      id = R.id.mTop3ID;
      AppCompatTextView mTop3ID = ViewBindings.findChildViewById(rootView, id);
      if (mTop3ID == null) {
        break missingId;
      }

      id = R.id.mTop3Money;
      AppCompatTextView mTop3Money = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Money == null) {
        break missingId;
      }

      id = R.id.mTop3MoneyIcon;
      AppCompatImageView mTop3MoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTop3MoneyIcon == null) {
        break missingId;
      }

      id = R.id.mTop3Nickname;
      AppCompatTextView mTop3Nickname = ViewBindings.findChildViewById(rootView, id);
      if (mTop3Nickname == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several neighbours share a type,
      // such as the AppCompatTextView ID, money and nickname fields of slots 2 and 3, so a swap
      // would still compile but bind views to the wrong fields.
      return new ItemRankWeekBinding((ConstraintLayout) rootView, mContentBg, mTitle, mTitleBg,
          mTop1Avatar, mTop1ID, mTop1Money, mTop1MoneyBg, mTop1MoneyIcon, mTop1Nickname,
          mTop2Avatar, mTop2ID, mTop2Money, mTop2MoneyIcon, mTop2Nickname, mTop3Avatar, mTop3ID,
          mTop3Money, mTop3MoneyIcon, mTop3Nickname);
    }
    // Example: if everything up to mTop2Money resolves but mTop2MoneyIcon does not, id is
    // R.id.mTop2MoneyIcon and the message ends with id/mTop2MoneyIcon; the slot 2 nickname and all
    // slot 3 views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
