/*
 * Binds the item_conversation layout to ten typed view fields, with a SwipeMenuLayout as the root.
 * inflate creates the view tree and passes its root to bind. bind resolves each id in turn and
 * builds the instance through the private constructor only once none is missing. The fields are
 * final, so an instance keeps pointing at the views of the one tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ConversationItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the root to that class before construction.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final SwipeMenuLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLView mBadge;

  public final BLTextView mContent;

  public final BLTextView mDelete;

  public final AppCompatImageView mIcon;

  public final BLConstraintLayout mLayout;

  public final BLTextView mNickname;

  public final BLTextView mTime;

  public final BLTextView mUnReadCount;

  public final ConstraintLayout mUnReadLayout;

  /**
   * Private so that construction goes through bind, which has already null-checked every view.
   */
  private ConversationItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull BaseUserAvatarView mAvatar,
      @NonNull BLView mBadge, @NonNull BLTextView mContent, @NonNull BLTextView mDelete,
      @NonNull AppCompatImageView mIcon, @NonNull BLConstraintLayout mLayout,
      @NonNull BLTextView mNickname, @NonNull BLTextView mTime, @NonNull BLTextView mUnReadCount,
      @NonNull ConstraintLayout mUnReadLayout) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBadge = mBadge;
    this.mContent = mContent;
    this.mDelete = mDelete;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mNickname = mNickname;
    this.mTime = mTime;
    this.mUnReadCount = mUnReadCount;
    this.mUnReadLayout = mUnReadLayout;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the item root has no parent layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    @NonNull final View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id left on that view, so later lookups are
    // never tried. For example, if mTime is absent, the exception names mTime even when
    // mUnReadCount is also absent.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBadge;
      BLView mBadge = ViewBindings.findChildViewById(rootView, id);
      if (mBadge == null) {
        break missingId;
      }

      id = R.id.mContent;
      BLTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mDelete;
      BLTextView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLayout;
      BLConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTime;
      BLTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      id = R.id.mUnReadLayout;
      ConstraintLayout mUnReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadLayout == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new ConversationItemBinding((SwipeMenuLayout) rootView, mAvatar, mBadge, mContent,
          mDelete, mIcon, mLayout, mNickname, mTime, mUnReadCount, mUnReadLayout);
    }
    // Converts the int id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
