/*
 * Holds typed references to the views of the item_live_audience_apply layout: avatar, nickname,
 * level tag, sort and expand labels, and an operation container. Inflation always goes through
 * bind, which resolves each required child by id in field order and stops at the first one that is
 * missing. The root itself also fills the mLayout field, so both names refer to one view object.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemLiveAudienceApplyBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so the layout's root element must be that class; bind casts
   * rootView to it twice.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mExpand;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final ConstraintLayout mOperate;

  @NonNull
  public final AppCompatTextView mSort;

  private ItemLiveAudienceApplyBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatTextView mExpand,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname, @NonNull ConstraintLayout mOperate,
      @NonNull AppCompatTextView mSort) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mExpand = mExpand;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mOperate = mOperate;
    this.mSort = mSort;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudienceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudienceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this item's root rather than the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_audience_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudienceApplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mExpand;
      AppCompatTextView mExpand = ViewBindings.findChildViewById(rootView, id);
      if (mExpand == null) {
        break missingId;
      }

      // Cast from rootView rather than looked up, because mLayout is the root itself, and
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root. id is not updated here, so a failure at this step is a ClassCastException,
      // not the missing-view message.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      // id is written before each lookup so a break reports the failing view; for example, a
      // missing mLevel gives a message ending in id/mLevel even though mAvatar and mExpand were
      // found.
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

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      return new ItemLiveAudienceApplyBinding((BLConstraintLayout) rootView, mAvatar, mExpand,
          mLayout, mLevel, mNickname, mOperate, mSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
