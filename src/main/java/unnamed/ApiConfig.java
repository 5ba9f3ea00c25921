/*
 * A configuration value with no fields. equals treats every instance as equal, hashCode is a fixed
 * constant consistent with that, and toString returns a fixed literal.
 */
package unnamed;

public final class ApiConfig {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ApiConfig);
    }

    @Override
    public final int hashCode() {
        return -2079561298;
    }

    @Override
    public final String toString() {
        return "CapyApiConfig(baseUrl=https://api.player.example/api/v1, secretKey=<SECRET_KEY>, transportKeyId=api-2026-09, transportPublicKey=mL9KrRP4chjDS_FkzQhb3j95CWVlvE8QqxJi_lMpslw)";
    }
}
