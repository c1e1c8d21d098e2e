/*
 * Binds the views of the see_room_rank_view layout: a text view and two images inside a
 * BLConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id in
 * order and gives up at the first one that is missing, turning its id into a resource name for a
 * NullPointerException. When every lookup succeeds, the found views and the cast root are packed
 * into an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class SeeRoomRankViewBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mRoomHot;

  @NonNull
  public final AppCompatImageView mRoomHotIcon;

  @NonNull
  public final AppCompatImageView mRoomRankIcon;

  private SeeRoomRankViewBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mRoomHot, @NonNull AppCompatImageView mRoomHotIcon,
      @NonNull AppCompatImageView mRoomRankIcon) {
    this.rootView = rootView;
    this.mRoomHot = mRoomHot;
    this.mRoomHotIcon = mRoomHotIcon;
    this.mRoomRankIcon = mRoomRankIcon;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeRoomRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeRoomRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.see_room_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeRoomRankViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // Only the first missing view is reported. For example, if mRoomHot and mRoomHotIcon are
      // found but mRoomRankIcon is not, id ends as R.id.mRoomRankIcon.
      id = R.id.mRoomHot;
      AppCompatTextView mRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHot == null) {
        break missingId;
      }

      id = R.id.mRoomHotIcon;
      AppCompatImageView mRoomHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRoomHotIcon == null) {
        break missingId;
      }

      id = R.id.mRoomRankIcon;
      AppCompatImageView mRoomRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRankIcon == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout; any other View type makes this cast throw
      // ClassCastException.
      return new SeeRoomRankViewBinding((BLConstraintLayout) rootView, mRoomHot, mRoomHotIcon,
          mRoomRankIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
