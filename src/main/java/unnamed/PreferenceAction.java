/*
 * No-argument action whose mode decides how it uses a state holder and a captured string. Mode 0
 * tests whether the held string is non-null and different. Mode 1 passes the string to the held
 * function and returns its Boolean. Mode 2 passes it and discards the result. Any other mode
 * stores the string in the holder.
 */
package unnamed;

import kotlin.Unit;

public final class PreferenceAction implements ClickAction2 {
    public final int mode;
    public final String text;
    public final MutableStateHolder state;

    public PreferenceAction(String str, MutableStateHolder stateHolder, int i) {
        this.mode = i;
        this.state = stateHolder;
        this.text = str;
    }

    /**
     * Shorthand for mode 0.
     */
    public PreferenceAction(MutableStateHolder stateHolder, String str) {
        this.mode = 0;
        this.state = stateHolder;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        MutableStateHolder stateHolder = this.state;
        String str = this.text;
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                String str2 = (String) stateHolder.getValue();
                // A null held value gives false. Example: held "a" with text "b" gives true.
                return Boolean.valueOf(str2 != null && !str2.equals(str));
            case 1:
                Boolean result = (Boolean) ((SuspendFunction) stateHolder.getValue()).invoke(str);
                return result;
            case 2:
                ((SuspendFunction) stateHolder.getValue()).invoke(str);
                return unit;
            default:
                stateHolder.setValue(str);
                return unit;
        }
    }
}
