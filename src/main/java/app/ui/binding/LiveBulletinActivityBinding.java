/*
 * Inflates the live-bulletin editing screen layout and binds its back image, editable content
 * field, count text, save text and title to typed final fields. The inflate overloads delegate to
 * bind, which resolves the five children by id in declaration order. bind returns a populated
 * instance or throws for the first child it does not find.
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

import com.noober.background.view.BLEditText;
import com.calmedor.live.R;

public final class LiveBulletinActivityBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  /**
   * An editable text view rather than a plain label, so callers can read and change its text.
   */
  @NonNull
  public final BLEditText mContent;

  @NonNull
  public final AppCompatTextView mCountTips;

  @NonNull
  public final AppCompatTextView mSave;

  @NonNull
  public final AppCompatTextView mTitle;

  private LiveBulletinActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull BLEditText mContent,
      @NonNull AppCompatTextView mCountTips, @NonNull AppCompatTextView mSave,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mContent = mContent;
    this.mCountTips = mCountTips;
    this.mSave = mSave;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBulletinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with no parent. The root's layout attributes then have no
    // container to turn them into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBulletinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The view joins parent only through the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBulletinActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks follow field order: back, content, count, save, title. For example, a layout
      // missing both mSave and mTitle reports only mSave.
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mContent;
      BLEditText mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCountTips;
      AppCompatTextView mCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountTips == null) {
        break missingId;
      }

      id = R.id.mSave;
      AppCompatTextView mSave = ViewBindings.findChildViewById(rootView, id);
      if (mSave == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups succeed.
      return new LiveBulletinActivityBinding((ConstraintLayout) rootView, mBack, mContent,
          mCountTips, mSave, mTitle);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
