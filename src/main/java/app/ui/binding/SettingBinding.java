/*
 * Binds the views of the activity_setting layout to typed fields so callers avoid repeated lookups
 * by id. The inflate overloads build the layout without attaching it, optionally add it to a
 * parent, and then pass the new root to bind. bind finds the four required children, mBack,
 * mLogout, mRecyclerView and mTitle, and fails at once if any is absent. getRoot returns that same
 * root, which bind requires to be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SettingBinding implements RootProvider {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final BLTextView mLogout;

  public final RecyclerView mRecyclerView;

  public final AppCompatTextView mTitle;

  private SettingBinding(ConstraintLayout rootView, AppCompatImageView mBack, BLTextView mLogout,
      RecyclerView mRecyclerView, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mLogout = mLogout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @NonNull
  public static SettingBinding bind(@NonNull View view) {
    int id;
    // The labeled block sends each failed lookup straight to the one throw below it. id keeps the
    // last id tried, so the message names exactly the missing view. For example, if mLogout is
    // absent the message names R.id.mLogout, and the mRecyclerView and mTitle lookups never run.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mLogout;
      BLTextView mLogout = ViewBindings.findChildViewById(view, id);
      if (mLogout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout, so
      // bind only suits roots inflated from this layout.
      return new SettingBinding((ConstraintLayout) view, mBack, mLogout, mRecyclerView, mTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets inflation use the parent's layout params while
    // still returning the layout root itself. Adding it to the parent afterwards keeps bind
    // working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is nullable here, so a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
