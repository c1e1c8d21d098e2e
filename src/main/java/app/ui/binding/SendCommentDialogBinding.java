/*
 * Inflates the dialog_common_send_comment layout and binds its BLConstraintLayout root with five
 * children: a BLView, an AppCompatEditText, two AppCompatImageView and a FrameLayout. The inflate
 * overloads produce the view tree and pass it to bind, which resolves the children by id in a
 * fixed order and calls the private constructor once all are present. Instances hold only these
 * final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;
import com.calmedor.live.R;

public final class SendCommentDialogBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLView mBottomLayout;

  public final AppCompatEditText mComment;

  public final AppCompatImageView mEmoji;

  public final FrameLayout mFaceLayout;

  public final AppCompatImageView mSend;

  private SendCommentDialogBinding(BLConstraintLayout rootView, BLView mBottomLayout,
      AppCompatEditText mComment, AppCompatImageView mEmoji, FrameLayout mFaceLayout,
      AppCompatImageView mSend) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mComment = mComment;
    this.mEmoji = mEmoji;
    this.mFaceLayout = mFaceLayout;
    this.mSend = mSend;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCommentDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SendCommentDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked and requires parent to be
    // non-null.
    View root = layoutInflater.inflate(R.layout.dialog_common_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a child is
    // missing.
    missingId: {
      id = R.id.mBottomLayout;
      BLView mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mComment;
      AppCompatEditText mComment = ViewBindings.findChildViewById(rootView, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mEmoji;
      AppCompatImageView mEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mEmoji == null) {
        break missingId;
      }

      // The FrameLayout is required like the rest; a layout without it fails here even if mSend
      // exists.
      id = R.id.mFaceLayout;
      FrameLayout mFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFaceLayout == null) {
        break missingId;
      }

      id = R.id.mSend;
      AppCompatImageView mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout follows all five lookups, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new SendCommentDialogBinding((BLConstraintLayout) rootView, mBottomLayout, mComment,
          mEmoji, mFaceLayout, mSend);
    }
    // For example, if mEmoji is absent, id still equals R.id.mEmoji here and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
