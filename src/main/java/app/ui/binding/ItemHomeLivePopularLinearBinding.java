/*
 * Wraps the item_home_live_popular_linear view tree in typed fields. inflate builds the tree
 * unattached, optionally adds it to a parent, then hands the root to bind. bind finds the one
 * required child and casts the root to ConstraintLayout. A missing child throws
 * NullPointerException naming it; a root of another type throws ClassCastException.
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

import com.calmedor.live.R;
import com.calmedor.live.modules.room.widget.PiuHomeLiveLinearLayout;

/**
 * Binds item_home_live_popular_linear, whose one required child is mHomeLive.
 */
public final class ItemHomeLivePopularLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PiuHomeLiveLinearLayout mHomeLive;

  private ItemHomeLivePopularLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull PiuHomeLiveLinearLayout mHomeLive) {
    this.rootView = rootView;
    this.mHomeLive = mHomeLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLivePopularLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with false keeps the returned
   * view as the layout root for bind.
   */
  @NonNull
  public static ItemHomeLivePopularLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_popular_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLivePopularLinearBinding bind(@NonNull View rootView) {
    int id;
    // A null mHomeLive leaves id as R.id.mHomeLive for the error message.
    missingId: {
      id = R.id.mHomeLive;
      // findChildViewById returns null when no descendant has this id, and a cast of null does not
      // throw.
      PiuHomeLiveLinearLayout mHomeLive = (PiuHomeLiveLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHomeLive == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a tree that has both problems reports
      // the missing child.
      return new ItemHomeLivePopularLinearBinding((ConstraintLayout) rootView, mHomeLive);
    }
    // getResourceName gives the package:type/entry form, so the message names the view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
