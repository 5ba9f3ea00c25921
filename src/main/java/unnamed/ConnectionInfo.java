/*
 * Holds a connection's host and user id plus an optional token and secret, and compares by all
 * four fields. One constructor fills the fields from a presence bitmask, the others from direct
 * arguments. toString shows only userId.
 */
package unnamed;

@Sourced
public final class ConnectionInfo {

    public static final pu0 Companion = new pu0();

    public final String host;

    public final String userId;

    public final String token;

    public final String secret;

    /**
     * Bits 1 and 2 of seen mark host and userId and must both be set, or tp0.g0 is called and the
     * constructor ends in a throw. Bit 4 keeps token and bit 8 keeps secret, each becoming null
     * otherwise. Example: seen 7 keeps token but sets secret to null, while seen 5 fails the
     * check.
     */
    public ConnectionInfo(int seen, String host, String userId, String token, String secret) {
        if (3 != (seen & 3)) {
            tp0.g0(seen, 3, ou0.a.e());
            throw null;
        }
        this.host = host;
        this.userId = userId;
        if ((seen & 4) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 8) == 0) {
            this.secret = null;
        } else {
            this.secret = secret;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo info = (ConnectionInfo) other;
        if (!j23.m(this.host, info.host)) {
            return false;
        }
        if (!j23.m(this.userId, info.userId)) {
            return false;
        }
        if (!j23.m(this.token, info.token)) {
            return false;
        }
        return j23.m(this.secret, info.secret);
    }

    public final int hashCode() {
        // Combines host and userId through al6.b, then folds in token and secret with factor 31,
        // with a null field adding 0.
        int hash = al6.b(this.userId, this.host.hashCode() * 31, 31);
        String token = this.token;
        int tokenHash = (hash + (token == null ? 0 : token.hashCode())) * 31;
        String secret = this.secret;
        return tokenHash + (secret != null ? secret.hashCode() : 0);
    }

    public final String toString() {
        return s55.j("ConnectionInfo(userId=", this.userId, ")");
    }

    public ConnectionInfo(String host, String userId, String token, int mask) {
        // Bit 4 of mask drops token, and secret is always null here.
        this(host, userId, (mask & 4) != 0 ? null : token, null);
    }

    public ConnectionInfo(String host, String userId, String token, String secret) {
        host.getClass();
        userId.getClass();
        this.host = host;
        this.userId = userId;
        this.token = token;
        this.secret = secret;
    }
}
