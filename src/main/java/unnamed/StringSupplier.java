/*
 * Reads one string from a PlexLibrarySource, with kind choosing which: 0 returns owner.value, 1
 * the server's secondary text, and any other kind the server's primary text. The empty string is
 * returned when the server or the info object is null.
 */
package unnamed;

public final class StringSupplier implements Supplier2 {
    public final int kind;
    public final PlexLibrarySource owner;

    public StringSupplier(PlexLibrarySource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String str = "";
        PlexLibrarySource owner = this.owner;
        switch (kind) {
            case 0:
                return owner.value;
            case 1:
                ServerEntry server = owner.server;
                // Only server and secondary are null-checked here, so a null secondary.text is
                // returned as null, unlike in the default branch.
                if (server != null) {
                    SecondaryInfo secondary = server.secondary;
                    if (secondary != null) {
                        str = secondary.text;
                    }
                }
                return str;
            default:
                ServerEntry server2 = owner.server;
                if (server2 != null) {
                    PrimaryInfo primary = server2.primary;
                    if (primary != null) {
                        String str2 = primary.text;
                        // The default branch also falls back to the empty string when the primary
                        // text itself is null.
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                }
                return str;
        }
    }
}
