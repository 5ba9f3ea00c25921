package unnamed;

/**
 * The detail screen's Trakt calendar panel (DetailScreenLambda branch 0): when Trakt is connected,
 * the signed-in account and the calendar's actions (refresh, follow, open the calendar's item);
 * otherwise a not-connected line. Close runs onClose.
 */
public final class TraktCalendarUi {
    private TraktCalendarUi() {
    }

    public static void panel(AccountState account, boolean connected, CoroutineScope2 registry, ClickAction2 onRefresh,
            ClickAction2 onFollow, ClickAction2 onItem, ClickAction2 onClose, bj2 composer, int changed) {
        composer.startReplaceGroup(-1880311407);
        SheetHost.column((inner, innerChanged) -> {
            Composer c = (Composer) inner;
            SheetHost.text(LocalizedStrings.stringResource("\u8ffd\u5267\u65e5\u5386", "Trakt calendar", c), c);
            if (connected) {
                if (account != null && account.userId != null) {
                    SheetHost.text(account.userId, c);
                }
                SheetHost.action(LocalizedStrings.stringResource("\u5237\u65b0", "Refresh", c), onRefresh, c);
                SheetHost.action(LocalizedStrings.stringResource("\u5173\u6ce8", "Follow", c), onFollow, c);
                SheetHost.action(LocalizedStrings.stringResource("\u66f4\u591a", "Open", c), onItem, c);
            } else {
                SheetHost.text(LocalizedStrings.stringResource("\u672a\u8fde\u63a5", "Not connected", c), c);
            }
            SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), onClose, c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
