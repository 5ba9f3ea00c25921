/*
 * Holds an icon pack's id, url, name, optional description and icon list, with equality, hashing
 * and text over all five. One constructor takes the values directly; the other also takes a
 * bitmask of supplied values and fills defaults. serializer() returns the Companion's serializer
 * as KSerializer<IconPack>.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

@Sourced
public final class IconPack {
    public static final vx2 Companion = new vx2();
    /**
     * Five slots, one per constructor value; only the last, which lines up with icons, is filled,
     * and the other four are null.
     */
    public static final na3[] serializers = {null, null, null, null, nn0.z(wd3.PUBLICATION, new vd2(17))};

    public final String id;
    public final String name;
    public final String url;
    public final String description;
    public final List icons;

    /** The companion's serializer, as Kotlin callers name it on the class. */
    @SuppressWarnings("unchecked")
    public static KSerializer<IconPack> serializer() {
        return (KSerializer<IconPack>) Companion.serializer();
    }

    /** The pack's icons under the name Kotlin callers read (items). */
    @SuppressWarnings("unchecked")
    public final List<IconItem> getItems() {
        return icons;
    }

    public IconPack(String id, String url, String name, String description, List icons) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.description = description;
        this.icons = icons;
    }

    /**
     * Bits 0 to 2 of i mark id, url and name and must all be set; bit 3 marks description and bit
     * 4 icons. For example, i = 7 gives a null description and icons of oy1.k, while i = 5 fails
     * because 5 & 7 is 5.
     */
    public IconPack(int i, String id, String url, String name, String description, List icons) {
        if (7 != (i & 7)) {
            // vl0.Z gets the seen mask, the required mask 7 and ux2.a.e(), and the throw after it
            // means no object is built.
            vl0.Z(i, 7, ux2.a.e());
            throw null;
        }
        this.id = id;
        this.url = url;
        this.name = name;
        if ((i & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 16) == 0) {
            this.icons = oy1.k;
        } else {
            this.icons = icons;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPack)) {
            return false;
        }
        IconPack other = (IconPack) obj;
        if (!z33.s(this.id, other.id)) {
            return false;
        }
        if (!z33.s(this.url, other.url)) {
            return false;
        }
        if (!z33.s(this.name, other.name)) {
            return false;
        }
        if (!z33.s(this.description, other.description)) {
            return false;
        }
        if (!z33.s(this.icons, other.icons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, url, name, description and icons in that order, multiplying by 31 between
        // them; a null description adds 0.
        int i = this.id.hashCode() * 31;
        return this.icons.hashCode() + ((ym6.b(this.name, ym6.b(this.url, i, 31), 31) + (this.description == null ? 0 : this.description.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = k85.m("IconPack(id=", this.id, ", url=", this.url, ", name=");
        k85.x(sb, this.name, ", description=", this.description, ", icons=");
        return sb.append(this.icons).append(")").toString();
    }
}
