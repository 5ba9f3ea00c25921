// Stands in for OkHttp's Cookie companion date patterns (YEAR k, MONTH l, DAY_OF_MONTH m, TIME n) that the cookie expiry parser reads.
package unnamed;

import java.util.regex.Pattern;

public final class c01 {
    public static final Pattern k = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** A month's offset in this pattern's text divided by 4 is its number: "jan" sits at 5. */
    public static final Pattern l = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern m = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern n = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private c01() {
    }
}
