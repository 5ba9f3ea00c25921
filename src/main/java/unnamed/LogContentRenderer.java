/*
 * Draws one of two pieces of UI, chosen by the mode set in the constructor, from whatever value
 * the shared holder has at draw time. Mode 0 shows a log panel from LogsState: the selected entry,
 * a notice when the log is truncated, a loading line, the log text, an error and a message, in
 * that order. Any other mode shows the PhoneAssistantState image, or a placeholder of the same
 * size. Both paths only draw when the check on the third argument passes, and every call returns
 * the same Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class LogContentRenderer implements TriFunction {
    public final int mode;
    public final MutableValueHolder state;
    public final String key;

    /**
     * Putting the holder first selects mode 1, the image path; here a non-null key hides the
     * image.
     */
    public LogContentRenderer(MutableValueHolder state, String key) {
        this.mode = 1;
        this.state = state;
        this.key = key;
    }

    /**
     * Putting the key first selects mode 0, the log path; here the key picks which truncation
     * notice is shown.
     */
    public LogContentRenderer(String key, MutableValueHolder state) {
        this.mode = 0;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This value is the result of every call, and in the image path it also marks that the
        // image was drawn.
        Unit unit = o57.a;
        int i = this.mode;
        String str = this.key;
        // The holder is read again with getValue() before each section, so each section uses the
        // state current at that point rather than one snapshot.
        FlowSource state = this.state;
        switch (i) {
            case 0:
                ComposeScope item = (ComposeScope) obj;
                bj2 changed = (bj2) obj2;
                int intValue = ((Integer) obj3).intValue();
                item.getClass();
                // Drawing depends on U, which is given bit 0 of the flags and whether bits 0 and 4
                // are not exactly 16; for example, flags of 16 pass 0 and false, while 17 passes 1
                // and true; otherwise X is called and nothing is drawn.
                if (changed.U(intValue & 1, (intValue & 17) != 16)) {
                    LogsState logsState = (LogsState) state.getValue();

                    String selected = logsState.selected;
                    // A null selection is shown as an empty string rather than skipped, so the
                    // heading line is always drawn.
                    String str2 = (selected == null) ? "" : selected;
                    aq6 textStyle = ((Typography) changed.consume(CacheHolder.cache)).body;
                    NoteTextKt.text(str2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, changed, 0, 0, 65534);
                    LogText logText = ((LogsState) state.getValue()).content;
                    // The notice needs both loaded content and its truncated flag; content that is
                    // missing or complete takes the empty branch.
                    if (logText != null && logText.truncated) {
                        changed.d0(-1775556023);
                        // Notice that only the tail of the log is shown
                        String g;
                        // The key "errors" picks the text that mentions only the phone download;
                        // any other key also mentions export.
                        if (str.equals("errors")) {
                            changed.d0(1882388026);
                            LocalKey language = ContentHelper.defaultOptions;
                            g = LocalizedStrings.stringResource("\u4ec5\u663e\u793a\u65e5\u5fd7\u672b\u5c3e\uff1b\u626b\u7801\u83b7\u53d6\u5305\u542b\u5b8c\u6574\u5185\u5bb9\u3002", "Showing the end of the log. The phone download includes the full file.", changed);
                            changed.s(false);
                        } else {
                            changed.d0(1882392263);
                            LocalKey language = ContentHelper.defaultOptions;
                            g = LocalizedStrings.stringResource("\u4ec5\u663e\u793a\u65e5\u5fd7\u672b\u5c3e\uff1b\u626b\u7801\u83b7\u53d6\u6216\u5bfc\u51fa\u5305\u542b\u5b8c\u6574\u5185\u5bb9\u3002", "Showing the end of the log. The phone download and export include the full file.", changed);
                            changed.s(false);
                        }
                        aq6 noticeStyle = ((Typography) changed.consume(CacheHolder.cache)).body;
                        // The notice uses the theme's muted colour so it reads as secondary to the
                        // log itself.
                        NoteTextKt.text(g, null, ((ThemeColors) changed.consume(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, changed, 0, 0, 65530);
                        changed.s(false);
                    } else {
                        changed.d0(-1775155286);
                        changed.s(false);
                    }
                    // The loading line is drawn alongside any content already present, not in
                    // place of it.
                    if (((LogsState) state.getValue()).loading) {
                        changed.d0(1882401022);
                        LocalKey language = ContentHelper.defaultOptions;
                        NoteTextKt.text(LocalizedStrings.stringResource("\u6b63\u5728\u8bfb\u53d6\u2026", "Loading\u2026", changed), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) changed.consume(CacheHolder.cache)).body, changed, 0, 0, 65534);
                    } else {
                        changed.d0(-1775043190);
                    }
                    changed.s(false);
                    LogText logText2 = ((LogsState) state.getValue()).content;
                    // With no content loaded, neither the log text nor the empty-log placeholder
                    // is drawn.
                    if (logText2 == null) {
                        changed.d0(-1775000411);
                    } else {
                        changed.d0(-1775000410);
                        changed.d0(1882405117);
                        String str3 = logText2.text;
                        // Blank text, such as whitespace only, is replaced by an "empty" message
                        // so the panel never shows a blank block.
                        if (StringUtil.isBlank(str3)) {
                            LocalKey language = ContentHelper.defaultOptions;
                            str3 = LocalizedStrings.stringResource("\u65e5\u5fd7\u4e3a\u7a7a", "Log is empty", changed);
                        }
                        changed.s(false);
                        // The log body uses the smaller text style, unlike the other lines here.
                        NoteTextKt.text(str3, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) changed.consume(CacheHolder.cache)).bodySmall, changed, 0, 0, 65534);
                    }
                    changed.s(false);
                    // An error is drawn in the theme's error colour, after the log text.
                    String str4 = ((LogsState) state.getValue()).error;
                    if (str4 == null) {
                        changed.d0(-1774863639);
                    } else {
                        changed.d0(-1774863638);
                        aq6 textStyle2 = ((Typography) changed.consume(CacheHolder.cache)).body;
                        NoteTextKt.text(str4, null, ((ThemeColors) changed.consume(ThemeColorResolver.LocalThemeColors)).errorText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, changed, 0, 0, 65530);
                    }
                    changed.s(false);
                    // A status message is drawn last, in the plain body style.
                    String str5 = ((LogsState) state.getValue()).message;
                    if (str5 == null) {
                        changed.d0(-1774729905);
                    } else {
                        changed.d0(-1774729904);
                        aq6 textStyle3 = ((Typography) changed.consume(CacheHolder.cache)).body;
                        NoteTextKt.text(str5, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, changed, 0, 0, 65534);
                    }
                    changed.s(false);
                } else {
                    changed.X();
                }
                break;
            default:
                ComposeScope item2 = (ComposeScope) obj;
                bj2 changed2 = (bj2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                item2.getClass();
                if (changed2.U(1 & intValue2, (intValue2 & 17) != 16)) {
                    // The image path shows the url only when it is non-null and the key is null;
                    // for example, a url with a key of "x" still draws the placeholder.
                    String str6 = ((PhoneAssistantState) state.getValue()).url;
                    // The image is only shown when no key is set
                    if (str6 == null || str != null) {
                        str6 = null;
                    }
                    IconLibrary iconLibrary = IconLibrary.base;
                    // This stays null unless the image branch runs, and the check below uses it to
                    // choose the placeholder.
                    Unit unit2 = null;
                    if (str6 == null) {
                        changed2.d0(891154656);
                        changed2.s(false);
                    } else {
                        changed2.d0(891154657);
                        changed2.b0(-1855232566, str6);
                        UiHelpers.renderImage(str6, IconSet.size(iconLibrary, Dimens.DIMEN_F), changed2, 0);
                        changed2.s(false);
                        changed2.s(false);
                        unit2 = unit;
                    }
                    // The placeholder uses the same Dimens.DIMEN_F box as the image, so the slot
                    // keeps its size either way.
                    if (unit2 == null) {
                        changed2.d0(721487239);
                        PlayerUiUtils.HighlightedSurface(IconSet.size(iconLibrary, Dimens.DIMEN_F), null, changed2, 0, 2);
                    } else {
                        changed2.d0(721482465);
                    }
                    changed2.s(false);
                } else {
                    changed2.X();
                }
                break;
        }
        return unit;
    }
}
