/*
 * Binds the dialog_cp_bind_rule layout: a BLConstraintLayout root holding a content text view and
 * a MarqueeTextView title. inflate builds the tree, and bind checks both children, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class DialogCpBindRuleBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final MarqueeTextView mTitle;

  private DialogCpBindRuleBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView mContent, @NonNull MarqueeTextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpBindRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpBindRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the parent supply only layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cp_bind_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpBindRuleBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen, and mContent is checked before mTitle, so if both are absent the
    // message names mContent.
    missingId: {
      id = R.id.mContent;
      // This explicit cast throws ClassCastException if the view with this id is not an
      // AppCompatTextView.
      AppCompatTextView mContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root view must itself be a BLConstraintLayout for this cast to succeed.
      return new DialogCpBindRuleBinding((BLConstraintLayout) rootView, mContent, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
