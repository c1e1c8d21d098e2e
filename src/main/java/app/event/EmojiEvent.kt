package app.event

// 判断表情列表是否为空 true为空，false不为空
data class EmojiEvent(var isEmpty: Boolean = true)
