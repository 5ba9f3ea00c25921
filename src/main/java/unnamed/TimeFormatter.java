/*
 * Turns media metadata into display text: buildTimeInfo parses a release date and a duration into
 * a TimeInfo, formatDuration renders milliseconds as a clock string, and buildSearchTerms collects
 * non-empty title strings. The three DateTimeFormatter constants are immutable and shared, so the
 * static methods keep no state of their own.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;

public abstract class TimeFormatter {
    public static final DateTimeFormatter shortDateFormat = DateTimeFormatter.ofPattern("MM/dd HH:mm");
    public static final DateTimeFormatter longDateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    public static final DateTimeFormatter isoDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * The release date, after mf6.B0, is tried as a ten-character local date, an offset date-time,
     * a local date-time and a local date, in that order; each failure is caught and turned to null
     * so the next form is tried, and a blank or unparsable value leaves no date.
     */
    public static TimeInfo buildTimeInfo(MediaItem mediaItem, Instant instant) {
        ZoneId systemDefault = ZoneId.systemDefault();
        String str = mediaItem.releaseDate;
        ZonedDateTime zonedDateTime = null;
        if (str != null) {
            String obj = mf6.B0(str).toString();
            if (obj != null) {
                if (obj.length() <= 0) {
                    obj = null;
                }
                if (obj != null) {
                    // Plain dates are tried first, then the fuller ISO forms.
                    if (obj.length() == 10) {
                        Object obj2;
                        try {
                            obj2 = LocalDate.parse(obj).atStartOfDay(systemDefault);
                        } catch (Throwable th) {
                            obj2 = new Result.Failure(th);
                        }
                        if (obj2 instanceof Result.Failure) {
                            obj2 = null;
                        }
                        zonedDateTime = (ZonedDateTime) obj2;
                    }
                    if (zonedDateTime == null) {
                        Object obj3;
                        try {
                            obj3 = OffsetDateTime.parse(obj).toZonedDateTime();
                        } catch (Throwable th2) {
                            obj3 = new Result.Failure(th2);
                        }
                        if (obj3 instanceof Result.Failure) {
                            obj3 = null;
                        }
                        zonedDateTime = (ZonedDateTime) obj3;
                    }
                    if (zonedDateTime == null) {
                        Object obj4;
                        try {
                            obj4 = LocalDateTime.parse(obj).atZone(systemDefault);
                        } catch (Throwable th3) {
                            obj4 = new Result.Failure(th3);
                        }
                        if (obj4 instanceof Result.Failure) {
                            obj4 = null;
                        }
                        zonedDateTime = (ZonedDateTime) obj4;
                    }
                    if (zonedDateTime == null) {
                        Object obj5;
                        try {
                            obj5 = LocalDate.parse(obj).atStartOfDay(systemDefault);
                        } catch (Throwable th4) {
                            obj5 = new Result.Failure(th4);
                        }
                        if (obj5 instanceof Result.Failure) {
                            obj5 = null;
                        }
                        zonedDateTime = (ZonedDateTime) obj5;
                    }
                }
            }
        }
        boolean z = false;
        // The third TimeInfo argument is true only when the parsed moment lies strictly after the
        // given instant.
        if (zonedDateTime != null) {
            Instant instant2 = zonedDateTime.toInstant();
            if (instant2 != null && instant2.isAfter(instant)) {
                z = true;
            }
        }
        // Past dates print as yyyy-MM-dd; future ones drop the year when it matches the instant's
        // year in the system zone and keep it otherwise.
        DateTimeFormatter dateTimeFormatter = isoDateFormat;
        if (zonedDateTime != null) {
            if (z) {
                dateTimeFormatter = zonedDateTime.getYear() == instant.atZone(systemDefault).getYear() ? shortDateFormat : longDateFormat;
            }
            str = zonedDateTime.format(dateTimeFormatter);
        } else {
            str = null;
        }
        Long l = mediaItem.durationMs;
        // durationMs is unboxed here, so it must be non-null; zero or negative leaves the minutes
        // null.
        if (!(l.longValue() > 0)) {
            l = null;
        }
        Long valueOf = l != null ? Long.valueOf(kv3.u0(l.longValue() / 60000.0d)) : null;
        // A 20,000 ms item gives 0.33 minutes before kv3.u0; any result below 1 is raised to 1, so
        // a positive duration never reports 0 minutes.
        if (valueOf != null && valueOf.longValue() < 1) {
            valueOf = 1L;
        }
        return new TimeInfo(valueOf, str, z);
    }

    /**
     * Negative input counts as 0 and milliseconds truncate to whole seconds: 3,725,000 ms gives
     * 3725 s and "1:02:05", while 59,999 ms gives 59 s and "0:59"; hours appear only from 3600 s
     * on, and minutes then wrap at 60.
     */
    public static final String formatDuration(long j) {
        long j2;
        if (j < 0) {
            j2 = 0;
        } else {
            j2 = j;
        }
        long j3 = j2 / 1000;
        long j4 = 3600;
        long j5 = 60;
        if (j3 >= j4) {
            Object[] objArr = {Long.valueOf(j3 / j4), Long.valueOf((j3 / j5) % j5), Long.valueOf(j3 % j5)};
            return String.format("%d:%02d:%02d", Arrays.copyOf(objArr, objArr.length));
        }
        Object[] objArr2 = {Long.valueOf(j3 / j5), Long.valueOf(j3 % j5)};
        return String.format("%d:%02d", Arrays.copyOf(objArr2, objArr2.length));
    }

    /**
     * The candidates are the first item's seriesName, the second item's title, the season title
     * when a season is given, and the second item's originalTitle, in that order; each goes
     * through mf6.B0, empty results are dropped, and the rest pass through il0.J1 and il0.G1.
     */
    public static final List buildSearchTerms(MediaItem mediaItem, MediaItem mediaItem2, Season season) {
        List terms = gm.Z0(new String[]{mediaItem.seriesName, mediaItem2.title, season != null ? season.title : null, mediaItem2.originalTitle});
        ArrayList arrayList = new ArrayList(kl0.K0(terms, 10));
        Iterator it = terms.iterator();
        while (it.hasNext()) {
            arrayList.add(mf6.B0((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return il0.G1(il0.J1(arrayList2));
    }
}
