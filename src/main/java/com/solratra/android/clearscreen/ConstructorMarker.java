package com.solratra.android.clearscreen;

/**
 * 仅用作 ViewDragCallback 公共构造函数的标记参数类型
 */
public abstract class ConstructorMarker {}
