/*
 * Binds the item_invite_income_log layout to typed view references. inflate builds the view tree
 * from that layout, attaches it only when asked, and hands the root to bind. bind looks up each
 * required child by resource ID and either returns a binding holding all of them or throws. The
 * binding keeps nothing but these final references, so one instance belongs to one inflated tree,
 * and reading a field never searches the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class InviteIncomeLogItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAmount;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  /**
   * This is the same object as rootView and getRoot. bind fills it by casting the root rather than
   * by ID lookup, because findChildViewById searches only below the root.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final PiuImageView mLevelLayout;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final AppCompatTextView mTime;

  private InviteIncomeLogItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mAmount, @NonNull BaseUserAvatarView mAvatar,
      @NonNull SeeTagCountryLayout mCountry, @NonNull BLConstraintLayout mLayout,
      @NonNull PiuImageView mLevelLayout, @NonNull AppCompatTextView mNickname,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevelLayout = mLevelLayout;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteIncomeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteIncomeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent while leaving the add to the step below. Calling with attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_income_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteIncomeLogItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this labeled block reports exactly the
    // view not found. Lookups run in field-name order, so only the first missing view is named.
    missingId: {
      id = R.id.mAmount;
      AppCompatTextView mAmount = ViewBindings.findChildViewById(rootView, id);
      if (mAmount == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException before mLevelLayout,
      // mNickname and mTime are checked.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevelLayout;
      PiuImageView mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      return new InviteIncomeLogItemBinding((BLConstraintLayout) rootView, mAmount, mAvatar,
          mCountry, mLayout, mLevelLayout, mNickname, mTime);
    }
    // getResourceName turns the int into a package:type/name string for the message; for example,
    // a missing mTime gives a name ending in id/mTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
