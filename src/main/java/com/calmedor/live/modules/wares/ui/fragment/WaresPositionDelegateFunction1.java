/*
 * Captures a WaresFragment and a position so a MallWaresPageLoader helper can fill in a
 * BodyRequest later: id 0 applies the hot-recommend parameters, any other id the type-page
 * parameters.
 */
package com.calmedor.live.modules.wares.ui.fragment;

import kotlin.jvm.functions.Function1;
import com.drake.net.request.BodyRequest;

public final class WaresPositionDelegateFunction1 implements Function1 {
    public final int id;
    public final WaresFragment fragment;
    public final int position;

    /**
     * The position comes before the id in the argument list, the reverse of the field order, so i
     * is the position and i2 the id.
     */
    public WaresPositionDelegateFunction1(WaresFragment waresFragment, int i, int i2) {
        this.id = i2;
        this.fragment = waresFragment;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MallWaresPageLoader.applyHotRecommendParams$lambda$0(this.fragment, this.position, (BodyRequest) obj);
            default:
                return MallWaresPageLoader.applyTypePageParams$lambda$1(this.fragment, this.position, (BodyRequest) obj);
        }
    }
}
