/*
 * Binds the include_invitation_letter layout and exposes a marquee text, an image and a title
 * through final fields. inflate creates the tree and passes it to bind. bind looks up the three
 * children in order and builds the holder, or throws with the name of the first child it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class InvitationLetterBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final MarqueeTextView mCheck;

  public final AppCompatImageView mImage;

  public final AppCompatTextView mTitle;

  private InvitationLetterBinding(BLConstraintLayout rootView, MarqueeTextView mCheck,
      AppCompatImageView mImage, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCheck = mCheck;
    this.mImage = mImage;
    this.mTitle = mTitle;
  }

  /**
   * Each lookup searches below the root, and id is updated before each one, so the break leaves it
   * on the absent child. For example, a missing mImage gives a message ending in id/mImage, and
   * mTitle is never searched for. A root that is not a BLConstraintLayout fails at the final cast.
   */
  public static InvitationLetterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mCheck;
      MarqueeTextView mCheck = ViewBindings.findChildViewById(rootView, id);
      if (mCheck == null) {
        break missingId;
      }

      id = R.id.mImage;
      AppCompatImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new InvitationLetterBinding((BLConstraintLayout) rootView, mCheck, mImage, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InvitationLetterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvitationLetterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only shapes the layout parameters, and the view is attached by addView below
    // when requested. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_invitation_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
