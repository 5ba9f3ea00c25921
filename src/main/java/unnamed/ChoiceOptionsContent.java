package unnamed;

import java.util.List;

/**
 * The options of a settings choice (ItemMenuContent variant 1, which ComposableBlock mode 2 builds, draws its list
 * with it): each (key, label) pair of the list drawn by optionContent in the column, the current key's first.
 */
public final class ChoiceOptionsContent implements TriFunction {
    public final Object column;
    public final List options;
    public final Object current;
    public final Callback onPick;
    public final Object pendingFlag;
    public final TriFunction optionContent;
    public final int index;

    public ChoiceOptionsContent(Object column, List options, Object current, Callback onPick, Object pendingFlag, TriFunction optionContent, int index) {
        this.column = column;
        this.options = options;
        this.current = current;
        this.onPick = onPick;
        this.pendingFlag = pendingFlag;
        this.optionContent = optionContent;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        if (!composer.shouldExecute(1 & (Integer) flags, ((Integer) flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        for (Object option : options) {
            optionContent.invoke(option, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
