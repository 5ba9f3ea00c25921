package unnamed;

/**
 * The saved states of the main screen, as rememberSaveable creates them: 10 the selected tab and
 * 11 the displayed tab (both Home at first), 12 whether the content has focus (no).
 */
public final class TabStateFactory implements Producer {
    public final int kind;

    public TabStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object produce() {
        return StateUtils.mutableOf(kind == 12 ? (Object) Boolean.FALSE : MainTab.HOME);
    }

    @Override
    public Object invoke() {
        return produce();
    }
}
