/*
 * Binds the finish-record list item layout. inflate builds the view tree and hands its root to
 * bind, which finds three text views and one image view by id. bind constructs the instance only
 * when all four are found, so every public field of a returned binding is non-null. The fields are
 * final and are set once, in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class LiveFinishRecordItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mCountTips;

  public final AppCompatTextView mDateTime;

  public final AppCompatTextView mDesc;

  public final AppCompatImageView mIcon;

  private LiveFinishRecordItemBinding(ConstraintLayout rootView, AppCompatTextView mCountTips,
      AppCompatTextView mDateTime, AppCompatTextView mDesc, AppCompatImageView mIcon) {
    this.rootView = rootView;
    this.mCountTips = mCountTips;
    this.mDateTime = mDateTime;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveFinishRecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent by hand, so parent must then be
   * non-null; with false, parent only supplies layout params.
   */
  public static LiveFinishRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_finish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order mCountTips, mDateTime, mDesc, mIcon. If both mDesc and mIcon are
   * missing, id still holds R.id.mDesc when the block is left, so the error names mDesc and mIcon
   * is never searched.
   */
  public static LiveFinishRecordItemBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
    missingId: {
      id = R.id.mCountTips;
      AppCompatTextView mCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mDateTime;
      AppCompatTextView mDateTime = ViewBindings.findChildViewById(rootView, id);
      if (mDateTime == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LiveFinishRecordItemBinding((ConstraintLayout) rootView, mCountTips, mDateTime,
          mDesc, mIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
