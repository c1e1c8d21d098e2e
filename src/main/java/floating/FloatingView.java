/*
 * Declares operations on a floating view built around the FloatingX FxViewHolder. It gives access
 * to the container and child views, lets callers swap in content by View or layout id, fire the
 * click, move the view to a point, by a vector or to an edge, and test whether a pointer-down
 * touch can be handled.
 */
package floating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.view.FxViewHolder;

public interface FloatingView {
    /**
     * 获取fx的viewHolder
     *
     * @return viewHolder
     */
    FxViewHolder getViewHolder();
    /**
     * 手动更新view
     */
    void updateView(View view);
    /**
     * 手动更新view, 根据layoutId
     */
    void updateView(int layoutId);
    /**
     * 获取容器view
     *
     * @return viewGroup
     */
    FrameLayout getContainerView();
    /**
     * 获取真实的child
     *
     * @return child
     */
    View getChildView();
    /**触发悬浮按钮的点击事件*/
    void invokeClick();
    /**
     * 移动到指定位置
     */
    void moveLocation(float x, float y, boolean animation);

    /**
     * 按向量移动
     */
    void moveLocationByVector(float dx, float dy, boolean animation);
    /**检查按下的触摸事件是否可以处理*/
    boolean checkPointerDownTouch(View v, MotionEvent event);
    /**
     * Same check as the overload above, but keyed by an int status instead of the touched view.
     */
    boolean checkPointerDownTouch(int status, MotionEvent event);
    /**移动到边缘*/
    void moveToEdge();
}
