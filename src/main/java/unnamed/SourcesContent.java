/*
 * Keeps the values DetailPageContent passes in. Each time the lazy list composes this item, it
 * draws the section by handing the held sources list and the composer to DetailSectionsUi.sources.
 * Values only enter through the constructor: all fields are final and public, so other code may
 * read them, but a changed value needs a new instance. The MutableValueHolder, FlagState and
 * Counter objects are held by reference, so they stay shared with whoever passed them in.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's sources section (movies and series): the sources the item can play from.
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class SourcesContent implements TriFunction {
    /**
     * isActive and flag1 are plain booleans copied at construction, so a later change on the page
     * shows only in a new SourcesContent.
     */
    public final boolean isActive;
    public final FlingController scrollController;
    public final MediaIdentity sourcesIdentity;
    /**
     * Handed on unchanged on every invoke, so its order and contents are what
     * DetailSectionsUi.sources gets, and a null here reaches it as null.
     */
    public final List sources;
    public final String text3;
    public final boolean flag1;
    public final Supplier2 navigationHandler;
    public final MutableValueHolder state10;
    public final FlagState callback7;
    public final MutableValueHolder state16;
    public final PlayerViewModel viewportInfo;
    public final MutableValueHolder state17;
    public final MutableValueHolder state18;
    public final MutableValueHolder state15;
    public final MutableValueHolder state14;
    public final MediaItem item;
    public final FlagState callback6;
    public final ContentRepository queueHandler;
    public final th2 handler1;
    public final MutableValueHolder uiState;
    public final MutableValueHolder state19;
    public final FlagState callback5;
    public final AnimatedPair sheet1;
    public final MutableValueHolder state2;
    public final String text1;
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
    public final MutableValueHolder state7;
    public final AnimatedPair sheet2;
    public final Counter focusTarget2;
    public final MutableValueHolder state1;

    /**
     * Each of the 42 arguments is stored as is in the field of the same name. Nothing is checked
     * or copied, so the caller's list and map stay the same objects the fields point to.
     */
    public SourcesContent(boolean isActive, FlingController scrollController, MediaIdentity sourcesIdentity, List sources, String text3, boolean flag1, Supplier2 navigationHandler, MutableValueHolder state10, FlagState callback7, MutableValueHolder state16, PlayerViewModel viewportInfo, MutableValueHolder state17, MutableValueHolder state18, MutableValueHolder state15, MutableValueHolder state14, MediaItem item, FlagState callback6, ContentRepository queueHandler, th2 handler1, MutableValueHolder uiState, MutableValueHolder state19, FlagState callback5, AnimatedPair sheet1, MutableValueHolder state2, String text1, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, CoroutineScope scopeHolder, MutableValueHolder state3, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, Counter focusTarget1, Scheduler pagingState1, Map map1, int count1, MutableValueHolder state7, AnimatedPair sheet2, Counter focusTarget2, MutableValueHolder state1) {
        this.isActive = isActive;
        this.scrollController = scrollController;
        this.sourcesIdentity = sourcesIdentity;
        this.sources = sources;
        this.text3 = text3;
        this.flag1 = flag1;
        this.navigationHandler = navigationHandler;
        this.state10 = state10;
        this.callback7 = callback7;
        this.state16 = state16;
        this.viewportInfo = viewportInfo;
        this.state17 = state17;
        this.state18 = state18;
        this.state15 = state15;
        this.state14 = state14;
        this.item = item;
        this.callback6 = callback6;
        this.queueHandler = queueHandler;
        this.handler1 = handler1;
        this.uiState = uiState;
        this.state19 = state19;
        this.callback5 = callback5;
        this.sheet1 = sheet1;
        this.state2 = state2;
        this.text1 = text1;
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
        this.state7 = state7;
        this.sheet2 = sheet2;
        this.focusTarget2 = focusTarget2;
        this.state1 = state1;
    }

    /**
     * Of the three arguments, only the composer is used: itemScope is dropped, and changed is
     * replaced by 0 in the call below, so the caller's change flags never reach the section.
     */
    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        // Throws ClassCastException when the second argument is not a Composer, and nothing has
        // been drawn by then.
        Composer composer = (Composer) composerArg;
        DetailSectionsUi.sources(this.sources, composer, 0);
        // Always returns Unit, whatever the section drew.
        return kotlin.Unit.INSTANCE;
    }
}
