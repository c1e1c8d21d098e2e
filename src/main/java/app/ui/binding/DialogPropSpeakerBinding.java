/*
 * Gives typed access to the views of the dialog_prop_speaker layout, whose root is a
 * BLConstraintLayout. Its children are a content layout, a BLEditText for the message, a
 * count-tips text view, a send BLTextView and a title. inflate loads the layout, then bind finds
 * each of the five children by id. The object is constructed only when none is missing; otherwise
 * bind throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogPropSpeakerBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final BLEditText mMessage;

  @NonNull
  public final AppCompatTextView mMessageCountTips;

  @NonNull
  public final BLTextView mSend;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogPropSpeakerBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout mContentLayout, @NonNull BLEditText mMessage,
      @NonNull AppCompatTextView mMessageCountTips, @NonNull BLTextView mSend,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mMessage = mMessage;
    this.mMessageCountTips = mMessageCountTips;
    this.mSend = mSend;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true the view is added to
    // parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_prop_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropSpeakerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Views are checked in this order, so if both mMessage and mSend are missing the error names
      // mMessage.
      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mMessage;
      BLEditText mMessage = ViewBindings.findChildViewById(rootView, id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageCountTips;
      AppCompatTextView mMessageCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mMessageCountTips == null) {
        break missingId;
      }

      id = R.id.mSend;
      BLTextView mSend = ViewBindings.findChildViewById(rootView, id);
      if (mSend == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a BLConstraintLayout.
      return new DialogPropSpeakerBinding((BLConstraintLayout) rootView, mContentLayout, mMessage,
          mMessageCountTips, mSend, mTitle);
    }
    // Only reached through a break, so id is the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
