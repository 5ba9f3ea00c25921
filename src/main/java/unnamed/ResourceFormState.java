/*
 * Immutable snapshot of a media-server connection form: the server draft, host and port text, load
 * and busy flags, a status message with its error flag, a saved value and Plex sign-in data.
 * Changes go through copy, whose bit mask chooses which fields are kept from the old state; copy
 * also carries the three mutable flags across. The five-argument constructor builds a fresh form
 * from defaults. equals and hashCode cover only the thirteen constructor fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ResourceFormState {
    public final MediaServerResource draft;
    public final String address;
    public final String portText;
    public final boolean loaded;
    public final boolean portEdited;
    public final boolean loadFailed;
    public final boolean busy;
    public final String message;
    public final boolean error;
    public final String saved;
    public final PlexPin plexPin;
    public final List plexServers;
    public final String plexAccountToken;

    // Set by the Kotlin form (ConnectionViewModel) through copy: a connection test running and its result.
    public boolean testing;
    public String testResult;
    // Set through copy while one of the form's update jobs runs (ConnectionViewModel.launchUpdate: a
    // route discovery, the Plex sign-in); the discover action is disabled meanwhile.
    public boolean discovering;

    // The Kotlin form's names: address is the host text, loaded isLoaded and portEdited modified.
    public final String getHostText() {
        return this.address;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final boolean getModified() {
        return this.portEdited;
    }

    public ResourceFormState(MediaServerResource draft, String address, String portText, boolean loaded, boolean portEdited, boolean loadFailed, boolean busy, String message, boolean error, String saved, PlexPin plexPin, List plexServers, String plexAccountToken) {
        // draft, address and portText must be non-null, because getClass throws
        // NullPointerException otherwise. message, saved, plexPin, plexServers and
        // plexAccountToken are stored without a check.
        draft.getClass();
        address.getClass();
        portText.getClass();
        this.draft = draft;
        this.address = address;
        this.portText = portText;
        this.loaded = loaded;
        this.portEdited = portEdited;
        this.loadFailed = loadFailed;
        this.busy = busy;
        this.message = message;
        this.error = error;
        this.saved = saved;
        this.plexPin = plexPin;
        this.plexServers = plexServers;
        this.plexAccountToken = plexAccountToken;
    }

    // Each set bit in mask keeps the matching field of state instead of the argument.
    public static ResourceFormState copy(ResourceFormState state, MediaServerResource draftValue, String addressValue, String portTextValue, boolean portEditedValue, boolean busyValue, String messageValue, boolean errorValue, String savedValue, PlexPin plexPinValue, List plexServersValue, String plexAccountTokenValue, int mask) {
        // Bits: 1 draft, 2 address, 4 portText, 8 loaded, 16 portEdited, 32 loadFailed, 64 busy,
        // 128 message, 256 error, 512 saved, 1024 plexPin, 2048 plexServers, 4096
        // plexAccountToken. For example, mask 7999 (all thirteen bits except 64 and 128) keeps
        // everything but busy and message, which take busyValue and messageValue.
        MediaServerResource draft = (mask & 1) != 0 ? state.draft : draftValue;
        String address = (mask & 2) != 0 ? state.address : addressValue;
        String portText = (mask & 4) != 0 ? state.portText : portTextValue;
        // loaded and loadFailed have no argument, so when bit 8 or bit 32 is clear the copy sets
        // that flag to true rather than keeping the old value.
        boolean loaded = (mask & 8) != 0 ? state.loaded : true;
        boolean portEdited = (mask & 16) != 0 ? state.portEdited : portEditedValue;
        boolean loadFailed = (mask & 32) != 0 ? state.loadFailed : true;
        boolean busy = (mask & 64) != 0 ? state.busy : busyValue;
        String message = (mask & 128) != 0 ? state.message : messageValue;
        boolean error = (mask & 256) != 0 ? state.error : errorValue;
        String saved = (mask & 512) != 0 ? state.saved : savedValue;
        PlexPin plexPin = (mask & 1024) != 0 ? state.plexPin : plexPinValue;
        List plexServers = (mask & 2048) != 0 ? state.plexServers : plexServersValue;
        String plexAccountToken = (mask & 4096) != 0 ? state.plexAccountToken : plexAccountTokenValue;
        // The checks run on the chosen values, so a null plexServersValue fails only when bit 2048
        // is clear. message, saved, plexPin and plexAccountToken may stay null.
        state.getClass();
        draft.getClass();
        address.getClass();
        portText.getClass();
        plexServers.getClass();
        ResourceFormState result = new ResourceFormState(draft, address, portText, loaded, portEdited, loadFailed, busy, message, error, saved, plexPin, plexServers, plexAccountToken);
        // These three flags ignore the mask and are always taken from state, so no mask value can
        // reset them.
        result.testing = state.testing;
        result.testResult = state.testResult;
        result.discovering = state.discovering;
        return result;
    }

    /**
     * testing, testResult and discovering are left out here, in hashCode and in toString, so
     * states that differ only in those fields compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFormState)) {
            return false;
        }
        ResourceFormState other = (ResourceFormState) obj;
        if (!MediaDetailsKt.nullSafeEquals(this.draft, other.draft) || !MediaDetailsKt.nullSafeEquals(this.address, other.address) || !MediaDetailsKt.nullSafeEquals(this.portText, other.portText) || this.loaded != other.loaded || this.portEdited != other.portEdited || this.loadFailed != other.loadFailed || this.busy != other.busy || !MediaDetailsKt.nullSafeEquals(this.message, other.message) || this.error != other.error) {
            return false;
        }
        // saved is compared with nulls handled first: two nulls match, a null never matches a
        // non-null, and only two non-null values reach nullSafeEquals.
        String str = this.saved;
        String str2 = other.saved;
        return (str == null ? str2 == null : str2 != null && MediaDetailsKt.nullSafeEquals(str, str2)) && MediaDetailsKt.nullSafeEquals(this.plexPin, other.plexPin) && MediaDetailsKt.nullSafeEquals(this.plexServers, other.plexServers) && MediaDetailsKt.nullSafeEquals(this.plexAccountToken, other.plexAccountToken);
    }

    @Override
    public final int hashCode() {
        // Folds the same thirteen fields as equals with multiplier 31, and null message, saved,
        // plexPin or plexAccountToken adds 0. Keep this field set in step with equals.
        int draftHash = this.draft.hashCode() * 31;
        int addressHash = Concat.mixString(this.address, draftHash, 31);
        int flagsHash = Concat.mixBoolean(Concat.mixBoolean(Concat.mixBoolean(Concat.mixBoolean(Concat.mixString(this.portText, addressHash, 31), 31, this.loaded), 31, this.portEdited), 31, this.loadFailed), 31, this.busy);
        String str = this.message;
        int errorHash = Concat.mixBoolean((flagsHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.error);
        String str2 = this.saved;
        int savedHash = (errorHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        PlexPin pin = this.plexPin;
        int pinHash = (savedHash + (pin == null ? 0 : pin.hashCode())) * 31;
        int c = Concat.mixHash(this.plexServers, pinHash, 31);
        String str3 = this.plexAccountToken;
        return c + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.saved;
        // A non-null saved value is printed through Id.format. A null one prints as the text null.
        String savedText = str == null ? "null" : Id.format(str);
        StringBuilder sb = new StringBuilder("ResourceFormState(draft=");
        sb.append(this.draft);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", portText=");
        sb.append(this.portText);
        sb.append(", loaded=");
        sb.append(this.loaded);
        sb.append(", portEdited=");
        JsonMapUtils.appendFlags(sb, this.portEdited, ", loadFailed=", this.loadFailed, ", busy=");
        return StringBuilders2.finish(sb.append(this.busy).append(", message=").append(this.message).append(", error=").append(this.error).append(", saved=")
                .append(savedText).append(", plexPin=").append(this.plexPin).append(", plexServers=").append(this.plexServers)
                .append(", plexAccountToken="), this.plexAccountToken, ")");
    }

    // Each set bit in mask replaces the matching argument with its default.
    public ResourceFormState(MediaServerResource draft, String address, String portText, boolean portEdited, int mask) {
        // Default bits: 1 gives a new EMBY resource whose first argument is a random UUID string
        // and whose second is empty; 2 gives an empty address; 4 gives port text "8096"; 16 gives
        // portEdited false. loaded is false only when bit 8 is set. The other fields start
        // cleared: loadFailed, busy and error are false, message, saved, pin and token are null,
        // and the server list is EmptyList.
        this((mask & 1) != 0 ? new MediaServerResource(Objects.requireNonNull(UUID.randomUUID().toString()), "", ServerType.EMBY, 0L, null, 0, null, null, 2147483640) : draft, (mask & 2) != 0 ? "" : address, (mask & 4) != 0 ? "8096" : portText, (mask & 8) == 0, (mask & 16) != 0 ? false : portEdited, false, false, null, false, null, null, EmptyList.INSTANCE, null);
    }
}
