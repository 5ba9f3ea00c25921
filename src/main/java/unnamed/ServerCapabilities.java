/*
 * Serializable record of which optional server features are available (favorites read and write,
 * person details and items, genre paging, folders, counts and discover routes), plus a set of sort
 * fields. The masked constructor takes a bitmask of the fields that are present and fails through
 * SerializationErrors when a required one is missing, setting personItems to true when it is
 * absent. The other constructor has no mask and always sets personItems to true. childSerializers
 * has one slot per element, and only sortFields has a serializer in it.
 */
package unnamed;

import java.util.Set;

@Sourced
public final class ServerCapabilities {
    public static final ServerCapabilitiesCompanion Companion = new ServerCapabilitiesCompanion();
    /**
     * Only index 8, sortFields, gets a serializer. It is created lazily on first use in
     * publication mode; the boolean slots stay null.
     */
    public static final LazyValue[] childSerializers;
    public final boolean favoritesRead;
    public final boolean favoritesWrite;
    public final boolean personDetails;
    public final boolean personItems;
    public final boolean genrePaging;
    public final boolean folders;
    public final boolean counts;
    public final boolean discoverRoutes;
    public final Set sortFields;

    static {
        LazyInitializer initializer = new LazyInitializer(17);
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, LazyHelpers.createLazy(LazyMode.PUBLICATION, initializer)};
    }

    public ServerCapabilities(int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, Set set) {
        // 503 is bits 0 to 8 with bit 3 (value 8) cleared, so every field is required except
        // personItems. Example: mask 503 passes with personItems set to true, while mask 502 lacks
        // favoritesRead and fails.
        if (503 != (i & 503)) {
            SerializationErrors.missingFields(i, 503, ServerCapabilitiesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.favoritesRead = z;
        this.favoritesWrite = z2;
        this.personDetails = z3;
        // personItems is the only field with a default; bit 3 marks it as present.
        if ((i & 8) == 0) {
            this.personItems = true;
        } else {
            this.personItems = z4;
        }
        this.genrePaging = z5;
        this.folders = z6;
        this.counts = z7;
        this.discoverRoutes = z8;
        // sortFields is stored without a null check, but hashCode uses it directly, so a null set
        // throws there.
        this.sortFields = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerCapabilities)) {
            return false;
        }
        ServerCapabilities serverCapabilities = (ServerCapabilities) obj;
        return this.favoritesRead == serverCapabilities.favoritesRead && this.favoritesWrite == serverCapabilities.favoritesWrite && this.personDetails == serverCapabilities.personDetails && this.personItems == serverCapabilities.personItems && this.genrePaging == serverCapabilities.genrePaging && this.folders == serverCapabilities.folders && this.counts == serverCapabilities.counts && this.discoverRoutes == serverCapabilities.discoverRoutes && MediaDetailsKt.nullSafeEquals(this.sortFields, serverCapabilities.sortFields);
    }

    @Override
    public final int hashCode() {
        // Starts from favoritesRead's hash times 31, folds in each later boolean with multiplier
        // 31, and then adds the sortFields hash.
        return this.sortFields.hashCode() + Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Boolean.hashCode(this.favoritesRead) * 31, 31, this.favoritesWrite), 31, this.personDetails), 31, this.personItems), 31, this.genrePaging), 31, this.folders), 31, this.counts), 31, this.discoverRoutes);
    }

    @Override
    public final String toString() {
        boolean z = this.favoritesRead;
        boolean z2 = this.favoritesWrite;
        boolean z3 = this.personDetails;
        boolean z4 = this.personItems;
        boolean z5 = this.genrePaging;
        boolean z6 = this.folders;
        boolean z7 = this.counts;
        boolean z8 = this.discoverRoutes;
        Set set = this.sortFields;
        StringBuilder sb = new StringBuilder("ServerCapabilities(favoritesRead=");
        sb.append(z);
        sb.append(", favoritesWrite=");
        sb.append(z2);
        sb.append(", personDetails=");
        sb.append(z3);
        sb.append(", personItems=");
        sb.append(z4);
        sb.append(", genrePaging=");
        sb.append(z5);
        sb.append(", folders=");
        sb.append(z6);
        sb.append(", counts=");
        sb.append(z7);
        sb.append(", discoverRoutes=");
        sb.append(z8);
        sb.append(", sortFields=");
        sb.append(set);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No mask check and no personItems parameter, so an object built here always reports
     * personItems as true.
     */
    public ServerCapabilities(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, Set set) {
        this.favoritesRead = z;
        this.favoritesWrite = z2;
        this.personDetails = z3;
        this.personItems = true;
        this.genrePaging = z4;
        this.folders = z5;
        this.counts = z6;
        this.discoverRoutes = z7;
        this.sortFields = set;
    }
}
