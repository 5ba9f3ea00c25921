package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The home hero's callbacks: kind 10 the hero taking focus (its focused state turns on, the focus
 * request is done), kind 8 an item chosen for the dialog, kind 9
 * the menu closed (its item and the dialog's dropped).
 */
public final class FocusCallbacks implements Function1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    public final int kind;

    public FocusCallbacks(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
                if (Boolean.TRUE.equals(value)) {
                    ((d94) third).setValue(Boolean.TRUE);
                    ((d94) first).setValue(null);
                }
                break;
            case 8:
                ((d94) third).setValue(value);
                break;
            default:
                ((d94) second).setValue(null);
                ((d94) third).setValue(Boolean.FALSE);
                ((d94) fourth).setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
