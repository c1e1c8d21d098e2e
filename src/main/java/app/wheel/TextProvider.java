package app.wheel;

/**
 * 文本提供者
 */
public interface TextProvider {
    /**
     * 提供文本信息
     * @return 文本信息
     */
    String provideText();
}
