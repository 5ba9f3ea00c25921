/*
 * Immutable snapshot of a configuration, a subscription list, subscribed and pending sets, three
 * flags and an optional error. It has data-class style equality, hashing and text form. New values
 * come from the bitmask constructor for defaults and from copy for updates, and both go through
 * the full constructor.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MoviePilotState {
    public final MoviePilotConfig config;
    public final List subscriptions;
    public final Set subscribed;
    public final Set pending;
    public final boolean hasSnapshot;
    public final boolean busy;
    public final boolean listingUnsupported;
    public final ErrorDetails error;

    /**
     * Bit 1 nulls config, bits 2 and 4 substitute empty collections, bit 64 forces
     * listingUnsupported to false and bit 128 nulls the error. pending is always empty, and
     * hasSnapshot and busy are true unless bits 16 and 32 are set. Example: i = 48 keeps the given
     * config, list, set, z and error but makes both flags false.
     */
    public MoviePilotState(MoviePilotConfig moviePilotConfig, List list, Set set, boolean z, ErrorDetails errorBody, int i) {
        this((i & 1) != 0 ? null : moviePilotConfig, (i & 2) != 0 ? EmptyList.INSTANCE : list, (i & 4) != 0 ? EmptySet.INSTANCE : set, EmptySet.INSTANCE, (i & 16) == 0, (i & 32) == 0, (i & 64) != 0 ? false : z, (i & 128) != 0 ? null : errorBody);
    }

    /**
     * A set bit keeps the old field and a clear bit takes the argument. config is always kept, and
     * a clear bit 16 sets hasSnapshot to true. Example: i = 253 clears only bit 2, so just
     * subscriptions is replaced.
     */
    public static MoviePilotState copy(MoviePilotState moviePilotState, List list, Set set, LinkedHashSet linkedHashSet, boolean z, boolean z2, ErrorDetails errorBody, int i) {
        MoviePilotConfig config = moviePilotState.config;
        if ((i & 2) != 0) {
            list = moviePilotState.subscriptions;
        }
        List subscriptions = list;
        if ((i & 4) != 0) {
            set = moviePilotState.subscribed;
        }
        Set subscribed = set;
        Set pending = (i & 8) != 0 ? moviePilotState.pending : linkedHashSet;
        boolean hasSnapshot = (i & 16) != 0 ? moviePilotState.hasSnapshot : true;
        boolean busy = (i & 32) != 0 ? moviePilotState.busy : z;
        boolean listingUnsupported = (i & 64) != 0 ? moviePilotState.listingUnsupported : z2;
        ErrorDetails error = (i & 128) != 0 ? moviePilotState.error : errorBody;
        // These calls throw NullPointerException for a null source state or null collections
        // before construction.
        moviePilotState.getClass();
        subscriptions.getClass();
        subscribed.getClass();
        pending.getClass();
        return new MoviePilotState(config, subscriptions, subscribed, pending, hasSnapshot, busy, listingUnsupported, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviePilotState)) {
            return false;
        }
        MoviePilotState moviePilotState = (MoviePilotState) obj;
        return MediaDetailsKt.nullSafeEquals(this.config, moviePilotState.config) && MediaDetailsKt.nullSafeEquals(this.subscriptions, moviePilotState.subscriptions) && MediaDetailsKt.nullSafeEquals(this.subscribed, moviePilotState.subscribed) && MediaDetailsKt.nullSafeEquals(this.pending, moviePilotState.pending) && this.hasSnapshot == moviePilotState.hasSnapshot && this.busy == moviePilotState.busy && this.listingUnsupported == moviePilotState.listingUnsupported && MediaDetailsKt.nullSafeEquals(this.error, moviePilotState.error);
    }

    @Override
    public final int hashCode() {
        MoviePilotConfig moviePilotConfig = this.config;
        // Combines fields in the order equals compares them, with multiplier 31. A null config or
        // error contributes 0, so equal states hash alike.
        int m = Utils.hashCombineList(this.subscriptions, (moviePilotConfig == null ? 0 : moviePilotConfig.hashCode()) * 31, 31) + this.subscribed.hashCode();
        int i = (m * 31) + this.pending.hashCode();
        int m2 = Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(i * 31, 31, this.hasSnapshot), 31, this.busy), 31, this.listingUnsupported);
        ErrorDetails errorBody = this.error;
        return m2 + (errorBody != null ? errorBody.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoviePilotState(config=");
        builder.append(this.config);
        builder.append(", subscriptions=");
        builder.append(this.subscriptions);
        builder.append(", subscribed=");
        builder.append(this.subscribed);
        builder.append(", pending=");
        builder.append(this.pending);
        builder.append(", hasSnapshot=");
        // appendFlags receives the hasSnapshot value, the busy label and value, and the next
        // label; only the listingUnsupported value is appended after it.
        JsonMapUtils.appendFlags(builder, this.hasSnapshot, ", busy=", this.busy, ", listingUnsupported=");
        builder.append(this.listingUnsupported);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }

    public MoviePilotState(MoviePilotConfig moviePilotConfig, List list, Set set, Set set2, boolean z, boolean z2, boolean z3, ErrorDetails errorBody) {
        // Throws NullPointerException for a null list or a null subscribed set.
        list.getClass();
        set.getClass();
        this.config = moviePilotConfig;
        this.subscriptions = list;
        this.subscribed = set;
        this.pending = set2;
        this.hasSnapshot = z;
        this.busy = z2;
        this.listingUnsupported = z3;
        this.error = errorBody;
    }
}
