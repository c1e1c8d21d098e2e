/*
 * Holds the single SeePlatformBroadcastLayout found inside the see_platfrom_broadcast_queue_layout
 * layout, whose root is a ConstraintLayout. inflate creates the view tree and passes its root to
 * bind. bind finds the broadcast layout by id and wraps it with the root in a new instance, and
 * callers then reach it through the public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastLayout;

/**
 * 平台广播消息
 */
public final class PlatformBroadcastQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeePlatformBroadcastLayout mSeePlatformBroadcastLayout;

  private PlatformBroadcastQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeePlatformBroadcastLayout mSeePlatformBroadcastLayout) {
    this.rootView = rootView;
    this.mSeePlatformBroadcastLayout = mSeePlatformBroadcastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformBroadcastQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformBroadcastQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false. Attachment
    // happens through addView below, so a null parent together with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.see_platfrom_broadcast_queue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformBroadcastQueueBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // There is only one lookup, so any failure in bind reports R.id.mSeePlatformBroadcastLayout.
      id = R.id.mSeePlatformBroadcastLayout;
      SeePlatformBroadcastLayout mSeePlatformBroadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeePlatformBroadcastLayout == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PlatformBroadcastQueueBinding((ConstraintLayout) rootView,
          mSeePlatformBroadcastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
