/*
 * Gives typed access to the item_gulid_search layout: eleven child views found by id, plus
 * mLayout, which is the root itself. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and pass it to bind. bind checks each child in a fixed order and
 * returns a holder only when every one is present. A missing child ends the lookups at once and
 * raises a NullPointerException carrying that view's resource name. getRoot fulfils RootProvider
 * by returning the stored root.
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
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.SeeGradientStrokeTextView;

/**
 * Built only through bind by the private constructor, so no instance exists with a missing child.
 */
public final class ItemGulidSearchBinding implements RootProvider {
    /**
     * Same object that mLayout holds; kept private and exposed through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView mArrow;
    @NonNull public final AppCompatTextView mGuildId;
    @NonNull public final PiuCircleImageView mGuildImage;
    @NonNull public final PiuImageView mGuildLevelImage;
    @NonNull public final AppCompatTextView mGuildMemberCount;
    @NonNull public final AppCompatImageView mGuildMemberCountIcon;
    @NonNull public final AppCompatTextView mGuildName;
    @NonNull public final PiuImageView mJoin;
    /**
     * Assigned from the root cast in bind, not from a lookup, so it cannot be missing when bind
     * returns.
     */
    @NonNull public final ConstraintLayout mLayout;
    @NonNull public final SeeGradientStrokeTextView mMine;
    @NonNull public final ConstraintLayout mOperateLayout;
    @NonNull public final BLTextView mWait;

    private ItemGulidSearchBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView mArrow, @NonNull AppCompatTextView mGuildId,
        @NonNull PiuCircleImageView mGuildImage, @NonNull PiuImageView mGuildLevelImage,
        @NonNull AppCompatTextView mGuildMemberCount,
        @NonNull AppCompatImageView mGuildMemberCountIcon, @NonNull AppCompatTextView mGuildName,
        @NonNull PiuImageView mJoin, @NonNull ConstraintLayout mLayout,
        @NonNull SeeGradientStrokeTextView mMine, @NonNull ConstraintLayout mOperateLayout,
        @NonNull BLTextView mWait) {
      this.rootView = rootView;
      this.mArrow = mArrow;
      this.mGuildId = mGuildId;
      this.mGuildImage = mGuildImage;
      this.mGuildLevelImage = mGuildLevelImage;
      this.mGuildMemberCount = mGuildMemberCount;
      this.mGuildMemberCountIcon = mGuildMemberCountIcon;
      this.mGuildName = mGuildName;
      this.mJoin = mJoin;
      this.mLayout = mLayout;
      this.mMine = mMine;
      this.mOperateLayout = mOperateLayout;
      this.mWait = mWait;
    }

    /**
     * Implements RootProvider; returns the same ConstraintLayout that mLayout references.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ItemGulidSearchBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attaching, leaving the returned root detached.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGulidSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done separately below, so this call returns the layout's own root, which bind
      // expects, rather than the parent.
      View root = inflater.inflate(R.layout.item_gulid_search, parent, false);
      // Calling with true and a null parent fails on addView; true needs a real parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemGulidSearchBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // A null from any lookup breaks here with id holding that view's id; the error lines below
      // run only after such a break.
      missingId: {
        id = R.id.mArrow;
        AppCompatImageView mArrow = ViewBindings.findChildViewById(rootView, id);
        if (mArrow == null) {
          break missingId;
        }

        id = R.id.mGuildId;
        AppCompatTextView mGuildId = ViewBindings.findChildViewById(rootView, id);
        if (mGuildId == null) {
          break missingId;
        }

        id = R.id.mGuildImage;
        PiuCircleImageView mGuildImage = ViewBindings.findChildViewById(rootView, id);
        if (mGuildImage == null) {
          break missingId;
        }

        id = R.id.mGuildLevelImage;
        PiuImageView mGuildLevelImage = ViewBindings.findChildViewById(rootView, id);
        if (mGuildLevelImage == null) {
          break missingId;
        }

        id = R.id.mGuildMemberCount;
        AppCompatTextView mGuildMemberCount = ViewBindings.findChildViewById(rootView, id);
        if (mGuildMemberCount == null) {
          break missingId;
        }

        id = R.id.mGuildMemberCountIcon;
        AppCompatImageView mGuildMemberCountIcon = ViewBindings.findChildViewById(rootView, id);
        if (mGuildMemberCountIcon == null) {
          break missingId;
        }

        id = R.id.mGuildName;
        AppCompatTextView mGuildName = ViewBindings.findChildViewById(rootView, id);
        if (mGuildName == null) {
          break missingId;
        }

        id = R.id.mJoin;
        PiuImageView mJoin = ViewBindings.findChildViewById(rootView, id);
        if (mJoin == null) {
          break missingId;
        }

        // The root view itself is the mLayout view.
        ConstraintLayout mLayout = (ConstraintLayout) rootView;

        // Lookups resume after the root cast. If the root is not a ConstraintLayout, that cast
        // throws ClassCastException before mMine is ever tried.
        id = R.id.mMine;
        SeeGradientStrokeTextView mMine = ViewBindings.findChildViewById(rootView, id);
        if (mMine == null) {
          break missingId;
        }

        id = R.id.mOperateLayout;
        ConstraintLayout mOperateLayout = ViewBindings.findChildViewById(rootView, id);
        if (mOperateLayout == null) {
          break missingId;
        }

        id = R.id.mWait;
        BLTextView mWait = ViewBindings.findChildViewById(rootView, id);
        if (mWait == null) {
          break missingId;
        }

        // Every lookup has returned non-null by this point, so all twelve fields and the root are
        // set together.
        return new ItemGulidSearchBinding((ConstraintLayout) rootView, mArrow, mGuildId,
            mGuildImage, mGuildLevelImage, mGuildMemberCount, mGuildMemberCountIcon, mGuildName,
            mJoin, mLayout, mMine, mOperateLayout, mWait);
      }
      // For example, with mOperateLayout absent, mWait is never looked up and the exception names
      // R.id.mOperateLayout's resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
