/*
 * Wraps a click on one image in an ImageListAdapter as a Kotlin Function0 holding the adapter and
 * its WindowImageModel. invoke() forwards both to a static adapter method: selector 0 to
 * checkTokenThenJump and any other value to jumpToItem. This is the reverse of BannerClickAction,
 * where 0 is the direct jump.
 */
package com.calmedor.live.modules.main.adapter;

import app.chat.model2.WindowImageModel;

import kotlin.jvm.functions.Function0;

public final class ImageClickAction implements Function0 {
    // Index of the adapter callback this instance forwards to.
    public final int selector;
    public final ImageListAdapter adapter;
    public final WindowImageModel item;

    public ImageClickAction(ImageListAdapter imageListAdapter, WindowImageModel windowImageModel, int selector) {
        this.selector = selector;
        this.adapter = imageListAdapter;
        this.item = windowImageModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ImageListAdapter.checkTokenThenJump(this.adapter, this.item);
            default:
                return ImageListAdapter.jumpToItem(this.adapter, this.item);
        }
    }
}
