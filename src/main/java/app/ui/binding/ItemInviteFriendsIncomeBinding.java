/*
 * Inflates or wraps the item_invite_friends_income layout and holds its arrow, count, diamond
 * layout, icon, title and total views, plus the root itself, in public final fields. bind finds
 * six children by id in declaration order and throws with the first absent id. It reuses the root
 * view for mLayout instead of looking it up, so getRoot() and mLayout return the same
 * BLConstraintLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class ItemInviteFriendsIncomeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final BLConstraintLayout mDiamondLayout;

  @NonNull
  public final AppCompatImageView mIcon;

  /**
   * The same object as rootView, set from the root in bind, so any change made through it applies
   * to the whole item.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final AppCompatTextView mTotal;

  private ItemInviteFriendsIncomeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mArrow, @NonNull AppCompatTextView mCount,
      @NonNull BLConstraintLayout mDiamondLayout, @NonNull AppCompatImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mTitle,
      @NonNull AppCompatTextView mTotal) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mCount = mCount;
    this.mDiamondLayout = mDiamondLayout;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
    this.mTotal = mTotal;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_invite_friends_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsIncomeBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup under way. A missing mDiamondLayout is therefore reported even when
    // mTitle and mTotal are absent too.
    missingId: {
      id = R.id.mArrow;
      AppCompatImageView mArrow =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDiamondLayout;
      BLConstraintLayout mDiamondLayout =
          (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDiamondLayout == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root is taken as mLayout directly, with no lookup and no change to id. This step can
      // never break, but a root that is not a BLConstraintLayout throws ClassCastException here.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTotal;
      AppCompatTextView mTotal =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTotal == null) {
        break missingId;
      }

      return new ItemInviteFriendsIncomeBinding((BLConstraintLayout) rootView, mArrow, mCount,
          mDiamondLayout, mIcon, mLayout, mTitle, mTotal);
    }
    // Reached only by break. id then names the first absent child, never mLayout, because that
    // step cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
