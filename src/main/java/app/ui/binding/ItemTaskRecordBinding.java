/*
 * Inflates or binds the task record item and exposes its description, expired label, finish time,
 * prize list, operate area, receive button, received label, task layout and title. bind finds
 * eight children by id and takes mTaskLayout from the root itself. It returns a binding only when
 * every child is present, and otherwise throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ItemTaskRecordBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same object stored in mTaskLayout. bind requires it to be a
   * BLConstraintLayout.
   */
  private final BLConstraintLayout rootView;

  public final AppCompatTextView mDesc;

  public final BLTextView mExpired;

  public final AppCompatTextView mFinishTime;

  public final RecyclerView mItemPrizeList;

  /**
   * A plain ConstraintLayout found as a descendant, separate from the root.
   */
  public final ConstraintLayout mOperate;

  public final PiuPrimaryButton mReceive;

  public final BLTextView mReceived;

  public final BLConstraintLayout mTaskLayout;

  public final AppCompatTextView mTitle;

  private ItemTaskRecordBinding(BLConstraintLayout rootView, AppCompatTextView mDesc,
      BLTextView mExpired, AppCompatTextView mFinishTime, RecyclerView mItemPrizeList,
      ConstraintLayout mOperate, PiuPrimaryButton mReceive, BLTextView mReceived,
      BLConstraintLayout mTaskLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mExpired = mExpired;
    this.mFinishTime = mFinishTime;
    this.mItemPrizeList = mItemPrizeList;
    this.mOperate = mOperate;
    this.mReceive = mReceive;
    this.mReceived = mReceived;
    this.mTaskLayout = mTaskLayout;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTaskRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached during inflation. When attachToParent is true the view is added afterwards,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.item_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskRecordBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      // Lookups follow this order. With mReceive and mTitle both absent, the exception names
      // mReceive; with only mTitle absent, all seven earlier lookups succeed first.
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mExpired;
      BLTextView mExpired = ViewBindings.findChildViewById(rootView, id);
      if (mExpired == null) {
        break missingId;
      }

      id = R.id.mFinishTime;
      AppCompatTextView mFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (mFinishTime == null) {
        break missingId;
      }

      id = R.id.mItemPrizeList;
      RecyclerView mItemPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (mItemPrizeList == null) {
        break missingId;
      }

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mReceive;
      PiuPrimaryButton mReceive = ViewBindings.findChildViewById(rootView, id);
      if (mReceive == null) {
        break missingId;
      }

      id = R.id.mReceived;
      BLTextView mReceived = ViewBindings.findChildViewById(rootView, id);
      if (mReceived == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById skips the root and this view is the root. id is
      // left unchanged, so a later break still reports the id that failed.
      BLConstraintLayout mTaskLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView appears twice, as the root field and through the earlier mTaskLayout cast; both
      // refer to one view.
      return new ItemTaskRecordBinding((BLConstraintLayout) rootView, mDesc, mExpired, mFinishTime,
          mItemPrizeList, mOperate, mReceive, mReceived, mTaskLayout, mTitle);
    }
    // Only a break reaches this line, and id then names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
