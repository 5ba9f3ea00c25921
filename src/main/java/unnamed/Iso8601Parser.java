/*
 * Reads the first line of the stream as UTF-8 and splits it into a local date-time and either Z or
 * a numeric offset. The date-time is parsed as UTC and shifted by the offset, and the result is
 * returned as epoch milliseconds in a Long.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Iso8601Parser implements StreamParser {
    /**
     * Group 1 is the date-time text and group 2 is Z or the whole offset. Group 4 is the sign
     * (plus, hyphen or U+2212 minus), group 5 the hours, and group 7 the optional minutes, which
     * may follow a colon.
     */
    public static final Pattern TIMESTAMP_PATTERN = Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public final Object parse(Uri uri, Pipe pipe) throws dn4 {
        try {
            String line = new BufferedReader(new InputStreamReader(pipe, StandardCharsets.UTF_8)).readLine();
            try {
                Matcher matcher = TIMESTAMP_PATTERN.matcher(line);
                if (!matcher.matches()) {
                    throw dn4.b("Couldn't parse timestamp: " + line, null);
                }
                String timestamp = matcher.group(1);
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                long time = format.parse(timestamp).getTime();
                if (!"Z".equals(matcher.group(2))) {
                    long sign = "+".equals(matcher.group(4)) ? 1L : -1L;
                    long hours = Long.parseLong(matcher.group(5));
                    String minutesText = matcher.group(7);
                    // The offset is subtracted to reach UTC: +05:30 removes (5*60+30)*60000 =
                    // 19,800,000 ms, while any sign other than + gives -1 and adds the same amount
                    // back.
                    time -= (hours * 60L + (TextUtils.isEmpty(minutesText) ? 0L : Long.parseLong(minutesText))) * 60000L * sign;
                }
                return time;
            } catch (ParseException e) {
                throw dn4.b(null, e);
            }
        } catch (Throwable error) {
            // Every throwable is rethrown unchanged, including dn4 and the exception the matcher
            // raises for a null line.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
