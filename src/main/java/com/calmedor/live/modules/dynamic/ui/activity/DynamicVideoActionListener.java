/*
 * Carries out the report and share choices for one dynamic shown in a video activity, using the
 * activity and model given at construction.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmedor.live.modules.dynamic.dialog.ReportShareCallback;
import com.calmedor.live.modules.report.ui.activity.ReportActivity;

import app.comment.DynamicModel;

public final class DynamicVideoActionListener implements ReportShareCallback {
    final DynamicVideoActivity activity;
    final DynamicModel model;

    public DynamicVideoActionListener(DynamicVideoActivity activity, DynamicModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void report() {
        // The intent uses the stored activity as its context. The model's id is read at this call,
        // and it is sent with a fixed type extra of 3.
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("target", model.getId());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void share() {
        // Share is left to the stored activity's own dialog.
        activity.openShareDialog();
    }
}
