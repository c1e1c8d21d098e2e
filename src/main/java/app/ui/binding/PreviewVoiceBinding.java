/*
 * Binds the fragment_preview_voice layout and exposes two lists, a background control and a create
 * button under a ConstraintLayout root. Both inflate overloads pass the new view to bind. bind
 * checks the four children in order and builds the binding only when all exist, so the public
 * fields are non-null for as long as the binding is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class PreviewVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mCategoryList and mSeatList share the RecyclerView type and are distinguished only by their
   * ids.
   */
  @NonNull
  public final RecyclerView mCategoryList;

  @NonNull
  public final BLConstraintLayout mChangeBg;

  @NonNull
  public final PiuPrimaryButton mCreate;

  @NonNull
  public final RecyclerView mSeatList;

  private PreviewVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mCategoryList, @NonNull BLConstraintLayout mChangeBg,
      @NonNull PiuPrimaryButton mCreate, @NonNull RecyclerView mSeatList) {
    this.rootView = rootView;
    this.mCategoryList = mCategoryList;
    this.mChangeBg = mChangeBg;
    this.mCreate = mCreate;
    this.mSeatList = mSeatList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached separately and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the missing view's id in place. If
    // mCreate is absent, id is R.id.mCreate and mSeatList is never searched.
    missingId: {
      id = R.id.mCategoryList;
      RecyclerView mCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryList == null) {
        break missingId;
      }

      id = R.id.mChangeBg;
      BLConstraintLayout mChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (mChangeBg == null) {
        break missingId;
      }

      id = R.id.mCreate;
      PiuPrimaryButton mCreate = ViewBindings.findChildViewById(rootView, id);
      if (mCreate == null) {
        break missingId;
      }

      id = R.id.mSeatList;
      RecyclerView mSeatList = ViewBindings.findChildViewById(rootView, id);
      if (mSeatList == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new PreviewVoiceBinding((ConstraintLayout) rootView, mCategoryList, mChangeBg, mCreate,
          mSeatList);
    }
    // The resource name gives the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
