/*
 * Binds the item_dynamic_draft layout, a ConstraintLayout root with five required children: two
 * AppCompatTextViews, an AppCompatImageView, a PiuImageView and a BLImageView. Inflation leads
 * into bind, which resolves the children one by one and calls the private constructor only after
 * all five are found. Any instance therefore carries five non-null view references, while a
 * missing child raises a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class DynamicDraftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mCreateAt;

  @NonNull
  public final AppCompatImageView mDelete;

  @NonNull
  public final PiuImageView mImage;

  @NonNull
  public final BLImageView mPlayIcon;

  @NonNull
  public final AppCompatTextView mTitle;

  private DynamicDraftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mCreateAt, @NonNull AppCompatImageView mDelete,
      @NonNull PiuImageView mImage, @NonNull BLImageView mPlayIcon,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCreateAt = mCreateAt;
    this.mDelete = mDelete;
    this.mImage = mImage;
    this.mPlayIcon = mPlayIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: with a null parent the root gets no layout params from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from inflation: the view is inflated detached and added with
    // addView only when requested, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_dynamic_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDraftItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. For example, if mCreateAt and
      // mDelete resolve but mImage does not, id still holds R.id.mImage when the block is left,
      // and that resource name goes into the exception.
      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mDelete;
      AppCompatImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mPlayIcon;
      BLImageView mPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIcon == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new DynamicDraftItemBinding((ConstraintLayout) rootView, mCreateAt, mDelete, mImage,
          mPlayIcon, mTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
