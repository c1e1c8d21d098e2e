/*
 * Pairs an image's pixel size with its thumbnail and original SDK images.
 */
package app.chat.model2

import com.tencent.imsdk.v2.V2TIMImageElem

data class ChatImageModel(
    var width: Int = 0,
    var height: Int = 0,
    var thumb: V2TIMImageElem.V2TIMImage,
    var origin: V2TIMImageElem.V2TIMImage
)
