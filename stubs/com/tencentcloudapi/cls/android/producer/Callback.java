// Stand-in for Tencent CLS's producer Callback; nothing in the tree calls a member of it.
package com.tencentcloudapi.cls.android.producer;

public interface Callback {
}
