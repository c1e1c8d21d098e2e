/*
 * Inflates or binds the language screen layout and keeps its image view, RecyclerView, save button
 * and title text view as final fields. Both inflate overloads end in bind. bind either returns a
 * binding with every field set or throws, so callers never see a null view field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView mBack;

  public final RecyclerView mRecyclerView;

  public final PiuPrimaryButton mSave;

  public final AppCompatTextView mTitle;

  private ActivityLanguageBinding(ConstraintLayout rootView, AppCompatImageView mBack,
      RecyclerView mRecyclerView, PiuPrimaryButton mSave, AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mRecyclerView = mRecyclerView;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // element's own layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation, so bind always receives the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLanguageBinding bind(View rootView) {
    // The first required child that is not found ends the lookup and is reported by its id.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSave;
      PiuPrimaryButton mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, mBack, mRecyclerView, mSave,
          mTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/mSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
