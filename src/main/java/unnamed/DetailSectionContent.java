/*
 * Chooses between two bodies for one lazy list item: the second constructor builds the information
 * variant from a MediaItem, and the first builds the error variant from ErrorDetails. Both
 * constructors take the same page values, and each one sets the field the other receives to null.
 * invoke later branches on whether item is null, so which constructor was called decides what is
 * drawn.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's information section (made with the item: its title, facts and overview) or its error section (made with the load error).
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class DetailSectionContent implements TriFunction {
    /**
     * Set only by the first constructor. invoke reads its message only when item is null.
     */
    public final ErrorDetails error;
    public final PlayerViewModel viewportInfo;
    public final boolean isActive;
    public final FlingController scrollController;
    public final MutableValueHolder state1;
    public final Supplier2 navigationHandler;
    public final MutableValueHolder state2;
    public final boolean flag1;
    public final FlagState callback1;
    public final FlagState callback2;
    public final FlagState callback3;
    public final FlagState callback4;
    public final CoroutineScope scopeHolder;
    public final MutableValueHolder state3;
    public final MutableValueHolder state4;
    public final MutableValueHolder state5;
    public final MutableValueHolder state6;
    public final Counter focusTarget1;
    public final Scheduler pagingState1;
    public final Map map1;
    public final int count1;
    public final FlagState callback5;
    public final AnimatedPair sheet1;
    public final MutableValueHolder state7;
    public final MutableValueHolder uiState;
    public final AnimatedPair sheet2;
    public final Counter focusTarget2;
    /**
     * A non-null value selects the information section in invoke. The error constructor leaves it
     * null.
     */
    public final MediaItem item;

    /**
     * Error variant. It takes the load error in first place, ahead of the shared page values.
     */
    public DetailSectionContent(ErrorDetails error, PlayerViewModel viewportInfo, boolean isActive, FlingController scrollController, MutableValueHolder state1, Supplier2 navigationHandler, MutableValueHolder state2, boolean flag1, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, CoroutineScope scopeHolder, MutableValueHolder state3, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, Counter focusTarget1, Scheduler pagingState1, Map map1, int count1, FlagState callback5, AnimatedPair sheet1, MutableValueHolder state7, MutableValueHolder uiState, AnimatedPair sheet2, Counter focusTarget2) {
        this.error = error;
        this.viewportInfo = viewportInfo;
        this.isActive = isActive;
        this.scrollController = scrollController;
        this.state1 = state1;
        this.navigationHandler = navigationHandler;
        this.state2 = state2;
        this.flag1 = flag1;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.scopeHolder = scopeHolder;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.focusTarget1 = focusTarget1;
        this.pagingState1 = pagingState1;
        this.map1 = map1;
        this.count1 = count1;
        this.callback5 = callback5;
        this.sheet1 = sheet1;
        this.state7 = state7;
        this.uiState = uiState;
        this.sheet2 = sheet2;
        this.focusTarget2 = focusTarget2;
        // A final field must be assigned in every constructor. This null is also what sends invoke
        // down the error branch.
        this.item = null;
    }

    /**
     * Information variant. It takes the same page values as the error constructor but in a
     * different order, with item in place of error. Several parameters share a type, such as
     * MutableValueHolder, Counter or FlagState, so swapped arguments would still compile. Callers
     * must follow this order exactly.
     */
    public DetailSectionContent(boolean isActive, FlingController scrollController, MediaItem item, PlayerViewModel viewportInfo, MutableValueHolder uiState, MutableValueHolder state1, Supplier2 navigationHandler, MutableValueHolder state2, boolean flag1, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, CoroutineScope scopeHolder, MutableValueHolder state3, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, Counter focusTarget1, Scheduler pagingState1, Map map1, int count1, FlagState callback5, AnimatedPair sheet1, MutableValueHolder state7, AnimatedPair sheet2, Counter focusTarget2) {
        this.isActive = isActive;
        this.scrollController = scrollController;
        this.item = item;
        this.viewportInfo = viewportInfo;
        this.uiState = uiState;
        this.state1 = state1;
        this.navigationHandler = navigationHandler;
        this.state2 = state2;
        this.flag1 = flag1;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.scopeHolder = scopeHolder;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.focusTarget1 = focusTarget1;
        this.pagingState1 = pagingState1;
        this.map1 = map1;
        this.count1 = count1;
        this.callback5 = callback5;
        this.sheet1 = sheet1;
        this.state7 = state7;
        this.sheet2 = sheet2;
        this.focusTarget2 = focusTarget2;
        // error stays null here, so invoke never reaches it while item is set.
        this.error = null;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // error.message is dereferenced only on this else path. An error variant therefore needs a
        // non-null ErrorDetails to be drawn.
        if (this.item != null) {
            DetailSectionsUi.information(this.item, composer, 0);
        } else {
            DetailSectionsUi.error(this.error.message, composer, 0);
        }
        // Returns Unit, as a Kotlin function type expects of its body.
        return kotlin.Unit.INSTANCE;
    }
}
