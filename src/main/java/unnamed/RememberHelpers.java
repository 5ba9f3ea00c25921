package unnamed;

public abstract class RememberHelpers {
    public static final RememberKey DefaultKey = new RememberKey(Closeables.DEFAULT, WindowBoundsProvider.TopAlignment);

    public static final RememberKey rememberKey(ScrollDispatcher scrollDispatcher, Alignment alignment, Composer composer, int flags) {
        // The default dispatcher with top alignment returns the shared key and stores nothing. Its
        // empty group keeps both branches in separate groups.
        if(scrollDispatcher.equals(Closeables.DEFAULT) && alignment.equals(WindowBoundsProvider.TopAlignment)) {
            composer.startReplaceableGroup(-1446604504);
            composer.endReplaceableGroup(false);
            return DefaultKey;
        }
        composer.startReplaceableGroup(-1446550657);
        // both arguments are always checked so the composer records each of them
        boolean changed = ((flags & 14 ^ 6) > 4 && composer.changed(scrollDispatcher) || (flags & 6) == 4)
                | ((flags & 0x70 ^ 0x30) > 0x20 && composer.changed(alignment) || (flags & 0x30) == 0x20);
        Object remembered = composer.rememberedValue();
        // A new key is created only when an input changed or nothing was stored yet.
        if(changed || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new RememberKey(scrollDispatcher, alignment);
            composer.updateRememberedValue(((RememberKey)remembered));
        }
        composer.endReplaceableGroup(false);
        return (RememberKey)remembered;
    }
}
