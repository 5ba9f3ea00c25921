package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The episode number a danmaku episode's title names ("\u7b2c12\u8bdd", "Episode 12", "12"), or null. */
public final class EpisodeNumbers {
    private static final Pattern NUMBER = Pattern.compile("(\\d{1,4})");

    private EpisodeNumbers() {
    }

    public static Integer parse(String title) {
        if (title == null) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(title);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }
}
