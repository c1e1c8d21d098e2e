/*
 * Binds the item_cp_task layout, exposing its title, subtitle, description, progress tip and
 * complete texts, an operate layout, and receive and received marquee views. Both inflate
 * overloads end in bind, which checks eight children and builds the holder only when all of them
 * exist. A missing child stops the scan and produces a NullPointerException naming that view's
 * resource; later children are not checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemCpTaskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mComplete;

  public final AppCompatTextView mDesc;

  /**
   * Typed as ConstraintLayout. If the view carrying this id in the layout is of another class, the
   * assignment in bind throws ClassCastException at run time.
   */
  public final ConstraintLayout mOperateLayout;

  public final AppCompatTextView mProgressTips;

  public final MarqueeTextView mReceive;

  public final MarqueeTextView mReceived;

  public final AppCompatTextView mSubTitle;

  public final AppCompatTextView mTitle;

  private ItemCpTaskBinding(ConstraintLayout rootView, AppCompatTextView mComplete,
      AppCompatTextView mDesc, ConstraintLayout mOperateLayout, AppCompatTextView mProgressTips,
      MarqueeTextView mReceive, MarqueeTextView mReceived, AppCompatTextView mSubTitle,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mComplete = mComplete;
    this.mDesc = mDesc;
    this.mOperateLayout = mOperateLayout;
    this.mProgressTips = mProgressTips;
    this.mReceive = mReceive;
    this.mReceived = mReceived;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCpTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added by hand after
   * inflation rather than by the inflater.
   */
  public static ItemCpTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCpTaskBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
    // Eight lookups run in this order: mComplete, mDesc, mOperateLayout, mProgressTips, mReceive,
    // mReceived, mSubTitle, mTitle. If mReceived is missing, five checks pass, id is
    // R.id.mReceived at the break, and mSubTitle and mTitle are skipped.
    missingId: {
      id = R.id.mComplete;
      AppCompatTextView mComplete = ViewBindings.findChildViewById(rootView, id);
      if (mComplete == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mOperateLayout;
      ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOperateLayout == null) {
        break missingId;
      }

      id = R.id.mProgressTips;
      AppCompatTextView mProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTips == null) {
        break missingId;
      }

      id = R.id.mReceive;
      MarqueeTextView mReceive = ViewBindings.findChildViewById(rootView, id);
      if (mReceive == null) {
        break missingId;
      }

      id = R.id.mReceived;
      MarqueeTextView mReceived = ViewBindings.findChildViewById(rootView, id);
      if (mReceived == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout root must be a ConstraintLayout.
      return new ItemCpTaskBinding((ConstraintLayout) rootView, mComplete, mDesc, mOperateLayout,
          mProgressTips, mReceive, mReceived, mSubTitle, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
