package unnamed;

import java.util.Arrays;
import java.util.List;

/** A target language of AI subtitle translation (the options a translated subtitle is made with): its code (the focus key "ai-lang:" + code) and its label. */
public final class AiLanguage extends LoadOptions {
    public static final List ALL = Arrays.asList(
            new AiLanguage("zh-CN", "\u7b80\u4f53\u4e2d\u6587"),
            new AiLanguage("zh-TW", "\u7e41\u9ad4\u4e2d\u6587"),
            new AiLanguage("en", "English"),
            new AiLanguage("ja", "\u65e5\u672c\u8a9e"),
            new AiLanguage("ko", "\ud55c\uad6d\uc5b4"));

    public final String code;

    public AiLanguage(String code, String label) {
        super(code, label);
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AiLanguage && code.equals(((AiLanguage) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
