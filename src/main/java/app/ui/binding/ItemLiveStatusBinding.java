/*
 * Gives typed access to the item_live_status layout, a LinearLayoutCompat root with title and
 * description text views. bind looks up mDesc and mTitle by id and reuses the root itself as
 * mLayout. It throws with a missing id's resource name if either text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;

public final class ItemLiveStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemLiveStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mDesc, @NonNull LinearLayoutCompat mLayout,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_live_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left at mDesc's value. A root that is not a
      // LinearLayoutCompat throws ClassCastException at this cast.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemLiveStatusBinding((LinearLayoutCompat) rootView, mDesc, mLayout, mTitle);
    }
    // For example, a layout without mTitle reaches here with id set to R.id.mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
