package unnamed;

/**
 * One rule of a badge pack: its name and the regular expression a media title is matched against.
 */
public final class BadgeRule {
    public final String name;
    public final String pattern;

    public BadgeRule(String name, String pattern) {
        this.name = name;
        this.pattern = pattern;
    }

    public final String getName() {
        return name;
    }

    public final String getPattern() {
        return pattern;
    }
}
