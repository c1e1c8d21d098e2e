/*
 * Inflates or wraps the dialog_room_connection_setting layout and holds two PiuCellSwitchLayout
 * rows and an AppCompatTextView title in public final fields. inflate creates the view tree and
 * hands the root to bind. bind resolves mAudienceApply, mOnlyFansApply and mTitle by id and throws
 * if any is absent. getRoot() returns the BLConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellSwitchLayout;

public final class DialogRoomConnectionSettingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuCellSwitchLayout mAudienceApply;

  @NonNull
  public final PiuCellSwitchLayout mOnlyFansApply;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogRoomConnectionSettingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuCellSwitchLayout mAudienceApply, @NonNull PiuCellSwitchLayout mOnlyFansApply,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAudienceApply = mAudienceApply;
    this.mOnlyFansApply = mOnlyFansApply;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomConnectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing from which to build the root's layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomConnectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_connection_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomConnectionSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two switch rows share a type and differ only by id. Both are required, so a layout
      // that has mAudienceApply but not mOnlyFansApply fails with the mOnlyFansApply name.
      id = R.id.mAudienceApply;
      PiuCellSwitchLayout mAudienceApply =
          (PiuCellSwitchLayout) ViewBindings.findChildViewById(rootView, id);
      if (mAudienceApply == null) {
        break missingId;
      }

      id = R.id.mOnlyFansApply;
      PiuCellSwitchLayout mOnlyFansApply =
          (PiuCellSwitchLayout) ViewBindings.findChildViewById(rootView, id);
      if (mOnlyFansApply == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogRoomConnectionSettingBinding((BLConstraintLayout) rootView, mAudienceApply,
          mOnlyFansApply, mTitle);
    }
    // Reached only through a break. id is then the id of the first lookup that returned null, and
    // the NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
