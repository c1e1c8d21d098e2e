/*
 * Holds a guild agent's dashboard, bill summary and salary level as LiveData for screens to
 * observe. Setters use postValue, so any thread may call them and observers see the change later
 * on the main thread. Name, introduction and notification are derived from the dashboard's guild
 * and are null while that guild is null.
 */
package app.guild

import com.calmedor.live.utils.mapDistinct
import guild.model.AgentDashboard
import guild.model.BillSummary
import guild.model.GuildBdSalaryLevel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase

/**
 * 公会
 */
class GuildAgentViewModel : ViewModelBase() {
    private val _guildAgent = MutableLiveData<AgentDashboard>()
    /**
     * guildAgent is a getter with no backing field, so reading it here returns _guildAgent. That
     * works only while _guildAgent stays declared above these derived values.
     */
    val name =
        guildAgent.mapDistinct {
            it.guild?.name
        }
    val introduction =
        guildAgent.mapDistinct {
            it.guild?.introduction
        }
    val notification =
        guildAgent.mapDistinct {
            it.guild?.notification
        }

    private val _guildAgentData = MutableLiveData<BillSummary>()
    private val _bdSalaryLevel = MutableLiveData<GuildBdSalaryLevel>()

    val bdSalaryLevel: LiveData<GuildBdSalaryLevel>
        get() = _bdSalaryLevel

    val guildAgent: LiveData<AgentDashboard>
        get() = _guildAgent
    val guildAgentData: LiveData<BillSummary>
        get() = _guildAgentData

    fun setBdSalaryLevel(data: GuildBdSalaryLevel) {
        _bdSalaryLevel.postValue(data)
    }

    fun setGuildAgent(data: AgentDashboard) {
        _guildAgent.postValue(data)
    }

    fun setGuildAgentData(data: BillSummary) {
        _guildAgentData.postValue(data)
    }

    /**
     * Mutates the current dashboard in place, then posts the same object again. Nothing happens if
     * no value has reached the main thread yet.
     */
    fun updateData(update: (AgentDashboard) -> Unit) {
        val value = _guildAgent.value
        if (value != null) {
            update(value)
            _guildAgent.postValue(value)
        }
    }
}
