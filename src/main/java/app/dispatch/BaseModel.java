/*
 * Bundles a receiver object, an argument object and an integer case number into one callback that
 * can be handed to any of ten callback interfaces used by camera, video, login, event,
 * persistence, tab and permission code. Whichever interface method is invoked casts the two stored
 * objects to the classes that case needs and forwards them, with the callback's own parameters, to
 * a single static method. Three methods switch on type to pick among several targets; the other
 * seven ignore it. All state is fixed in the constructor, so the creator must pair each type value
 * with the interface the instance will actually be called through.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Surface;

import androidx.camera.camera2.internal.S_2;
import androidx.camera.camera2.internal.iny827w4;
import androidx.camera.camera2.internal.kZD8fp;
import androidx.camera.core.McpRYq;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.U2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.rgK8mdT;
import androidx.camera.core.impl.yD0Z;
import androidx.camera.core.sjsRx7A;
import androidx.camera.video.XqI;
import androidx.camera.view.PvO8sDgG;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.agent.tab.AgentTabAdapter;
import app.anchor.tab.AnchorPagerAdapter;
import app.anchor.tab.AnchorTabAdapter;
import app.anchor.tab.LiveDataTabAdapter;
import app.anchor.tab.LiveUserTabAdapter;
import app.dynamic.tab.DynamicTabAdapter;
import app.guild.filter.GuildTabAdapter;
import app.guild.filter.NewMemberTabAdapter;
import app.invite.tab.InviterTabAdapter;
import app.live.model.UserVerification;
import sync.CriticalAction;
import task.TaskAction;

import com.blankj.utilcode.util.PermissionUtils;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Kgug;
import com.google.android.datatransport.runtime.scheduling.persistence.TZ0;
import com.google.android.datatransport.runtime.scheduling.persistence.geT8AYh;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calmedor.live.modules.agent.ui.activity.AgentActivity;
import com.calmedor.live.modules.anchor.dialog.CertificationDialog;
import com.calmedor.live.modules.anchor.ui.activity.AnchorCenterActivity;
import com.calmedor.live.modules.anchor.ui.activity.LiveDataActivity;
import com.calmedor.live.modules.anchor.ui.activity.LiveUserActivity;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorTabFragment;
import com.calmedor.live.modules.collect.adapter.PeriodPagerAdapter;
import com.calmedor.live.modules.collect.adapter.RankPagerAdapter;
import com.calmedor.live.modules.collect.ui.activity.CollectRankActivity;
import com.calmedor.live.modules.collect.ui.fragment.CollectRankFragment;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildHomeActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildNewMemberActivity;
import com.calmedor.live.modules.invite.ui.activity.InviterFansActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback holder: {@code type} selects which call a multi-case callback forwards to,
 * passing {@code receiver} and {@code argument} along.
 */
public final class BaseModel implements TaskAction, CallbackToFutureAdapter.Resolver, Config.OptionMatcher,
        SurfaceRequest.TransformationInfoListener, ViewIndexingTrigger.OnShakeListener,
        PlatformServiceClient.CompletedListener, CriticalAction, TZ0, TabLayoutMediator.TabConfigurationStrategy,
        PermissionUtils.SingleCallback {

    /**
     * Case selector read only by attachCompleter, execute and onConfigureTab; a value no case
     * lists, such as 0 or 4 in attachCompleter, falls to that method's default branch instead of
     * failing at once.
     */
    public final int type;

    /**
     * First object handed to the target; its expected class changes with type and interface, and a
     * wrong class shows up only as a ClassCastException when the callback fires.
     */
    public final Object receiver;

    /**
     * Second object handed to the target; like receiver it is cast only at call time, so a null
     * passes every cast and reaches the target unchanged.
     */
    public final Object argument;

    /**
     * Parameters come as receiver, argument, then type, unlike the field order; swapping the two
     * objects still compiles but breaks the casts later.
     */
    public BaseModel(Object receiver, Object argument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Ignores type: the database supplied by the persistence layer goes third, after receiver and
     * the String argument, and the helper's result is returned as is.
     */
    @Override // TZ0
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        return geT8AYh.pVJDe3((geT8AYh) this.receiver, (String) this.argument, database);
    }

    /**
     * Returns whatever the chosen target returns. Argument order differs by case: case 1 passes
     * the completer before the String, the others after, and case 10 passes argument uncast. No
     * case exists for 4 or 7, so types 4, 7, 0 or above 10 land in the default branch, where
     * receiver must be a PvO8sDgG and argument a Surface.
     */
    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.type) {
            case 1:
                return iny827w4.Ro2CXink((iny827w4) this.receiver, completer, (String) this.argument);
            case 2:
                return kZD8fp.WYmAJ((kZD8fp) this.receiver, (yD0Z) this.argument, completer);
            case 3:
                return S_2.pVJDe3((S_2) this.receiver, (AtomicReference) this.argument, completer);
            case 5:
                return McpRYq.Eu1O((McpRYq) this.receiver, (Context) this.argument, completer);
            case 6:
                return sjsRx7A.pVJDe3((sjsRx7A) this.receiver, (AtomicReference) this.argument, completer);
            case 8:
                return androidx.camera.core.processing.gXD.pOkcZY((androidx.camera.core.processing.gXD) this.receiver, (U2) this.argument, completer);
            case 9:
                return XqI.pVJDe3((XqI) this.receiver, (rgK8mdT) this.argument, completer);
            case 10:
                return androidx.camera.view.Zp2oge0.pOkcZY((androidx.camera.view.Zp2oge0) this.receiver, this.argument, completer);
            default:
                return PvO8sDgG.pOkcZY((PvO8sDgG) this.receiver, (Surface) this.argument, completer);
        }
    }

    /**
     * Ignores type; the all-granted flag and the three lists are forwarded in the order received,
     * after the verification object and the dialog.
     */
    @Override // PermissionUtils.SingleCallback
    public final void callback(boolean allGranted, List list, List list2, List list3) {
        CertificationDialog.onCameraPermissionResult((UserVerification) this.receiver, (CertificationDialog) this.argument, allGranted, list, list2, list3);
    }

    /**
     * Ignores type; the Bundle from the platform service is passed last, after the login handler
     * and its request.
     */
    @Override // PlatformServiceClient.CompletedListener
    public final void completed(Bundle bundle) {
        GetTokenLoginMethodHandler.Eu1O((GetTokenLoginMethodHandler) this.receiver, (LoginClient.Request) this.argument, bundle);
    }

    /**
     * Type 14 treats argument as an Iterable for WYmAJ; any other value treats it as a HashMap for
     * X, so an Iterable paired with a non-14 type throws ClassCastException.
     */
    @Override // sync.CriticalAction
    public final Object execute() {
        switch (this.type) {
            case 14:
                return Kgug.WYmAJ((Kgug) this.receiver, (Iterable) this.argument);
            default:
                return Kgug.X((Kgug) this.receiver, (HashMap) this.argument);
        }
    }

    /**
     * Tab and position i pass through untouched after receiver and adapter. Types 17 and 19 to 28
     * each reach their own screen; 18 and every unlisted value fall to the inviter screen, whose
     * casts fail unless receiver is an InviterFansActivity. Cases 26 and 27 share GuildTabAdapter
     * and differ only in receiver class.
     */
    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 17:
                AgentActivity.configureTabAction((AgentActivity) this.receiver, (AgentTabAdapter) this.argument, tab, i);
                return;
            case 19:
                AnchorCenterActivity.configureTab((AnchorCenterActivity) this.receiver, (AnchorTabAdapter) this.argument, tab, i);
                return;
            case 20:
                LiveDataActivity.configureTab((LiveDataActivity) this.receiver, (LiveDataTabAdapter) this.argument, tab, i);
                return;
            case 21:
                LiveUserActivity.configureTab((LiveUserActivity) this.receiver, (LiveUserTabAdapter) this.argument, tab, i);
                return;
            case 22:
                AnchorTabFragment.addTabAt((AnchorTabFragment) this.receiver, (AnchorPagerAdapter) this.argument, tab, i);
                return;
            case 23:
                CollectRankActivity.configureTab((CollectRankActivity) this.receiver, (RankPagerAdapter) this.argument, tab, i);
                return;
            case 24:
                CollectRankFragment.handleTabBind((CollectRankFragment) this.receiver, (PeriodPagerAdapter) this.argument, tab, i);
                return;
            case 25:
                DynamicManageActivity.onTabConfigured((DynamicManageActivity) this.receiver, (DynamicTabAdapter) this.argument, tab, i);
                return;
            case 26:
                GuildHomeActivity.configureTab((GuildHomeActivity) this.receiver, (GuildTabAdapter) this.argument, tab, i);
                return;
            case 27:
                GuildMemberActivity.configureTab((GuildMemberActivity) this.receiver, (GuildTabAdapter) this.argument, tab, i);
                return;
            case 28:
                GuildNewMemberActivity.configureTab((GuildNewMemberActivity) this.receiver, (NewMemberTabAdapter) this.argument, tab, i);
                return;
            default:
                InviterFansActivity.configureTab((InviterFansActivity) this.receiver, (InviterTabAdapter) this.argument, tab, i);
                return;
        }
    }

    /**
     * Ignores type; the answer for each option comes straight from the static target after
     * receiver and argument are cast.
     */
    @Override // Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        return androidx.camera.camera2.interop.O_2.pOkcZY((androidx.camera.camera2.interop.O_2) this.receiver, (androidx.camera.core.impl.lp) this.argument, option);
    }

    /**
     * Ignores type; each detected shake calls the target with receiver and the String argument,
     * and nothing is returned.
     */
    @Override // ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        com.facebook.appevents.codeless.wSXP.W((com.facebook.internal.kZD8fp) this.receiver, (String) this.argument);
    }

    /**
     * Ignores type; the task hook runs with receiver cast to NobleException, a class in this
     * package, plus the argument.
     */
    @Override // task.TaskAction
    public final void onTaskDoAction() {
        NobleException.runTaskAction((NobleException) this.receiver, (com.kochava.core.job.internal.O_2) this.argument);
    }

    /**
     * Ignores type; every transformation update the surface request reports is passed last, after
     * receiver and an sjsRx7A argument.
     */
    @Override // SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        androidx.camera.core.processing.Zp2oge0.foq((androidx.camera.core.processing.Zp2oge0) this.receiver, (sjsRx7A) this.argument, info);
    }
}
