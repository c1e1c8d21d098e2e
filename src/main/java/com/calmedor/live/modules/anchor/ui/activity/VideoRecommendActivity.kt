/*
 * Lists the user's short videos with exposure and entry stats and a colored review-status badge.
 * Tapping a cover opens a preview, and the delete button asks for confirmation first. Uploading
 * runs as a chain: FilePicker picks one video, loadVodSignature runs validateFile,
 * openVideoUploadDialog uploads it, and onVideoUploaded stores the returned id and sends a
 * CreateVideoEvent, which initView's receiver hands to handleCreateVideo. The upload button stays
 * enabled only while the list holds fewer items than AppSettings.shortVideoLimit, and this is
 * rechecked after every load and every delete.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.VodUploadDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.utils.FilePicker
import app.ui.binding.RecommendItemBinding
import app.ui.binding.VideoRecommendActivityBinding
import app.events2.CreateVideoEvent
import app.video.model.VideoModel
import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel

class VideoRecommendActivity : PiuActivity() {
    lateinit var binding: VideoRecommendActivityBinding

    /**
     * Runs PublishVideoAction(callback, target) inside a scopeDialog coroutine; invoking the
     * action gives it that scope as its argument.
     */
    fun create(target: VodUploadFileModel, callback: (() -> Unit)? = null) {
        scopeDialog {
            PublishVideoAction(callback, target)(this)
        }
    }

    /**
     * The callback runs only after deleteShortVideo completes, so a failed delete leaves the
     * list unchanged.
     */
    private fun delete(id: Long, callback: (() -> Unit)? = null) {
        scopeDialog {
            deleteShortVideo(callback, id)
        }
    }

    private fun bindItemView(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<VideoModel>()
        val itemBinding = holder.getBinding<RecommendItemBinding>()

        val view = itemBinding.mCover
        val formatNumber = formatAsAmountWithSeparator(data.showCount, 0)
        val enterLiveUv = formatAsAmountWithSeparator(data.enterLivePv, 0)
        view.loadImage(data.coverShoot)
        itemBinding.mQuantity.text = StringUtils.getString(R.string.exposure, formatNumber)
        itemBinding.mCount.text = StringUtils.getString(R.string.enter_room_count, enterLiveUv)
        itemBinding.mRate.text = StringUtils.getString(R.string.enter_room_rate, data.enterLiveRatio)
        itemBinding.mTime.text = StringUtils.getString(R.string.published_on, data.createdAt)
        // Status 1 maps to recommended in green and 2 to not passed in red. Every other value,
        // including 0 or an unknown code, falls through to under review in yellow.
        val (statusText, color) = when (data.status) {
            1 -> R.string.recommended to "#11AC00"
            2 -> R.string.not_pass to "#FF0011"
            else -> R.string.under_review to "#FFCC00"
        }
        itemBinding.mStatus.setText(statusText)
        itemBinding.mStatusBg.background = DrawableCreator.Builder().apply {
            val dp6 = 6.dp
            // Only the two middle corner arguments get the 6dp radius, so the other two corners
            // stay square.
            setCornersRadius(0F, dp6, dp6, 0F)
            setSolidColor(Color.parseColor(color))
        }.build()
    }

    private fun onPreviewClicked(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<VideoModel>()
        val intent = Intent(this, VideoPreviewActivity::class.java)
        // The whole model goes under the "data" key, which compiles only because VideoModel is
        // Parcelable or Serializable.
        intent.putExtra("data", data)
        ActivityUtils.startActivity(intent)
    }

    private fun openDeleteConfirm(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<VideoModel>()
        // Nothing is deleted until the user confirms, and the dialog is passed along so it is
        // dismissed only once the delete callback runs.
        openDeleteConfirmDialog { dialog ->
            delete(data.id) { removeItemAfterDelete(dialog, holder) }
        }
    }

    private fun removeItemAfterDelete(dialog: ConfirmDialog2, holder: BindingAdapter.BindingViewHolder) {
        dialog.dismissSafe()
        binding.mRecyclerView.mutable.removeAt(holder.modelPosition)
        binding.mRecyclerView.bindingAdapter.notifyItemRemoved(holder.modelPosition)
        // Recomputes the upload limit after a removal: with a limit of 5, deleting one of 5 videos
        // leaves 4, and 4 < 5 enables the button.
        val size = binding.mRecyclerView.models?.size ?: 0
        binding.mUpload.isEnabled = size < AppSettings.shortVideoLimit
    }

    /**
     * Registers the only item type, then its bind step and the click handlers for the cover and
     * delete views.
     */
    private fun setupRecyclerAdapter(recyclerView: BindingAdapter, it: RecyclerView) {
        recyclerView.addType<VideoModel>(R.layout.item_live_recommend)
        recyclerView.onBind { bindItemView(this) }
        recyclerView.onClick(R.id.mCover) { onPreviewClicked(this) }
        recyclerView.onClick(R.id.mDelete) { openDeleteConfirm(this) }
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // A null response body is treated as an empty list, so the empty state shows instead
            // of a crash.
            val list = Post<List<VideoModel>?>("/short_video_ctrl/short_video_list").await() ?: listOf()
            // With a limit of 5, a list of 5 or more disables upload, while a list of 4 enables
            // it.
            binding.mUpload.isEnabled = !(list.size >= AppSettings.shortVideoLimit)
            // The old models are cleared first so that the refreshed result replaces what was
            // shown instead of being added to it.
            binding.mRecyclerView.models = listOf()
            binding.mPageRefreshLayout.addData(
                list,
                isEmpty = { list.isEmpty() },
                hasMore = { list.isNotEmpty() }
            )
        }
    }

    /**
     * Runs validateFile inside a scopeDialog coroutine and forwards the callback. In initView that
     * callback receives the upload target and its signature.
     */
    internal fun loadVodSignature(
        file: FileModel,
        callback: ((VodUploadFileModel, VodSignatureModel) -> Unit)? = null
    ) {
        scopeDialog {
            validateFile(file, callback)
        }
    }

    private fun openDeleteConfirmDialog(callback: (ConfirmDialog2) -> Unit) {
        val yh = ConfirmDialog2.getInstance(
            content = StringUtils.getString(R.string.are_you_sure_delete)
        )
        yh.setOnConfirmListener { callback(it) }
        yh.open(supportFragmentManager)
    }

    internal fun openVideoUploadDialog(
        path: String,
        target: VodUploadFileModel,
        signature: String
    ) {
        // The dialog uploads the file at path with the given signature. Its callback's second
        // value is ignored, and only the video id is used.
        val vodUploadDialog = VodUploadDialog()
        vodUploadDialog.path = path
        vodUploadDialog.signature = signature
        vodUploadDialog.callback = { videoId, _ -> onVideoUploaded(target, videoId) }
        vodUploadDialog.open(supportFragmentManager)
    }

    private fun onVideoUploaded(target: VodUploadFileModel, videoId: String) {
        // The target is changed in place before it is broadcast, so any receiver of the event sees
        // the uploaded video's id in source.
        target.source = videoId
        sendEvent(CreateVideoEvent(target))
    }

    fun initData() {
        // With this library, showLoading also starts a refresh, so the onRefresh handler set in
        // initView runs loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRecyclerView.setup { setupRecyclerAdapter(this, it) }
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh { loadData() }
        // Upload stays disabled until the first load shows that the list is below the limit.
        binding.mUpload.isEnabled = false
        binding.mUpload.setDebouncedOnClickListener {
            // Asks for one video, and only the first returned file is used; a null or empty result
            // does nothing.
            FilePicker.chooseFile(
                SelectMimeType.ofVideo(),
                1,
                false,
                false,
                callback = { files, _ ->
                    files?.firstOrNull()?.let { file ->
                        loadVodSignature(file) { target, signature ->
                            openVideoUploadDialog(file.path, target, signature.videoSignature)
                        }
                    }
                }
            )
        }
        // Publishes a video once its upload has finished
        receiveEvent<CreateVideoEvent> { handleCreateVideo(this@VideoRecommendActivity, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initData run, because both read the
        // lateinit property and would throw otherwise.
        binding = VideoRecommendActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initView()
        initData()
    }
}
