/*
 * Fills a lazy row scope with four runs of items, in a fixed order: one header item, one body item
 * per element of items, tailCount tail rows, and then one closing tail item. Each run gets its own
 * key and content-type producers and a ComposeBlock wrapping the row's content. The header, the
 * body and the closing item share flingController, and the body and tail rows share
 * primaryContent.
 */
package unnamed;

import java.util.List;

public final class ListBuilderCallback implements Callback {

    public final List items;

    public final int tailCount;

    public final FlingController flingController;

    public final SuspendFunction2 headerAction;

    public final Callback onItemClick;

    public final int columns;

    public final ComposeBlock primaryContent;

    public final ComposeBlock itemContent;

    public final ComposeBlock tailContent;

    public final ComposeBlock footerContent;

    public ListBuilderCallback(List items, int tailCount, FlingController flingController, SuspendFunction2 headerAction, Callback onItemClick, int columns, ComposeBlock primaryContent, ComposeBlock itemContent, ComposeBlock tailContent, ComposeBlock footerContent) {
        this.items = items;
        this.tailCount = tailCount;
        this.flingController = flingController;
        this.headerAction = headerAction;
        this.onItemClick = onItemClick;
        this.columns = columns;
        this.primaryContent = primaryContent;
        this.itemContent = itemContent;
        this.tailContent = tailContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope LazyRow = (ContentScope) obj;
        FlingController composable = this.flingController;
        SuspendFunction2 nav = this.headerAction;
        ResultMapper headerMapper = new ResultMapper(8);
        ListHeaderGate headerGate = new ListHeaderGate(composable, nav, 1);
        ComposeBlock composeBlock = new ComposeBlock(-1969470241, true, headerGate);
        // The single leading item has the fixed key "list-header" and the content type "header".
        LazyRow.addItem("list-header", headerMapper, "header", composeBlock);
        Callback callback = this.onItemClick;
        List action1 = this.items;
        ListItemHolder itemHolder = new ListItemHolder(4, callback);
        // The body count is fixed at the list's size at the moment invoke runs.
        int size = action1.size();
        // The key factory, the type factory and the body row all receive the same items list.
        HeaderFactory keyFactory = new HeaderFactory(18, itemHolder, action1);
        ListItemFactory typeFactory = new ListItemFactory(8, action1);
        int i = this.columns;
        ListBodyRow bodyRow = new ListBodyRow(action1, composable, i, callback, action1, this.primaryContent, this.itemContent);
        ComposeBlock composeBlock2 = new ComposeBlock(-1942245546, true, bodyRow);
        LazyRow.addItems(size, keyFactory, typeFactory, composeBlock2);
        int tailCount = this.tailCount;
        ResultMapper rowMapper = new ResultMapper(9);
        FooterFactory footerFactory = new FooterFactory(4);
        ListTailRow tailRow = new ListTailRow(this.primaryContent, this.tailContent, 1);
        ComposeBlock composeBlock3 = new ComposeBlock(959473990, true, tailRow);
        // The tail rows come after every body row and are drawn from primaryContent and
        // tailContent.
        LazyRow.addItems(tailCount, rowMapper, footerFactory, composeBlock3);
        ResultMapper tailMapper = new ResultMapper(10);
        ListTailGate tailGate = new ListTailGate(composable, this.footerContent, 1);
        ComposeBlock composeBlock4 = new ComposeBlock(2036983766, true, tailGate);
        // The closing "tail" item comes last, after the tail rows, and draws footerContent with
        // flingController.
        LazyRow.addItem("tail", tailMapper, "tail", composeBlock4);
        return o57.a;
    }
}
