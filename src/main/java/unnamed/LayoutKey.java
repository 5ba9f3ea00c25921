/*
 * Value key made of a packed size, three tone values and a layout direction. equals compares size
 * with Offset.equalsPacked, each tone with ColorUtils.equalsTone, and the direction by identity.
 * hashCode and toString fold in the same five fields in the same order.
 */
package unnamed;

public final class LayoutKey {
    public final long size;
    public final long tone;
    public final long base;
    public final long scrim;
    public final LayoutDirection layoutDirection;

    public LayoutKey(long size, long tone, long base, long scrim, LayoutDirection layoutDirection) {

        this.size = size;
        this.tone = tone;
        this.base = base;
        this.scrim = scrim;
        this.layoutDirection = layoutDirection;
    }

    public final boolean equals(Object obj) {
        // The same instance skips every check and reaches the final return true.
        if (this != obj) {
            if(!(obj instanceof LayoutKey)) {
                return false;
            }
            if(!Offset.equalsPacked(this.size, ((LayoutKey)obj).size)) {
                return false;
            }
            if(!ColorUtils.equalsTone(this.tone, ((LayoutKey)obj).tone)) {
                return false;
            }
            if(!ColorUtils.equalsTone(this.base, ((LayoutKey)obj).base)) {
                return false;
            }
            if(!ColorUtils.equalsTone(this.scrim, ((LayoutKey)obj).scrim)) {
                return false;
            }
            // LayoutDirection is compared by reference, which holds for enum constants.
            if(this.layoutDirection != ((LayoutKey)obj).layoutDirection) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts at Long.hashCode(size) * 31, then folds in tone, base and scrim through
        // combineHash with factor 31, and finally adds the direction's hash. A null
        // layoutDirection throws here.
        return this.layoutDirection.hashCode() + JsonMapUtils.combineHash(this.scrim, JsonMapUtils.combineHash(this.base, JsonMapUtils.combineHash(this.tone, Long.hashCode(this.size) * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    public final String toString() {
        String size = Offset.formatPacked(this.size);
        String tone = ColorUtils.formatTone(this.tone);
        String base = ColorUtils.formatTone(this.base);
        String scrim = ColorUtils.formatTone(this.scrim);
        // Produces text of the form "Key(size=…, tone=…, base=…, scrim=…, layoutDirection=…)",
        // using the same formatters equals relies on.
        StringBuilder builder = StringUtils3.newBuilder("Key(size=", size, ", tone=", tone, ", base=");
        StringUtils3.appendAll(builder, base, ", scrim=", scrim, ", layoutDirection=");
        return builder.append(this.layoutDirection).append(")").toString();
    }
}
