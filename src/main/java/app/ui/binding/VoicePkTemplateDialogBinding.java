/*
 * Inflates the voice PK template dialog layout and binds its cancel and confirm views, background
 * image, template list and title to typed final fields. Both inflate overloads finish in bind,
 * which resolves the five children by id in a fixed order. bind either builds a complete instance
 * or throws, naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class VoicePkTemplateDialogBinding implements ViewBinding {

  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mCancel;

  @NonNull
  public final BLTextView mConfirm;

  @NonNull
  public final PiuImageView mSettingBg;

  /**
   * The list view that callers populate through an adapter and a layout manager. The binding only
   * locates it.
   */
  @NonNull
  public final RecyclerView mTemplateList;

  @NonNull
  public final AppCompatTextView mTitle;

  private VoicePkTemplateDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mCancel, @NonNull BLTextView mConfirm, @NonNull PiuImageView mSettingBg,
      @NonNull RecyclerView mTemplateList, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCancel = mCancel;
    this.mConfirm = mConfirm;
    this.mSettingBg = mSettingBg;
    this.mTemplateList = mTemplateList;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePkTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with no parent. The root's layout attributes then have
    // nothing to resolve against, and the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePkTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and the view joins parent only through the explicit addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_pk_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePkTemplateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups follow field order: cancel, confirm, background, list, title. If mSettingBg
      // and mTemplateList are both missing, the break leaves id at R.id.mSettingBg, so only that
      // one is reported.
      id = R.id.mCancel;
      BLTextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      BLTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mSettingBg;
      PiuImageView mSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBg == null) {
        break missingId;
      }

      id = R.id.mTemplateList;
      RecyclerView mTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (mTemplateList == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // BLConstraintLayout throws ClassCastException here.
      return new VoicePkTemplateDialogBinding((BLConstraintLayout) rootView, mCancel, mConfirm,
          mSettingBg, mTemplateList, mTitle);
    }
    // getResourceName returns the package:id/entry form, so the message identifies the missing
    // view by the id used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
