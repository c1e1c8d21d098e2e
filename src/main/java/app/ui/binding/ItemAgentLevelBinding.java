/*
 * Wraps an inflated item_agent_level view tree and keeps typed references to its ConstraintLayout
 * root and four child views, so callers need no repeated id lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id and builds an instance
 * only when all four are present; otherwise it throws with the resource name of the first absent
 * id. Every field is final and set once in the private constructor, so a binding stays tied to the
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

import app.viewbinding.RootProvider;

@SuppressWarnings("unused")
public final class ItemAgentLevelBinding implements RootProvider {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final MarqueeTextView mMoney;

  @NonNull
  public final MarqueeTextView mRate;

  @NonNull
  public final PiuImageView mSellerLevel;

  /**
   * Only bind calls this, and it passes views it has already found under rootView and checked for
   * null.
   */
  private ItemAgentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat mLayout, @NonNull MarqueeTextView mMoney,
      @NonNull MarqueeTextView mRate, @NonNull PiuImageView mSellerLevel) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mMoney = mMoney;
    this.mRate = mRate;
    this.mSellerLevel = mSellerLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params that
    // suit parent; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_agent_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentLevelBinding bind(@NonNull View view) {
    // Required children are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mLayout;
      // The order of these lookups decides the error: if mMoney and mRate are both absent, the
      // message names mMoney.
      LinearLayoutCompat mLayout = ViewBindings.findChildViewById(view, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mMoney;
      MarqueeTextView mMoney = ViewBindings.findChildViewById(view, id);
      if (mMoney == null) {
        break missingId;
      }

      id = R.id.mRate;
      MarqueeTextView mRate = ViewBindings.findChildViewById(view, id);
      if (mRate == null) {
        break missingId;
      }

      id = R.id.mSellerLevel;
      PiuImageView mSellerLevel = ViewBindings.findChildViewById(view, id);
      if (mSellerLevel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new ItemAgentLevelBinding((ConstraintLayout) view, mLayout, mMoney, mRate,
          mSellerLevel);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
