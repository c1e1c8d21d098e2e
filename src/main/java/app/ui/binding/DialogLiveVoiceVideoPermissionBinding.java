/*
 * Maps the voice and video permission dialog layout onto fields: three PiuCellSwitchLayout rows
 * and a title text inside a BLLinearLayout root. The one-argument inflate delegates to the
 * three-argument form with no parent. Both forms end in bind, which looks up each child and either
 * builds the binding or throws, naming the first absent id. The fields are final and set once, so
 * a binding stays tied to the view tree it was built from.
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

import com.noober.background.view.BLLinearLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCellSwitchLayout;

public final class DialogLiveVoiceVideoPermissionBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final PiuCellSwitchLayout mDefaultMute;

  @NonNull
  public final PiuCellSwitchLayout mDefaultVideo;

  @NonNull
  public final PiuCellSwitchLayout mOpenCamera;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private DialogLiveVoiceVideoPermissionBinding(@NonNull BLLinearLayout rootView,
      @NonNull PiuCellSwitchLayout mDefaultMute, @NonNull PiuCellSwitchLayout mDefaultVideo,
      @NonNull PiuCellSwitchLayout mOpenCamera, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDefaultMute = mDefaultMute;
    this.mDefaultVideo = mDefaultVideo;
    this.mOpenCamera = mOpenCamera;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveVoiceVideoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveVoiceVideoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_voice_video_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveVoiceVideoPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is mDefaultMute, mDefaultVideo, mOpenCamera, then mTitle; a layout missing both
    // mDefaultVideo and mTitle reports mDefaultVideo.
    missingId: {
      id = R.id.mDefaultMute;
      PiuCellSwitchLayout mDefaultMute = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultMute == null) {
        break missingId;
      }

      id = R.id.mDefaultVideo;
      PiuCellSwitchLayout mDefaultVideo = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultVideo == null) {
        break missingId;
      }

      id = R.id.mOpenCamera;
      PiuCellSwitchLayout mOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCamera == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogLiveVoiceVideoPermissionBinding((BLLinearLayout) rootView, mDefaultMute,
          mDefaultVideo, mOpenCamera, mTitle);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName resolves
    // exactly that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
