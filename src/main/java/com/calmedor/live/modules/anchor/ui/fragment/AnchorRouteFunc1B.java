/*
 * Wraps a TaskModel so that one Function1 can configure a BodyRequest through one of four request
 * builders. The index fixed at construction picks the builder, and the argument must be the
 * BodyRequest being prepared.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import com.calmedor.live.modules.cp.dialog.CpTaskRequest;
import com.calmedor.live.modules.task.ui.fragment.TaskListRequest;

import com.drake.net.request.BodyRequest;
import app.task.TaskModel;

import kotlin.jvm.functions.Function1;

// Shared request-configuring callback for a task model; index selects the target.
public final class AnchorRouteFunc1B implements Function1 {
    public final int index;
    public final TaskModel taskModel;

    public AnchorRouteFunc1B(TaskModel taskModel, int index) {
        this.index = index;
        this.taskModel = taskModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 2 select the salary, growth and CP builders. Every other value, including a
        // negative one, falls to the task-list builder. The result returned is whatever the chosen
        // builder returns.
        switch (this.index) {
            case 0:
                return SalaryTaskRequest.configureRequest(this.taskModel, (BodyRequest) obj);
            case 1:
                return GrowthTaskRequest.configureRequest(this.taskModel, (BodyRequest) obj);
            case 2:
                return CpTaskRequest.configureRequest(this.taskModel, (BodyRequest) obj);
            default:
                return TaskListRequest.configureRequest(this.taskModel, (BodyRequest) obj);
        }
    }
}
