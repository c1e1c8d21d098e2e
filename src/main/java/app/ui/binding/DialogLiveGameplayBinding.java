/*
 * Gives typed access to the gameplay dialog layout, whose BLConstraintLayout root holds a
 * RecyclerView and a title text. inflate creates the view tree and passes it to bind, which is
 * also the entry point for views inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogLiveGameplayBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Only reached from bind, after both children were found.
   */
  private DialogLiveGameplayBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; the view is added to parent afterwards only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DialogLiveGameplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_gameplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGameplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // mRecyclerView is checked before mTitle, so when both are absent the exception names
    // mRecyclerView.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BLConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogLiveGameplayBinding((BLConstraintLayout) rootView, mRecyclerView, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
