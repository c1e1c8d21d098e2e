/*
 * Binds the dialog_room_bulletin_edit layout to five typed, non-null view fields plus its root.
 * Creation goes through inflate, which inflates the layout and then calls bind, or through bind
 * alone on a tree the caller already holds. bind requires every listed child and reports the first
 * one it cannot find by resource name.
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

public final class DialogRoomBulletinEditBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final BLEditText mIntro;

  @NonNull
  public final BLTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogRoomBulletinEditBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull AppCompatTextView mCount,
      @NonNull BLEditText mIntro, @NonNull BLTextView mSave, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mCount = mCount;
    this.mIntro = mIntro;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // This is the same BLConstraintLayout object that bind received and cast, not a copy or a
    // separate wrapper.
    return rootView;
  }

  @NonNull
  public static DialogRoomBulletinEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBulletinEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, has the same effect as letting the
    // inflater attach. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_room_bulletin_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBulletinEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // Children are searched below rootView, not on rootView itself, so a root that is not a
    // ViewGroup finds nothing and fails on mBack. Example: if only mSave is absent, mBack, mCount
    // and mIntro pass, id becomes R.id.mSave, and mTitle is never looked up.
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mIntro;
      BLEditText mIntro = ViewBindings.findChildViewById(rootView, id);
      if (mIntro == null) {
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

      // The cast requires a BLConstraintLayout root, and it is reached only when none of the five
      // lookups failed.
      return new DialogRoomBulletinEditBinding((BLConstraintLayout) rootView, mBack, mCount, mIntro,
          mSave, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
