package unnamed;

import java.util.List;

/**
 * A loaded badge pack: the stored record it came from (its URL is the pack's id), the rules it
 * offers and the names of the rules that were skipped as invalid.
 */
public final class BadgePack {
    public final BadgePackRecord record;
    public final List<BadgeRule> rules;
    public final List<String> invalidRuleNames;

    public BadgePack(BadgePackRecord record, List<BadgeRule> rules, List<String> invalidRuleNames) {
        this.record = record;
        this.rules = rules;
        this.invalidRuleNames = invalidRuleNames;
    }

    public final String getId() {
        return record.url;
    }
}
