/*
 * Binds a voice PK template item whose only child view is a BLTextView. inflate creates the tree
 * from item_voice_pk_template, and bind finds that text view by id. bind builds the binding if the
 * view is found and throws if it is missing.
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

public final class ItemVoicePkTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mTemplate;

  private ItemVoicePkTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mTemplate) {
    this.rootView = rootView;
    this.mTemplate = mTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePkTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePkTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so that bind always receives the new root. An inflater
    // told to attach would return the parent instead of the root.
    View root = inflater.inflate(R.layout.item_voice_pk_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePkTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTemplate;
      // A root that is not a ViewGroup has no children to search, so this lookup fails as well.
      BLTextView mTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mTemplate == null) {
        break missingId;
      }

      return new ItemVoicePkTemplateBinding((ConstraintLayout) rootView, mTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
