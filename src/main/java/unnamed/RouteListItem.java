/*
 * A composable item lambda that draws one media-server row of a lazy list. invoke receives the
 * item scope, the index into items, the composer and the change flags. It looks up the item's
 * route in routesByName, falls back to the item's default route, and turns the route into a label.
 * It remembers a per-item icon state, a navigator action and a click action in the composer, so
 * that each is rebuilt only when its inputs change. It then passes them to SettingsRow.W together
 * with two composable slots.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class RouteListItem implements ComposableItem {
    public final List items;
    public final SettingsConfig navigator;
    public final LibraryManager routeState_owner;
    public final MutableValueHolder iconState;
    public final FlowSource routesByName;
    public final boolean isSelected;
    public final FlowSource routeState;

    public RouteListItem(List items, SettingsConfig navigator, LibraryManager routeState_owner, MutableValueHolder iconState, FlowSource routesByName, boolean isSelected, FlowSource routeState) {
        this.items = items;
        this.navigator = navigator;
        this.routeState_owner = routeState_owner;
        this.iconState = iconState;
        this.routesByName = routesByName;
        this.isSelected = isSelected;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        ItemScope contentScope = (ItemScope)scope;
        int itemIndex = ((Number)index).intValue();
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)changed).intValue();
        int dirty;
        // When bits 2 and 4 of changedFlags give no answer for the scope, the scope is compared
        // now, and dirty gets 4 if it changed or 2 if it did not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(contentScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        // The same rule applies to the index in bits 16 and 32: dirty gets 32 if it changed or 16
        // if it did not.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.f(itemIndex) ? 32 : 16;
        }

        // The body runs unless dirty has bits 2, 16 and 128 set and bit 1 clear; in that case
        // composer.X() is called instead.
        if (composer.U(dirty & 1, (dirty & 147) != 146)) {
            MediaServerResource item = (MediaServerResource)this.items.get(itemIndex);
            // Every d0 call in this body is matched by a later s(false) on the same path; keep
            // them matched when adding or removing branches.
            composer.d0(1747251334);
            String id = item.id;
            ServerType type = item.type;
            String accessKey = item.accessKey;
            boolean idChanged = composer.h(id);
            // The item's identity is its id, type ordinal and accessKey; they are joined with |
            // rather than ||, so every comparison call is made.
            boolean keyChanged = composer.f(type.ordinal()) | idChanged | composer.h(accessKey);
            Object iconCached = composer.P();
            Object empty = ComposerEmptyValue.a;
            String routeLabel = null;
            // The icon state is recreated whenever the item's identity changes
            if (keyChanged || iconCached == empty) {
                iconCached = ComposeHelpers2.mutableStateOf(null);
                composer.n0(iconCached);
            }

            FlowSource iconPainter = (MutableValueHolder)iconCached;

            // A missing entry for the id, or an entry whose route id e is null, falls back to
            // item.getDefaultRoute().
            LoadingState match = (LoadingState)Map2.j(id, (Map)this.routesByName.getValue());
            String targetRouteId;
            if (match == null || (targetRouteId = match.e) == null) {
                targetRouteId = item.getDefaultRoute();
            }

            // The "main" route gets the fixed label. Any other route uses the label of the first
            // route whose name matches (a route's key, as the Routes pick stores it in activeRoute),
            // and a null or blank label falls back to the localized backup text.
            if (!targetRouteId.equals("main")) {
                composer.d0(1747679257);
                Iterator iterator = item.routes.iterator();

                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = iterator.next();
                } while (!StringUtils3.areEqual(((RouteInfo)candidate).name, targetRouteId));

                RouteInfo routeInfo = (RouteInfo)candidate;
                if (routeInfo != null) {
                    String label = routeInfo.name;
                    if (label != null && !StringUtil.d0(label)) {
                        routeLabel = label;
                    }
                }

                if (routeLabel == null) {
                    composer.d0(-1190545116);
                    RatingCache localStrings = LocalizedStrings.localeKey;
                    routeLabel = LocalizedStrings.stringResource("\u5907\u7528\u7ebf\u8def", "Backup route", composer);
                    composer.s(false);
                } else {
                    composer.d0(-1190549239);
                    composer.s(false);
                }

                composer.s(false);
            } else {
                composer.d0(-1190551455);
                RatingCache localStrings = LocalizedStrings.localeKey;
                routeLabel = LocalizedStrings.stringResource("\u4e3b\u7ebf\u8def", "Main route", composer);
                composer.s(false);
            }

            String title = item.name;
            // The test tag is "resource:" followed by the id, for example "resource:42" for id 42.
            String resourceKey = StringConcat.d("resource:", id);
            Modifier2 iconModifier = RememberIconPainter.testTag(IconLibrary.b, resourceKey, null, composer, 6, 2);
            SettingsConfig navigator = this.navigator;
            boolean navigatorChanged = composer.h(navigator);
            Object iconAction = composer.P();
            // The navigator action is remembered and is recreated only when the navigator instance
            // changes or the slot is empty.
            if (navigatorChanged || iconAction == empty) {
                iconAction = new ActionLambdaSettings(navigator, 1);
                composer.n0(iconAction);
            }

            Modifier2 rowModifier = StringUtils3.M(iconModifier, (Callback)iconAction);
            float size = Dimens.cardWidth;
            TextStyle textStyle = ((Typography)composer.l(CacheHolder.cache)).g;
            hy2 icon = PosterUiKt.z((Drawable)iconPainter.getValue(), composer);
            LibraryManager owner = this.routeState_owner;
            boolean ownerChanged = composer.j(owner);
            MutableValueHolder iconState = this.iconState;
            // The click action is rebuilt when owner, iconState or item changes; again | makes
            // every comparison call run.
            boolean clickChanged = ownerChanged | composer.h(iconState) | composer.j(item);
            Object onClick = composer.P();
            if (clickChanged || onClick == empty) {
                onClick = new ResourceClickAction(owner, item, iconState, 3);
                composer.n0(onClick);
            }

            // One content slot carries the item, route label, match, selection flag and
            // routeState, and the other carries the item and its icon state; each is remembered
            // under its own integer key.
            SettingsRow.W(title, (Supplier2)onClick, rowModifier, size, ComposableLambdas.rememberComposableLambda(187928890, new ActionBlock(item, routeLabel, match, this.isSelected, this.routeState), composer), icon, null, textStyle, ComposableLambdas.rememberComposableLambda(-586060225, new ComposeLambda(3, item, iconPainter), composer), composer, 818085888);
            composer.s(false);
        } else {
            composer.X();
        }

        return Unit.INSTANCE;
    }
}
