/*
 * Holds typed references to the views of a task row: icon, title, description, progress tips, a
 * prize RecyclerView, a line view, and complete, receive and received views inside an operate
 * area. inflate builds item_task and passes its root to bind. bind looks up ten children in a
 * fixed order and, at the first one absent, throws an exception carrying that id's resource name.
 * The BLConstraintLayout root is exposed both through getRoot and as mTaskLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ItemTaskBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLTextView mComplete;

  public final AppCompatTextView mDesc;

  public final AppCompatImageView mIcon;

  public final RecyclerView mItemPrizeList;

  public final View mLine;

  public final ConstraintLayout mOperate;

  public final AppCompatTextView mProgressTips;

  public final PiuPrimaryButton mReceive;

  public final BLTextView mReceived;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  public final BLConstraintLayout mTaskLayout;

  public final AppCompatTextView mTitle;

  private ItemTaskBinding(BLConstraintLayout rootView, BLTextView mComplete,
      AppCompatTextView mDesc, AppCompatImageView mIcon, RecyclerView mItemPrizeList, View mLine,
      ConstraintLayout mOperate, AppCompatTextView mProgressTips, PiuPrimaryButton mReceive,
      BLTextView mReceived, BLConstraintLayout mTaskLayout, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mComplete = mComplete;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
    this.mItemPrizeList = mItemPrizeList;
    this.mLine = mLine;
    this.mOperate = mOperate;
    this.mProgressTips = mProgressTips;
    this.mReceive = mReceive;
    this.mReceived = mReceived;
    this.mTaskLayout = mTaskLayout;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which view the error names: with both mDesc and mTitle missing, the
   * exception names mDesc because it is checked first.
   */
  public static ItemTaskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mComplete;
      BLTextView mComplete = ViewBindings.findChildViewById(rootView, id);
      if (mComplete == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mItemPrizeList;
      RecyclerView mItemPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (mItemPrizeList == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mProgressTips;
      AppCompatTextView mProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTips == null) {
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

      // Not a lookup: the root is cast here, so a root of any other type fails with
      // ClassCastException rather than the missing-view exception.
      BLConstraintLayout mTaskLayout = (BLConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemTaskBinding((BLConstraintLayout) rootView, mComplete, mDesc, mIcon,
          mItemPrizeList, mLine, mOperate, mProgressTips, mReceive, mReceived, mTaskLayout, mTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static ItemTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind requires. Attaching happens afterwards through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
