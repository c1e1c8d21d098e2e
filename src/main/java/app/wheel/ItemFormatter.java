package app.wheel;

/**
 * 项目格式器
 */
public interface ItemFormatter {
    /**
     * 格式化出字符串项目
     * @param item 项目
     * @return 字符串
     */
    String formatItem(Object item);
}
