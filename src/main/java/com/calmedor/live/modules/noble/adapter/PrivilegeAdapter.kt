/*
 * Lists noble privileges as cards, drawing each one as locked or unlocked by matching its id
 * against a comma-separated id string. Each bind reloads the fixed asset images, sets the texts
 * and chooses the light or grey picture. Tapping the empty area runs the optional callback.
 */
package com.calmedor.live.modules.noble.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NoblePrivilegeSummaryItemBinding
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.noble.model.NobleModel
import com.calmedor.live.utils.S3UrlUtils

/**
 * privilegeIds is a comma-separated list of unlocked ids, and null shows every privilege as
 * locked.
 */
class PrivilegeAdapter(
    private val data: List<NobleModel.Privilege>,
    private val privilegeIds: String? = null,
    private val callback: (() -> Unit)? = null): RecyclerView.Adapter<NobleViewHolder>() {

    private fun initView(position:Int, holder: NobleViewHolder) {
        val item = data[position]

        holder.binding.mBackImage.loadImage(S3UrlUtils.getAssetsImageUrl("ic_img_noble_per_back.png"))
        holder.binding.mLeftIcon.loadImage(S3UrlUtils.getAssetsImageUrl("ic_img_noble_per_decorate.png"))
        holder.binding.mRightIcon.loadImage(S3UrlUtils.getAssetsImageUrl("ic_img_noble_per_decorate.png"))

        holder.binding.mEmptyLayout.setDebouncedOnClickListener() {
            callback?.invoke()
        }

        holder.binding.mContentLayout.setDebouncedOnClickListener() {
            // 不做处理
        }

        holder.binding.mTitle.text = item.title
        holder.binding.mDesc.text = item.description
        holder.binding.mTips.text = item.limitDesc
        // A privilege is unlocked only when one trimmed entry equals its id. For example, with "3,
        // 7" and id "7", the lock icon is hidden and the light image replaces the grey one.
        val imageUrl: String?
        if (privilegeIds == null || privilegeIds.split(",").none { it.trim() == item.id }) {
            holder.binding.mLockIcon.visibility = View.VISIBLE
            imageUrl = item.imgGrey
        } else {//该权限已解锁
            holder.binding.mLockIcon.visibility = View.GONE
            imageUrl = item.imgLight
        }

        holder.binding.mImage.loadImage(imageUrl)
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position:Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: NobleViewHolder, position:Int) {
        initView(position, holder)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): NobleViewHolder {
        val binding = NoblePrivilegeSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NobleViewHolder(this, binding)
    }
}
