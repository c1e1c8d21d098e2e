/*
 * Lets a single Runnable class stand in for several static App task methods, so each task can be
 * handed to any code that expects a Runnable.
 */
package com.calmedor.live.app;

// Runs one of App's tasks, chosen by caseId.
public final class AppTaskRunnable implements Runnable {
    public final int caseId;
    public final App app;

    @Override
    public final void run() {
        switch (caseId) {
            case 0: App.taskLambda25(this.app); return;
            case 1: App.taskLambda19(this.app); return;
            case 2: App.taskLambda22(this.app); return;
            case 3: App.taskLambda16(this.app); return;
            // Any caseId outside 0 to 3, negatives included, runs taskLambda28.
            default: App.taskLambda28(this.app); return;
        }
    }

    public AppTaskRunnable(App app, int caseId) {
        this.caseId = caseId;
        this.app = app;
    }
}
