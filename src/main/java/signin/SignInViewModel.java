/*
 * Holds sign-in screen state in four LiveData streams: the config, the tip text, the prize list
 * and the rewarded task. Each one is private and mutable, and a getter exposes it read-only. Every
 * setter uses postValue, so it can be called from any thread. Observers get the value later on the
 * main thread, and if several posts happen before that dispatch, only the last one is delivered.
 */
package signin;

import app.task.SignConfig;
import app.task.SignInPrizeModel;
import app.task.TaskModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SignInViewModel extends base.ViewModelBase {
    private final MutableLiveData<SignConfig> _signInData = new MutableLiveData<>();

    private final MutableLiveData<CharSequence> _signInTips = new MutableLiveData<>();


    private final MutableLiveData<List<SignInPrizeModel>> _signInPrizeList = new MutableLiveData<>();
    private final MutableLiveData<TaskModel> _rewardedTask = new MutableLiveData<>();

    public final LiveData<TaskModel> getRewardedTask() {
        return _rewardedTask;
    }

    public final LiveData<SignConfig> getSignInData() {
        return _signInData;
    }

    public final LiveData<List<SignInPrizeModel>> getSignInPrizeList() {
        return _signInPrizeList;
    }

    public final LiveData<CharSequence> getSignInTips() {
        return _signInTips;
    }


    public final void setRewardedTask(TaskModel rewardedTask) {
        _rewardedTask.postValue(rewardedTask);
    }


    public final void setSignData(SignConfig t) {
        _signInData.postValue(t);
    }

    public final void setSignPrizeList(List<SignInPrizeModel> t) {
        // A null list becomes an empty list, so prize-list observers never receive null from this
        // setter.
        if (t == null) {
            t = CollectionsKt.emptyList();
        }
        _signInPrizeList.postValue(t);
    }

    public final void setSignTips(CharSequence tips) {
        // Null tips become an empty string, so observers can show the text without a null check.
        if (tips == null) {
            tips = "";
        }
        _signInTips.postValue(tips);
    }

}
