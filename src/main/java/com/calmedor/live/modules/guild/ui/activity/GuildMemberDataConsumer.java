/*
 * Serves three two-argument callbacks for a GuildMemberDataActivity and casts the pair differently
 * for each selector. The pair is either an adapter and its RecyclerView, a view holder and an
 * Integer, or two CalendarDate values.
 */
package com.calmedor.live.modules.guild.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.calmedor.calendarview.CalendarDate;

import kotlin.jvm.functions.Function2;

public final class GuildMemberDataConsumer implements Function2 {
    public final int selector;
    public final GuildMemberDataActivity activity;

    public GuildMemberDataConsumer(GuildMemberDataActivity guildMemberDataActivity, int i) {
        this.selector = i;
        this.activity = guildMemberDataActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return GuildMemberDataActivity.initView$lambda$9$lambda$7(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
            case 1:
                // The second argument is unboxed, so it must be a non-null Integer.
                return GuildMemberDataActivity.onRightViewClick$lambda$18$lambda$17(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                // Selector 2 and any other unlisted value expect both arguments to be
                // CalendarDate.
                return GuildMemberDataActivity.initView$lambda$23$lambda$19(this.activity, (CalendarDate) obj, (CalendarDate) obj2);
        }
    }
}
