/*
 * Gson fills a page of tabs, each with a title, key, countdown and task list, plus one "rewarded"
 * task. Both top-level fields stay null when their keys are absent.
 */
package app.task

/**
 * This is a plain class, not a data class, so two pages compare equal only when they are the same
 * instance.
 */
class TaskPageModel {

    @field:com.google.gson.annotations.SerializedName("tabs")
    var tabs: MutableList<TabModel>? = null

    @field:com.google.gson.annotations.SerializedName("rewarded")
    var rewarded: TaskModel? = null

    data class TabModel(

        @field:com.google.gson.annotations.SerializedName("title")
        var title: String = "",

        @field:com.google.gson.annotations.SerializedName("key")
        var key: String = "",

        @field:com.google.gson.annotations.SerializedName("countdown")
        var countdown: Long = 0L,

        @field:com.google.gson.annotations.SerializedName("list")
        var tasks: List<TaskModel> = emptyList(),

        ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is TabModel) {
                return false
            }

            if (title != other.title) return false
            if (key != other.key) return false
            if (countdown != other.countdown) return false
            if (tasks != other.tasks) return false

            return true
        }

        /**
         * Uses the same 31-based fold as TaskModel. With a title hash of 1, a key hash of 2, a
         * countdown of 0 and a tasks hash of 3, the steps give 33, 1023 and then 31716.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + key.hashCode()
            result = 31 * result + countdown.hashCode()
            result = 31 * result + tasks.hashCode()
            return result
        }

        override fun toString(): String {
            return "TabModel(title=$title, key=$key, countdown=$countdown, tasks=$tasks)"
        }
    }
}
