/*
 * Binds the item_live_blacklist layout, whose BLConstraintLayout root backs seven public view
 * fields. Six of them are children found by id; mLayout is the root itself under a second name.
 * bind looks up the children in declaration order, sets mLayout from the root between the mDesc
 * and mLevel lookups, and throws naming the first missing id.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * {@link ViewBindingRoot} for {@code item_live_blacklist.xml}.
 */
public final class ItemLiveBlacklistBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mCreateAt;

  @NonNull
  public final AppCompatTextView mDesc;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final MarqueeTextView mRemove;

  /**
   * bind passes the same root object as both rootView and mLayout.
   */
  private ItemLiveBlacklistBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatTextView mCreateAt,
      @NonNull AppCompatTextView mDesc, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname,
      @NonNull MarqueeTextView mRemove) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCreateAt = mCreateAt;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mRemove = mRemove;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; a non-null parent still lends layout
   * params during inflation.
   */
  @NonNull
  public static ItemLiveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCreateAt;
      AppCompatTextView mCreateAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCreateAt == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // The root view itself is the mLayout view.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      // findChildViewById searches only below the root, so the root is taken directly for mLayout
      // instead of being looked up; being non-null, it can never trigger a break.
      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRemove;
      MarqueeTextView mRemove = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mRemove == null) {
        break missingId;
      }

      // The root was already cast to BLConstraintLayout when mLayout was set, so a wrong root type
      // fails there with a ClassCastException, right after the first three lookups.
      return new ItemLiveBlacklistBinding((BLConstraintLayout) rootView, mAvatar, mCreateAt, mDesc,
          mLayout, mLevel, mNickname, mRemove);
    }
    // Reached only through a break, so id holds the first missing child in lookup order; mLayout
    // never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
