/*
 * Immutable value for one server's connection settings and route choices, compared field by field.
 * equals and hashCode cover every field, so keys built from the same settings compare and hash
 * alike and can serve as map keys. toString prints each field after its name.
 */
package unnamed;

import java.util.List;

public final class StatusKey {
    public final ServerType type;
    public final String host;
    public final int port;
    public final boolean https;
    public final String path;
    public final String username;
    public final String password;
    public final String userId;
    public final List backupRoutes;
    public final List routeOrder;
    public final boolean autoFailoverEnabled;
    public final String selectedRouteId;

    public StatusKey(ServerType type, String host, int port, boolean https, String path,
                     String username, String password, String userId,
                     List backupRoutes, List routeOrder, boolean autoFailoverEnabled,
                     String selectedRouteId) {
        // These getClass() calls throw NullPointerException at once when type, host, backupRoutes
        // or routeOrder is null; equals and hashCode allow path, username, password and userId to
        // be null.
        type.getClass();
        host.getClass();
        backupRoutes.getClass();
        routeOrder.getClass();
        this.type = type;
        this.host = host;
        this.port = port;
        this.https = https;
        this.path = path;
        this.username = username;
        this.password = password;
        this.userId = userId;
        this.backupRoutes = backupRoutes;
        this.routeOrder = routeOrder;
        this.autoFailoverEnabled = autoFailoverEnabled;
        this.selectedRouteId = selectedRouteId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatusKey) {
                StatusKey other = (StatusKey)o;
                // type is compared by reference, the nullable fields and lists through
                // StringUtils3.nullSafeEquals, and selectedRouteId with equals.
                if (this.type == other.type && StringUtils3.nullSafeEquals(this.host, other.host) && this.port == other.port && this.https == other.https && StringUtils3.nullSafeEquals(this.path, other.path) && StringUtils3.nullSafeEquals(this.username, other.username) && StringUtils3.nullSafeEquals(this.password, other.password) && StringUtils3.nullSafeEquals(this.userId, other.userId) && StringUtils3.nullSafeEquals(this.backupRoutes, other.backupRoutes) && StringUtils3.nullSafeEquals(this.routeOrder, other.routeOrder) && this.autoFailoverEnabled == other.autoFailoverEnabled && this.selectedRouteId.equals(other.selectedRouteId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int id = this.type.hashCode() * 31;
        id  = Concat.hashCombineString(this.host, id, 31);
        id  = JsonMapUtils.hashCombineInt(this.port, id, 31);
        id  = Concat.hashCombineBoolean(id, 31, this.https);
        String field = this.path;
        // A null field contributes 0; the running total is then multiplied by 31 before the next
        // field is added.
        id  += field == null ? 0 : field.hashCode();
        id *= 31;
        field = this.username;
        id += field == null ? 0 : field.hashCode();
        id *= 31;
        field = this.password;
        id += field == null ? 0 : field.hashCode();
        id *= 31;
        field = this.userId;
        id += field == null ? 0 : field.hashCode();
        id *= 31;
        id = Concat.hashCombineList(this.backupRoutes, id, 31);
        id = Concat.hashCombineList(this.routeOrder, id, 31);
        id = Concat.hashCombineBoolean(id, 31, this.autoFailoverEnabled);
        // selectedRouteId is added last, with no further multiply by 31.
        id += this.selectedRouteId.hashCode();
        return id;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StatusKey(type=");
        builder.append(this.type);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", https=");
        builder.append(this.https);
        builder.append(", path=");
        // Each appendFields call receives two values, each followed by the label of the next
        // field.
        Formatter.appendFields(builder, this.path, ", username=", this.username, ", password=");
        Formatter.appendFields(builder, this.password, ", userId=", this.userId, ", backupRoutes=");
        builder.append(this.backupRoutes);
        builder.append(", routeOrder=");
        builder.append(this.routeOrder);
        builder.append(", autoFailoverEnabled=");
        builder.append(this.autoFailoverEnabled);
        builder.append(", selectedRouteId=");
        builder.append(this.selectedRouteId);
        builder.append(")");
        return builder.toString();
    }
}
