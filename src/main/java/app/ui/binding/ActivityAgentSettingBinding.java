/*
 * Holds typed references to the views of the activity_agent_setting layout, so callers reach them
 * as fields instead of repeating id lookups. Callers can inflate the layout through either inflate
 * method, and both end in bind. They can also pass a root that is already inflated straight to
 * bind. bind looks up the twelve required child ids in a fixed order and builds the object only
 * when all are found, so every public field is non-null once an instance exists. The root must be
 * a ConstraintLayout, because bind casts it before construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * Instances do not change after creation: every reference is final and is set once by the private
 * constructor, and only bind calls it.
 */
public final class ActivityAgentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAgentContact;

  @NonNull
  public final AppCompatTextView mAgentCount;

  @NonNull
  public final RecyclerView mAgentList;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final LinearLayoutCompat mBaseInfoLayout;

  @NonNull
  public final ConstraintLayout mContactDetails;

  @NonNull
  public final ConstraintLayout mPaymentMethod;

  @NonNull
  public final RecyclerView mPaymentMethodList;

  @NonNull
  public final ConstraintLayout mPriceList;

  /**
   * Declared as PiuImageView, so the view under this id must be that class or a subclass, or bind
   * fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final PiuImageView mPriceListImage;

  @NonNull
  public final ConstraintLayout mSubagent;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Receives views that bind has already checked for null; it does no lookups of its own.
   */
  private ActivityAgentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAgentContact, @NonNull AppCompatTextView mAgentCount,
      @NonNull RecyclerView mAgentList, @NonNull AppCompatImageView mBack,
      @NonNull LinearLayoutCompat mBaseInfoLayout, @NonNull ConstraintLayout mContactDetails,
      @NonNull ConstraintLayout mPaymentMethod, @NonNull RecyclerView mPaymentMethodList,
      @NonNull ConstraintLayout mPriceList, @NonNull PiuImageView mPriceListImage,
      @NonNull ConstraintLayout mSubagent, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAgentContact = mAgentContact;
    this.mAgentCount = mAgentCount;
    this.mAgentList = mAgentList;
    this.mBack = mBack;
    this.mBaseInfoLayout = mBaseInfoLayout;
    this.mContactDetails = mContactDetails;
    this.mPaymentMethod = mPaymentMethod;
    this.mPaymentMethodList = mPaymentMethodList;
    this.mPriceList = mPriceList;
    this.mPriceListImage = mPriceListImage;
    this.mSubagent = mSubagent;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityAgentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to build matching layout params. Attaching is always a
   * separate addView step, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityAgentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so inflate returns the layout root itself rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_agent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on each call; nothing is cached on the view.
   */
  @NonNull
  public static ActivityAgentSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names exactly
    // the view that failed. If both mAgentCount and mTitle are absent, only mAgentCount is
    // reported, because the search stops at the first gap.
    missingId: {
      id = R.id.mAgentContact;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type at this assignment.
      AppCompatTextView mAgentContact = ViewBindings.findChildViewById(rootView, id);
      if (mAgentContact == null) {
        break missingId;
      }

      id = R.id.mAgentCount;
      AppCompatTextView mAgentCount = ViewBindings.findChildViewById(rootView, id);
      if (mAgentCount == null) {
        break missingId;
      }

      id = R.id.mAgentList;
      RecyclerView mAgentList = ViewBindings.findChildViewById(rootView, id);
      if (mAgentList == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBaseInfoLayout;
      LinearLayoutCompat mBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.mContactDetails;
      ConstraintLayout mContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (mContactDetails == null) {
        break missingId;
      }

      id = R.id.mPaymentMethod;
      ConstraintLayout mPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentMethod == null) {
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

      id = R.id.mSubagent;
      ConstraintLayout mSubagent = ViewBindings.findChildViewById(rootView, id);
      if (mSubagent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAgentSettingBinding((ConstraintLayout) rootView, mAgentContact,
          mAgentCount, mAgentList, mBack, mBaseInfoLayout, mContactDetails, mPaymentMethod,
          mPaymentMethodList, mPriceList, mPriceListImage, mSubagent, mTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
