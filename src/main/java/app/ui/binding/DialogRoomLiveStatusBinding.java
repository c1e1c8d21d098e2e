/*
 * Gives typed access to the two child views of the dialog_room_live_status layout. inflate builds
 * the layout and passes its top view to bind, which looks up mClose and then mDataList and throws,
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.calmedor.live.R;

public final class DialogRoomLiveStatusBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mClose;

  @NonNull
  public final RecyclerView mDataList;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogRoomLiveStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mClose, @NonNull RecyclerView mDataList) {
    this.rootView = rootView;
    this.mClose = mClose;
    this.mDataList = mDataList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLiveStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.mClose;
      AppCompatImageView mClose = ViewBindings.findChildViewById(rootView, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mDataList;
      RecyclerView mDataList = ViewBindings.findChildViewById(rootView, id);
      if (mDataList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRoomLiveStatusBinding((ConstraintLayout) rootView, mClose, mDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRoomLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_room_live_status, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
