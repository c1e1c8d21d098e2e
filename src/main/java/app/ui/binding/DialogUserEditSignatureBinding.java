/*
 * Binds the dialog_user_edit_signature layout, exposing it through RootProvider with a
 * BLConstraintLayout root. The layout holds a back icon, a count label, a save button, a
 * BLEditText for the signature and a title. inflate creates the view tree and passes the root to
 * bind. bind looks up the five children by id and builds the object only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class DialogUserEditSignatureBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final BLEditText mSignature;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogUserEditSignatureBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountTips,
      @NonNull BLTextView mSave, @NonNull BLEditText mSignature,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCountTips = mCountTips;
    this.mSave = mSave;
    this.mSignature = mSignature;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout parameters, and the addView below
    // attaches the root only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_user_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditSignatureBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // The order is mBack, mCountTips, mSave, mSignature, mTitle; the first null lookup stops the
      // search.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCountTips;
      AppCompatTextView mCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mSignature;
      // Nothing in this class links mSignature to mCountTips, so keeping the count label in step
      // with the text is left to the code using the binding.
      BLEditText mSignature = ViewBindings.findChildViewById(rootView, id);
      if (mSignature == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView is cast to BLConstraintLayout, so it must be the layout's root, or
      // ClassCastException is thrown.
      return new DialogUserEditSignatureBinding((BLConstraintLayout) rootView, mBack, mCountTips, mSave,
          mSignature, mTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
