package unnamed;

import android.view.KeyEvent;

/**
 * The search header's key handler (SearchScreen's onKeyEvent): D-pad up on the header while no side section is
 * open (sectionOpen false) and the result list is scrolled takes the list back to its top (at once, as
 * requestScrollToItem; scope is the page's, where its scrolls run), the collapsed header
 * shows in full, auto-scrolling may run again (dismissed false) and the page keeps the focus (onStay); otherwise
 * the key goes on, so up from the header at the list's top moves focus as usual.
 */
public final class aw implements th2 {
    public final boolean sectionOpen;
    public final d94 dismissed;
    public final s17 header;
    public final g11 scope;
    public final pd3 listState;
    public final rh2 onStay;

    public aw(boolean sectionOpen, d94 dismissed, s17 header, g11 scope, pd3 listState, rh2 onStay) {
        this.sectionOpen = sectionOpen;
        this.dismissed = dismissed;
        this.header = header;
        this.scope = scope;
        this.listState = listState;
        this.onStay = onStay;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        if (sectionOpen || key.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP || (listState.h() <= 0 && listState.i() <= 0)) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            header.d();
            dismissed.setValue(Boolean.FALSE);
            listState.l(0, 0);
            onStay.b();
        }
        return Boolean.TRUE;
    }
}
