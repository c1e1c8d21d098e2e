/*
 * Composes a post from a title, text with @-mentions, an optional cover and either up to nine
 * images or one video, then saves it as a draft or publishes it. User input collects in the shared
 * params map. previewRelease fills the text fields and image list, then hands off to
 * DynamicMediaUploader. openUploadFileDialog swaps local paths for upload keys and, in video mode,
 * gets a VOD signature and uploads the video before a DynamicReleaseEvent comes back to initView
 * for ReleaseActionHandler. The resource list mixes three model types: Int 0 is the add tile, a
 * String is a remote key and a FileModel is a local pick.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.mediaType
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.VodUploadDialog
import com.calmedor.live.modules.dynamic.dialog.ContactSelectDialog
import com.calmedor.live.modules.dynamic.dialog.MediaPickerDialog
import com.calmedor.live.modules.dynamic.dialog.UploadDynamicFilesDialog
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.utils.ImagePreviewHelper
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.xspan.MentionTextParser
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.utils.SelectedFileModels
import androidx.activity.viewModels
import viewmodel.DynamicViewModel
import event.DraftSelectedEvent
import com.calmedor.live.widget.xspan.model.AtSpan
import com.calmedor.live.widget.xspan.model.XSpanUser
import app.ui.binding.DynamicReleaseBinding
import app.ui.binding.ItemDynamicResBinding
import app.ui.binding.ItemDynamicResLocalBinding
import event.DynamicReleaseEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel
import app.event3.ToastEvent
import app.comment.UploadFileModel

class DynamicReleaseActivity : PiuActivity() {
    lateinit var binding: DynamicReleaseBinding
    /**
     * Request fields keyed by the companion constants, all null at first. saveToDraft treats the
     * form as empty only while every value is null or blank, and the upload callback rewrites
     * COVER and IMAGE_LIST in place.
     */
    internal val params = mutableMapOf<String, String?>(
        DRAFT_ID to null,
        COVER to null,
        TITLE to null,
        CONTENT to null,
        AT_FRIENDS to null,
        IMAGE_LIST to null,
        VOD_VIDEO_ID to null
    )

    /**
     * Set from the media picker dialog and compared with SelectMimeType.ofImage() and ofVideo().
     * It decides whether previewRelease builds IMAGE_LIST and whether the video upload path runs
     * after the files are uploaded.
     */
    internal var chooseMode = 1

    private val vm: DynamicViewModel by viewModels()

    private val titleWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    private val watch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DynamicReleaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        // A draft picked on the draft screen (opened by mDraft) is stored on the view model, and
        // restoreDraft then refills this screen from it.
        receiveEvent<DraftSelectedEvent> { event ->
            vm.draft = event.draft
            restoreDraft(this@DynamicReleaseActivity, vm)
        }
    }

    /**
     * Wraps FilePicker. Each already-picked model is passed on as a new FileModel(path, file), so
     * a new pick starts from the current local files. The crop ratio is x:y, so the 1f defaults
     * give a square crop. The callback may be null and is wrapped in FileSelectionCallback.
     */
    private fun chooseFile(
        chooseMode: Int,
        selectionMode: Int,
        isCrop: Boolean = false,
        isCompress: Boolean = false,
        data: List<FileModel> = emptyList(),
        maxSelectNum: Int = 9,
        x: Float = 1f,
        y: Float = 1f,
        callback: ((List<FileModel>) -> Unit)? = null,
    ) {
        FilePicker.chooseFile(
            mediaType = chooseMode,
            selectionMode = selectionMode,
            crop = isCrop,
            compress = isCompress,
            selected = data.map { FileModel(it.path, it.file) },
            maxSelectNum = maxSelectNum,
            callback = FileSelectionCallback(callback),
            cropRatioX = x,
            cropRatioY = y
        )
    }

    /**
     * scopeDialog shows a loading dialog while FileValidationLambda runs in its coroutine scope.
     * The callback gets the upload target and the signature that openVideoUploadDialog needs.
     */
    private fun loadVodSignature(file: FileModel, callback: ((VodUploadFileModel, VodSignatureModel) -> Unit)? = null) {
        scopeDialog {
            FileValidationLambda(file, callback).invoke(this)
        }
    }

    /**
     * Each picked contact goes into the content as an AtSpan. previewRelease later reads these
     * spans back to build CONTENT and AT_FRIENDS.
     */
    private fun openAtFriendDialog() {
        ContactSelectDialog().also { dialog ->
            dialog.callback = { user ->
                binding.mDynamicContetnt.insertTextSpan(AtSpan(XSpanUser(user.userId, user.nickname)))
            }
            dialog.showBottom(supportFragmentManager)
        }
    }

    /**
     * The picked mode becomes chooseMode. Video uses selection mode 1 without compression. Any
     * other mode uses selection mode 2 with compression.
     */
    private fun openChooseSourceDialog() {
        MediaPickerDialog().also { dialog ->
            dialog.callback = { mode ->
                this.chooseMode = mode
                val isVideoFile = mode == SelectMimeType.ofVideo()
                chooseFile(mode, if (isVideoFile) 1 else 2, isCompress = !isVideoFile) { files ->
                    updateResList(isVideoFile, files)
                }
            }
            dialog.showBottom(supportFragmentManager)
        }
    }

    /**
     * In video mode, the list becomes just the first returned file, with no add tile. For images,
     * remote String keys are kept and the returned files replace the previous local ones, since
     * those were passed to the picker as already selected. The add tile is appended only when
     * fewer than 9 files came back; this check counts only the returned files. For example, 3
     * remote keys and 4 files give 3 + 4 + tile = 8 items.
     */
    private fun updateResList(isVideo: Boolean, files: List<FileModel>) {
        val models = mutableListOf<Any>()

        if (isVideo) {
            files.getOrNull(0)?.let { models.add(it) }
        } else {
            models.addAll(binding.mResList.models?.filterIsInstance<String>() ?: emptyList())

            if (files.size < 9) {
                models.addAll(files)
                models.add(0)
            } else {
                models.addAll(files)
            }
        }
        binding.mResList.models = models
    }

    /**
     * type 0 saves a draft and 1 publishes. If the list is empty, nothing opens and neither path
     * runs.
     */
    internal fun openUploadFileDialog(type: Int, data: List<UploadFileModel>) {
        if (data.isEmpty()) {
            return
        }
        val u = UploadDynamicFilesDialog()
        u.data = data
        // COVER and IMAGE_LIST are replaced as plain substrings, so in a comma-joined list only
        // the matching path changes. For example, "/a.jpg,/b.jpg" with /a.jpg uploaded as key k
        // becomes "k,/b.jpg".
        u.callback = { fileList ->
            // swap local paths for the keys of the uploaded files
            fileList.forEach { file ->
                params[COVER] = params[COVER]?.replace(file.path, file.uploadKey)
                params[IMAGE_LIST] = params[IMAGE_LIST]?.replace(file.path, file.uploadKey)
            }
            if (chooseMode == SelectMimeType.ofVideo()) {
                // The local video is the first FileModel in the list. Without one, for example
                // when the list holds only remote keys, the post goes straight to save or release
                // and no video upload happens.
                val video = binding.mResList.models?.filterIsInstance<FileModel>()?.firstOrNull()
                if (video != null) {
                    loadVodSignature(video) { target, vod ->
                        openVideoUploadDialog(type, video.path, target, vod.videoSignature)
                    }
                } else {
                    when (type) {
                        0 -> saveToDraft()
                        1 -> release()
                    }
                }
            } else {
                when (type) {
                    0 -> saveToDraft()
                    1 -> release()
                }
                Logger.d("提交的参数:${JsonUtils.toJson(params)}")
            }
        }
        u.open(supportFragmentManager)
    }

    private fun openVideoUploadDialog(
        type: Int,
        path: String,
        target: VodUploadFileModel,
        signature: String
    ) {
        // When the upload finishes, the video id is written to both the target and VOD_VIDEO_ID.
        // The second callback value is ignored. The sent event is handled by the
        // DynamicReleaseEvent receiver in initView.
        val tu1 = VodUploadDialog()
        tu1.path = path
        tu1.signature = signature
        tu1.callback = { videoId, _ ->
            target.source = videoId
            params[VOD_VIDEO_ID] = videoId
            sendEvent(DynamicReleaseEvent(type, target))
        }
        tu1.open(supportFragmentManager)
    }

    /**
     * Fills the text fields and, in image mode, the image list, then starts uploading. type is
     * passed through unchanged to the uploader.
     */
    private fun previewRelease(type: Int) {
        val text = binding.mDynamicTitle.getTrimmedText()

        val content = binding.mDynamicContetnt.text.toString().trim()

        params[TITLE] = text

        val atF = binding.mDynamicContetnt.getSpans(AtSpan::class.java)

        // MentionTextParser turns the plain content plus its AtSpans into the posted text.
        // AT_FRIENDS lists the same spans' user ids joined by commas, such as "12,34".
        params[CONTENT] = MentionTextParser.getPostText(content, atF.toList())

        params[AT_FRIENDS] = atF.joinToString(",") { it.user.userId }

        // Only image mode rebuilds IMAGE_LIST, so in video mode any earlier value is left as it
        // was.
        if (chooseMode == SelectMimeType.ofImage()) {
            params[IMAGE_LIST] =
                binding.mResList.models?.mapNotNull {
                    when (it) {
                        is String -> {
                            S3UrlUtils.getAppValidKey(it)
                        }
                        is FileModel -> {
                            it.path
                        }
                        else -> null
                    }
                }?.joinToString(",")
        }

        // The cover and the picked local files get upload addresses, then the upload dialog opens.
        scopeDialog {
            DynamicMediaUploader(this@DynamicReleaseActivity, type).upload(this)
        }
    }

    internal fun saveToDraft(target: VodUploadFileModel? = null) {
        // An empty form only shows a toast and saves nothing. A cover removed with mRemove counts
        // as blank, because "" is blank.
        if (params.any { it.value.isNullOrBlank().not() }) {
            scopeDialog {
                // The uploaded video id on the target overrides VOD_VIDEO_ID before
                // SubmitDraftLambda runs in the dialog scope.
                target?.let {
                    params[VOD_VIDEO_ID] = it.source
                }
                SubmitDraftLambda(this@DynamicReleaseActivity, target)(this)
            }
        } else {
            sendEvent(ToastEvent(R.string.there_nothing_save))
        }
    }

    internal fun release(target: VodUploadFileModel? = null) {
        // publishDynamic runs inside the loading-dialog scope, with the optional video target
        // passed on.
        scopeDialog {
            publishDynamic(this@DynamicReleaseActivity, target)
        }
    }

    fun initView() {
        with(binding) {
            mBack.setDebouncedOnClickListener {
                finish()
            }

            mDraft.setDebouncedOnClickListener {
                ActivityUtils.startActivity(DynamicDraftActivity::class.java)
            }

            // Each model class maps to a layout: Int to the add tile, String to a remote item and
            // FileModel to a local item. The list starts with only the add tile, listOf(0).
            mResList.setup {
                addType<Int>(R.layout.item_dynamic_res_add)

                addType<String>(R.layout.item_dynamic_res)

                addType<FileModel>(R.layout.item_dynamic_res_local)

                onBind {
                    when (itemViewType) {
                        R.layout.item_dynamic_res -> {
                            val model = getModel<String>()
                            getBinding<ItemDynamicResBinding>().apply {
                                mSource.loadImage(model)

                                mPlay.isVisible = S3UrlUtils.isVideoFile(model)
                            }
                        }
                        R.layout.item_dynamic_res_local -> {
                            val model = getModel<FileModel>()
                            getBinding<ItemDynamicResLocalBinding>().apply {
                                mSource.loadImage(model.path)

                                // The play icon shows only when the local file's media type
                                // reports "video".
                                mPlay.isVisible = File(model.path).mediaType()?.type == "video"
                            }
                        }
                    }
                }

                onClick(R.id.mAdd) {
                    val models = mResList.models ?: return@onClick

                    // A list holding only the add tile has no mode yet, so the source dialog opens
                    // first to choose between images and video.
                    if (models.size == 1 && models.any { it is Int }) {
                        openChooseSourceDialog()
                        return@onClick
                    }

                    val remoteCount = models.count {
                        it is String
                    }

                    val isVideoFile = chooseMode == SelectMimeType.ofVideo()

                    // Later picks keep the current mode and start from the current local files.
                    // For images, the limit leaves room for remote keys, so 2 remote keys allow up
                    // to 7 picks. Video keeps the full 9.
                    chooseFile(
                        chooseMode, if (isVideoFile) 1 else 2,
                        isCompress = !isVideoFile,
                        data = models.filterIsInstance<FileModel>(),
                        maxSelectNum = 9 - if (isVideoFile) 0 else remoteCount
                    ) { files ->
                        updateResList(isVideoFile, files)
                    }
                }

                onClick(R.id.mSource) {
                    when (itemViewType) {
                        R.layout.item_dynamic_res -> {
                            ImagePreviewHelper.previewImage(this@DynamicReleaseActivity, getModel<String>())
                        }
                        R.layout.item_dynamic_res_local -> {
                            ImagePreviewHelper.previewImage(this@DynamicReleaseActivity, getModel<FileModel>().path)
                        }
                    }
                }

                onClick(R.id.mPlay) {
                    when (itemViewType) {
                        R.layout.item_dynamic_res -> {
                            val model = getModel<String>()
                            getBinding<ItemDynamicResBinding>()
                            S3UrlUtils.isVideoFile(model)
                        }
                        R.layout.item_dynamic_res_local -> {
                            val model = getModel<FileModel>()
                            getBinding<ItemDynamicResLocalBinding>()
                            File(model.path).mediaType()?.type == "video"
                        }
                    }
                }

                onClick(R.id.mRemove) {
                    binding.mResList.let { rv ->
                        rv.bindingAdapter.mutable.removeAt(modelPosition)
                        rv.bindingAdapter.notifyItemRemoved(modelPosition)
                        // bring the add button back once it is gone
                        if (rv.models?.filterIsInstance<Int>().isNullOrEmpty()) {
                            rv.bindingAdapter.addModels(listOf(0))
                        }
                    }
                }
            }.models = listOf(0)

            // Returning true for an Enter key event consumes it in the title field.
            mDynamicTitle.setOnEditorActionListener { _, _, event ->
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            }

            mDynamicTitle.addTextChangedListener(titleWatch)
            mDynamicContetnt.addTextChangedListener(watch)

            // Typing '@' in the content opens the same contact dialog as the mAtUser button.
            mDynamicContetnt.setOnSpecialCharInputAction {
                if (it == '@') {
                    openAtFriendDialog()
                }
            }

            mAtUser.setDebouncedOnClickListener {
                openAtFriendDialog()
            }

            mUploadCover.setDebouncedOnClickListener {
                // The cover is a single image cropped at 3:4. Its local path goes into COVER and
                // is swapped for its upload key by the callback in openUploadFileDialog.
                chooseFile(SelectMimeType.ofImage(), 1, true, x = 3f, y = 4f) { files ->
                    files.getOrNull(0)?.let {
                        mCover.loadImage(it.path)

                        mCoverGroup.isVisible = true

                        params[COVER] = it.path
                    }
                }
            }

            mRemove.setDebouncedOnClickListener {
                mCoverGroup.isVisible = false
                // Clearing the cover stores "" rather than null. saveToDraft treats both as blank.
                params[COVER] = ""
            }

            mSaveToDraft.setDebouncedOnClickListener {
                previewRelease(0)
            }

            mRelease.setDebouncedOnClickListener {
                previewRelease(1)
            }

            // Events come from openVideoUploadDialog after a video upload finishes, and are handed
            // to ReleaseActionHandler together with this activity.
            receiveEvent<DynamicReleaseEvent> { event ->
                ReleaseActionHandler(this@DynamicReleaseActivity, event)
            }
        }
    }

    fun initData() {

    }

    override fun onDestroy() {
        // Both watchers added in initView are removed here, before super.onDestroy().
        binding.mDynamicTitle.removeTextChangedListener(titleWatch)
        binding.mDynamicContetnt.removeTextChangedListener(watch)
        super.onDestroy()
    }

    companion object {
        const val TAG = "动态发布"

        const val DRAFT_ID = "draft_id"

        const val VOD_VIDEO_ID = "vod_video_id"

        /**
         * The image list is sent under the field name "imgs", not the constant's name.
         */
        const val IMAGE_LIST = "imgs"

        const val COVER = "cover"

        const val TITLE = "title"

        const val CONTENT = "content"

        const val AT_FRIENDS = "at_friends"
    }
}
