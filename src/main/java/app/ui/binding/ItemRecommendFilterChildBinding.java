/*
 * Holds references to one inflated list item: a BLConstraintLayout root with a single required
 * text view, mTitle. inflate builds the view from item_recommend_filter_child and passes it to
 * bind, while bind alone wraps a view inflated elsewhere. Either way, a missing mTitle ends in an
 * exception rather than a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

import app.viewbinding.RootProvider;

public final class ItemRecommendFilterChildBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemRecommendFilterChildBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing attachToRoot false keeps the returned view
    // as the item root that bind expects, and addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_recommend_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFilterChildBinding bind(@NonNull View rootView) {
    int id = R.id.mTitle;
    AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
    if (mTitle == null) {
      // getResourceName gives the full package:id/name form, so the message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top element is not a BLConstraintLayout.
    return new ItemRecommendFilterChildBinding((BLConstraintLayout) rootView, mTitle);
  }
}
