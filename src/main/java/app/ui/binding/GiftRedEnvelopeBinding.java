/*
 * Gives typed access to the views of the dialog_room_red_envelope layout, whose root is a
 * BLConstraintLayout. The root holds a TabLayout, two RecyclerViews, a BLEditText with a count
 * tip, two image views and a send text view. Either inflate overload builds the tree and passes it
 * to bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves all nine
 * children in a fixed order and throws NullPointerException naming the first missing ID, so a
 * binding object exists only when every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class GiftRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mContentLayout;

  @NonNull
  public final RecyclerView mCountList;

  @NonNull
  public final RecyclerView mGoodsList;

  @NonNull
  public final AppCompatImageView mHelp;

  @NonNull
  public final BLEditText mMessage;

  @NonNull
  public final AppCompatTextView mMessageCountTips;

  @NonNull
  public final AppCompatImageView mRecord;

  @NonNull
  public final BLTextView mSend;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Private, so instances come only from bind after every child has been found. mCountList and
   * mGoodsList share a type, as do mHelp and mRecord, so swapping those arguments would compile
   * but bind the wrong views.
   */
  private GiftRedEnvelopeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayoutCompat mContentLayout, @NonNull RecyclerView mCountList,
      @NonNull RecyclerView mGoodsList, @NonNull AppCompatImageView mHelp,
      @NonNull BLEditText mMessage, @NonNull AppCompatTextView mMessageCountTips,
      @NonNull AppCompatImageView mRecord, @NonNull BLTextView mSend,
      @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mCountList = mCountList;
    this.mGoodsList = mGoodsList;
    this.mHelp = mHelp;
    this.mMessage = mMessage;
    this.mMessageCountTips = mMessageCountTips;
    this.mRecord = mRecord;
    this.mSend = mSend;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // parent still supplies layout params, and when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so on a break id names exactly the view that
    // was absent and later lookups are skipped.
    missingId: {
      id = R.id.mContentLayout;
      LinearLayoutCompat mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCountList;
      RecyclerView mCountList = ViewBindings.findChildViewById(rootView, id);
      if (mCountList == null) {
        break missingId;
      }

      id = R.id.mGoodsList;
      RecyclerView mGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (mGoodsList == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mMessage;
      BLEditText mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageCountTips;
      AppCompatTextView mMessageCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mMessageCountTips == null) {
        break missingId;
      }

      id = R.id.mRecord;
      AppCompatImageView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mSend;
      BLTextView mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a BLConstraintLayout.
      return new GiftRedEnvelopeBinding((BLConstraintLayout) rootView, mContentLayout,
          mCountList, mGoodsList, mHelp, mMessage, mMessageCountTips, mRecord, mSend, mTabLayout);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
