// Stands in for Compose's LazyListState under the obfuscated name kb3 (pd3 is the class): the state a lazy column is handed,
// made at an item index and offset (DefaultValueSupplier kind 1: rememberSaveable's initial LazyListState(0, 0)).
package unnamed;

public class kb3 extends pd3 {
    public kb3(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
