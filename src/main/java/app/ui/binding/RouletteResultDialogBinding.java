/*
 * Binds the dialog_roulette_result layout, a ConstraintLayout root with three required children:
 * an AppCompatTextView, a PiuImageView and an AppCompatImageView. inflate creates the view tree
 * and hands it to bind. bind checks the children in a fixed order and only constructs the binding
 * when all of them are present, so callers can use the public fields without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class RouletteResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mConfirm;

  @NonNull
  public final PiuImageView mWinImage;

  @NonNull
  public final AppCompatImageView nBgImage;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private RouletteResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mConfirm, @NonNull PiuImageView mWinImage,
      @NonNull AppCompatImageView nBgImage) {
    this.rootView = rootView;
    this.mConfirm = mConfirm;
    this.mWinImage = mWinImage;
    this.nBgImage = nBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouletteResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouletteResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below instead of by the inflater, so bind always sees the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_roulette_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouletteResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mConfirm;
      AppCompatTextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mWinImage;
      PiuImageView mWinImage = ViewBindings.findChildViewById(rootView, id);
      if (mWinImage == null) {
        break missingId;
      }

      // This is the last lookup; if mConfirm and mWinImage were found but this one is not, the
      // exception names R.id.nBgImage.
      id = R.id.nBgImage;
      AppCompatImageView nBgImage = ViewBindings.findChildViewById(rootView, id);
      if (nBgImage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, which holds for views made by inflate but must
      // also hold for any view passed to bind directly.
      return new RouletteResultDialogBinding((ConstraintLayout) rootView, mConfirm, mWinImage,
          nBgImage);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
