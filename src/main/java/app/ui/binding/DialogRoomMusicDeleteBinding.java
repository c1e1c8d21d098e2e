/*
 * Wraps the dialog_room_music_delete layout as a RootProvider whose getRoot returns the
 * BLConstraintLayout root. Each inflate overload creates the tree and hands its root to bind. bind
 * resolves mBack, mPageRefreshLayout, mRecyclerView and mTitle by id, in that order, and builds
 * the object only when all four are found. If a layout edit drops or renames one of these ids,
 * bind throws a NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;

public final class DialogRoomMusicDeleteBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  private DialogRoomMusicDeleteBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView mBack, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomMusicDeleteBinding bind(@NonNull View view) {
    // id is set before each lookup, so the throw below can report whichever lookup came back null.
    int id;
    missingId: {
      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(view, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(view, id);
      if (mTitle == null) {
        break missingId;
      }

      // view becomes the root, so it must be the BLConstraintLayout itself; passing a child or a
      // different container type throws ClassCastException.
      return new DialogRoomMusicDeleteBinding((BLConstraintLayout) view, mBack, mPageRefreshLayout,
          mRecyclerView, mTitle);
    }
    // This line is reached only through a break, and getResourceName converts the numeric id into
    // its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static DialogRoomMusicDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMusicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_music_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
