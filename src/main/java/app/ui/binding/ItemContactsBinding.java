/*
 * Binds the contacts item layout to an avatar, a country tag, a description, a level tag and a
 * nickname. The root BLConstraintLayout doubles as mLayout. The inflate overloads inflate the
 * layout detached, optionally attach it, and hand the root to bind. bind looks up the five
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagCountryLayout;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemContactsBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final SeeTagCountryLayout mCountry;

  public final AppCompatTextView mDesc;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  /**
   * Private. Only bind creates instances, and only once every required child is found.
   */
  private ItemContactsBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      SeeTagCountryLayout mCountry, AppCompatTextView mDesc, BLConstraintLayout mLayout,
      SeeTagLevelLayout mLevel, BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCountry = mCountry;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemContactsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ItemContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the contacts root and not the parent.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactsBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
    missingId: {
      // Lookup order is mAvatar, mCountry, mDesc, then mLevel and mNickname. For example, a
      // missing mCountry stops the search before mDesc.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCountry;
      SeeTagCountryLayout mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mDesc;
      AppCompatTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // Taking the root here cannot break, so it does not change which id gets reported. It does
      // cast early, so a root of the wrong type throws ClassCastException before mLevel is
      // searched.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemContactsBinding((BLConstraintLayout) rootView, mAvatar, mCountry, mDesc, mLayout,
          mLevel, mNickname);
    }
    // Reached only by a break, with id set to the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
