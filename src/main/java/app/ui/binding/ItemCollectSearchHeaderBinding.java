/*
 * Binds the search header item layout to its history tips container and its title, with a
 * ConstraintLayout as the root. Either inflate overload inflates the layout detached, optionally
 * attaches it to the parent, and returns the result of bind. bind checks mSearchHistoryTips and
 * then mTitle, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemCollectSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mSearchHistoryTips;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Private, so instances are created only by bind once both children are known to exist.
   */
  private ItemCollectSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mSearchHistoryTips, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mSearchHistoryTips = mSearchHistoryTips;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root, not the parent. A given parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.item_collect_search_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSearchHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mSearchHistoryTips;
      LinearLayoutCompat mSearchHistoryTips = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ItemCollectSearchHeaderBinding((ConstraintLayout) rootView, mSearchHistoryTips,
          mTitle);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
