package unnamed;

import kotlin.Unit;

/** The player panels' composable blocks that capture nothing, made once. */
public final class PlayerPanelsSingletons {
    /** Drawn after a subtitle search result while it downloads. */
    public static final ComposableLambdaImpl downloadingIndicator = new ComposableLambdaImpl(-1390548447, false, new Indicator());

    /** The font import dialog's note under the address (the font files it takes). */
    public static final ComposableLambdaImpl fontImportContent = new ComposableLambdaImpl(1183276352, false, new FontNote());

    private PlayerPanelsSingletons() {
    }

    static final class Indicator implements SuspendFunction2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            NoteTextKt.text(LocalizedStrings.stringResource("\u4e0b\u8f7d\u4e2d\u2026", "Downloading\u2026", (Composer) composer),
                    DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, null, (Composer) composer, 0, 0, 0xFFFF & ~2);
            return Unit.INSTANCE;
        }
    }

    static final class FontNote implements TriFunction {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            NoteTextKt.text(LocalizedStrings.stringResource("\u652f\u6301 TTF\u3001OTF \u5b57\u4f53\u6587\u4ef6",
                            "TTF and OTF font files are supported", (Composer) composer),
                    DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, true, 2, 1, null, null, (Composer) composer, 0, 0, 0xFFFF & ~2);
            return Unit.INSTANCE;
        }
    }
}
