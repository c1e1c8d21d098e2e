/*
 * Binds the view from R.layout.item_guild_agent_filter, exposing the root as mLayout together with
 * a plain View divider and a text child. inflate produces the root and calls bind, which resolves
 * mDivider and then mText. If either is missing, bind throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemGuildAgentFilterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View mDivider;

  public final ConstraintLayout mLayout;

  public final BLTextView mText;

  private ItemGuildAgentFilterBinding(ConstraintLayout rootView, View mDivider,
      ConstraintLayout mLayout, BLTextView mText) {
    this.rootView = rootView;
    this.mDivider = mDivider;
    this.mLayout = mLayout;
    this.mText = mText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGuildAgentFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuildAgentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root because attach is false; the parent only supplies layout params, and
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_guild_agent_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGuildAgentFilterBinding bind(View rootView) {
    // Holds the id of the lookup under way; if that lookup fails, the message is built from this
    // id.
    int id;
    missingId: {
      id = R.id.mDivider;
      View mDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDivider == null) {
        break missingId;
      }

      // The root doubles as mLayout; any root that is not a ConstraintLayout fails this cast.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mText;
      BLTextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      return new ItemGuildAgentFilterBinding((ConstraintLayout) rootView, mDivider, mLayout, mText);
    }
    // With mDivider present but mText absent, id is R.id.mText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
