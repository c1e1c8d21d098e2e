package com.calmedor.live.common.adapter;

/**
 * 一个接口，用于提供对象的唯一标识符。
 *
 * 实现此接口的对象可以被唯一地识别，这在如 DiffUtil 等需要区分和操作独立数据项的场景非常有用。
 */
public interface Identifiable {

    /**
     * 获取该对象的唯一标识符。
     *
     * @return 该对象的唯一标识符。
     */
    String getUniqueIdentifier();

}
