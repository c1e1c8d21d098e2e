/*
 * Binds the item_redeem_code layout: a BLConstraintLayout root with five children found by ID,
 * plus mLayout, which is the root itself. inflate builds the view and delegates to bind. bind
 * fills the values in declaration order and throws on the first child it cannot find, so a
 * returned binding never holds a null view.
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
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final AppCompatTextView mDiamond;

  /**
   * The same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final BLTextView mNickname;

  private ItemRedeemCodeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull AppCompatTextView mDesc, @NonNull AppCompatTextView mDiamond,
      @NonNull BLConstraintLayout mLayout, @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mDesc = mDesc;
    this.mDiamond = mDiamond;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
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

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      AppCompatTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // rootView and would return null for the root's own ID. No id is set, since this step cannot
      // fail except by a ClassCastException on a root that is not a BLConstraintLayout.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so mLayout and getRoot() return the same
      // instance.
      return new ItemRedeemCodeBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mDesc,
          mDiamond, mLayout, mNickname);
    }
    // Example: if mDiamond is missing, id was set to R.id.mDiamond just before the failed lookup.
    // That ID is named, and mNickname is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
