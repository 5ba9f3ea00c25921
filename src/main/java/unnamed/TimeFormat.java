package unnamed;

import java.util.List;
import kotlin.text.Regex;
import java.util.Set;

public abstract class TimeFormat {
    public static final Set blankSet = CollectionUtils.toSet(new String[]{"", "", "", "", "", "", "", "", "", ""});
    public static final Regex placeholderTagA = new Regex("");
    public static final Regex placeholderTagB = new Regex("");

    public static String formatDuration(long duration) {
        String hours = StringUtil.padStart(String.valueOf(duration / 3600000L), 2, '0');
        String minutes = StringUtil.padStart(String.valueOf(duration / 60000 % 60), 2, '0');
        String str = StringUtil.padStart(String.valueOf(duration / 1000 % 60), 2, '0');
        String ms = StringUtil.padStart(String.valueOf(duration % 1000), 3, '0');
        return StringBuilders2.appendAndToString(new StringBuilder().append(hours).append(":").append(minutes).append(":").append(str), ",", ms);
    }

    public static Long parseDuration(String input) {
        List parts = StringUtil.split(NumberParser2.replace(input, ',', '.'), new char[]{}, 6);
        CharSequence secondPart = (CharSequence) ListUtils.last(parts);
        List secondParts = StringUtil.split(secondPart, new char[]{}, 6);
        Integer hours = parts.size() == 3 ? NumberParser2.toIntOrNull((String) parts.get(0)) : Integer.valueOf(0);
        Integer minutes = NumberParser2.toIntOrNull((String) parts.get(parts.size() + -2));
        Integer seconds = NumberParser2.toIntOrNull((String) secondParts.get(0));
        String msString = (String) ListUtils.getOrNull(1, secondParts);
        if (msString == null) {
            msString = "0";
        }
        Integer ms = NumberParser2.toIntOrNull(StringUtil.take(StringUtil.normalize(msString), 3));
        if (hours != null && minutes != null && seconds != null && ms != null) {
            return ((hours * 60L + minutes) * 60L + seconds) * 1000 + ms;
        }
        return null;
    }
}
