/*
 * Binds item_live_dynamic_record, a ConstraintLayout root with three text views and an image, to
 * typed fields. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * four children by id in a fixed order and builds the object only when all are found, so the
 * fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemLiveDynamicRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final AppCompatTextView mDateTime;

  @NonNull
  public final AppCompatTextView mDesc;

  @NonNull
  public final AppCompatImageView mIcon;

  private ItemLiveDynamicRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mCountTips, @NonNull AppCompatTextView mDateTime,
      @NonNull AppCompatTextView mDesc, @NonNull AppCompatImageView mIcon) {
    this.rootView = rootView;
    this.mCountTips = mCountTips;
    this.mDateTime = mDateTime;
    this.mDesc = mDesc;
    this.mIcon = mIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDynamicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDynamicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps root as the item's own
    // root. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_live_dynamic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDynamicRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is mCountTips, mDateTime, mDesc, mIcon, and the first absent view stops the
    // search. For example, if both mDesc and mIcon are missing, only mDesc is reported.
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
      // The typed assignment casts the found view, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemLiveDynamicRecordBinding((ConstraintLayout) rootView, mCountTips, mDateTime,
          mDesc, mIcon);
    }
    // id is the id of the failed lookup; its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
