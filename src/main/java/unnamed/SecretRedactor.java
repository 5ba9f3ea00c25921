package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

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
        Function1<MatchResult, CharSequence> urlTransform = SecretRedactor::maskUrl;
        String withoutUrls = urlPattern.replaceEach(replaceAll, urlTransform);
        Function1<MatchResult, CharSequence> secretTransform = SecretRedactor::maskSecret;
        String withoutBearers = bearerPattern.replaceAll(withoutUrls, "Bearer [redacted]");
        return secretPattern.replaceEach(withoutBearers, secretTransform);
    }

    // A URL keeps only its scheme, so neither the address nor its path and query show.
    static CharSequence maskUrl(MatchResult match) {
        String url = match.getValue();
        return url.substring(0, url.indexOf("://")) + "://[redacted]";
    }

    // A credential keeps its key name; the value is masked.
    static CharSequence maskSecret(MatchResult match) {
        return match.getGroupValues().get(1) + "=[redacted]";
    }
}
