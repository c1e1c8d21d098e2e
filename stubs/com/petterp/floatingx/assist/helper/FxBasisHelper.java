// Stand-in for FloatingX (com.petterp.floatingx.assist.helper.FxBasisHelper): a plain view added over the host; no dragging.
package com.petterp.floatingx.assist.helper;

import android.content.Context;
import android.view.View;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxConfigStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What a float shows and where; the builders below fill it. */
public class FxBasisHelper {
    public Context context;
    public int layoutId;
    public View layoutView;
    public FxGravity gravity = FxGravity.RIGHT_OR_BOTTOM;
    public Float y;
    public int topBorderMargin;
    public int bottomBorderMargin;
    public IFxConfigStorage storage;
    public boolean enableAllInstall;
    public final List<Class<?>> blackList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, H>, H extends FxBasisHelper> {
        protected final H helper;

        protected Builder(H helper) { this.helper = helper; }

        public B setContext(Context context) { helper.context = context; return (B) this; }

        public B setLayout(int layoutId) { helper.layoutId = layoutId; return (B) this; }

        public B setLayoutView(View view) { helper.layoutView = view; return (B) this; }

        public B setGravity(FxGravity gravity) { helper.gravity = gravity; return (B) this; }

        public B setY(float y) { helper.y = y; return (B) this; }

        public B setTopBorderMargin(int margin) { helper.topBorderMargin = margin; return (B) this; }

        public B setBottomBorderMargin(int margin) { helper.bottomBorderMargin = margin; return (B) this; }

        public B setSaveDirectionImpl(IFxConfigStorage storage) { helper.storage = storage; return (B) this; }

        public B setEnableAllInstall(boolean enable) { helper.enableAllInstall = enable; return (B) this; }

        public B addInstallBlackClass(Class<?>... classes) { helper.blackList.addAll(Arrays.asList(classes)); return (B) this; }

        /**
         * The log switch and tag, and the three options below, are ignored here, unlike FloatingX,
         * which uses them for logging, edge snapping, moving off screen and show or hide
         * animation.
         */
        public B setEnableLog(boolean enable, String tag) { return (B) this; }

        public B setEnableEdgeAdsorption(boolean enable) { return (B) this; }

        public B setEnableScrollOutsideScreen(boolean enable) { return (B) this; }

        public B setEnableAnimation(boolean enable) { return (B) this; }

        public H build() { return helper; }
    }
}
