/*
 * Binds the search footer item layout to an arrow icon and a title text view. The root
 * ConstraintLayout is exposed both by getRoot and as the mFooterLayout field. Inflation always
 * ends in bind, which checks the arrow id and then the title id. If either is absent, bind throws
 * a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.calmedor.live.R;

/**
 * ViewBinding implementation for R.layout.item_collect_search_footer.
 */
public final class ItemCollectSearchFooterBinding implements RootProvider {
  /** The root view of this layout. */
  private final ConstraintLayout rootView;

  /** The view with ID mArrowIcon. */
  @NonNull
  public final AppCompatImageView mArrowIcon;

  /** The view with ID mFooterLayout. */
  @NonNull
  public final ConstraintLayout mFooterLayout;

  /** The view with ID mTitle. */
  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Called only from bind, after both required children are found. rootView and mFooterLayout
   * receive the same object.
   */
  private ItemCollectSearchFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mArrowIcon, @NonNull ConstraintLayout mFooterLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mArrowIcon = mArrowIcon;
    this.mFooterLayout = mFooterLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the footer root itself. A non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_collect_search_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectSearchFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mArrowIcon;
      AppCompatImageView mArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mArrowIcon == null) {
        break missingId;
      }

      // The root view itself is the footer layout.
      ConstraintLayout mFooterLayout = (ConstraintLayout) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so both fields hold it. A root of
      // another type throws ClassCastException.
      return new ItemCollectSearchFooterBinding((ConstraintLayout) rootView, mArrowIcon, mFooterLayout,
          mTitle);
    }
    // id still holds the lookup that failed. For example, it is R.id.mTitle when the arrow was
    // found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
