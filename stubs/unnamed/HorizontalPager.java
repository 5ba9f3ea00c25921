// Stands in for Compose foundation's HorizontalPager (the renamed copies hold no pager): one page shown at a time, the
// state's current page (the carousel's list state, whose first item is the page); D-pad Right and Left turn the pages.
package unnamed;

public final class HorizontalPager {
    private HorizontalPager() {
    }

    /** The current page of state (0 to pageCount - 1) composed by pageContent (PagerScope, page, composer, changed). */
    public static void pager(Scheduler state, int pageCount, Modifier2 modifier, ji2 pageContent, Composer composer) {
        int page = Math.max(0, Math.min(state.h(), pageCount - 1));
        Modifier2 keys = CoroutineRunner.withCallback(modifier, keyEvent -> {
            android.view.KeyEvent event = keyEvent instanceof KeyEventHolder ? ((KeyEventHolder) keyEvent).nativeKeyEvent : (android.view.KeyEvent) keyEvent;
            int code = event.getKeyCode();
            int next = page + (code == android.view.KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : code == android.view.KeyEvent.KEYCODE_DPAD_LEFT ? -1 : pageCount);
            if (next < 0 || next >= pageCount) {
                return Boolean.FALSE;
            }
            if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                state.scheduleAt(next);
            }
            return Boolean.TRUE;
        });
        // The pages share one slot (no key per page), so the page's node, and the focus on it, stay when the page turns.
        SheetHost.column(keys, (inner, innerChanged) -> {
            if (pageCount > 0) {
                pageContent.i(ji.INSTANCE, page, inner, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
