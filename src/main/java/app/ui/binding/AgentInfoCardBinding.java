/*
 * Holds typed references to the views of the include_agent_info_card layout, a card whose root is
 * a CardView. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called on a view inflated elsewhere. It looks up each required child by id and creates the
 * instance through the private constructor. Every field is final and set once, so a layout missing
 * any listed id fails when bind runs rather than when a field is first used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

public final class AgentInfoCardBinding implements ViewBinding {
  /**
   * The card that bind receives; getRoot returns it, and mBaseInfoLayout holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView mAgentContact;

  @NonNull
  public final AppCompatTextView mAgentCount;

  @NonNull
  public final AppCompatImageView mArrow;

  @NonNull
  public final PiuCircleImageView mAvatar;

  /**
   * Not found by a lookup: bind casts the root itself to CardView, so this field and getRoot refer
   * to one view.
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
  public final ConstraintLayout mPriceList;

  @NonNull
  public final PiuImageView mPriceListImage;

  @NonNull
  public final PiuImageView mSellerLevel;

  @NonNull
  public final AppCompatTextView mSetting;

  @NonNull
  public final ConstraintLayout mSettingLayout;

  @NonNull
  public final PiuImageView mSubBg;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private AgentInfoCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView mAgentContact,
      @NonNull AppCompatTextView mAgentCount, @NonNull AppCompatImageView mArrow,
      @NonNull PiuCircleImageView mAvatar, @NonNull CardView mBaseInfoLayout,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mHelp,
      @NonNull MarqueeTextView mNickname, @NonNull RecyclerView mPaymentMethodList,
      @NonNull ConstraintLayout mPriceList, @NonNull PiuImageView mPriceListImage,
      @NonNull PiuImageView mSellerLevel, @NonNull AppCompatTextView mSetting,
      @NonNull ConstraintLayout mSettingLayout, @NonNull PiuImageView mSubBg) {
    this.rootView = rootView;
    this.mAgentContact = mAgentContact;
    this.mAgentCount = mAgentCount;
    this.mArrow = mArrow;
    this.mAvatar = mAvatar;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mCountry = mCountry;
    this.mHelp = mHelp;
    this.mNickname = mNickname;
    this.mPaymentMethodList = mPaymentMethodList;
    this.mPriceList = mPriceList;
    this.mPriceListImage = mPriceListImage;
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
  public static AgentInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, because inflating
    // with attach true would return the parent instead of the layout's own root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.include_agent_info_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentInfoCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found, and execution falls through to the throw. Only a complete set of views reaches the
    // return.
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing the error names the
      // first one in the sequence.
      id = R.id.mAgentContact;
      AppCompatTextView mAgentContact = ViewBindings.findChildViewById(rootView, id);
      if (mAgentContact == null) {
        break missingId;
      }

      id = R.id.mAgentCount;
      AppCompatTextView mAgentCount = ViewBindings.findChildViewById(rootView, id);
      if (mAgentCount == null) {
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

      // The cast runs after the first four lookups, so a root that is not a CardView but has those
      // children ends here with ClassCastException, not the missing-view error.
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

      id = R.id.mPriceList;
      ConstraintLayout mPriceList = ViewBindings.findChildViewById(rootView, id);
      if (mPriceList == null) {
        break missingId;
      }

      id = R.id.mPriceListImage;
      PiuImageView mPriceListImage = ViewBindings.findChildViewById(rootView, id);
      if (mPriceListImage == null) {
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

      // Reached only when all fourteen child lookups succeeded.
      return new AgentInfoCardBinding((CardView) rootView, mAgentContact, mAgentCount, mArrow,
          mAvatar, mBaseInfoLayout, mCountry, mHelp, mNickname, mPaymentMethodList, mPriceList,
          mPriceListImage, mSellerLevel, mSetting, mSettingLayout, mSubBg);
    }
    // Example: if the layout lacks mCountry, the break leaves id equal to R.id.mCountry.
    // getResourceName turns it into a name of the form package:id/mCountry, and the message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
