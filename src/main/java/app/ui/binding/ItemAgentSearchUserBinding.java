/*
 * Binds the item_agent_search_user layout, whose root is a ConstraintLayout, to seven required
 * child views. Inflation goes through inflate, which optionally adds the root to a parent before
 * calling bind. bind looks the ids up in the order mAdd, mAvatar, mCountry, mLevel, mNickname,
 * mOperateLayout, mUserCode and returns a holder only when none is missing. The first id without a
 * view produces an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemAgentSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuPrimaryButton mAdd;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final AppCompatTextView mUserCode;

  /**
   * Private, so bind is the only way to get an instance. Each field is final and set once from the
   * views bind found.
   */
  private ItemAgentSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuPrimaryButton mAdd, @NonNull BaseUserAvatarView mAvatar,
      @NonNull SeeTagCountryLayout mCountry, @NonNull SeeTagLevelLayout mLevel,
      @NonNull MarqueeTextView mNickname, @NonNull ConstraintLayout mOperateLayout,
      @NonNull AppCompatTextView mUserCode) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mUserCode = mUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so attachment happens only via the addView below, once. That
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Reaching the return requires all seven lookups to succeed; any null breaks straight to the
    // throw with id unchanged since that lookup.
    missingId: {
      id = R.id.mAdd;
      // The view type comes from the variable's declared type, so a view of another class under
      // this id throws ClassCastException on assignment.
      PiuPrimaryButton mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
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

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mUserCode;
      AppCompatTextView mUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mUserCode == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a ConstraintLayout. mOperateLayout is a
      // separate ConstraintLayout found by its own id.
      return new ItemAgentSearchUserBinding((ConstraintLayout) rootView, mAdd, mAvatar, mCountry,
          mLevel, mNickname, mOperateLayout, mUserCode);
    }
    // Example: if mLevel is missing, id equals R.id.mLevel here and mNickname through mUserCode
    // are never searched. The message ends with mLevel's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
