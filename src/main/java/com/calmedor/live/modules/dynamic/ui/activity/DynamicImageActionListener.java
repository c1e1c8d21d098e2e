/*
 * Carries out the report and share choices for one dynamic shown in an image activity, using the
 * activity and model given at construction.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.calmedor.live.modules.dynamic.dialog.ReportShareCallback;
import com.calmedor.live.modules.report.ui.activity.ReportActivity;

import app.comment.DynamicModel;

public final class DynamicImageActionListener implements ReportShareCallback {
    final DynamicImageActivity activity;
    final DynamicModel model;

    public DynamicImageActionListener(DynamicImageActivity activity, DynamicModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void report() {
        // The model's id is read when report runs, not at construction, and it is sent with a
        // fixed type extra of 3.
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("target", model.getId());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void share() {
        // Share does not start a new screen here; it calls back into the stored activity.
        activity.openShareDialog();
    }
}
