// Stands in for remembering a key handler of a kind under the name HandlerRefs: the same HandlerRef while kind and callback stay.
package unnamed;

public final class HandlerRefs {
    private HandlerRefs() {
    }

    public static HandlerRef remember(HandlerKind kind, Callback callback, Composer composer, int changed) {
        boolean invalid = composer.changed(kind) | composer.changedInstance(callback);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new HandlerRef(kind, callback);
            composer.updateRememberedValue(remembered);
        }
        return (HandlerRef) remembered;
    }
}
