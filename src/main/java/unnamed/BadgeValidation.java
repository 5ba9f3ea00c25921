package unnamed;

import java.util.List;

/**
 * What the badge import dialog found checking a draft's pack (ContentLambda kind 4): how many rules it has and
 * the names of those that did not parse. Only a pack with rules, all of them valid, may be saved.
 */
public final class BadgeValidation {
    public final int ruleCount;
    public final List<String> invalidRuleNames;

    public BadgeValidation(int ruleCount, List<String> invalidRuleNames) {
        invalidRuleNames.getClass();
        this.ruleCount = ruleCount;
        this.invalidRuleNames = invalidRuleNames;
    }

    public static BadgeValidation of(BadgePack pack) {
        return new BadgeValidation(pack.rules.size(), pack.invalidRuleNames);
    }

    public boolean isValid() {
        return ruleCount > 0 && invalidRuleNames.isEmpty();
    }
}
