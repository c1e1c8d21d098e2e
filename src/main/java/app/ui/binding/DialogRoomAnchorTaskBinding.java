/*
 * Builds typed references for the room anchor task dialog: a back image, a FrameLayout and a
 * header PiuImageView under a BLConstraintLayout root. Inflating and binding share one path, since
 * both inflate overloads hand the new view to bind, which checks every child before the binding
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class DialogRoomAnchorTaskBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final PiuImageView mHeaderBg;

  /**
   * Private; bind constructs the binding only after all three lookups succeed.
   */
  private DialogRoomAnchorTaskBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull FrameLayout mFrameLayout,
      @NonNull PiuImageView mHeaderBg) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mFrameLayout = mFrameLayout;
    this.mHeaderBg = mHeaderBg;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's type build the root's layout
    // params, which the later addView then uses.
    View root = inflater.inflate(R.layout.dialog_room_anchor_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAnchorTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before it runs, so after a break, id identifies the child that was
    // absent. Later lookups are skipped, so only one missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderBg;
      PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBg == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout, the same type getRoot returns.
      return new DialogRoomAnchorTaskBinding((BLConstraintLayout) rootView, mBack, mFrameLayout,
          mHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
