/*
 * Searches groups by keyword and lets the user join, or apply to join, a group from the results. A
 * search from the button or from the search field's callback stores the keyword, then calls
 * showLoading on the refresh layout. That runs the onRefresh block and so loadData. loadData posts
 * the layout's page index and the keyword through PostListRequest and passes the list to the
 * layout. Tapping a row's join button asks the IM SDK to join, then either opens the chat or marks
 * the row as applied.
 */
package com.calmedor.live.modules.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.app.api.addParams
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import app.ui.binding.ContactsRecommendedGroupItemBinding
import app.ui.binding.FindGroupFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model.GroupInfoModel

class GroupSearchFragment : BaseLazyFragment() {
    lateinit var binding: FindGroupFragmentBinding
    /**
     * Kept on the fragment because loadData reads it for every page; it stays null until the first
     * search.
     */
    internal var keyword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FindGroupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.apply {
            mSearchBtn.setDebouncedOnClickListener {
                keyword = mCommonSearch.getText()
                // showLoading fires onRefresh, so the keyword must be stored first for loadData to
                // send the new term.
                binding.mPageRefreshLayout.showLoading()
            }
            mCommonSearch.callback = {
                //查询
                this@GroupSearchFragment.keyword = it
                binding.mPageRefreshLayout.showLoading()
            }
            mRecyclerView.setup {
                addType<GroupInfoModel>(R.layout.item_contacts_recommended_group)
                onBind {
                    val binding = getBinding<ContactsRecommendedGroupItemBinding>()
                    val m = getModel<GroupInfoModel>()
                    binding.mAvatar.loadImage(m.faceUrl)
                    binding.mNickname.text = m.name
                    binding.mDesc.text = m.introduction
                    // Reset on every bind because rows are recycled: without it, a button disabled
                    // for an applied group would stay disabled when its view is reused for another
                    // group.
                    binding.mJoin.isEnabled = true
                    // Open groups show the join text; other groups show the applied text, with the
                    // button disabled, when isApplyingJoin is 1, and the apply text otherwise.
                    if (m.applyJoinOption == "FreeAccess"){
                        binding.mJoin.setText(StringUtils.getString(R.string.group_join_tips))
                    } else {
                        if (m.isApplyingJoin== 1){
                            binding.mJoin.setText(StringUtils.getString(R.string.group_applyed_tips))
                            binding.mJoin.isEnabled = false
                        } else
                            binding.mJoin.setText(StringUtils.getString(R.string.group_apply_tips))
                    }
                }
                onClick(R.id.mJoin) {
                    val m = getModel<GroupInfoModel>()
                    // A row with a blank group id does nothing on tap.
                    if (m.imGroupId.isNotBlank()) {
                        joinGroup(m.imGroupId) {

                                // For an open group the join is complete, so the row is removed
                                // and the chat screen opens with the group id and type 1. For
                                // other groups the request is pending, so the model is flagged and
                                // the row is rebound into its disabled applied state.
                                if (m.applyJoinOption == "FreeAccess"){
                                    mutable.removeAt(modelPosition)
                                    notifyItemRemoved(modelPosition)
                                    val intent = Intent(activity, ChatActivity::class.java)
                                    intent.putExtra("id", m.imGroupId)
                                    intent.putExtra("type", 1)
                                    ActivityUtils.startActivity(intent)
                                }
                                else{
                                    m.isApplyingJoin = 1
                                    notifyItemChanged(modelPosition)
                                }
                        }
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    /**
     * Runs callback on success and also on error code 10013; any other error only shows its
     * description as a short toast.
     */
    private fun joinGroup(imGroupId: String, callback: () -> Unit) {
        V2TIMManager.getInstance().joinGroup(imGroupId,null,object :V2TIMCallback{
            override fun onSuccess() {
                // 加群成功
                callback()
            }

            override fun onError(code: Int, desc: String?) {
                if (code == 10013){
                    //已经在群组中
                    callback()
                }else{
                    ToastUtils.showShort(desc)
                }
            }

        })
    }

    /**
     * The first visible load goes through showLoading, which triggers onRefresh and loadData.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            // The request runs on the IO dispatcher and is awaited, so addData runs back in the
            // layout's scope.
            val result = async(Dispatchers.IO + SupervisorJob()) {
                PostListRequest(
                    path = "/user/SearchGroupList",
                    block = {
                        param("page", index)
                        param("keyword", keyword)
                    }
                ).load(this)
            }.await()

            binding.mPageRefreshLayout.addData(result)
        }
    }
}
