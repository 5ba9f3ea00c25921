/*
 * Packs many small one-argument transforms into one class, all driven by a single captured string
 * value, with mode picking the transform on every invoke call. Most modes return an updated copy
 * of a MediaServerResource, a SettingsState or a list. Some write the value into an
 * ActionDispatcher2 and return Unit, and a few test or combine strings. Each copy mode passes only
 * the arguments it changes and leaves the others to copy$default. A mode outside 0 to 21 falls
 * into the default token filter.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ConfigTransform implements Callback {
    public final int mode;
    public final String value;

    public ConfigTransform(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared null default: cases 0, 7, 10 and 11 return or compare it when they find nothing
        // to put in it.
        String str = null;
        Object result;
        int i = this.mode;
        Unit unit = o57.a;
        String str2 = this.value;
        switch (i) {
            case 0:
                MediaServerResource mediaServerResource = (MediaServerResource) obj;
                mediaServerResource.getClass();
                // A blank value is stored as null rather than as an empty or whitespace string, so
                // mode 0 both sets and clears this field.
                if (!StringUtil.isBlank(str2)) {
                    str = str2;
                }
                // Each copy$default call ends with its own mask, which stays paired with the
                // argument position the case fills; moving the value to another position without
                // changing the mask changes which field is copied.
                return MediaServerResource.copy$default(mediaServerResource, null, null, 0, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, str, false, false, false, null, false, null, null, 2145386495);
            case 1:
                MediaServerResource mediaServerResource2 = (MediaServerResource) obj;
                mediaServerResource2.getClass();
                // Unlike mode 0, the value is passed as is, so a blank value is stored blank.
                return MediaServerResource.copy$default(mediaServerResource2, null, null, 0, null, null, 0, false, null, null, str2, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, null, null, 2147481599);
            case 2:
                MediaServerResource mediaServerResource3 = (MediaServerResource) obj;
                mediaServerResource3.getClass();
                return MediaServerResource.copy$default(mediaServerResource3, null, null, 0, null, null, 0, false, null, str2, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, null, null, 2147482623);
            case 3:
                MediaServerResource mediaServerResource4 = (MediaServerResource) obj;
                mediaServerResource4.getClass();
                return MediaServerResource.copy$default(mediaServerResource4, str2, null, 0, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, null, null, 2147483645);
            case 4:
                MediaServerResource mediaServerResource5 = (MediaServerResource) obj;
                mediaServerResource5.getClass();
                return MediaServerResource.copy$default(mediaServerResource5, null, null, 0, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, str2, 0, null, false, false, false, null, false, null, null, 2146959359);
            case 5:
                MediaServerResource mediaServerResource6 = (MediaServerResource) obj;
                mediaServerResource6.getClass();
                Iterable<RouteInfo> iterable = mediaServerResource6.routes;
                ArrayList arrayList = new ArrayList();
                // Keeps, in order, every route whose name differs from value; all routes with that
                // name are dropped, not just the first.
                for (Object next : iterable) {
                    if (!MediaDetailsKt.nullSafeEquals(((RouteInfo) next).name, str2)) {
                        arrayList.add(next);
                    }
                }
                List list2 = mediaServerResource6.resourceNames;
                ArrayList arrayList2 = new ArrayList();
                // The same filter runs over resourceNames, so a removed name disappears from both
                // lists, which go together into one copy.
                for (Object next2 : list2) {
                    if (!MediaDetailsKt.nullSafeEquals((String) next2, str2)) {
                        arrayList2.add(next2);
                    }
                }
                return MediaServerResource.copy$default(mediaServerResource6, null, null, 0, null, null, 0, false, null, null, null, null, null, arrayList, arrayList2, false, false, null, null, 0, null, false, false, false, null, false, null, null, 2147434495);
            case 6:
                MediaServerResource mediaServerResource7 = (MediaServerResource) obj;
                mediaServerResource7.getClass();
                Iterable<RouteInfo> iterable2 = mediaServerResource7.routes;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                for (RouteInfo routeInfo : iterable2) {
                    // Rebuilds every route with its third field set to whether its name equals
                    // value, so only routes with that name become true and the rest false; for
                    // routes named a and b with value b this yields false, true.
                    arrayList3.add(RouteInfo.copy$default(routeInfo, null, null, MediaDetailsKt.nullSafeEquals(routeInfo.name, str2), false, 223));
                }
                return MediaServerResource.copy$default(mediaServerResource7, null, null, 0, null, null, 0, false, null, null, null, null, null, arrayList3, null, false, false, null, null, 0, null, false, false, false, null, false, null, null, 2147467263);
            case 7:
                String str3 = (String) obj;
                str3.getClass();
                // A blank input yields null without parsing; otherwise value is returned only when
                // the URL parse throws, so null means blank or parsable.
                if (!StringUtil.isBlank(str3)) {
                    UrlParts urlParts = null;
                    // Only IllegalArgumentException is caught; any other exception from UrlBuilder
                    // reaches the caller.
                    try {
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, str3);
                        urlParts = urlBuilder.build();
                    } catch (IllegalArgumentException unused) {
                        // not a parsable URL; urlParts stays null
                    }
                    if (urlParts == null) {
                        str = str2;
                    } else {
                        str = null;
                    }
                }
                return str;
            case 8:
                MediaServerResource mediaServerResource8 = (MediaServerResource) obj;
                mediaServerResource8.getClass();
                // Splits value on the ASCII comma and on a second separator character, then trims
                // each piece and drops blank ones; for value "a, b,,c" the list becomes a, b, c.
                Iterable collection = StringUtil.split(str2, new char[]{',', 65292}, 6);
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(collection, 10));
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    arrayList4.add(StringUtil.trim((String) it.next()).toString());
                }
                ArrayList arrayList5 = new ArrayList();
                for (Object next3 : arrayList4) {
                    if (!StringUtil.isBlank((String) next3)) {
                        arrayList5.add(next3);
                    }
                }
                // The cleaned list is copied and made unmodifiable before it goes into the last
                // copy argument.
                return MediaServerResource.copy$default(mediaServerResource8, null, null, 0, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, null, false, null, ListUtils.toUnmodifiableList(ListUtils.copyToList(arrayList5)), 1073741823);
            case 9:
                // Modes 9, 16 and 18 to 21 are identical: they write value into the dispatcher and
                // return Unit.
                ActionUtils.setValue((ActionDispatcher2) obj, str2);
                return unit;
            case 10:
                MediaIdentity mediaIdentity = (MediaIdentity) obj;
                mediaIdentity.getClass();
                CacheEntry cacheEntry = mediaIdentity.source;
                ConnectedSource connectedSource = null;
                // True only when the source is a ConnectedSource whose id equals value; any other
                // source type, or a null id, gives false.
                if (cacheEntry instanceof ConnectedSource) {
                    connectedSource = (ConnectedSource) cacheEntry;
                }
                if (connectedSource != null) {
                    str = connectedSource.id;
                }
                if (str != null) {
                    return Boolean.valueOf(MediaDetailsKt.nullSafeEquals(str, str2));
                }
                return false;
            case 11:
                // Same test as mode 10 without the explicit null check on obj; a null argument
                // still throws when source is read.
                CacheEntry cacheEntry2 = ((MediaIdentity) obj).source;
                ConnectedSource connectedSource2 = null;
                if (cacheEntry2 instanceof ConnectedSource) {
                    connectedSource2 = (ConnectedSource) cacheEntry2;
                }
                if (connectedSource2 != null) {
                    str = connectedSource2.id;
                }
                if (str != null) {
                    return Boolean.valueOf(MediaDetailsKt.nullSafeEquals(str, str2));
                }
                return false;
            case 12:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) obj;
                actionDispatcher2.getClass();
                // Mode 12 removes value through clearValue instead of writing it.
                ActionUtils.clearValue(actionDispatcher2, str2);
                return unit;
            case 13:
                SettingsState settingsState = (SettingsState) obj;
                settingsState.getClass();
                // The only case that leaves the switch through break, so its copy is returned by
                // the shared return at the end.
                result = SettingsState.copy(settingsState, null, false, str2, false, false, 0, null, null, 251);
                break;
            case 14:
                ActionDispatcher2 actionDispatcher22 = (ActionDispatcher2) obj;
                actionDispatcher22.getClass();
                ActionUtils.setValue(actionDispatcher22, str2);
                // Resets the dispatcher's mode to DEFAULT after writing the value; mode 17 repeats
                // this same pair of calls.
                ActionUtils.setMode(actionDispatcher22, ActionMode.DEFAULT);
                return unit;
            case 15:
                String str4 = (String) obj;
                str4.getClass();
                // A blank input is not appended: the longer of input and value wins and ties keep
                // the input, so with value "ab" a single space gives "ab" and three spaces give
                // the three spaces.
                if (StringUtil.isBlank(str4)) {
                    if (str4.length() >= str2.length()) {
                        return str4;
                    }
                    return str2;
                }
                // Any non-blank input is appended after value, so value "ab" and input "x" give
                // "abx".
                str2 = str2.concat(str4);
                return str2;
            case 16:
                ActionDispatcher2 actionDispatcher23 = (ActionDispatcher2) obj;
                actionDispatcher23.getClass();
                ActionUtils.setValue(actionDispatcher23, str2);
                return unit;
            case 17:
                ActionDispatcher2 actionDispatcher24 = (ActionDispatcher2) obj;
                actionDispatcher24.getClass();
                ActionUtils.setValue(actionDispatcher24, str2);
                ActionUtils.setMode(actionDispatcher24, ActionMode.DEFAULT);
                return unit;
            case 18:
                ActionDispatcher2 actionDispatcher25 = (ActionDispatcher2) obj;
                actionDispatcher25.getClass();
                ActionUtils.setValue(actionDispatcher25, str2);
                return unit;
            case 19:
                ActionDispatcher2 actionDispatcher26 = (ActionDispatcher2) obj;
                actionDispatcher26.getClass();
                ActionUtils.setValue(actionDispatcher26, str2);
                return unit;
            case 20:
                ActionDispatcher2 actionDispatcher27 = (ActionDispatcher2) obj;
                actionDispatcher27.getClass();
                ActionUtils.setValue(actionDispatcher27, str2);
                return unit;
            case 21:
                ActionDispatcher2 actionDispatcher28 = (ActionDispatcher2) obj;
                actionDispatcher28.getClass();
                ActionUtils.setValue(actionDispatcher28, str2);
                return unit;
            default:
                // Removes each entry whose "token" string equals value and keeps the others in
                // order. Every element must be an JsonObject, or the cast throws.
                Iterable iterable3 = (List) obj;
                iterable3.getClass();
                ArrayList arrayList6 = new ArrayList();
                Iterator iterator = iterable3.iterator();
                while (iterator.hasNext()) {
                    Object next4 = iterator.next();
                    // The entry's "token" string (AppUtils.getStringValueOrNull's read; AppUtils is left out).
                    Object token = ((JsonObject) next4).get("token");
                    // A missing or non-primitive token reads as null, so such entries are kept
                    // whenever value is not null.
                    if (!MediaDetailsKt.nullSafeEquals(token instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) token) : null, str2)) {
                        arrayList6.add(next4);
                    }
                }
                return arrayList6;
        }
        return result;
    }
}
