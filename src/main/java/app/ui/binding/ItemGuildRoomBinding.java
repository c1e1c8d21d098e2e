/*
 * Holds typed references to the views of the item_guild_room layout: a country tag, a hot icon and
 * text, an image, three text views and the root. Inflating always goes through bind, which looks
 * up seven children by id in a fixed order. It builds the holder only if all seven are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root is stored
 * twice, as rootView and as mLayout, and getRoot returns it to satisfy RootProvider.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeTagCountryLayout;

/**
 * All fields are final and assigned once by the private constructor, so a binding keeps the views
 * of the single inflation it was built from.
 */
public final class ItemGuildRoomBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeeTagCountryLayout mCountry;

  @NonNull
  public final AppCompatImageView mHotIcon;

  @NonNull
  public final AppCompatTextView mHotText;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Same view as rootView; bind fills both from the one root argument.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final BLTextView mLocalTitle;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemGuildRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeeTagCountryLayout mCountry, @NonNull AppCompatImageView mHotIcon,
      @NonNull AppCompatTextView mHotText, @NonNull PiuImageView mImage,
      @NonNull ConstraintLayout mLayout, @NonNull BLTextView mLocalTitle,
      @NonNull AppCompatTextView mSubTitle, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mCountry = mCountry;
    this.mHotIcon = mHotIcon;
    this.mHotText = mHotText;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mLocalTitle = mLocalTitle;
    this.mSubTitle = mSubTitle;
    this.mTitle = mTitle;
  }

  /**
   * Implements the RootProvider method; the returned view is exactly the one bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container until some
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.item_guild_room, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the failing view. Code after the block therefore
    // runs only when something is missing.
    missingId: {
      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mHotIcon;
      AppCompatImageView mHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (mHotIcon == null) {
        break missingId;
      }

      id = R.id.mHotText;
      AppCompatTextView mHotText = ViewBindings.findChildViewById(rootView, id);
      if (mHotText == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root itself cannot be found by findChildViewById, which searches only its children, so
      // it is cast instead. A root of another type throws ClassCastException here.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mLocalTitle;
      BLTextView mLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mLocalTitle == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // By this point all seven lookups have returned non-null views, which matches the @NonNull
      // promises on the fields.
      return new ItemGuildRoomBinding((ConstraintLayout) rootView, mCountry, mHotIcon, mHotText,
          mImage, mLayout, mLocalTitle, mSubTitle, mTitle);
    }
    // For example, if mHotIcon is missing, the loop of checks stops there, mHotText and later
    // views are never looked up, and the message names R.id.mHotIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
