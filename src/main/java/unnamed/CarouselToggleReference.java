/*
 * Turns the carousel switch's new value into a call on the bound view model: invoke casts the
 * bound receiver to HomeSettingsViewModel and the argument to Boolean, then passes it to
 * setCarouselEnabled.
 */
package unnamed;

/**
 * The bound reference HomeSettingsViewModel::setCarouselEnabled that the home-page editor's
 * carousel switch calls (SettingsPanelContent variant 0).
 */
public final class CarouselToggleReference extends ti2 implements Callback {
    public final int kind;

    public CarouselToggleReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
    }

    /**
     * An argument that is not a Boolean fails the cast with a ClassCastException.
     */
    @Override
    public Object invoke(Object enabled) {
        ((HomeSettingsViewModel) getBoundReceiver()).setCarouselEnabled((Boolean) enabled);
        return kotlin.Unit.INSTANCE;
    }
}
