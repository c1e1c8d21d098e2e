/*
 * Binds the dialog_guild_name layout: a back icon, a title, a BLEditText for the name, a
 * count-tips text and a save BLTextView, under a BLConstraintLayout root. inflate builds the
 * layout and passes its root to bind. bind looks up the five children by id in turn and creates
 * the binding only when all of them are found; otherwise it throws NullPointerException naming the
 * first missing id. The binding sets no listeners or text and only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class GuildNameDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final BLEditText mName;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private GuildNameDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCountTips,
      @NonNull BLEditText mName, @NonNull BLTextView mSave, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCountTips = mCountTips;
    this.mName = mName;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root must be placed, for example as dialog
    // content, by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the dialog's root rather than the parent, which
    // bind needs in order to search its children.
    View root = inflater.inflate(R.layout.dialog_guild_name, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildNameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.mName;
      BLEditText mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mSave;
      BLTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast fails with ClassCastException only
      // if the root is not a BLConstraintLayout.
      return new GuildNameDialogBinding((BLConstraintLayout) rootView, mBack, mCountTips, mName,
          mSave, mTitle);
    }
    // Example: if mBack and mCountTips resolve but the BLEditText does not, id holds R.id.mName
    // and the message names mName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
