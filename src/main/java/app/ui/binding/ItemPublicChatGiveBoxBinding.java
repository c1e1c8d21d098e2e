/*
 * Binds the item_public_chat_give_box layout, a ConstraintLayout root with a BaseUserAvatarView
 * and two BLTextViews. The inflate methods inflate the layout and pass the root to bind. bind
 * finds the three children by id and constructs the binding only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

public final class ItemPublicChatGiveBoxBinding implements RootProvider {
	private final @NonNull ConstraintLayout rootView;

	public final @NonNull BaseUserAvatarView mAvatar;

	public final @NonNull BLTextView mComment;

	public final @NonNull BLTextView mNickname;

	private ItemPublicChatGiveBoxBinding(@NonNull ConstraintLayout rootView,
			@NonNull BaseUserAvatarView mAvatar, @NonNull BLTextView mComment,
			@NonNull BLTextView mNickname) {
		this.rootView = rootView;
		this.mAvatar = mAvatar;
		this.mComment = mComment;
		this.mNickname = mNickname;
	}

	@Override
	public @NonNull ConstraintLayout getRoot() {
		return rootView;
	}

	public static @NonNull ItemPublicChatGiveBoxBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required child view that is missing.
		int id;
		// Failures fall through to the code after this block. A successful run never reaches it,
		// because the return inside the block exits first.
		missingId: {
			id = R.id.mAvatar;
			BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
			if (mAvatar == null) {
				break missingId;
			}

			id = R.id.mComment;
			BLTextView mComment = ViewBindings.findChildViewById(rootView, id);
			if (mComment == null) {
				break missingId;
			}

			id = R.id.mNickname;
			BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
			if (mNickname == null) {
				break missingId;
			}

			return new ItemPublicChatGiveBoxBinding((ConstraintLayout) rootView, mAvatar, mComment,
					mNickname);
		}
		// Runs only after a break, with id naming the child that was not found. For example, a
		// root that has mAvatar but lacks mComment reports mComment.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull ItemPublicChatGiveBoxBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root has no parent-derived layout params and is not
		// attached.
		return inflate(inflater, null, false);
	}

	public static @NonNull ItemPublicChatGiveBoxBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_public_chat_give_box, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
