package app.task

import app.annotations.NameAlias

/**
 * All fields have defaults, so absent values read as 0 or empty. Equality compares prizes with
 * RewardItem equality, which is by reference.
 */
data class TaskRecordModel(
    @NameAlias("log_id") var id: String = "", //任务记录id
    @NameAlias("task_id") var taskId: String = "",//任务id
    @NameAlias("task_date") var taskDate: Long = 0,//任务日期
    @NameAlias("channel") var channel: Int = 0,
    @NameAlias("finish_num") var finishNum: Int = 0,
    @NameAlias("status") var status: Int = 0,
    @NameAlias("receive_status") var receiveStatus: Int = 0,// 奖励领取状态
    @NameAlias("rewards") var prizes: List<RewardItem> = listOf(),//奖励包
    @NameAlias("finishtime") var finishTime: String = "",//完成时间
    @NameAlias("num") var num: Int = 0,//完成次数
    @NameAlias("name") var name: String = "",//任务名称
    @NameAlias("desc") var desc: String = "",//任务描述

)
