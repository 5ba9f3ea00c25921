/*
 * Captures up to five arguments and a flags value so that a composable call can be replayed later
 * with only a composer and a changed value. The kind field, fixed at construction, selects which
 * composable invoke calls and how the five slots are cast. The typed constructors set kinds 0, 2
 * and 3, and the general one accepts any kind. invoke returns Unit in every branch.
 */
package unnamed;

import kotlin.Unit;

public final class ParamBoundFunction implements SuspendFunction2 {
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final int flags;
    /**
     * Selects the branch in invoke: 0 settings item, 1 content renderer, 2 text item, 3 danmaku
     * sources screen, and any other value the timeline bar.
     */
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int tempKind = kind;
        int tempFlags = flags;
        Object tempThird = third;
        Object tempFourth = fourth;
        Object tempFifth = fifth;
        Object tempSecond = second;
        Unit tempResult = Unit.INSTANCE;
        Object tempFirst = first;
        switch (tempKind) {
            case 0: {
                Object composerObject = composerArg;

                ((Integer) changedArg).getClass();
                SettingsItemKt.SettingsItem(
                        (PlayerViewModel2) tempFirst,
                        (CoroutineScope2) tempSecond,
                        (Supplier2) tempThird,
                        (Supplier2) tempFourth,
                        (th2) tempFifth,
                        (Composer) composerObject,
                        PairFactory.spreadBits(73),
                        tempFlags);
                return tempResult;
            }
            case 1: {
                Composer composer = (Composer) composerArg;

                ((Integer) changedArg).getClass();
                // Here bit 0 is set after spreadBits, whereas cases 2 to 4 set it before calling
                // spreadBits.
                int changed = PairFactory.spreadBits(tempFlags) | 1;
                ((ContentRenderer) tempFirst).render(tempSecond, tempThird, tempFourth, tempFifth, composer, changed);
                return tempResult;
            }
            case 2: {
                Composer composer = (Composer) composerArg;

                ((Integer) changedArg).getClass();
                // The slot order differs from the constructor's parameter order: the view model is
                // in first, and the three strings are in second to fourth.
                p81.TextItem(
                        (String) tempSecond,
                        (String) tempThird,
                        (String) tempFourth,
                        (SettingsBundle) tempFifth,
                        (PlayerViewModel2) tempFirst,
                        composer,
                        PairFactory.spreadBits(tempFlags | 1));
                return tempResult;
            }
            case 3: {
                Composer composer = (Composer) composerArg;

                Integer changedValue = (Integer) changedArg;
                changedValue.intValue();
                // For kind 3 the bundle sits in fourth and the supplier in third, as the kind-3
                // constructor stores them.
                BuildersKt2.DanmakuSourcesScreen((SettingsBundle) tempFourth, (PlayerViewModel2) tempFirst, (CoroutineScope2) tempSecond, (aw5) tempFifth, (Supplier2) tempThird, composer, PairFactory.spreadBits(tempFlags | 1));
                return tempResult;
            }
            default: {
                Composer composer = (Composer) composerArg;

                Integer changedValue = (Integer) changedArg;
                changedValue.getClass();
                // Every kind not matched above, including any given to the general constructor,
                // lands here and casts the slots as timeline arguments. Slots of other types throw
                // ClassCastException.
                zc.TimelineBar((TimelineState) tempFirst, (TimelineStyle) tempSecond, (Float) tempThird, (Float) tempFourth, (SharedTimeline) tempFifth, composer, PairFactory.spreadBits(tempFlags | 1));
                return tempResult;
            }
        }
    }

    public ParamBoundFunction(PlayerViewModel2 viewModel, CoroutineScope2 scope, Supplier2 firstSupplier, Supplier2 secondSupplier, th2 callback, int unusedMask, int flags) {
        this.kind = 0;
        this.first = viewModel;
        this.second = scope;
        this.third = firstSupplier;
        this.fourth = secondSupplier;
        this.fifth = callback;
        this.flags = flags;
    }

    public ParamBoundFunction(SettingsBundle bundle, PlayerViewModel2 viewModel, CoroutineScope2 scope, aw5 index, Supplier2 supplier, int flags) {
        this.kind = 3;
        this.fourth = bundle;
        this.first = viewModel;
        this.second = scope;
        this.fifth = index;
        this.third = supplier;
        this.flags = flags;
    }

    public ParamBoundFunction(String label, String detail, String value, SettingsBundle bundle, PlayerViewModel2 viewModel, int flags) {
        this.kind = 2;
        this.second = label;
        this.third = detail;
        this.fourth = value;
        this.fifth = bundle;
        this.first = viewModel;
        this.flags = flags;
    }

    /**
     * Used for kind 1 and kinds above 3; the caller must place the arguments in the slots that
     * kind's branch in invoke expects.
     */
    public ParamBoundFunction(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

}
