package unnamed;

/**
 * Whether a component runs on this app: its minAppVersion (dotted numbers, "1.2" or "1.2.0") is
 * at most the app's version; a component without one runs on any.
 */
public final class ComponentVersions {
    /** The app's version, as its backups record it. */
    public static final String APP_VERSION = "1.1.2";

    private ComponentVersions() {
    }

    public static boolean isSupported(Component component, String appVersion) {
        String required = component.minAppVersion;
        if (required == null || required.trim().isEmpty() || appVersion == null) {
            return true;
        }
        return compare(appVersion, required) >= 0;
    }

    /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
    public static int compare(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int part(String text) {
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(text.substring(0, Math.min(end, 9)));
    }
}
