/*
 * Serializable credit record with three required fields (id, name and role) and five optional
 * ones. The masked constructor reports errors against CreditSerializer's descriptor: bit n of the
 * mask says whether the n-th field is present. A missing required field raises the serialization
 * library's missing-field exception, and a missing optional field becomes null. The plain
 * constructor takes all eight values directly. Equality and hashing cover all eight fields, and
 * toString prints them in declaration order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class Credit {
    public final String personId;
    public final String personName;
    public final String role;
    public final Integer order;
    public final String profileUrl;
    public final String character;
    public final String department;
    public final String source;

    public Credit(int i, String personId, String personName, String role, Integer order, String profileUrl, String character, String department, String source) {
        // Bits 0..2 (personId, personName, role) must all be set: mask 7 or 255 passes, while mask
        // 5 fails because role's bit is missing.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CreditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.personId = personId;
        this.personName = personName;
        this.role = role;
        // Bits 3..7 mark order, profileUrl, character, department and source. A clear bit stores
        // null whatever argument was passed, so mask 0x0F keeps order and nulls the other four.
        if ((i & 8) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((i & 0x10) == 0) {
            this.profileUrl = null;
        } else {
            this.profileUrl = profileUrl;
        }
        if ((i & 0x20) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        if ((i & 0x40) == 0) {
            this.department = null;
        } else {
            this.department = department;
        }
        if ((i & 0x80) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    public Credit(String personId, String personName, String role, Integer order, String profileUrl, String character, String department, String source) {
        // Only role is null-checked here; a null role throws a NullPointerException.
        role.getClass();
        this.personId = personId;
        this.personName = personName;
        this.role = role;
        this.order = order;
        this.profileUrl = profileUrl;
        this.character = character;
        this.department = department;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Credit)) return false;
        Credit t = (Credit) o;
        if (!StringUtils3.nullSafeEquals(this.personId, t.personId)) return false;
        if (!StringUtils3.nullSafeEquals(this.personName, t.personName)) return false;
        if (!StringUtils3.nullSafeEquals(this.role, t.role)) return false;
        if (!StringUtils3.nullSafeEquals(this.order, t.order)) return false;
        if (!StringUtils3.nullSafeEquals(this.profileUrl, t.profileUrl)) return false;
        if (!StringUtils3.nullSafeEquals(this.character, t.character)) return false;
        if (!StringUtils3.nullSafeEquals(this.department, t.department)) return false;
        if (!StringUtils3.nullSafeEquals(this.source, t.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // personId is dereferenced directly, so it must be non-null. Each nullable field below
        // adds its hash, or 0 when null, and then multiplies by 31, except the last field, which
        // is added without a final multiply.
        int i = this.personId.hashCode() * 31;
        int b = Concat.hashCombineString(this.personName, i, 31);
        int b2 = Concat.hashCombineString(this.role, b, 31);
        Integer d = this.order;
        int i2 = (b2 + (d == null ? 0 : d.hashCode())) * 31;
        String e = this.profileUrl;
        int i3 = (i2 + (e == null ? 0 : e.hashCode())) * 31;
        String f = this.character;
        int i4 = (i3 + (f == null ? 0 : f.hashCode())) * 31;
        String g = this.department;
        int i5 = (i4 + (g == null ? 0 : g.hashCode())) * 31;
        String h = this.source;
        return i5 + (h != null ? h.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output labels personId as id and personName as name.
        StringBuilder builder = k85.m("Credit(id=", this.personId, ", name=", this.personName, ", role=");
        builder.append(this.role);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", profileUrl=");
        k85.x(builder, this.profileUrl, ", character=", this.character, ", department=");
        return k85.l(builder, this.department, ", source=", this.source, ")");
    }

    public static final CreditCompanion Companion = new CreditCompanion();
}
