/*
 * Bundles seven one-argument callbacks that all need a GuildMasterActivity. The selector decides
 * how the incoming value is cast and which static method receives it, together with the activity.
 * Cases 0 to 3 call GuildMasterActivity itself with an Integer or loaded data, while cases 4 to 6
 * hand a BodyRequest to loader classes.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function1;
import guild.model.AgentDashboard;
import guild.model.BillSummary;
import guild.model.GuildBdSalaryLevel;
import com.drake.net.request.BodyRequest;

public final class GuildMasterCallback implements Function1 {
    public final int selector;
    public final GuildMasterActivity activity;

    public GuildMasterCallback(GuildMasterActivity guildMasterActivity, int i) {
        this.selector = i;
        this.activity = guildMasterActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument is unboxed with intValue(), so a null argument here throws
                // NullPointerException.
                return GuildMasterActivity.onFilterSelected$lambda$21(this.activity, ((Integer) obj).intValue());
            case 1:
                return GuildMasterActivity.loadDashboardData$lambda$9(this.activity, (AgentDashboard) obj);
            case 2:
                return GuildMasterActivity.fetchBillSummary$lambda$15$lambda$13(this.activity, (BillSummary) obj);
            case 3:
                return GuildMasterActivity.fetchMasterBdSalaryLevel$lambda$20$lambda$18(this.activity, (GuildBdSalaryLevel) obj);
            case 4:
                return CycleTimeLoader.cycle_time_layout$lambda$16$lambda$14(this.activity, (BodyRequest) obj);
            case 5:
                return GuildStatsLoader.fetchGuildStats$lambda$11(this.activity, (BodyRequest) obj);
            default:
                // Selector 6 and every other unlisted value reach MembersDataLoader.
                return MembersDataLoader.loadMembersData$lambda$24(this.activity, (BodyRequest) obj);
        }
    }
}
