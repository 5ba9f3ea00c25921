/*
 * Serializable WebDAV sync settings with value equality. The masked constructor fills every absent
 * field with its default, while the plain one takes each field as given. equals, hashCode and
 * toString cover all nine fields in constructor order: url, username, password, clearPassword,
 * path, enabled, autoSync, intervalMinutes, syncCategories.
 */
package unnamed;

import java.util.Set;
import kotlin.LazyThreadSafetyMode;

@Sourced
public final class WebDavDraft {
    public static final WebDavDraftCompanion Companion = new WebDavDraftCompanion();
    /**
     * One lazy slot per field in constructor order; only the last one, for syncCategories, is
     * non-null.
     */
    public static final LazyValue[] childSerializers;
    public final boolean autoSync;
    public final boolean clearPassword;
    public final boolean enabled;
    public final int intervalMinutes;
    public final String password;
    public final String path;
    public final Set syncCategories;
    public final String url;
    public final String username;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(18);
        // PUBLICATION mode lets several threads compute the value at once, and the first result
        // stored is the one kept.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, FlowRunner.of(LazyThreadSafetyMode.PUBLICATION, defaultValueFactory)};
    }

    // each bit of the mask tells whether the matching argument was supplied
    public WebDavDraft(int i, String url, String username, String password, boolean clearPassword, String path, boolean enabled, boolean autoSync, int intervalMinutes, Set syncCategories) {
        // Bits follow constructor order, from 1 for url up to 256 for syncCategories; mask 257
        // (256 + 1) keeps only url and syncCategories and gives every other field its default.
        if ((i & 1) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((i & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((i & 4) == 0) {
            // An absent password or syncCategories becomes null rather than empty.
            this.password = null;
        } else {
            this.password = password;
        }
        if ((i & 8) == 0) {
            this.clearPassword = false;
        } else {
            this.clearPassword = clearPassword;
        }
        if ((i & 16) == 0) {
            // An absent path gets the fixed default path, an absent enabled gets true and an
            // absent intervalMinutes gets 5; the remaining defaults are empty strings, false or
            // null.
            this.path = "/CapyPlayer/";
        } else {
            this.path = path;
        }
        if ((i & 32) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((i & 64) == 0) {
            this.autoSync = false;
        } else {
            this.autoSync = autoSync;
        }
        if ((i & 128) == 0) {
            this.intervalMinutes = 5;
        } else {
            this.intervalMinutes = intervalMinutes;
        }
        if ((i & 256) == 0) {
            this.syncCategories = null;
        } else {
            this.syncCategories = syncCategories;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebDavDraft)) {
            return false;
        }
        WebDavDraft webDavDraft = (WebDavDraft) obj;
        // Strings and the set compare through Equality, booleans and the interval directly.
        return Equality.areEqual(this.url, webDavDraft.url) && Equality.areEqual(this.username, webDavDraft.username) && Equality.areEqual(this.password, webDavDraft.password) && this.clearPassword == webDavDraft.clearPassword && Equality.areEqual(this.path, webDavDraft.path) && this.enabled == webDavDraft.enabled && this.autoSync == webDavDraft.autoSync && this.intervalMinutes == webDavDraft.intervalMinutes && Equality.areEqual(this.syncCategories, webDavDraft.syncCategories);
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hashCode = url.hashCode() * 31;
        String username = this.username;
        int hashCombineString = HashCodes.hashCombineString(username, hashCode, 31);
        String password = this.password;
        // A null password adds 0 before the chain goes on, each step multiplying by 31.
        int passwordHash = password == null ? 0 : password.hashCode();
        int hashCombineBoolean = HashCodes.hashCombineBoolean((passwordHash + hashCombineString) * 31, 31, this.clearPassword);
        String path = this.path;
        // The chain goes on with path, enabled, autoSync and intervalMinutes in that order.
        int hashCombineInt = StringBuilders.hashCombineInt(this.intervalMinutes, HashCodes.hashCombineBoolean(HashCodes.hashCombineBoolean(HashCodes.hashCombineString(path, hashCombineBoolean, 31), 31, this.enabled), 31, this.autoSync), 31);
        Set set = this.syncCategories;
        // syncCategories is added last with no further multiply, and counts as 0 when null.
        return hashCombineInt + (set != null ? set.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String url = this.url;
        String username = this.username;
        String password = this.password;
        boolean clearPassword = this.clearPassword;
        String path = this.path;
        boolean enabled = this.enabled;
        boolean autoSync = this.autoSync;
        int intervalMinutes = this.intervalMinutes;
        Set syncCategories = this.syncCategories;
        StringBuilder builder = DataClassHelpers.concat("WebDavDraft(url=", url, ", username=", username, ", password=");
        builder.append(password);
        builder.append(", clearPassword=");
        builder.append(clearPassword);
        builder.append(", path=");
        builder.append(path);
        builder.append(", enabled=");
        builder.append(enabled);
        builder.append(", autoSync=");
        builder.append(autoSync);
        builder.append(", intervalMinutes=");
        builder.append(intervalMinutes);
        builder.append(", syncCategories=");
        builder.append(syncCategories);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Takes every value as given, with no mask and no defaults.
     */
    public WebDavDraft(String url, String username, String password, boolean clearPassword, String path, boolean enabled, boolean autoSync, int intervalMinutes, Set syncCategories) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.clearPassword = clearPassword;
        this.path = path;
        this.enabled = enabled;
        this.autoSync = autoSync;
        this.intervalMinutes = intervalMinutes;
        this.syncCategories = syncCategories;
    }
}
