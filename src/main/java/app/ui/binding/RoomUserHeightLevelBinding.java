/*
 * Binds the see_room_user_height_level_view layout, rooted in a ConstraintLayout, to a level tag,
 * an avatar and a tips text view. Both inflate overloads end in bind. bind resolves the three ids
 * in order and either builds the binding or throws NullPointerException naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.SeeTagLevelLayout;

public final class RoomUserHeightLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept as its own field, because bind looks up only children and never
   * gives the root an id-based field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeeTagLevelLayout mHeightLevel;

  @NonNull
  public final PiuCircleImageView mHeightLevelAvatar;

  @NonNull
  public final AppCompatTextView mHeightLevelTips;

  private RoomUserHeightLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeeTagLevelLayout mHeightLevel,
      @NonNull PiuCircleImageView mHeightLevelAvatar,
      @NonNull AppCompatTextView mHeightLevelTips) {
    this.rootView = rootView;
    this.mHeightLevel = mHeightLevel;
    this.mHeightLevelAvatar = mHeightLevelAvatar;
    this.mHeightLevelTips = mHeightLevelTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserHeightLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserHeightLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the addView call below does any attaching and bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.see_room_user_height_level_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserHeightLevelBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a missing view can be reported by resource name.
    int id;
    // Each break leaves id on the view just looked up, and that is the id the throw after the
    // block reports.
    missingId: {
      id = R.id.mHeightLevel;
      SeeTagLevelLayout mHeightLevel = ViewBindings.findChildViewById(rootView, id);
      if (mHeightLevel == null) {
        break missingId;
      }

      id = R.id.mHeightLevelAvatar;
      PiuCircleImageView mHeightLevelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mHeightLevelAvatar == null) {
        break missingId;
      }

      id = R.id.mHeightLevelTips;
      AppCompatTextView mHeightLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (mHeightLevelTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all three children were
      // found.
      return new RoomUserHeightLevelBinding((ConstraintLayout) rootView, mHeightLevel,
          mHeightLevelAvatar, mHeightLevelTips);
    }
    // Example: a layout lacking mHeightLevelAvatar passes the mHeightLevel check and breaks at the
    // second lookup, so the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
