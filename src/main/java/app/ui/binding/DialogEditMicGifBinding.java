/*
 * Binds the dialog_edit_mic_gif layout: a BLConstraintLayout root with two RecyclerViews for
 * images and statuses, a save text, and title and tip text views. inflate builds the tree and
 * hands the root to bind. bind checks six ids in order and builds a holder with final fields, or
 * throws NullPointerException with the resource name of the first id not found. No adapter or
 * layout manager is set on the RecyclerViews here.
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

public final class DialogEditMicGifBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView mImageList;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mSettingsTips;

  @NonNull
  public final RecyclerView mStatusList;

  @NonNull
  public final AppCompatTextView mStatusTips;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogEditMicGifBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView mImageList, @NonNull BLTextView mSave,
      @NonNull AppCompatTextView mSettingsTips, @NonNull RecyclerView mStatusList,
      @NonNull AppCompatTextView mStatusTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mImageList = mImageList;
    this.mSave = mSave;
    this.mSettingsTips = mSettingsTips;
    this.mStatusList = mStatusList;
    this.mStatusTips = mStatusTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMicGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMicGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_mic_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMicGifBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the failing view. For example, if
    // mStatusList is missing, mImageList, mSave and mSettingsTips are found, id equals
    // R.id.mStatusList, and mStatusTips and mTitle are skipped.
    missingId: {
      id = R.id.mImageList;
      RecyclerView mImageList = ViewBindings.findChildViewById(rootView, id);
      if (mImageList == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mSettingsTips;
      AppCompatTextView mSettingsTips = ViewBindings.findChildViewById(rootView, id);
      if (mSettingsTips == null) {
        break missingId;
      }

      id = R.id.mStatusList;
      RecyclerView mStatusList = ViewBindings.findChildViewById(rootView, id);
      if (mStatusList == null) {
        break missingId;
      }

      id = R.id.mStatusTips;
      AppCompatTextView mStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Two RecyclerViews and three AppCompatTextViews share types, so this argument order must
      // follow the constructor exactly. The root cast needs a BLConstraintLayout.
      return new DialogEditMicGifBinding((BLConstraintLayout) rootView, mImageList, mSave,
          mSettingsTips, mStatusList, mStatusTips, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
