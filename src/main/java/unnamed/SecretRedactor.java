package unnamed;

public abstract class SecretRedactor {
    public static final RegexFileMatcher headersPattern = new RegexFileMatcher("headers=\\{.*?\\}", 0);
    public static final RegexFileMatcher urlPattern = new RegexFileMatcher("[a-z][a-z0-9+.-]*://[^\\s<>\\\"]+", 0);
    /**
     * Key names match case-insensitively, with an optional quote, then ':' or '='. The value is
     * either quoted or runs until whitespace, ';', ',' or '}'.
     */
    public static final RegexFileMatcher secretPattern = new RegexFileMatcher("(?i)(authorization|x-emby-token|x-mediabrowser-token|x-plex-token|api[_-]?key|access[_-]?token|token|password|secret)[\\\"']?\\s*[:=]\\s*(?:\\\"[^\\\"]*\\\"|'[^']*'|[^\\s;,}]+)");
    public static final RegexFileMatcher bearerPattern = new RegexFileMatcher("(?i)Bearer\\s+[^\\s;,}]+", 0);

    // Masks header maps, URLs, credential values and bearer tokens in the given text.
    public static String redact(String input) {
        // Null input throws NullPointerException.
        input.getClass();
        // Header maps are masked first as a whole, so the later URL, secret and bearer patterns
        // only see the text left outside them.
        String replaceAll = headersPattern.replaceAll(input, "headers=[redacted]");
        ValueMapper urlTransform = new ValueMapper(27);
        String withoutUrls = urlPattern.replaceEach(replaceAll, urlTransform);
        ValueMapper secretTransform = new ValueMapper(28);
        String withoutSecrets = secretPattern.replaceEach(withoutUrls, secretTransform);
        return bearerPattern.replaceAll(withoutSecrets, "Bearer [redacted]");
    }
}
