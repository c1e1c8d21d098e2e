/*
 * Binds the item_agent_contact_options layout to an icon, a nested BLConstraintLayout and a
 * marquee title, plus its ConstraintLayout root. inflate produces the tree and passes it to bind.
 * bind requires all three children, throws naming the first one absent, and otherwise builds an
 * instance whose fields never change.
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

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ItemAgentContactOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuImageView mIcon;

  /**
   * Found by id among the children, so it is a different view from rootView even though both are
   * constraint layouts.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private ItemAgentContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuImageView mIcon, @NonNull BLConstraintLayout mLayout,
      @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item unattached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching happens below
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentContactOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Order is mIcon, mLayout, then mTitle. If mLayout is absent, id holds R.id.mLayout when the
    // block is left, and mTitle is never looked up.
    missingId: {
      id = R.id.mIcon;
      PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ItemAgentContactOptionsBinding((ConstraintLayout) rootView, mIcon, mLayout,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
