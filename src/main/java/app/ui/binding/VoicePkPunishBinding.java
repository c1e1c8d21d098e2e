/*
 * Inflates R.layout.item_voice_pk_punish and binds its single BLTextView, mPunish. bind throws
 * NullPointerException naming that ID if it is absent. The root is held as a plain
 * ConstraintLayout.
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

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class VoicePkPunishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mPunish;

  private VoicePkPunishBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mPunish) {
    this.rootView = rootView;
    this.mPunish = mPunish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePkPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePkPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the parent only shapes layout params;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_voice_pk_punish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePkPunishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mPunish;
      BLTextView mPunish = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mPunish == null) {
        break missingId;
      }

      // Reached only when mPunish was found; the root cast throws ClassCastException if the
      // layout's root isn't a ConstraintLayout.
      return new VoicePkPunishBinding((ConstraintLayout) rootView, mPunish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
