package com.calmedor.live.common.adapter;

import androidx.fragment.app.Fragment;

/**
 * 根据位置和数据对象创建页面的工厂接口。
 */
public interface ViewHolderFactory<T> {

    /**
     * 根据指定的位置和数据对象创建并返回一个页面。
     *
     * @param position 页面所在的位置。
     * @param data     与该位置关联的数据对象。
     * @return         创建的页面实例。
     */
    Fragment create(int position, T data);

}
