package unnamed;

/**
 * The provider row of the player's top bar: who serves the item, as a name with an icon. The icon is the
 * logo image iconRef points at when it is an image address, else the server type's icon.
 */
public final class ProviderInfo {
    public final String name;
    public final ServerType icon;
    public final String iconRef;
    public final String logo;

    public ProviderInfo(String name, ServerType icon, String iconRef, String logo) {
        this.name = name;
        this.icon = icon;
        this.iconRef = iconRef;
        this.logo = logo;
    }

    /** The provider of an item its server resource serves: the server's name and type (none: null). */
    public static ProviderInfo of(MediaServerResource resource) {
        return resource == null ? null : new ProviderInfo(resource.name, resource.type, null, null);
    }

    /** Whether an icon reference is an image address (http, https, file or content), which is loaded as a logo image. */
    public static boolean isImageRef(String ref) {
        if (ref == null) {
            return false;
        }
        String lower = ref.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file:") || lower.startsWith("content:");
    }
}
