/*
 * Holds typed references to the views of one item_agent_recharge_record row: an amount label,
 * avatar, country tag, creation time, nickname and user code under a ConstraintLayout root. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up six children by id
 * in a fixed order and throws with the name of the first absent one. mLayout is not looked up; it
 * is the root itself, so rootView and mLayout always hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

public final class ItemAgentRechargeRecordBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mAmount;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatTextView mCreateAt;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child id.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final AppCompatTextView mUserCode;

  private ItemAgentRechargeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mAmount,
      @NonNull BaseUserAvatarView mAvatar, @NonNull SeeTagCountryLayout mCountry,
      @NonNull AppCompatTextView mCreateAt, @NonNull ConstraintLayout mLayout,
      @NonNull MarqueeTextView mNickname, @NonNull AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAmount = mAmount;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mCreateAt = mCreateAt;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attachment is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentRechargeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.mAmount;
      BLTextView mAmount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      // This step has no lookup, so it cannot fail and leaves id at mCreateAt's value; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as mLayout.
      return new ItemAgentRechargeRecordBinding((ConstraintLayout) rootView, mAmount, mAvatar, mCountry,
          mCreateAt, mLayout, mNickname, mUserCode);
    }
    // id still holds the id whose lookup returned null: if mCountry and mNickname were both
    // absent, the message names mCountry, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
