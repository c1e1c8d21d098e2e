package app.wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * 滚轮滚动监听器
 */
public interface WheelScrollListener {
    /**
     * 滚动状态改变
     * @param view 当前滚轮
     * @param state 状态
     */
    void onWheelScrollStateChanged(WheelView view, int state);

    /**
     * 当前滚轮滚动了一定的偏移量
     * @param view 当前滚轮
     * @param offset 偏移量
     */
    void onWheelScrolled(WheelView view, int offset);

    /**
     * 当前滚轮选中了指定项
     * @param view 当前滚轮
     * @param position 选中项位置
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * 使用了循环滚动模式时，大选项滚动一轮结束时回调
     * @param view 当前滚轮
     */
    void onWheelLoopFinished(WheelView view);
}
