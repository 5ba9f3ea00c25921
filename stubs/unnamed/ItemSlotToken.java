// Stands in for Compose TV's ListItemDefaults token object under the name ItemSlotToken: the list item's icon size and shape corner radius (dp).
package unnamed;

public final class ItemSlotToken {
    public final float iconSize;
    public final float cornerRadius;

    public ItemSlotToken(float iconSize, float cornerRadius) {
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
    }
}
