/*
 * Holds every argument of one UiUtils.SearchContent call so that the composer can run that same
 * call again. invoke takes the composer as its first argument and ignores the second. It passes
 * the stored values back in their original order with an updated change mask. The fields are
 * final, so each rerun gets the values captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.SearchContent: reruns it with the captured arguments.
 */
public final class SearchContentUpdater implements Function2 {
    public final ContentViewModel viewModel;
    public final CoroutineScope2 focusScope;
    public final Supplier2 onBack;
    public final BiCallback onResultClick;
    public final Callback onResultFocus;
    public final boolean panelOpen;
    public final Callback onScroll;
    public final Callback onAction;
    public final ViewModelWrapper viewModelWrapper;
    public final SearchSection section;
    public final Callback onSectionChange;
    /**
     * Change mask of the captured call; invoke reuses it with bit 0 set instead of reading the
     * composer's second argument.
     */
    public final int changed;

    public SearchContentUpdater(ContentViewModel viewModel, CoroutineScope2 focusScope, Supplier2 onBack, BiCallback onResultClick, Callback onResultFocus, boolean panelOpen, Callback onScroll, Callback onAction, ViewModelWrapper viewModelWrapper, SearchSection section, Callback onSectionChange, int changed) {
        this.viewModel = viewModel;
        this.focusScope = focusScope;
        this.onBack = onBack;
        this.onResultClick = onResultClick;
        this.onResultFocus = onResultFocus;
        this.panelOpen = panelOpen;
        this.onScroll = onScroll;
        this.onAction = onAction;
        this.viewModelWrapper = viewModelWrapper;
        this.section = section;
        this.onSectionChange = onSectionChange;
        this.changed = changed;
    }

    /**
     * Returns Unit.INSTANCE after the call, as a Function2 standing for a Unit-returning block.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Order must match SearchContent's parameters: onResultFocus, onScroll, onAction and
        // onSectionChange share the Callback type, so a swap would still compile.
        UiUtils.SearchContent(viewModel, focusScope, onBack, onResultClick, onResultFocus, panelOpen, onScroll, onAction, viewModelWrapper, section, onSectionChange, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
