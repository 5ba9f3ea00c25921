/*
 * When the menu key is pressed on a home hero item, records the item, its row and where the menu
 * opens in three shared state holders, and overwrites them on every press.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The menu key on a home hero's item: remembers the item, its row and where the menu opens. */
public final class MenuItemHandler implements Function3 {
    private final HomeViewModel viewModel;
    private final PersistentValueState registry;
    private final d94 focusedItem;
    private final d94 menuItem;
    private final d94 menuPosition;
    private final d94 focusedRow;

    public MenuItemHandler(HomeViewModel viewModel, PersistentValueState registry, d94 focusedItem, d94 menuItem, d94 menuPosition, d94 focusedRow) {
        this.viewModel = viewModel;
        this.registry = registry;
        this.focusedItem = focusedItem;
        this.menuItem = menuItem;
        this.menuPosition = menuPosition;
        this.focusedRow = focusedRow;
    }

    @Override
    public Object invoke(Object item, Object row, Object position) {
        menuItem.setValue(item);
        menuPosition.setValue(position);
        focusedRow.setValue(row);
        return kotlin.Unit.INSTANCE;
    }
}
