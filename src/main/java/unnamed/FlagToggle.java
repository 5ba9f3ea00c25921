package unnamed;

import kotlin.Unit;

/**
 * The switch of the settings screen's source section page (SettingsScreenContent, kind 6): the
 * value the switch asks for becomes the flag the page shows.
 */
public final class FlagToggle implements Callback {
    public final MutableValueHolder flag;
    public final int kind;

    public FlagToggle(MutableValueHolder flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        flag.setValue((Boolean) value);
        return Unit.INSTANCE;
    }
}
