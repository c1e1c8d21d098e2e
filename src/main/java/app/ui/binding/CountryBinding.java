/*
 * Inflates R.layout.item_country and binds its root plus two text views, mName and mPhoneCode.
 * bind looks up the two text views by ID and throws, naming the first one absent. The root itself
 * is used as it is, without a lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class CountryBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final AppCompatTextView mName;

  @NonNull
  public final AppCompatTextView mPhoneCode;

  private CountryBinding(@NonNull BLConstraintLayout rootView, @NonNull BLConstraintLayout mLayout,
      @NonNull AppCompatTextView mName, @NonNull AppCompatTextView mPhoneCode) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mName = mName;
    this.mPhoneCode = mPhoneCode;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent only as a source of layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mLayout is the root view itself, cast to BLConstraintLayout, so it needs no lookup and
      // can't be missing; it is the same object that getRoot returns.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mName;
      AppCompatTextView mName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPhoneCode;
      AppCompatTextView mPhoneCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCode == null) {
        break missingId;
      }

      return new CountryBinding((BLConstraintLayout) rootView, mLayout, mName, mPhoneCode);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
