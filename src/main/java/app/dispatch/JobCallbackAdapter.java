/*
 * Routes many unrelated callback interfaces through one class: each callback casts the stored
 * receiver, extra and argument objects to the types its static target method needs, then forwards
 * to it. Only apply and attachCompleter read caseIndex to choose among several targets; every
 * other callback has a single target. The caller must build each instance with objects that match
 * the callback that will later fire. A mismatched object makes that callback's cast throw
 * ClassCastException.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.camera.core.BU6RAPe;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.epvsp;
import androidx.camera.core.sjsRx7A;
import androidx.camera.video.R1sGW;
import androidx.camera.view.R1kzSoYx;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.transition.Tn;
import androidx.transition.X4;

import com.facebook.internal.nHkQnA2v;
import com.facebook.login.e_2;
import com.facebook.login.w;
import com.google.android.datatransport.runtime.JNwI;
import com.google.android.datatransport.runtime.scheduling.persistence.TZ0;
import com.google.android.datatransport.runtime.scheduling.persistence.geT8AYh;

import cancellation.OnCancelListener;
import eventstore.QueryResultCollector;
import scheduling.EventScheduler;
import sync.CriticalAction;
import task.Task;
import task.TaskWithResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JobCallbackAdapter implements TaskWithResult, com.kochava.core.task.internal.Zp2oge0, CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener, R1kzSoYx, OnCancelListener, nHkQnA2v, TZ0, CriticalAction {
  /**
   * In apply, values 10, 11 and 12 pick a branch and any other value takes the default. In
   * attachCompleter, values 2, 3 and 4 pick a branch. So the value 1 set by the job constructor
   * reaches the default branch in both.
   */
  public final int caseIndex;

  public final Object receiver;

  public final Object extra;

  public final Object argument;

  /**
   * The task is stored in argument and the job in extra, which is the order onTaskCompleted reads
   * them in. The 1 given to caseIndex plays no part in that callback.
   */
  public JobCallbackAdapter(NobleException executor, Task task, com.kochava.core.job.internal.O_2 job) {
    this.caseIndex = 1;
    this.receiver = executor;
    this.argument = task;
    this.extra = job;
  }

  @Override
  public void completed(Bundle bundle) {
    w.Eu1O((String)this.receiver, (e_2)this.extra, (String)this.argument, bundle);
  }

  @Override
  public void onCancel() {
    Tn.pOkcZY((Runnable)this.receiver, (X4)this.extra, (Runnable)this.argument);
  }

  @Override
  public void onSurfaceNotInUse() {
    androidx.camera.view.dygFfig.W((androidx.camera.view.dygFfig)this.receiver, (androidx.camera.view.gXD)this.extra, (androidx.camera.core.impl.w)this.argument);
  }

  /**
   * The int comes third, and obj2 goes to extra while obj3 goes to argument. Swapping them makes
   * the later casts fail.
   */
  public JobCallbackAdapter(Object obj, Object obj2, int i, Object obj3) {
    this.caseIndex = i;
    this.receiver = obj;
    this.extra = obj2;
    this.argument = obj3;
  }

  @Override
  public Object apply(Object obj) {
    // For example, caseIndex 12 casts receiver to geT8AYh, extra to Map, argument to
    // QueryResultCollector and the incoming obj to Cursor. The default branch instead expects a
    // HashMap and a SQLiteDatabase.
    switch (this.caseIndex) {
      case 10:
        return geT8AYh.wLSfLOJ((geT8AYh)this.receiver, (ArrayList)this.extra, (JNwI)this.argument, (Cursor)obj);
      case 11:
        return geT8AYh.vnv((geT8AYh)this.receiver, (com.google.android.datatransport.runtime.geT8AYh)this.extra, (JNwI)this.argument, (SQLiteDatabase)obj);
      case 12:
        return geT8AYh.JM((geT8AYh)this.receiver, (Map)this.extra, (QueryResultCollector)this.argument, (Cursor)obj);
      default:
        return geT8AYh.d60lT((geT8AYh)this.receiver, (HashMap)this.extra, (QueryResultCollector)this.argument, (SQLiteDatabase)obj);
    }
  }

  @Override
  public Object onTaskDoActionWithResult() {
    // Casts argument to JobEvent, so this callback only works on instances built with the
    // four-argument constructor with a JobEvent as obj3.
    return NobleException.runJobAction((NobleException)this.receiver, (com.kochava.core.job.internal.O_2)this.extra, (JobEvent)this.argument);
  }

  @Override
  public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
    androidx.camera.view.dygFfig.Eu1O((androidx.camera.view.dygFfig)this.receiver, (androidx.camera.core.impl.w)this.extra, (sjsRx7A)this.argument, transformationInfo);
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    // The completer is passed straight through, and whatever the chosen target returns goes back
    // to the CallbackToFutureAdapter caller.
    switch (this.caseIndex) {
      case 2:
        return androidx.camera.core.processing.Zp2oge0.VWxa((androidx.camera.core.processing.Zp2oge0)this.receiver, (epvsp)this.extra, (Map)this.argument, completer);
      case 3:
        return androidx.camera.core.processing.concurrent.Zp2oge0.VWxa((androidx.camera.core.processing.concurrent.Zp2oge0)this.receiver, (epvsp)this.extra, (Map)this.argument, completer);
      case 4:
        return R1sGW.foq((R1sGW)this.receiver, (sjsRx7A)this.extra, (androidx.camera.video.internal.encoder.epvsp)this.argument, completer);
      default:
        return androidx.camera.view.gXD.pOkcZY((androidx.camera.view.gXD)this.receiver, (BU6RAPe)this.extra, (List)this.argument, completer);
    }
  }

  @Override
  public void onTaskCompleted(boolean isCompleted, com.kochava.core.task.internal.O_2 kCoreTask) {
    // The target takes the task before the job, so argument is passed ahead of extra, followed by
    // the completion flag and the core task.
    NobleException.onJobTaskCompleted((NobleException)this.receiver, (Task)this.argument, (com.kochava.core.job.internal.O_2)this.extra, isCompleted, kCoreTask);
  }

  @Override
  public Object execute() {
    // Returns handleEvent's value unchanged as the critical action's result, which the interface
    // allows to be null.
    return EventScheduler.handleEvent((EventScheduler)this.receiver, (JNwI)this.extra, (com.google.android.datatransport.runtime.geT8AYh)this.argument);
  }
}
