/*
 * Holds typed references to the eight child views of the item_red_packet_record layout, under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind. bind looks up
 * every required id in a fixed order and calls the private constructor only after all eight are
 * found. A missing one ends bind with a NullPointerException naming that id, so a returned binding
 * never holds a null view. The three-argument inflate lets a list adapter inflate against its
 * parent for correct layout params without attaching.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;

/**
 * ViewBinding for {@code R.layout.item_red_packet_record}
 */
@SuppressWarnings("unused")
public final class ItemRedPacketRecordBinding implements ViewBinding {
  /**
   * The root view given to bind, exposed through getRoot. bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight view fields are final and set once by the constructor. They are guaranteed non-null
   * because bind rejects any missing view before constructing.
   */
  @NonNull
  public final AppCompatImageView mArrowIcon;

  @NonNull
  public final BLImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mMoney;

  @NonNull
  public final LinearLayoutCompat mMoneyLayout;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final ConstraintLayout mOperateLayout;

  @NonNull
  public final AppCompatTextView mStatus;

  /**
   * Private, so an instance can only come from bind after its lookups have passed.
   */
  private ItemRedPacketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mArrowIcon, @NonNull BLImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull AppCompatTextView mMoney,
      @NonNull LinearLayoutCompat mMoneyLayout, @NonNull AppCompatTextView mNickname,
      @NonNull ConstraintLayout mOperateLayout, @NonNull AppCompatTextView mStatus) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mMoney = mMoney;
    this.mMoneyLayout = mMoneyLayout;
    this.mNickname = mNickname;
    this.mOperateLayout = mOperateLayout;
    this.mStatus = mStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so inflate returns the item root rather than parent. In a
    // RecyclerView adapter the caller should pass attachToParent false, since the adapter attaches
    // item views itself.
    View root = inflater.inflate(R.layout.item_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: mArrowIcon, mIcon, mLayout, mMoney, mMoneyLayout, mNickname,
    // mOperateLayout, mStatus. Example: if mMoney and mStatus are both absent, the block breaks at
    // mMoney and id is R.id.mMoney.
    missingId: {
      id = R.id.mArrowIcon;
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mMoney;
      AppCompatTextView mMoney = ViewBindings.findChildViewById(rootView, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mMoneyLayout;
      LinearLayoutCompat mMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mStatus;
      AppCompatTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found. A root of another
      // type causes ClassCastException here.
      return new ItemRedPacketRecordBinding((ConstraintLayout) rootView, mArrowIcon, mIcon, mLayout,
          mMoney, mMoneyLayout, mNickname, mOperateLayout, mStatus);
    }
    // id still holds the first missing id, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
