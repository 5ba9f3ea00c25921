/*
 * Holds the outcome of a widget install (the installed list plus skipped and failed counts) with
 * value-based equality.
 */
package unnamed;

import java.util.List;

public final class WidgetInstallResult {
    public final List installed;
    public final int skipped;
    public final int failed;


    public WidgetInstallResult(List list, int i, int i2) {
        this.installed = list;
        this.skipped = i;
        this.failed = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetInstallResult)) {
            return false;
        }
        WidgetInstallResult that = (WidgetInstallResult) other;
        // The lists are compared with `z33.s`, and the counts are compared numerically; all three
        // must match.
        if (!z33.s(this.installed, that.installed)) {
            return false;
        }
        if (this.skipped != that.skipped) {
            return false;
        }
        if (this.failed != that.failed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the list hash times 31 and folds in `skipped` through
        // `JsonMapUtils.combineHash`. It then adds the `failed` hash, so equal results hash alike.
        return Integer.hashCode(this.failed) + JsonMapUtils.combineHash(this.skipped, this.installed.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "WidgetCatalogInstallResult(installed=" + this.installed + ", skipped=" + this.skipped + ", failed=" + this.failed + ")";
    }
}
