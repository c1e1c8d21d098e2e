/*
 * Describes one task as Gson reads it from JSON: identifiers and kinds, texts, progress and claim
 * counters, timing values, a reward list and optional jump data. Keys missing from the JSON leave
 * the constructor defaults in place. The isFirst and isLast flags have no SerializedName, so Gson
 * matches them by their own field names and otherwise leaves them false. The hand-written equals,
 * hashCode and toString each cover all twenty properties in constructor order, so a new property
 * must be added to all three to keep equal objects hashing alike.
 */
package app.task

import app.chat.model2.RoomJumpInfo

data class TaskModel(

    @field:com.google.gson.annotations.SerializedName("id")
    var id: String = "",

    @field:com.google.gson.annotations.SerializedName("task_type")
    var taskType: Int = 0,

    @field:com.google.gson.annotations.SerializedName("type")
    var type: Int = 0,

    @field:com.google.gson.annotations.SerializedName("channel")
    var channel: Int = 0,

    @field:com.google.gson.annotations.SerializedName("name")
    var name: String = "",

    //任务描述
    @field:com.google.gson.annotations.SerializedName("desc")
    var desc: String = "",

    @field:com.google.gson.annotations.SerializedName("num")
    var count: Int = 0,

    @field:com.google.gson.annotations.SerializedName("finish_num")
    var finishCount: Int = 0,

    @field:com.google.gson.annotations.SerializedName("is_finish_all")
    var isFinish: Int = 0,

    //领取状态
    @field:com.google.gson.annotations.SerializedName("receive_status")
    var status: Int = 0,

    @field:com.google.gson.annotations.SerializedName("max_receive_count")
    var maxReceiveCount: Int = 0,

    @field:com.google.gson.annotations.SerializedName("cur_receive_count")
    var curReceiveCount: Int = 0,

    //是否显示进度
    @field:com.google.gson.annotations.SerializedName("show_progress")
    var showProgress: Int = 0,

    @field:com.google.gson.annotations.SerializedName("time_interval")
    var timeInterval: Int = 0,

    @field:com.google.gson.annotations.SerializedName("next_time_second")
    var nextTimeSecond: Int = 0,

    @field:com.google.gson.annotations.SerializedName("attr_ageing")
    var period: Int = 0,

    @field:com.google.gson.annotations.SerializedName("rewards")
    var prizes: List<RewardItem> = emptyList(),

    @field:com.google.gson.annotations.SerializedName("jump_data")
    var jump: RoomJumpInfo? = null,

    var isFirst: Boolean = false,
    var isLast: Boolean = false,

    ) {

    // Compares every property, including isFirst and isLast, so two tasks with the same server
    // data but different flag values are unequal. The prizes list compares element by element in
    // order, and jump compares with null-safe equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TaskModel) {
            return false
        }

        if (id != other.id) return false
        if (taskType != other.taskType) return false
        if (type != other.type) return false
        if (channel != other.channel) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if (count != other.count) return false
        if (finishCount != other.finishCount) return false
        if (isFinish != other.isFinish) return false
        if (status != other.status) return false
        if (maxReceiveCount != other.maxReceiveCount) return false
        if (curReceiveCount != other.curReceiveCount) return false
        if (showProgress != other.showProgress) return false
        if (timeInterval != other.timeInterval) return false
        if (nextTimeSecond != other.nextTimeSecond) return false
        if (period != other.period) return false
        if (prizes != other.prizes) return false
        if (jump != other.jump) return false
        if (isFirst != other.isFirst) return false
        if (isLast != other.isLast) return false

        return true
    }

    // Folds each property in constructor order as result = 31 * result + hash, and Int overflow
    // wraps silently. For example, an id hash of 7 and a taskType of 2 give 31 * 7 + 2 = 219
    // before the next step, since an Int hashes to itself.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + taskType.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + finishCount.hashCode()
        result = 31 * result + isFinish.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + maxReceiveCount.hashCode()
        result = 31 * result + curReceiveCount.hashCode()
        result = 31 * result + showProgress.hashCode()
        result = 31 * result + timeInterval.hashCode()
        result = 31 * result + nextTimeSecond.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + prizes.hashCode()
        // A null jump adds 0, so the step count stays the same whether or not jump data is
        // present.
        result = 31 * result + (jump?.hashCode() ?: 0)
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    // Prints every property, passing the reward list and jump through their own toString, so the
    // text grows with the number of rewards.
    override fun toString(): String {
        return "TaskModel(id=$id, taskType=$taskType, type=$type, channel=$channel, name=$name, desc=$desc, count=$count, finishCount=$finishCount, isFinish=$isFinish, status=$status, maxReceiveCount=$maxReceiveCount, curReceiveCount=$curReceiveCount, showProgress=$showProgress, timeInterval=$timeInterval, nextTimeSecond=$nextTimeSecond, period=$period, prizes=$prizes, jump=$jump, isFirst=$isFirst, isLast=$isLast)"
    }
}
