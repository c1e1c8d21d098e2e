/*
 * Wraps a MallBannerItemLayout and keeps it typed so binding code avoids casting.
 */
package app.banner

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.modules.wares.widget.MallBannerItemLayout

class BannerViewHolder(view: MallBannerItemLayout): RecyclerView.ViewHolder(view){
    val itemLayout: MallBannerItemLayout = view
}
