package unnamed;

/** The design system's icon sizes: DEFAULT, the size of a button's icon (Dimens.iconSize). */
public final class IconSizes {
    public static final float DEFAULT = Dimens.iconSize;

    private IconSizes() {
    }
}
