/*
 * Wraps a DanmakuFlameMaster DanmakuView in a frame layout that shows comments as scrolling bullet
 * text. On construction the view is inflated, a DanmakuContext is configured and the view is
 * prepared with an empty parser, so comments arrive later through setData or addDanmaku.
 * getDanmaku turns each comment into a right-to-left live danmaku. The remaining public methods
 * pass playback control to the view, and release is meant to be the last call.
 */
package com.calmedor.live.modules.main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.utils.Logger
import java.io.InputStream
import master.flame.danmaku.danmaku.loader.IllegalDataException
import danmaku.loader.LoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.danmaku.parser.android.BiliDanmukuParser
import master.flame.danmaku.ui.widget.DanmakuView
import app.video.model.Comment

class PiuDanmakuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BLFrameLayout(context, attrs){

    /**
     * Holds every danmaku handed to the view; setData clears it along with the view's own lists.
     */
    private val data = mutableListOf<BaseDanmaku>()

    private lateinit var mParser: BaseDanmakuParser
    private lateinit var mDanmakuContext: DanmakuContext

    /**
     * Declared above the init block so it is assigned first: Kotlin runs property initializers and
     * init blocks in source order, and initDanmu needs this view.
     */
    var mDanmakuView = LayoutInflater.from(context).inflate(R.layout.piu_danmaku_layout,this,true).findViewById<DanmakuView>(R.id.mDanmakuView)

    init {
        initDanmu()
    }

    /**
     * With no stream, returns a parser that yields an empty Danmakus set, so prepare starts with
     * nothing on screen. With a stream, the Bili loader reads it; an IllegalDataException is only
     * printed, and parsing still goes on with whatever dataSource the loader holds.
     */
    private fun createParser(stream: InputStream? = null): BaseDanmakuParser {
        if (stream == null) {
            return object : BaseDanmakuParser() {

                // dummy
                override fun parse(): Danmakus {
                    return Danmakus()
                }
            }
        }

        val loader = LoaderFactory.create(LoaderFactory.TAG_BILI)

        try {
            loader.load(stream)
        } catch (e: IllegalDataException) {
            e.printStackTrace()
        }

        val parser = BiliDanmukuParser()
        val dataSource = loader.dataSource
        parser.load(dataSource)
        return parser
    }


    /**
     * Returns null when the factory in mDanmakuContext creates no danmaku, and callers then add
     * nothing; mDanmakuContext must already be set, which init ensures.
     */
    private fun getDanmaku(isLive:Boolean,text: String, time: Long): BaseDanmaku? {
        val danmaku =
            mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku != null) {
            danmaku.text = text
            danmaku.padding = getDp(5)
            danmaku.priority = 1
            danmaku.isLive = isLive
            danmaku.time = time
            danmaku.textSize = getSp(16).toFloat()
            danmaku.textColor = Color.WHITE
            danmaku.textShadowColor = Color.WHITE
            danmaku.borderColor = 0
        }
        return danmaku
    }

    /**
     * Replaces all comments: stored and live danmaku are removed first, then comments with blank
     * text are skipped, so a list with texts "hi", "  " and "yo" adds two danmaku.
     */
    fun setData(list: MutableList<Comment>){
        data.clear()
        mDanmakuView.removeAllDanmakus()
        mDanmakuView.removeAllLiveDanmakus()

        list.forEach { comment ->
            comment.text.takeIf { it.isNotBlank() }?.let { text ->
                getDanmaku(true, text, comment.time)?.let {
                    mDanmakuView.addDanmaku(it)
                    data.add(it)
                    Logger.d("添加弹幕 comment=${it.text} time=${it.time}","弹幕")
                }
            }
        }
    }

    /**
     * Appends without clearing anything; time defaults to 0.
     */
    fun addDanmaku(comment:String,time:Long = 0L){
        getDanmaku(true, comment, time)?.let {
            mDanmakuView.addDanmaku(it)
            data.add(it)
            Logger.d("添加弹幕 comment=${comment}","弹幕")
        }
    }

    private fun initDanmu() {

        mParser = createParser()

        // 设置最大显示行数
        val maxLines = mutableMapOf<Int, Int>()
        // Limits scrolling right-to-left danmaku to five rows at once.
        maxLines[BaseDanmaku.TYPE_SCROLL_RL] = 5

        // 设置是否禁止重叠
        val overlappingEnablePair = mutableMapOf<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        // 初始化弹幕设置
        mDanmakuContext = DanmakuContext.create()
        // 设置弹幕是否加粗
        mDanmakuContext.setDanmakuBold(false)
        // 设置弹幕渲染风格
        // 描边风格
        mDanmakuContext.setDanmakuStyle(
            2,
            3.0F
        )

        // 重复合并
        mDanmakuContext.setDuplicateMergingEnabled(false)
        // 设置滚动速度
        mDanmakuContext.setScrollSpeedFactor(1.5f)
        // 设置弹幕缩放的大小
        mDanmakuContext.setScaleTextSize(1.0f)
        // 设置最大显示行数
        mDanmakuContext.setMaximumLines(maxLines)
        // 设置是否禁止重叠
        mDanmakuContext.preventOverlapping(overlappingEnablePair)

        // 准备
        mDanmakuView.prepare(mParser, mDanmakuContext)
        mDanmakuView.showFPS(false)
        // 设置是否支持Cache
        mDanmakuView.enableDanmakuDrawingCache(true)
        // Registered after prepare, with this layout passed to the callback.
        mDanmakuView.setCallback(DanmakuCallbackImpl(this))
    }

    fun show() {
        mDanmakuView.show()
        Logger.d("显示","弹幕")
    }

    fun hide(){
        mDanmakuView.hide()
        Logger.d("隐藏","弹幕")
    }

    fun resume() {
        // Forwards resume only when the view reports it is paused; otherwise the call does
        // nothing.
        if (mDanmakuView.isPaused()) {
            mDanmakuView.resume()
            Logger.d("恢复","弹幕")
        }
    }

    fun pause() {
        mDanmakuView.pause()
        Logger.d("暂停","弹幕")
    }

    fun release() {
        mDanmakuView.release()
        Logger.d("释放弹幕资源","弹幕")
    }

    /**
     * Moves the view's playback position; ms is passed to the view unchanged.
     */
    fun seekTo(ms: Long){
        mDanmakuView.seekTo(ms)
        Logger.d("跳转 ms=${ms}","弹幕")
    }

    companion object {
        const val TAG = "弹幕"
    }
}
