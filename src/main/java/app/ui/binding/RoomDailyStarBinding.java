/*
 * Binds the see_room_daily_star_view layout, rooted in a BLConstraintLayout, to an icon, a BLView
 * and a text view. Inflation goes through the three-argument inflate into bind. bind checks the
 * three children in order and throws with the resource name of the first one that is missing.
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
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class RoomDailyStarBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final PiuImageView mDailyStartIcon;

  @NonNull
  public final BLView mDailyStartProgress;

  @NonNull
  public final AppCompatTextView mDailyStartText;

  private RoomDailyStarBinding(@NonNull BLConstraintLayout rootView,
      @NonNull PiuImageView mDailyStartIcon, @NonNull BLView mDailyStartProgress,
      @NonNull AppCompatTextView mDailyStartText) {
    this.rootView = rootView;
    this.mDailyStartIcon = mDailyStartIcon;
    this.mDailyStartProgress = mDailyStartProgress;
    this.mDailyStartText = mDailyStartText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDailyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDailyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always sees the layout root. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.see_room_daily_star_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDailyStarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.mDailyStartIcon;
      PiuImageView mDailyStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartIcon == null) {
        break missingId;
      }

      id = R.id.mDailyStartProgress;
      BLView mDailyStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartProgress == null) {
        break missingId;
      }

      id = R.id.mDailyStartText;
      AppCompatTextView mDailyStartText = ViewBindings.findChildViewById(rootView, id);
      if (mDailyStartText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root is cast to
      // BLConstraintLayout, so another root type throws ClassCastException.
      return new RoomDailyStarBinding((BLConstraintLayout) rootView, mDailyStartIcon,
          mDailyStartProgress, mDailyStartText);
    }
    // Example: if only mDailyStartText is missing, the first two lookups pass and id is left at
    // R.id.mDailyStartText, so the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
