/*
 * Shows the users who interacted with one message. The message comes from the "model" intent
 * extra, its origin image and title head the screen, and the user list is paged through a refresh
 * layout. onCreate reads the extra, inflates the view, wires the handlers in initView, then fills
 * the header in initData. initData shows the loading state only after initView has registered
 * onRefresh, which loads a page through loadData. Tapping the header opens the origin's detail,
 * tapping an avatar opens that user's profile, and follow marks the row as followed once the
 * request succeeds.
 */
package com.calmedor.live.modules.message.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.InteractiveMessageUserListBinding
import app.ui.binding.ItemInteractiveUserBinding
import app.event3.ToastEvent
import interactive.InteractiveMessage as InteractiveMessageModel
import model.InteractiveUserItem

class InteractiveMessageUserListActivity : PiuActivity() {
    lateinit var binding: InteractiveMessageUserListBinding
    /**
     * Null only until onCreate reads it; a missing extra ends the activity before binding is set.
     */
    internal var info: InteractiveMessageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        info = IntentCompat.getSerializableExtra(intent, "model", InteractiveMessageModel::class.java)
        // Returning here leaves binding uninitialised, so nothing below may run without the extra.
        if (info == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        binding = InteractiveMessageUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {
        binding.mImage.loadImage(info?.origin?.image)
        binding.mContent.text = info?.origin?.title ?: ""
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mImage.setDebouncedOnClickListener {
            info?.origin?.id?.let {
                // Ids of zero or below are treated as no origin and ignored.
                if (it > 0) {
                    loadDynamicInfo(it)
                }
            }
        }
        binding.mContent.setDebouncedOnClickListener {
            info?.origin?.id?.let {
                if (it > 0) {
                    loadDynamicInfo(it)
                }
            }
        }
        binding.mRecyclerView.setup {
            // Every InteractiveUserItem uses item_interactive_user, whatever its position.
            addType<InteractiveUserItem>(ConstantLayoutLambda(R.layout.item_interactive_user))
            onBind {
                val model = getModel<InteractiveUserItem>()
                getBinding<ItemInteractiveUserBinding>().apply {
                    mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                    mNickname.text = model.user?.nickname ?: ""
                    mLevel.setIcon(model.user?.vipImg)
                    // The follow button is only shown for other users who are not followed yet
                    mFollow.isVisible = model.isMySelf != 1 && model.isFollow != 1
                }
                onClick(R.id.mFollow) {
                    // Reads the model at click time; a blank or missing user id sends no request.
                    val clicked = getModel<InteractiveUserItem>()
                    clicked.user?.userId?.takeIf { !it.isBlank() }?.let { userId ->
                        follow(userId) {
                            clicked.isFollow = 1
                            // Rebinding the row re-evaluates visibility, so the follow button
                            // hides once isFollow is 1.
                            notifyItemChanged(modelPosition)
                        }
                    }
                }
            }
            onClick(R.id.mAvatar) {
                val model = getModel<InteractiveUserItem>()
                model.user?.userId?.apply {
                    openUserDetails(this)
                }
            }
        }
       binding.mPageRefreshLayout.onRefresh {
           loadData()
       }
    }

    private fun loadData() {
        // The loader gets the refresh layout's current page index, and the scope is bound to that
        // layout.
        binding.mPageRefreshLayout.scope(block = InteractiveUserListLoader(this, binding.mPageRefreshLayout.index)::load)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun loadDynamicInfo(id: Long) {
        // scopeDialog shows a loading dialog while the detail is fetched and opened.
        scopeDialog(block = DynamicDetailOpener(id, this)::open)
    }

    private fun openUserDetails(uId:String){
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("userId", uId)
        ActivityUtils.startActivity(intent)
    }

    private fun follow(userId:String,callback:()->Unit) {
        // The callback runs only after the follow request succeeds.
        scopeDialog(block = FollowUserCoroutine(callback, userId))
    }
}
