/*
 * Shows up to four dynamic posts as thumbnails. The thumbnails come from a layout inflated into
 * this frame. setData fills each thumbnail slot from the list entry at the same index, working out
 * a cover image for each and hiding the slots it does not use. A tap on a visible slot runs inside
 * the callback passed to ImManager.checkToken. openDynamic then starts the video or image detail
 * screen for that entry.
 */
package com.calmedor.live.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.utils.ImManager
import app.comment.DynamicModel

class PiuDynamicLayout  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :   BLFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mImage1: PiuImageView
    private lateinit var mImage2: PiuImageView
    private lateinit var mImage3: PiuImageView
    private lateinit var mImage4: PiuImageView
    /**
     * The four image views in slot order; position i here always pairs with data[i] in setData, so
     * the layout's ids fix which entry each thumbnail shows.
     */
    private var views: List<PiuImageView> = listOf()

  init {
      LayoutInflater.from(context).inflate(R.layout.piu_dynamic_layout, this, true)

      mImage1 = findViewById(R.id.mImage1)
      mImage2 = findViewById(R.id.mImage2)
      mImage3 = findViewById(R.id.mImage3)
      mImage4 = findViewById(R.id.mImage4)
      views = listOf(mImage1, mImage2, mImage3, mImage4)

  }

    /**
     * A null model does nothing. A non-blank videoId picks the video screen, which gets only the
     * model under "data". Any other model opens the image screen, which also gets its id under
     * "dynamicId".
     */
    private fun openDynamic(data: DynamicModel? = null) {
        data?.let {
            if (it.videoId.isNotBlank()) {
                val bundle = Intent(context, DynamicVideoActivity::class.java)
                bundle.putExtra("data", it)
                ActivityUtils.startActivity(bundle)
            } else {
                val bundle = Intent(context, DynamicImageActivity::class.java)
                bundle.putExtra("data", it)
                bundle.putExtra("dynamicId",it.id)
                ActivityUtils.startActivity(bundle)
            }
        }
    }

    /**
     * A null or empty list hides every slot with GONE. Otherwise slots past the end of the list
     * become INVISIBLE, so they keep their space, and entries after the fourth are ignored.
     * Example: two entries show slots 0 and 1 and leave slots 2 and 3 invisible.
     */
    fun setData(data: List<DynamicModel>?) {
        if(data.isNullOrEmpty()){
            views.forEach {
                it.visibility = View.GONE
            }
        }else{
            views.forEachIndexed { index, piuImageView ->
                val item = data.getOrNull(index)
                if(item != null ){
                    // This writes the chosen cover back into the model, so later calls reuse it. A
                    // blank cover becomes videoCover for video posts, else the first image, or ""
                    // when there are no images.
                    item.cover = if(item.cover.isNullOrBlank()){
                       if(item.videoId.isNotBlank() ) item.videoCover else item.image.getOrNull(0)?:""
                    }else{
                        item.cover
                    }
                    piuImageView.loadImage(item.cover)
                    piuImageView.visibility = View.VISIBLE
                }else{
                    piuImageView.visibility = View.INVISIBLE
                }
                // A listener is installed on every slot, including hidden ones, and the visibility
                // check makes hidden slots ignore taps. The entry is looked up by index in the
                // list from the latest setData call at the moment of the tap.
                piuImageView.setDebouncedOnClickListener {
                    if(piuImageView.visibility != VISIBLE){
                        return@setDebouncedOnClickListener
                    }
                    ImManager.checkToken {
                       openDynamic(data.getOrNull(index))

                    }

                }
            }
        }


    }

}
