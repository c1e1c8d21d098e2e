/*
 * Binds the item_voice_pk_timer layout to a holder with a single BLTextView inside a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the text view by id or
 * throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class VoicePkTimerBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mTimer;

  private VoicePkTimerBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView mTimer) {
    this.rootView = rootView;
    this.mTimer = mTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePkTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePkTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_voice_pk_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePkTimerBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed, and a failed lookup throws right
    // away.
    int id = R.id.mTimer;
    BLTextView mTimer = ViewBindings.findChildViewById(rootView, id);
    if (mTimer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new VoicePkTimerBinding((ConstraintLayout) rootView, mTimer);
  }
}
