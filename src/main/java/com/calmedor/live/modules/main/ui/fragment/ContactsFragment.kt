/*
 * Inflates MainMessageBinding and wires its search, contacts and add icons to debounced click
 * handlers. It also places a ConversationListFragment into mFrameLayout as a child. Search and
 * contacts each start an activity, and the add icon shows AddFriendPopup anchored to itself.
 * initView reads the lateinit binding, so it depends on onCreateView having run first. onDestroy
 * removes the child fragment before calling super, and lazyLoadData loads nothing.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MainMessageBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.popup.AddFriendPopup
import com.calmedor.live.modules.user.ui.activity.ContactsActivity
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity

class ContactsFragment : BaseLazyFragment() {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainMessageBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        binding.apply {
            //打开联系人搜索
            mSerchIcon.setDebouncedOnClickListener {
                openContactsSearch()
            }
            mContactIcon.setDebouncedOnClickListener {
                openContacts()
            }
            //弹出添加菜单
            mAddIcon.setDebouncedOnClickListener {
                showAddPopup(mAddIcon)
            }
            // 加载会话列表
            FragmentUtils.add(childFragmentManager, ConversationListFragment.getInstance(), R.id.mFrameLayout)
        }
    }

    override fun onDestroy() {
        // Finds whatever child currently sits in mFrameLayout; it is null if nothing was ever
        // added there.
        val fragment = childFragmentManager.findFragmentById(R.id.mFrameLayout)
        if (fragment != null) {
            FragmentUtils.remove(fragment)
        }
        super.onDestroy()
    }

    /**
     * 打开联系人页面
     */
    private fun openContacts() {
        ActivityUtils.startActivity(ContactsActivity::class.java)
    }

    /**
     * 弹出添加菜单
     */
    private fun showAddPopup(anchor: View) {
        // activity is null once the fragment is detached, and then the popup is skipped without
        // error.
        activity?.let {
            AddFriendPopup(it).showPopupWindow(anchor)
        }
    }

    /**
     * 打开联系人搜索
     */
    private fun openContactsSearch() {
        ActivityUtils.startActivity(ContactsSearchActivity::class.java)

    }

}
