/*
 * Immutable display options for an item: the constructor takes only compact and expanded, and
 * fixes the icon and title on, inheritMode to Inherit, the prefix, and two columns.
 */
package unnamed;

public final class ItemDisplayOptions {
    public final boolean compact;
    public final boolean expanded;
    public final InheritMode inheritMode;
    public final String prefix;
    public final boolean showIcon;
    public final boolean showTitle;
    public final int columns;

    public ItemDisplayOptions(int mask, boolean compact, boolean expanded) {
        this.showIcon = true;
        this.showTitle = true;
        this.inheritMode = InheritMode.Inherit;
        this.compact = compact;
        this.expanded = expanded;
        this.prefix = "";
        this.columns = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemDisplayOptions) {
                ItemDisplayOptions itemDisplayOptions = (ItemDisplayOptions) obj;
                if (this.showIcon == itemDisplayOptions.showIcon && this.showTitle == itemDisplayOptions.showTitle && this.inheritMode == itemDisplayOptions.inheritMode && this.compact == itemDisplayOptions.compact && this.expanded == itemDisplayOptions.expanded && this.columns == itemDisplayOptions.columns) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with a multiplier of 31 between steps, and
        // columns is added just before the final multiplication by 31.
        int result = HashMixer.mix(Boolean.hashCode(this.showIcon) * 31, 31, this.showTitle);
        return (HashMixer.mix(HashMixer.mix((this.inheritMode.hashCode() + result) * 31, 31, this.compact), 31, this.expanded) + this.columns) * 31;
    }
}
