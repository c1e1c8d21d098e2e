/*
 * Inflates see_room_red_packet_view and binds its BLConstraintLayout root plus two children, an
 * image view and a BLTextView, using the same path: inflate calls bind, which throws on the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class SeeRoomRedPacketBinding implements RootProvider {
    /**
     * The root type is BLConstraintLayout, so bind's cast requires the inflated root to be that
     * exact class or a subclass.
     */
    @NonNull private final BLConstraintLayout rootView;
    @NonNull public final AppCompatImageView mRedPacket;
    @NonNull public final BLTextView mRedPacketCount;

    private SeeRoomRedPacketBinding(@NonNull BLConstraintLayout rootView,
        @NonNull AppCompatImageView mRedPacket, @NonNull BLTextView mRedPacketCount) {
      this.rootView = rootView;
      this.mRedPacket = mRedPacket;
      this.mRedPacketCount = mRedPacketCount;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static SeeRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root is returned detached and without layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false; if attachToParent is true, parent must be non-null for the addView
      // below.
      View root = inflater.inflate(R.layout.see_room_red_packet_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Attachment happens before bind, so a missing child throws with the root already inside
      // parent.
      return bind(root);
    }

    @NonNull
    public static SeeRoomRedPacketBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // If mRedPacket is found but mRedPacketCount is not, id holds R.id.mRedPacketCount when the
      // block is left.
      missingId: {
        id = R.id.mRedPacket;
        AppCompatImageView mRedPacket = ViewBindings.findChildViewById(rootView, id);
        if (mRedPacket == null) {
          break missingId;
        }

        id = R.id.mRedPacketCount;
        BLTextView mRedPacketCount = ViewBindings.findChildViewById(rootView, id);
        if (mRedPacketCount == null) {
          break missingId;
        }

        // Reached only when both lookups succeed; the cast throws ClassCastException for any other
        // root type.
        return new SeeRoomRedPacketBinding((BLConstraintLayout) rootView, mRedPacket,
            mRedPacketCount);
      }
      // Reached only after a break, resolving the failing id to its package:type/entry name for
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
