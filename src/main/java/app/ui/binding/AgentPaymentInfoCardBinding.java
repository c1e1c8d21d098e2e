/*
 * Holds typed references to the views of the include_agent_payment_info_card layout, whose root is
 * a CardView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and throws at the first one it cannot find. When
 * every lookup succeeds, it hands all references to the private constructor. The fields are final
 * and set once, so an instance always points at one fixed view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class AgentPaymentInfoCardBinding implements RootProvider {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView mAgentContact;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final PiuCircleImageView mAvatar;

  /**
   * bind does not look this up by id: it casts the root itself into this field, so this is the
   * same instance getRoot returns.
   */
  @NonNull
  public final CardView mBaseInfoLayout;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final MarqueeTextView mNickname;

  @NonNull
  public final RecyclerView mPaymentMethodList;

  @NonNull
  public final PiuImageView mSellerLevel;

  @NonNull
  public final AppCompatTextView mSetting;

  @NonNull
  public final ConstraintLayout mSettingLayout;

  @NonNull
  public final PiuImageView mSubBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AgentPaymentInfoCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView mAgentContact, @NonNull AppCompatImageView mArrow,
      @NonNull PiuCircleImageView mAvatar, @NonNull CardView mBaseInfoLayout,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mHelp,
      @NonNull MarqueeTextView mNickname, @NonNull RecyclerView mPaymentMethodList,
      @NonNull PiuImageView mSellerLevel, @NonNull AppCompatTextView mSetting,
      @NonNull ConstraintLayout mSettingLayout, @NonNull PiuImageView mSubBg) {
    this.rootView = rootView;
    this.mAgentContact = mAgentContact;
    this.mArrow = mArrow;
    this.mAvatar = mAvatar;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mCountry = mCountry;
    this.mHelp = mHelp;
    this.mNickname = mNickname;
    this.mPaymentMethodList = mPaymentMethodList;
    this.mSellerLevel = mSellerLevel;
    this.mSetting = mSetting;
    this.mSettingLayout = mSettingLayout;
    this.mSubBg = mSubBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here; a given parent only supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.include_agent_payment_info_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so callers passing true must also pass a non-null
      // parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants. If rootView is not a ViewGroup, every lookup returns null and the first
   * id is reported as missing.
   */
  @NonNull
  public static AgentPaymentInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and control breaks out of the
      // block, it still holds the id of the view that was missing.
      id = R.id.mAgentContact;
      AppCompatTextView mAgentContact = ViewBindings.findChildViewById(rootView, id);
      if (mAgentContact == null) {
        break missingId;
      }

      id = R.id.mArrow;
      AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // The root must be a CardView; any other type ends in ClassCastException here, before the
      // remaining lookups run.
      CardView mBaseInfoLayout = (CardView) rootView;

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mNickname;
      MarqueeTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPaymentMethodList;
      RecyclerView mPaymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentMethodList == null) {
        break missingId;
      }

      id = R.id.mSellerLevel;
      PiuImageView mSellerLevel = ViewBindings.findChildViewById(rootView, id);
      if (mSellerLevel == null) {
        break missingId;
      }

      id = R.id.mSetting;
      AppCompatTextView mSetting = ViewBindings.findChildViewById(rootView, id);
      if (mSetting == null) {
        break missingId;
      }

      id = R.id.mSettingLayout;
      ConstraintLayout mSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSettingLayout == null) {
        break missingId;
      }

      id = R.id.mSubBg;
      PiuImageView mSubBg = ViewBindings.findChildViewById(rootView, id);
      if (mSubBg == null) {
        break missingId;
      }

      return new AgentPaymentInfoCardBinding((CardView) rootView, mAgentContact, mArrow, mAvatar,
          mBaseInfoLayout, mCountry, mHelp, mNickname, mPaymentMethodList, mSellerLevel, mSetting,
          mSettingLayout, mSubBg);
    }
    // Turns the failing id into its full resource name, so a missing mArrow yields a message
    // ending in ":id/mArrow" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
