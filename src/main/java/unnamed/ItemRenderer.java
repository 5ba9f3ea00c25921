/*
 * A lambda with four bodies: kind picks the body, and each body reads the five object slots as its
 * own types (an item list, content blocks, a controller, callbacks or state). Kinds 0, 1 and the
 * default render the list entry at an index, and skip work when the scope and index are unchanged;
 * kind 2 resolves a route entry for a transition and shows it. The list-based kinds open a keyed
 * group for each item and close it before returning UnitResult.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;

public final class ItemRenderer implements ComposableItem {
    /**
     * Chooses the switch branch; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object items;
    public final Object itemContent;
    public final Object controller;
    public final Object content;
    public final Object onAction;

    /**
     * Typed constructor that always builds kind 1.
     */
    public ItemRenderer(List items, ComposableBlock content, ComposableBlock itemContent, FlingController controller, Callback onAction) {
        this.kind = 1;
        this.items = items;
        this.content = content;
        this.itemContent = itemContent;
        this.controller = controller;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit result = UnitResult.INSTANCE;
        Object items = this.items;
        Object onAction = this.onAction;
        Object itemContent = this.itemContent;
        Object controller = this.controller;
        Object content = this.content;
        // Each branch casts the slots to its own types, so slots that don't match the kind fail
        // with ClassCastException when invoked.
        switch (kind) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller gave no bits for the scope (mask 6), they are worked out here: 4
                // if the scope changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                // The same for the index under mask 48: 32 if it changed, 16 if not.
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // 146 is 128|16|2, so when the scope and index are both unchanged, the caller set
                // bit 128 and bit 0 is clear, the comparison is false and the composer may skip.
                if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
                    // The index must lie within the list, otherwise get throws.
                    Object item = ((List) items).get(index);
                    composer.startGroup(-23055326);
                    Modifier2 base = SettingsItemKt.scrollAnchor((FlingState) itemContent);
                    Modifier2 modifier = DefaultModifier.instance;
                    // Only index 0 adds the requester handle held in controller to its modifier;
                    // every other item uses the plain default modifier.
                    Modifier2 combined = base.then(index == 0 ? FocusModifiers.focusRequester(modifier, (FocusRequester) controller) : modifier);
                    LayoutPolicy policy = BoxLayouts.boxPolicy(UiNodes.topStart, false);
                    int hashCode = Long.hashCode(composer.keyHash);
                    PersistentSetMap state = composer.locals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, combined);
                    PlaybackNode.factory.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(PlaybackNode.factory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeHelpers2.set(WindowBoundsProvider.setMeasurePolicy, composer, policy);
                    ComposeHelpers2.set(WindowBoundsProvider.setLocals, composer, state);
                    Integer keyHash = hashCode;
                    ComposeHelpers2.set(WindowBoundsProvider.setKeyHash, composer, keyHash);
                    ComposeHelpers2.applyNode(composer);
                    ComposeHelpers2.set(WindowBoundsProvider.setModifier, composer, materialized);
                    ((ComposableItem) content).invoke(item, (Supplier2) onAction, composer, 0);
                    // endGroup(true) closes the box node and endGroup(false) closes the item's
                    // keyed group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return result;
            }
            case 1: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
                    Object entry = ((List) items).get(index);
                    composer.startGroup(-578936120);
                    ((Callback3) content).invoke(ComposableLambdas.rememberComposableLambda(959704868, new SettingsRowAction((SixArgFunction) itemContent, index, entry, (FlingController) controller, (Callback) onAction), composer), composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return result;
            }
            case 2: {
                TransitionScope scope = (TransitionScope) obj;
                BackStackEntry entry = (BackStackEntry) obj2;
                UiComposer composer = (UiComposer) obj3;
                ((Number) obj4).intValue();
                // True when the state holder's current state equals the route entry held in
                // itemContent.
                boolean same = MediaDetailsKt.areEqual(((SeekableTransition) items).currentState.getValue(), (BackStackEntry) itemContent);
                // Unless the flag in content is true or the entry is the current one, the entry is
                // replaced by the last equal element of onAction's list, or by null if none
                // matches; e.g. in [a, b, a2] with a2 equal to a, looking up a gives a2.
                if (!(Boolean) ((MutableValue) content).getValue() && !same) {
                    List list = (List) ((FlowProperty) onAction).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    BackStackEntry match = null;
                    // Last entry in the list equal to the given one
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (MediaDetailsKt.areEqual(entry, (BackStackEntry) previous)) {
                            match = (BackStackEntry) previous;
                            break;
                        }
                    }
                    entry = match;
                }
                // A null entry opens an empty group and shows nothing; the two branches use
                // different group keys.
                if (entry == null) {
                    composer.startGroup(105930796);
                } else {
                    composer.startGroup(-1520603531);
                    vl0.f(entry, (SaveableStates) controller, ComposableLambdas.rememberComposableLambda(-1263531443, new CardInfoContent(4, entry, scope), composer), composer, 384);
                }
                composer.endGroup(false);
                return result;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                // In the default kind (the resources list's component cards, PageContent), content is
                // the click callback, controller the resources' view model, itemContent the list's
                // focused section, and onAction a state of each component's home configuration by id.
                Callback onClick = (Callback) content;
                LibraryManager store = (LibraryManager) controller;
                SettingsConfig selection = (SettingsConfig) itemContent;
                FlowProperty playbackState = (FlowProperty) onAction;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRun(dirty & 1, (dirty & 147) != 146)) {
                    Component item = (Component) ((List) items).get(index);
                    composer.startGroup(-2048624869);
                    String id = item.id;
                    String posterUrl = item.iconUrl;
                    boolean z = composer.changed(id) | composer.changed(posterUrl);
                    Object remembered = composer.remembered();
                    EmptyMarker empty = ComposerEmptyValue.EMPTY;
                    // The drawable state is created again whenever the id or the image URL
                    // changes, so a drawable from an earlier item is not reused.
                    if (z || remembered == empty) {
                        remembered = ComposeHelpers2.mutableState(null);
                        composer.remember(remembered);
                    }
                    MutableValueHolder posterDrawable = (MutableValueHolder) remembered;
                    WidgetHomeConfig active = (WidgetHomeConfig) ((Map) playbackState.getValue()).get(id);
                    // Prefer a non-blank image from the active state, else the item's own one
                    resolved: {
                        if (active != null) {
                            String activeUrl = active.iconUrl;
                            if (activeUrl != null) {
                                if (StringUtils.isBlank(activeUrl)) {
                                    activeUrl = null;
                                }
                                if (activeUrl != null) {
                                    posterUrl = activeUrl;
                                    break resolved;
                                }
                            }
                        }
                        if (posterUrl == null || StringUtils.isBlank(posterUrl)) {
                            posterUrl = null;
                        }
                    }
                    String title = item.name;
                    // Keys the modifier by "component:" plus the id, so each id gets its own key.
                    String str = "component:".concat(id);
                    Modifier2 keyed = RememberIconPainter.testTag(DefaultModifier.instance, str, null, composer, 6, 2);
                    boolean h = composer.changed(selection);
                    Object selector = composer.remembered();
                    // The selector is remembered and built again only when the selection handle
                    // changes.
                    if (h || selector == empty) {
                        selector = new ActionLambdaSettings(selection, 2);
                        composer.remember(selector);
                    }
                    Modifier2 modifier = StringUtils3.M(keyed, (Callback) selector);
                    float f = Dimens.cardWidth;
                    TextStyle cardTitle = ((Typography) composer.read(CacheHolder.cache)).g;
                    hy2 painter = PosterUiKt.z((Drawable) posterDrawable.getValue(), composer);
                    boolean z1 = composer.changedInstance(store) | composer.changed(onClick) | composer.changedInstance(item);
                    Object clickAction = composer.remembered();
                    // The click action is built again only when the store, the callback or the
                    // item instance changes.
                    if (z1 || clickAction == empty) {
                        clickAction = new ComponentClickAction(store, onClick, item);
                        composer.remember(clickAction);
                    }
                    // The image lambda gets the resolved URL and the drawable state, and the
                    // painter is made from that state's current drawable.
                    SettingsRow.W(title, (Supplier2) clickAction, modifier, f, ComposableLambdas.rememberComposableLambda(-56919248, new CardInfoContent(5, item, playbackState), composer), painter, null, cardTitle, ComposableLambdas.rememberComposableLambda(-1700625611, new ComposeLambda(2, posterUrl, posterDrawable), composer), composer, 818085888);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return result;
            }
        }
    }

    /**
     * General constructor for any kind; note that its argument order is not the order the fields
     * are declared in.
     */
    public ItemRenderer(Object items, Object itemContent, Object controller, Object content, Object onAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
        this.controller = controller;
        this.content = content;
        this.onAction = onAction;
    }
}
