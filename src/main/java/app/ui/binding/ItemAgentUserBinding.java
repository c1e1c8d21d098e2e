/*
 * Binds the views of the item_agent_user layout to typed final fields. Both inflate methods pass
 * the inflated tree to bind. bind looks up six child views in field order and reuses the root
 * itself for mLayout. It builds the binding only when every lookup succeeds, and otherwise throws
 * with the resource name of the first missing id. Every field is set once by the private
 * constructor, and the binding keeps no other state.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemAgentUserBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  /**
   * This is the same object as rootView: both fields point at the BLConstraintLayout passed to
   * bind, so mLayout can never be reported missing.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final PiuPrimaryButton mRecharge;

  @NonNull
  public final AppCompatTextView mUserCode;

  private ItemAgentUserBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname, @NonNull PiuPrimaryButton mRecharge,
      @NonNull AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRecharge = mRecharge;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added by hand below only when asked; attachToParent
    // true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.item_agent_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent view is
    // reported even when several are missing.
    missingId: {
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

      // mLayout is the root view itself.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRecharge;
      PiuPrimaryButton mRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mRecharge == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // The root was already cast once for mLayout, so a root that is not a BLConstraintLayout
      // throws ClassCastException there, before mLevel is looked up, rather than at this call.
      return new ItemAgentUserBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mLayout,
          mLevel, mNickname, mRecharge, mUserCode);
    }
    // id holds the last value assigned before the break, which is always the failed lookup's id,
    // because the mLayout step assigns none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
