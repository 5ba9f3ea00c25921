package unnamed;

import java.util.List;

/**
 * A loaded badge pack: the stored record it came from (its URL is the pack's id), the rules it
 * offers, the names of the rules that were skipped as invalid and the images of its rules.
 */
public final class BadgePack {
    public final BadgePackRecord record;
    public final List<BadgeRule> rules;
    public final List<String> invalidRuleNames;
    /** The images its rules show (downloaded once the pack is previewed). */
    public final List<BadgeImageSource> images;

    public BadgePack(BadgePackRecord record, List<BadgeRule> rules, List<String> invalidRuleNames) {
        this(record, rules, invalidRuleNames, java.util.Collections.emptyList());
    }

    public BadgePack(BadgePackRecord record, List<BadgeRule> rules, List<String> invalidRuleNames, List<BadgeImageSource> images) {
        this.record = record;
        this.rules = rules;
        this.invalidRuleNames = invalidRuleNames;
        this.images = images;
    }

    public final String getId() {
        return record.url;
    }
}
