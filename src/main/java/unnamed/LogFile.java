/*
 * Holds one log file entry by name, size in bytes, modification time and an active flag. Equality,
 * hashing and text output all use the same four fields.
 */
package unnamed;

public final class LogFile {
    public final String name;
    public final long bytes;
    public final long modifiedAt;
    public final boolean active;

    /**
     * The parameter order is bytes, modifiedAt, name, active, which differs from the field order;
     * swapping the two long arguments would still compile.
     */
    public LogFile(long bytes, long modifiedAt, String name, boolean active) {
        this.name = name;
        this.bytes = bytes;
        this.modifiedAt = modifiedAt;
        this.active = active;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogFile) {
            LogFile logFile = (LogFile) obj;
            // name is dereferenced directly, so a null name makes equals and hashCode throw a
            // NullPointerException.
            if (this.name.equals(logFile.name)) {
                if (this.bytes == logFile.bytes) {
                    if (this.modifiedAt == logFile.modifiedAt) {
                        return this.active == logFile.active;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines name, bytes and modifiedAt with multiplier 31 through StringBuilders.b, then
        // adds the active flag's hash, so objects that are equal get the same hash.
        return Boolean.hashCode(this.active) + StringBuilders.b(this.modifiedAt, StringBuilders.b(this.bytes, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogFile(name=");
        sb.append(this.name);
        sb.append(", bytes=");
        sb.append(this.bytes);
        StringBuilders.z(sb, ", modifiedAt=", this.modifiedAt, ", active=");
        return StringBuilders.r(")", sb, this.active);
    }
}
