/*
 * Wraps the views of the dialog_agent_price layout. The inflate methods build the view tree and
 * hand it to bind, which looks up the four required child views by id and stores them with the
 * root in final fields. A caller either inflates through this class or passes an already inflated
 * root to bind. Both paths run the same checks: a missing child stops construction with an
 * exception naming that id, so every built instance holds all its views.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class DialogAgentPriceBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout mAdd;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final PiuPrimaryButton mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogAgentPriceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout mAdd, @NonNull PiuImageView mImage,
      @NonNull PiuPrimaryButton mSave, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAdd = mAdd;
    this.mImage = mImage;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the new root rather than the parent, and
    // bind always receives it. The parent still supplies layout parameters, and any attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_agent_price, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails at this call, so callers asking to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. The
    // code after the block turns that id into a readable resource name.
    missingId: {
      id = R.id.mAdd;
      BLConstraintLayout mAdd = ViewBindings.findChildViewById(rootView, id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mSave;
      PiuPrimaryButton mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new DialogAgentPriceBinding((BLConstraintLayout) rootView, mAdd, mImage, mSave,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
