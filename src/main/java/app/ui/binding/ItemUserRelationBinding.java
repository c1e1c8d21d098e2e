/*
 * Binds the item_user_relation layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up eight children by id and returns an
 * instance only when all of them are found. The file carries no nullness annotations, but bind
 * still never returns null: a missing child ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCircleImageView;

public final class ItemUserRelationBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree; it is separate from mLayout, which bind finds by
   * id below it.
   */
  private final ConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  public final BLView mAvatarStroke;

  public final AppCompatImageView mCpBg;

  public final AppCompatTextView mDays;

  public final ConstraintLayout mLayout;

  public final MarqueeTextView mTips;

  public final MarqueeTextView mTitle;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the other children.
   */
  public final Group mUser;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemUserRelationBinding(ConstraintLayout rootView, PiuCircleImageView mAvatar,
      BLView mAvatarStroke, AppCompatImageView mCpBg, AppCompatTextView mDays,
      ConstraintLayout mLayout, MarqueeTextView mTips, MarqueeTextView mTitle, Group mUser) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mAvatarStroke = mAvatarStroke;
    this.mCpBg = mCpBg;
    this.mDays = mDays;
    this.mLayout = mLayout;
    this.mTips = mTips;
    this.mTitle = mTitle;
    this.mUser = mUser;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ViewGroup containing every id below; otherwise the first missing id is
   * reported, and a root of another class fails at the final cast.
   */
  public static ItemUserRelationBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatarStroke;
      BLView mAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarStroke == null) {
        break missingId;
      }

      id = R.id.mCpBg;
      AppCompatImageView mCpBg = ViewBindings.findChildViewById(rootView, id);
      if (mCpBg == null) {
        break missingId;
      }

      id = R.id.mDays;
      AppCompatTextView mDays = ViewBindings.findChildViewById(rootView, id);
      if (mDays == null) {
        break missingId;
      }

      id = R.id.mLayout;
      ConstraintLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mTips;
      MarqueeTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      MarqueeTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mUser;
      Group mUser = ViewBindings.findChildViewById(rootView, id);
      if (mUser == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemUserRelationBinding((ConstraintLayout) rootView, mAvatar, mAvatarStroke, mCpBg, mDays, mLayout, mTips, mTitle, mUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific LayoutParams and is attached
   * nowhere.
   */
  public static ItemUserRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserRelationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, not the root
    // that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_user_relation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
