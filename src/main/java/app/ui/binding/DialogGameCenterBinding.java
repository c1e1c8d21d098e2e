/*
 * Inflates the dialog_game_center layout and binds its root ConstraintLayout plus three children
 * by id, along the same path: the inflate overloads call bind, which looks up each child in order
 * and either builds the instance or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.R;

public final class DialogGameCenterBinding implements RootProvider {
    /**
     * The view given to bind, returned by getRoot; the three public fields are final and non-null
     * once bind succeeds.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView mGame;
    @NonNull public final PageRefreshLayout mPageRefreshLayout;
    @NonNull public final AppCompatTextView mTitle;

    private DialogGameCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mGame,
        @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull AppCompatTextView mTitle) {
      this.rootView = rootView;
      this.mGame = mGame;
      this.mPageRefreshLayout = mPageRefreshLayout;
      this.mTitle = mTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root stays detached and gets no layout params from a container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false here; attaching, if requested, is done by addView below, which needs
      // a non-null parent.
      View root = inflater.inflate(R.layout.dialog_game_center, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Attachment happens before bind, so a missing child throws after the root has already been
      // added to parent.
      return bind(root);
    }

    @NonNull
    public static DialogGameCenterBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // id follows the current lookup; if mGame is found but mPageRefreshLayout is not, id is
      // R.id.mPageRefreshLayout when the block is left.
      missingId: {
        id = R.id.mGame;
        RecyclerView mGame = ViewBindings.findChildViewById(rootView, id);
        if (mGame == null) {
          break missingId;
        }

        id = R.id.mPageRefreshLayout;
        PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (mPageRefreshLayout == null) {
          break missingId;
        }

        id = R.id.mTitle;
        AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
        if (mTitle == null) {
          break missingId;
        }

        // Reached only when all three are found; the cast throws ClassCastException if the root is
        // not a ConstraintLayout.
        return new DialogGameCenterBinding((ConstraintLayout) rootView, mGame, mPageRefreshLayout,
            mTitle);
      }
      // Runs only after a break, so id is the failing lookup's id, resolved to its
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
