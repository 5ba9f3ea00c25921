/*
 * Captures the arguments for one call to UiHelpers.renderPhoneAssistant and replays them each time
 * invoke receives a composer and an Integer. The Integer is unboxed but not used. The ints named
 * paddingStart and paddingEnd go through CommonUtilsKt.updateChangedFlags and are passed as flag
 * words rather than as sizes, while flags is passed unchanged.
 */
package unnamed;

public final class FrameContent implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final Closeable2 leadingIcon;
    public final Closeable2 trailingIcon;
    public final Closeable2 actionIcon;
    public final Supplier2 onPrimary;
    public final Callback onSecondary;
    public final Supplier2 primaryColor;
    public final Callback secondaryColor;
    public final TriFunction content;
    public final int paddingStart;
    public final int paddingEnd;
    public final int flags;

    public FrameContent(String title, String subtitle, String description, Closeable2 leadingIcon, Closeable2 trailingIcon, Closeable2 actionIcon, Supplier2 onPrimary, Callback onSecondary, Supplier2 primaryColor, Callback secondaryColor, TriFunction content, int paddingStart, int paddingEnd, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionIcon = actionIcon;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the first word before conversion; for example, a stored 6 becomes
        // 7.
        int spreadFlags = CommonUtilsKt.updateChangedFlags(this.paddingStart | 1);
        int spreadFlags2 = CommonUtilsKt.updateChangedFlags(this.paddingEnd);
        UiHelpers.renderPhoneAssistant(this.title, this.subtitle, this.description, this.leadingIcon, this.trailingIcon, this.actionIcon, this.onPrimary, this.onSecondary, this.primaryColor, this.secondaryColor, this.content, composer, spreadFlags, spreadFlags2, this.flags);
        return o57.a;
    }
}
