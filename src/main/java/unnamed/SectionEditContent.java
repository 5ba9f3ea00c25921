package unnamed;

import java.util.List;

/**
 * The body of a home section's dialog in a component's settings (ComposableBlock mode 0): the
 * section at index of the edited home state, shown by its label.
 */
public final class SectionEditContent implements TriFunction {
    public final HomeSettingsViewModel carousel;
    public final int index;
    public final Object onClick;
    public final Object coroutineScope;
    public final Object contentRepository;
    public final ValueState firstState;
    public final ValueState secondState;

    public SectionEditContent(HomeSettingsViewModel carousel, int index, Object onClick, Object coroutineScope, Object contentRepository, ValueState firstState, ValueState secondState) {
        this.carousel = carousel;
        this.index = index;
        this.onClick = onClick;
        this.coroutineScope = coroutineScope;
        this.contentRepository = contentRepository;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        if (!composer.shouldExecute(1 & (Integer) flags, ((Integer) flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        List sections = ((ComponentHomeState) secondState.getValue()).sections;
        if (index >= 0 && index < sections.size()) {
            RowComponents.text(((HomeSectionInfo) sections.get(index)).title, ((Typography) composer.consume(CacheHolder.cache)).bodyMedium, 1, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
