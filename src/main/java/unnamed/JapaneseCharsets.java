package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class JapaneseCharsets {
    /**
     * Read once at class initialisation; later changes to the platform default are not seen.
     */
    public static final Charset defaultCharset = Charset.defaultCharset();
    /**
     * Null when the runtime does not support SJIS, so readers must handle null.
     */
    public static final Charset sjis;

    static {
        Charset eucJp = null;
        Charset shiftJis = null;
        try {
            shiftJis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            // left null when the charset is unavailable
        }
        sjis = shiftJis;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            // ignored when the charset is unavailable
        }
        try {
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            // left null when the charset is unavailable
        }
        Charset charset = sjis;
        if ((charset == null || !charset.equals(defaultCharset)) && eucJp != null) {
            eucJp.equals(defaultCharset);
        }
    }
}
