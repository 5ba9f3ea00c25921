/*
 * Holds a language string and two ints with value equality and a text form; a static helper turns
 * a charset name into a Charset with a fallback.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.Result;

public final class HdmvStreamInfo {
    public final String language;
    public final int charCode;
    public final int videoRate;

    public HdmvStreamInfo(String language, int charCode, int videoRate) {
        this.language = language;
        this.charCode = charCode;
        this.videoRate = videoRate;
    }

    /**
     * Any throwable from Charset.forName, such as a null, malformed or unsupported name, is
     * wrapped as a Result.Failure and then replaced by CharsetDefaults.DEFAULT, so a bad name
     * yields that default instead of propagating.
     */
    public static Charset charsetFromName(String str) {
        Object objForName;
        try {
            objForName = Charset.forName(str);
        } catch (Throwable th) {
            objForName = new Result.Failure(th);
        }
        if (objForName instanceof Result.Failure) {
            objForName = CharsetDefaults.DEFAULT;
        }
        return (Charset) objForName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdmvStreamInfo)) {
            return false;
        }
        HdmvStreamInfo other = (HdmvStreamInfo) obj;
        // Language is compared null-safely, so two instances with null language and equal ints are
        // equal.
        return CoreUtils.nullSafeEquals(this.language, other.language) && this.charCode == other.charCode
                && this.videoRate == other.videoRate;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        // Uses the same three fields as equals, with a null language counted as 0, so equal
        // instances hash alike.
        return Integer.hashCode(this.videoRate) + HashUtils.combine(this.charCode, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HdmvStreamInfo(language=");
        sb.append(this.language);
        sb.append(", charCode=");
        sb.append(this.charCode);
        sb.append(", videoRate=");
        return Concat.appendIntAndString(sb, this.videoRate, ")");
    }
}
