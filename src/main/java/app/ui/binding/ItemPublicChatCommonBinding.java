/*
 * Binds the item_public_chat_common layout, a ConstraintLayout root with one text view, mCommon,
 * and hands both out through a public field and getRoot. The one-argument inflate delegates to the
 * three-argument form, which inflates and then calls bind; bind checks the child before
 * constructing.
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

public final class ItemPublicChatCommonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BLTextView mCommon;

  private ItemPublicChatCommonBinding(ConstraintLayout rootView, BLTextView mCommon) {
    this.rootView = rootView;
    this.mCommon = mCommon;
  }

  /**
   * If mCommon is absent the block is left with id still set to R.id.mCommon, and the exception
   * text carries its resource name, ending in id/mCommon.
   */
  public static ItemPublicChatCommonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mCommon;
      BLTextView mCommon = ViewBindings.findChildViewById(rootView, id);
      if (mCommon == null) {
        break missingId;
      }

      return new ItemPublicChatCommonBinding((ConstraintLayout) rootView, mCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemPublicChatCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPublicChatCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps parent's layout params on the
    // row; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_public_chat_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
