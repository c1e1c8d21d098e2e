/*
 * Task record parsed by Gson, which maps snake_case keys such as log_id, finish_num and
 * receive_status onto the camelCase fields. Every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package app.task

import com.google.gson.annotations.SerializedName

/**
 * Rewards deserialize as plain RewardItem objects. RewardItem does not override equals, so
 * comparing two records compares their reward items by reference.
 */
data class TaskRecordModel(
    @SerializedName("log_id") var id: String = "", //任务记录id
    @SerializedName("task_id") var taskId: String = "",//任务id
    @SerializedName("task_date") var taskDate: Long = 0,//任务日期
    @SerializedName("channel") var channel: Int = 0,
    @SerializedName("finish_num") var finishNum: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("receive_status") var receiveStatus: Int = 0,// 奖励领取状态
    @SerializedName("rewards") var prizes: List<RewardItem> = listOf(),//奖励包
    @SerializedName("finishtime") var finishTime: String = "",//完成时间
    @SerializedName("num") var num: Int = 0,//完成次数
    @SerializedName("name") var name: String = "",//任务名称
    @SerializedName("desc") var desc: String = "",//任务描述

)
