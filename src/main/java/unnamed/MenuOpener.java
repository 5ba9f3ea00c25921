package unnamed;

import kotlin.jvm.functions.Function0;

/** Opens the home hero's item menu on the item chosen for it (the dialog's item, else the menu's). */
public final class MenuOpener implements Function0 {
    private final HomeViewModel viewModel;
    private final d94 menuOpen;
    private final d94 dialogItem;
    private final d94 menuItem;

    public MenuOpener(HomeViewModel viewModel, d94 menuOpen, d94 dialogItem, d94 menuItem) {
        this.viewModel = viewModel;
        this.menuOpen = menuOpen;
        this.dialogItem = dialogItem;
        this.menuItem = menuItem;
    }

    @Override
    public Object invoke() {
        if (dialogItem.getValue() == null) {
            dialogItem.setValue(menuItem.getValue());
        }
        menuOpen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
