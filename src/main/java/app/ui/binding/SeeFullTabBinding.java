/*
 * Inflates the see_full_tab_layout layout and binds its ConstraintLayout root with an
 * AppCompatImageView and a BLTextView. inflate creates the view and calls bind; bind checks that
 * both children exist before calling the private constructor, throwing a NullPointerException
 * otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeeFullTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mSeeFullSelectedTab;

  public final BLTextView mSeeFullTabTitle;

  private SeeFullTabBinding(ConstraintLayout rootView, AppCompatImageView mSeeFullSelectedTab,
      BLTextView mSeeFullTabTitle) {
    this.rootView = rootView;
    this.mSeeFullSelectedTab = mSeeFullSelectedTab;
    this.mSeeFullTabTitle = mSeeFullTabTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeFullTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SeeFullTabBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.see_full_tab_layout, parent, false);
    // attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeFullTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mSeeFullSelectedTab is checked first, so a layout lacking both children reports only that
      // one.
      id = R.id.mSeeFullSelectedTab;
      AppCompatImageView mSeeFullSelectedTab = ViewBindings.findChildViewById(rootView, id);
      if (mSeeFullSelectedTab == null) {
        break missingId;
      }

      id = R.id.mSeeFullTabTitle;
      BLTextView mSeeFullTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSeeFullTabTitle == null) {
        break missingId;
      }

      return new SeeFullTabBinding((ConstraintLayout) rootView, mSeeFullSelectedTab,
          mSeeFullTabTitle);
    }
    // Only reached by a break out of missingId; id holds the child that was not found, converted
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
