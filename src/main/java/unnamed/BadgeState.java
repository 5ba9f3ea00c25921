/*
 * Immutable snapshot of packs, their preferences, a revision counter, an optional error and recent
 * matches, compared and hashed by value. The mask constructor and copy build new snapshots from
 * defaults or from an existing one. findSelectedPack looks up the pack whose record url matches
 * preferences.selectedPackUrl.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BadgeState {
    public final List packs;
    public final PackSettings preferences;
    public final long revision;
    public final String error;
    public final List recentMatches;

    // Set bits of defaultsMask replace packs (1), preferences (2) and revision (4) with defaults.
    public BadgeState(List packs, PackSettings preferences, long revision, int defaultsMask) {
        // The mask constructor always starts with a null error and an empty recentMatches list.
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : packs,
                (defaultsMask & 2) != 0 ? new PackSettings() : preferences,
                (defaultsMask & 4) != 0 ? 0L : revision,
                null,
                EmptyList.INSTANCE);
    }

    /**
     * packs and preferences always come from badgeState. A set bit keeps badgeState's value
     * instead of the argument: 4 for revision, 8 for error, 16 for recentMatches. Example: mask 24
     * with revision 7 gives revision 7 with the old error and matches.
     */
    public static BadgeState copy(BadgeState badgeState, long revision, String error, List recentMatches, int defaultsMask) {
        List packs = badgeState.packs;
        PackSettings preferences = badgeState.preferences;
        revision = (defaultsMask & 4) != 0 ? badgeState.revision : revision;
        error = (defaultsMask & 8) != 0 ? badgeState.error : error;
        recentMatches = (defaultsMask & 16) != 0 ? badgeState.recentMatches : recentMatches;
        return new BadgeState(packs, preferences, revision, error, recentMatches);
    }

    /**
     * Linear scan that returns the first pack whose record.url matches selectedPackUrl under
     * z33.s, or null when none does or packs is empty.
     */
    public final BadgePack findSelectedPack() {
        Object next;
        Iterator it = this.packs.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (z33.s(((BadgePack) next).record.url, this.preferences.selectedPackUrl)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (BadgePack) next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeState)) {
            return false;
        }
        BadgeState other2 = (BadgeState) other;
        return z33.s(this.packs, other2.packs) && z33.s(this.preferences, other2.preferences) && this.revision == other2.revision && z33.s(this.error, other2.error) && z33.s(this.recentMatches, other2.recentMatches);
    }

    @Override
    public final int hashCode() {
        // Combines all five fields with multiplier 31. Only error may be null and hashes to 0;
        // packs, preferences and recentMatches are dereferenced directly.
        int result = ((this.packs.hashCode() * 31) + this.preferences.hashCode()) * 31;
        int hashCode = HashHelper.hashLong(this.revision, result, 31);
        String str = this.error;
        return this.recentMatches.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BadgeState(packs=" + this.packs + ", preferences=" + this.preferences + ", revision=" + this.revision
                + ", error=" + this.error + ", recentMatches=" + this.recentMatches + ")";
    }

    public BadgeState(List packs, PackSettings preferences, long revision, String error, List recentMatches) {
        this.packs = packs;
        this.preferences = preferences;
        this.revision = revision;
        this.error = error;
        this.recentMatches = recentMatches;
    }
}
