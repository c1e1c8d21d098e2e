/*
 * Binds the view from R.layout.item_guild_data and keeps the root and four children in final
 * @NonNull fields. inflate creates the root, optionally attaches it, and defers to bind. bind
 * looks up mArrow, mCount, mDesc and mUnReadCount in that order and uses the root itself as
 * mLayout. The first child it cannot find is named in a NullPointerException, and no binding is
 * created.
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

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;

public final class ItemGuildDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mArrow;

  @NonNull
  public final AppCompatTextView mCount;

  @NonNull
  public final MarqueeTextView mDesc;

  /**
   * The root view itself, set by cast in bind; identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final BLTextView mUnReadCount;

  private ItemGuildDataBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView mArrow,
      @NonNull AppCompatTextView mCount, @NonNull MarqueeTextView mDesc,
      @NonNull ConstraintLayout mLayout, @NonNull BLTextView mUnReadCount) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mCount = mCount;
    this.mDesc = mDesc;
    this.mLayout = mLayout;
    this.mUnReadCount = mUnReadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the inflater returns the layout root; attaching, if asked,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guild_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.mArrow;
      BLImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mCount;
      AppCompatTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDesc;
      MarqueeTextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      // id still holds R.id.mDesc at this point; a root of another type throws ClassCastException
      // here.
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      id = R.id.mUnReadCount;
      BLTextView mUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadCount == null) {
        break missingId;
      }

      return new ItemGuildDataBinding((ConstraintLayout) rootView, mArrow, mCount, mDesc, mLayout,
          mUnReadCount);
    }
    // For example, a layout lacking mUnReadCount passes the first three lookups and the cast, so
    // the message names R.id.mUnReadCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
