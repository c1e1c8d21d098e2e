// Stand-in for FloatingX (com.petterp.floatingx.view.FxViewHolder): a plain view added over the host; no dragging.
package com.petterp.floatingx.view;

import android.view.View;

public class FxViewHolder {
    public final View itemView;

    public FxViewHolder(View itemView) { this.itemView = itemView; }
}
