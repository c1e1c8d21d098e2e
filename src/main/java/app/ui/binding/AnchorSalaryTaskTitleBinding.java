/*
 * Wraps the item_anchor_salary_task_title layout, exposing its ConstraintLayout root and one
 * AppCompatTextView child. Both inflate overloads end in bind. bind looks the child up by id and
 * either builds the binding or throws, so every instance holds a non-null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class AnchorSalaryTaskTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mTitle;

  private AnchorSalaryTaskTitleBinding(ConstraintLayout rootView, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AnchorSalaryTaskTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnchorSalaryTaskTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. This lets the
    // parent supply layout params while bind still receives the inflated root itself. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_anchor_salary_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnchorSalaryTaskTitleBinding bind(View rootView) {
    // A missing required child breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new AnchorSalaryTaskTitleBinding((ConstraintLayout) rootView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
