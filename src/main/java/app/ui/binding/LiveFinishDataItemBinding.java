/*
 * Binds the two children of the item_live_finis_data layout and exposes its root a second time as
 * mLayout. inflate builds the tree, and bind resolves mDesc and mTitle by id, failing on the first
 * one that is absent.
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
import com.calmedor.live.widget.MarqueeTextView;

public final class LiveFinishDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * This is an alias of the root, set from the same cast that bind applies to rootView.
   */
  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final MarqueeTextView mTitle;

  private LiveFinishDataItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mDesc, @NonNull LinearLayoutCompat mLayout,
      @NonNull MarqueeTextView mTitle) {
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
  public static LiveFinishDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFinishDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and addView is then called by hand only when asked. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_finis_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFinishDataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after mDesc has
      // been found but before mTitle is looked up.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new LiveFinishDataItemBinding((LinearLayoutCompat) rootView, mDesc, mLayout, mTitle);
    }
    // For example, with mDesc present and mTitle missing, id is R.id.mTitle, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
