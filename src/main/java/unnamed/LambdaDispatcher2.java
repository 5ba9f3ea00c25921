/*
 * A single-argument function class whose behaviour is chosen by kind. Kinds 0 to 28 each have
 * their own branch, and any other kind hands the argument to a Sink. Each branch casts payload,
 * which is captured once, and the call argument to the types that branch expects. Branches that
 * update settings or player state return a new copy built from the old object and leave the old
 * one in place. Other branches run a side effect and return Unit, or return a derived value such
 * as a path, a packed offset, a view or a navigation controller.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.dokar.quickjs.QuickJs;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;

public final class LambdaDispatcher2 implements th2 {

    /**
     * Selects the branch in a; it is fixed at construction and never changes.
     */
    public final int kind;

    /**
     * Cast in a to the type the chosen kind expects; a kind paired with the wrong payload type
     * fails with ClassCastException on the first call.
     */
    public final Object payload;

    public LambdaDispatcher2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        Unit unit = o57.a;
        final Object payload = this.payload;
        switch (i) {
            case 0: {
                AiServicesSettings current = (AiServicesSettings) payload;
                ((AiServicesSettings) obj).getClass();
                // Kind 0 keeps current's subtitleTranslationProviderId only when some entry of
                // current.providers matches it under z33.s; the argument is checked for null and
                // otherwise unused.
                String str = current.subtitleTranslationProviderId;
                if (str != null) {
                    List list = current.providers;
                    if (list == null || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // The first match ends the search, so duplicate ids give the same
                            // result as a single one.
                            if (z33.s(((AiProvider) iterator.next()).id, str)) {
                                return AiServicesSettings.withSelectedId(current, str);
                            }
                        }
                    }
                }
                // The selected id is dropped when no candidate carries it
                return AiServicesSettings.withSelectedId(current, null);
            }
            case 1: {
                // Kind 1 puts candidate into selection.providers, replacing the entry with the
                // same id or adding it, and returns settings that hold the new list.
                final AiProvider candidate = (AiProvider) payload;
                String candidateId = candidate.id;
                AiServicesSettings selection = (AiServicesSettings) obj;
                selection.getClass();
                List candidates = selection.providers;
                ArrayList newCandidates = null;
                if (candidates == null || !candidates.isEmpty()) {
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        if (z33.s(((AiProvider) iterator.next()).id, candidateId)) {
                            // Replace the candidate that has the same id
                            newCandidates = new ArrayList<>(kl0.K0(candidates, 10));
                            for (AiProvider existing : (List<AiProvider>) candidates) {
                                newCandidates.add(z33.s(existing.id, candidateId) ? candidate : existing);
                            }
                            break;
                        }
                    }
                }
                // When no entry matches, or the list is empty, newCandidates is still null, so
                // il0.o1 builds the list from candidates and candidate.
                if (newCandidates == null) {
                    newCandidates = il0.o1(candidates, candidate);
                }
                final Object companion = AiServicesSettingsSerializer.INSTANCE;
                // A selection that exists and has a non-null id keeps that id; only otherwise does
                // the candidate's id become the selected id. For example, selected "a" plus
                // candidate "b" keeps "a".
                final AiProvider selected = selection.selected();
                if (selected != null) {
                    String selectedId = selected.id;
                    if (selectedId != null) {
                        candidateId = selectedId;
                    }
                }
                return new AiServicesSettings(newCandidates, candidateId);
            }
            case 2: {
                AppContainer appContainer = (AppContainer) payload;
                Component component = (Component) obj;
                component.getClass();
                return nl0.s(component, appContainer.config.value);
            }
            // Kind 3 draws with no condition; kind 17 draws only when skipFlush is false.
            case 3:
                ((HandlerTarget) payload).drawContent();
                return unit;
            case 4:
                // Kind 4 hands the Integer argument to the payload function and returns its result
                // unchanged.
                return ((kotlin.jvm.functions.Function1) payload).invoke((Integer) obj);
            case 5: {
                final SortOrder key = (SortOrder) payload;
                PlayerState state = (PlayerState) obj;
                state.getClass();
                // Of the ten values listed, mask 895 leaves only bit 7 clear, so only the eighth,
                // the new sort, replaces the state's own. The inner mask 1 keeps the sort's first
                // field and sets its second to key.
                return PlayerState.copy$default(state, false, false, null, null, null, false, null, SortSettings.copy$default(state.sort, null, key, 1), null, null, 895);
            }
            case 6: {
                final SortBy choice = (SortBy) payload;
                PlayerState state = (PlayerState) obj;
                state.getClass();
                // Same as kind 5, but the inner mask 2 keeps the second field and sets the first
                // to choice.
                return PlayerState.copy$default(state, false, false, null, null, null, false, null, SortSettings.copy$default(state.sort, choice, null, 2), null, null, 895);
            }
            case 7:
                ((q94) payload).b(null);
                return unit;
            case 8: {
                // Kind 8 creates a controller for the context and, when the bundle is non-null,
                // restores its saved navigation state from keys under the
                // android-support-nav:controller: prefix; a null bundle returns the fresh
                // controller.
                Context context = (Context) payload;
                Bundle bundle = (Bundle) obj;
                NavigationController navController = MixedUtils.createNavigationController(context);
                if (bundle != null) {
                    // Setting the class loader first lets nested bundles and parcelables in the
                    // saved state be rebuilt with the app's classes.
                    bundle.setClassLoader(navController.context.getClassLoader());
                }
                NavigationCore controllerState = navController.controller;
                // This is the controller's own map, so the clear below drops every old saved state
                // before the bundle's states are added.
                final LinkedHashMap savedStates = controllerState.backStackStates;
                if (bundle != null) {
                    final String navigatorStateKey = "android-support-nav:controller:navigatorState";
                    Bundle navigatorState;
                    if (bundle.containsKey(navigatorStateKey)) {
                        navigatorState = bundle.getBundle(navigatorStateKey);
                        // A key that is present with a null value ends the call by throwing rather
                        // than restoring a partial state.
                        if (navigatorState == null) {
                            s95.y(navigatorStateKey);
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    controllerState.navigatorStateToRestore = navigatorState;
                    final String backStackKey = "android-support-nav:controller:backStack";
                    // A missing back-stack key leaves nothing to restore (null) instead of an
                    // empty array.
                    controllerState.backStackToRestore = bundle.containsKey(backStackKey) ? (Bundle[]) e95.r(backStackKey, bundle).toArray(new Bundle[0]) : null;
                    savedStates.clear();
                    final String destIdsKey = "android-support-nav:controller:backStackDestIds";
                    final String idsKey = "android-support-nav:controller:backStackIds";
                    // Both arrays must be present; if either is missing, the whole id map is
                    // skipped.
                    if (bundle.containsKey(destIdsKey) && bundle.containsKey(idsKey)) {
                        final int[] destIds = bundle.getIntArray(destIdsKey);
                        if (destIds == null) {
                            s95.y(destIdsKey);
                            throw null;
                        }
                        final List<String> ids = bundle.getStringArrayList(idsKey);
                        if (ids == null) {
                            s95.y(idsKey);
                            throw null;
                        }
                        int index = 0;
                        // Ids are paired with destIds by position, so ids needs at least as many
                        // entries as destIds or ids.get throws. For example, destIds [5, 7] with
                        // ids ["a", ""] maps 5 to "a" and 7 to null.
                        for (int destId : destIds) {
                            int next = index + 1;
                            controllerState.backStackMap.put(Integer.valueOf(destId), !z33.s(ids.get(index), "") ? ids.get(index) : null);
                            index = next;
                        }
                    }
                    final String statesKey = "android-support-nav:controller:backStackStates";
                    if (bundle.containsKey(statesKey)) {
                        ArrayList<String> stateIds = bundle.getStringArrayList(statesKey);
                        if (stateIds == null) {
                            s95.y(statesKey);
                            throw null;
                        }
                        // Each listed id needs its own prefixed key; ids without one are skipped.
                        // Entries enter the deque with addLast, so their saved order is kept.
                        for (String stateId : stateIds) {
                            final String statePrefix = "android-support-nav:controller:backStackStates:";
                            if (bundle.containsKey(statePrefix + stateId)) {
                                ArrayList entries = e95.r(statePrefix + stateId, bundle);
                                int size = entries.size();
                                kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque(size);
                                for (Object entry : entries) {
                                    deque.addLast(new ab4((Bundle) entry));
                                }
                                savedStates.put(stateId, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean storedHandled;
                    // Reading with both defaults tells an absent key from a stored false. Absent
                    // gives false then true, so null and then false. A stored false gives false
                    // twice, and a stored true gives true.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        storedHandled = null;
                    } else {
                        storedHandled = handled;
                    }
                    navController.controller.deepLinkHandled = storedHandled != null ? storedHandled.booleanValue() : false;
                }
                return navController;
            }
            case 9: {
                KeyConfig navigator = (KeyConfig) payload;
                BackStackEntry entry = (BackStackEntry) obj;
                entry.getClass();
                BackStackEntry.Arguments handle = entry.savedStateHolder;
                BaseKey key = entry.destination;
                if (key == null) {
                    key = null;
                }
                Object result = null;
                if (key != null) {
                    // This first toBundle result is discarded; the arguments for a new entry come
                    // from the second call below.
                    handle.toBundle();
                    BaseKey resolvedKey = navigator.navigate(key);
                    // A null resolved key returns null. A key equal to the original reuses the
                    // same entry. Any other key gets a new entry whose arguments are the saved
                    // ones plus the key's defaults.
                    if (resolvedKey != null) {
                        if (resolvedKey.equals(key)) {
                            result = entry;
                        } else {
                            result = navigator.getState().createBackStackEntry(resolvedKey, resolvedKey.addInDefaultArgs(handle.toBundle()));
                        }
                    }
                }
                return result;
            }
            case 10: {
                Tag tag = (Tag) payload;
                // Compares with ==, so a distinct Tag object that is equal by value still gives
                // false.
                return Boolean.valueOf(((TagHolder) obj).getTag() == tag);
            }
            case 11:
                ((EventSink) payload).accept((Event) obj);
                // Returns TRUE after every accept, so the event is always reported as consumed.
                return Boolean.TRUE;
            case 12: {
                uf4 serializer = (uf4) payload;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                builder.getClass();
                List annotations = serializer.b;
                annotations.getClass();
                // Kind 12 gives the descriptor builder the same annotation list the serializer
                // holds.
                builder.setAnnotations(annotations);
                return unit;
            }
            case 13: {
                FlingHolder flingHolder = (FlingHolder) payload;
                Controller2 layer = (Controller2) obj;
                layer.getClass();
                StateList items = flingHolder.items;
                // Alpha stays 1 for an empty list or when no item is selected; the first selected
                // item sets it to 0 and stops the scan.
                float f = 1.0f;
                if (items == null || !items.isEmpty()) {
                    ListIterator iterator = items.listIterator();
                    ListIterator cursor = iterator;
                    while (cursor.hasNext()) {
                        if (((FlingHolder.Item) cursor.next()).selected) {
                            f = 0.0f;
                            break;
                        }
                    }
                }
                layer.setAlpha(f);
                return unit;
            }
            case 14: {
                ValueSlot item = (ValueSlot) payload;
                Provider provider = (Provider) obj;
                provider.getClass();
                // Kind 14 stores the provider's result in the slot and replaces any earlier value.
                item.value = provider.provide();
                return unit;
            }
            case 15: {
                ActiveFlag resetFlag = (ActiveFlag) payload;
                ((ScopeReceiver) obj).getClass();
                // The flag becomes active before the CleanupTask is built; kinds 15, 20 and 28
                // differ only in the CleanupTask kind (13, 14, 15) and its payload.
                resetFlag.active = true;
                return new CleanupTask(13, resetFlag);
            }
            case 16: {
                String fileName = Formatter.format("Anime4K_", (String) obj, ".glsl");
                // Kind 16 builds a file name from the fixed prefix, the argument and the .glsl
                // suffix and returns its path inside the payload directory.
                String path = new File((File) payload, fileName).getPath();
                path.getClass();
                return path;
            }
            case 17: {
                DrawGate playerStateValue = (DrawGate) payload;
                HandlerTarget target = (HandlerTarget) obj;
                target.getClass();
                if (!playerStateValue.skipFlush) {
                    target.drawContent();
                }
                return unit;
            }
            case 18: {
                Binding binding = (Binding) payload;
                Controller2 layer = (Controller2) obj;
                layer.getClass();
                // Both axes take binding.value.d(), which is read once for each axis.
                layer.setScaleX(((Number) binding.value.d()).floatValue());
                layer.setScaleY(((Number) binding.value.d()).floatValue());
                return unit;
            }
            case 19: {
                LinkedHashMap overrides = (LinkedHashMap) payload;
                PlayerState state = (PlayerState) obj;
                state.getClass();
                JsonObject extras = state.extras;
                Object current = extras.get("player_settings");
                // A missing entry, or one that is not an JsonObject, falls back to py1.k before the
                // overrides are merged. Only extras changes in the copy.
                Map settings = current instanceof JsonObject ? (JsonObject) current : null;
                if (settings == null) {
                    settings = py1.k;
                }
                LinkedHashMap merged = vu3.m0(settings, overrides);
                JsonObject playerSettings = new JsonObject(merged);
                Map updated = vu3.n0(extras, new em4("player_settings", playerSettings));
                return PlayerState.copy$default(state, false, false, null, null, null, false, null, null, null, new JsonObject(updated), 511);
            }
            case 20: {
                PermissionRequester cleanupSpec = (PermissionRequester) payload;
                ((ScopeReceiver) obj).getClass();
                return new CleanupTask(14, cleanupSpec);
            }
            case 21: {
                Rect rect = (Rect) payload;
                ((he1) obj).getClass();
                // Packs left into the high and top into the low 32 bits
                long packed = (long) rect.left << 32 | rect.top & 0xffffffffL;
                return new u23(packed);
            }
            case 22: {
                PlaybackSession engine = (PlaybackSession) payload;
                Context context = (Context) obj;
                context.getClass();
                View view = engine.createView(context);
                // When the session returns no view, an empty View for the same context is
                // returned, so the result is never null.
                return view == null ? new View(context) : view;
            }
            case 23: {
                SerialDescriptor descriptor = (SerialDescriptor) payload;
                int intValue = ((Integer) obj).intValue();
                // Gives the element's name and its descriptor's serial name, for example "id:
                // kotlin.String".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
            case 24: {
                TouchHandlerHolder holder = (TouchHandlerHolder) payload;
                MotionEvent event = (MotionEvent) obj;
                ((AndroidViewAction) holder.getTouchHandler()).invoke(event);
                return unit;
            }
            case 25: {
                kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) payload;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                builder.getClass();
                builder.element("type", ef6.b, oy1.k, false);
                // For a base class named Shape, the value element is named
                // "kotlinx.serialization.Polymorphic<Shape>" and is marked CONTEXTUAL with no
                // child descriptors.
                final String serialName = "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">";
                builder.element("value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], unused -> o57.a), oy1.k, false);
                builder.setAnnotations(oy1.k);
                return unit;
            }
            case 26:
                // Kinds 26 and 27 pass their arguments on to QuickJs static helpers; only 27
                // returns the helper's result.
                QuickJs.a((QuickJs) payload, (Throwable) obj);
                return unit;
            case 27:
                return QuickJs.b((AsyncJobHost) payload, (AsyncJobSession) obj);
            case 28: {
                DeleteSpec deleteSpec = (DeleteSpec) payload;
                ((ScopeReceiver) obj).getClass();
                return new CleanupTask(15, deleteSpec);
            }
            // Any kind outside 0 to 28 reaches this branch, which passes the argument to the
            // payload Sink.
            default:
                ((Sink) payload).accept(obj);
                return unit;
        }
    }

    // The third argument is ignored
    public LambdaDispatcher2(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
    }
}
