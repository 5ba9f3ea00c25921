package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The focus keys of a screen (the design system's FocusRegistry): items tagged with a key (focusKey)
 * can be focused by that key (commit), and each focus group (renderFocusSection) remembers which of
 * its items was focused last, to focus it again when the group is shown again; when there is none,
 * the group's initial key is focused. A registry is the receiver of its groups' content. The screens
 * hand it on under several names (FocusHandle, FocusAnchor, ud2; DialogController and FocusManagerState
 * for dialogs).
 */
public class FocusRegistry implements ud2, FocusAnchor, qe2, DialogController, FocusManagerState, SheetScope {
    /** Whether the UI runs on a TV (D-pad input). */
    public static final LocalProvider LOCAL_IS_TV = new LocalProvider(() -> Boolean.TRUE);
    /** Whether tagged items may take focus; false behind a dialog. */
    public static final LocalProvider LOCAL_FOCUS_ENABLED = new LocalProvider(() -> Boolean.TRUE);
    /** The registry of the focus group around, or null. */
    public static final LocalProvider LOCAL_REGISTRY = new LocalProvider(() -> null);
    /** The key of the focus group around, or null. */
    public static final LocalProvider LOCAL_GROUP = new LocalProvider(() -> null);

    private final HashMap<String, FocusRequester> items = new HashMap<>();
    /** For each group key, the key of its item focused last. */
    private final HashMap<String, String> lastFocused = new HashMap<>();
    /** For each group key, its saved state (one key) that keeps the item focused last while the group's route is left. */
    private final HashMap<String, String[]> saved = new HashMap<>();
    /** The keys (last, initial) of a group shown before any of them was registered (enterWhenShown), or null. */
    private String[] pendingKeys;
    /** For each keyed row shown (a lazy row whose cards are "<group>:<index>"), its list state. */
    private final HashMap<String, pd3> rows = new HashMap<>();
    /** For each keyed row shown, the index of its View all (-1: none). */
    private final HashMap<String, Integer> viewAlls = new HashMap<>();
    private final SnapshotMutableState focusedKeyState = new SnapshotMutableState(null, Clock.STRUCTURAL);
    /** The key of the tagged item focused last. */
    public String focusedKey;

    public String getFocusedKey() {
        return (String) focusedKeyState.getValue();
    }

    public void setFocusedKey(String key) {
        focusedKey = key;
        focusedKeyState.setValue(key);
    }

    /** Focuses the item tagged key; false when no such item is shown or it cannot take focus. */
    public boolean commit(String key) {
        FocusRequester requester = key == null ? null : items.get(key);
        if (requester == null) {
            return false;
        }
        try {
            return requester.requestFocus();
        } catch (IllegalStateException notAttached) {
            return false;
        }
    }

    @Override
    public String getF() {
        return getFocusedKey();
    }

    @Override
    public boolean j(String key) {
        return commit(key);
    }

    @Override
    public FocusRequester l(String key) {
        return key == null ? null : items.get(key);
    }

    /** Focuses the item tagged key (SheetScope). */
    @Override
    public void accept(String key) {
        commit(key);
    }

    /** Forgets the item focused last (a dialog closing: DialogController.a). */
    @Override
    public void a() {
        setFocusedKey(null);
    }

    /** Focuses the item focused last, if it is still shown. */
    public boolean requestFocus() {
        return commit(focusedKey);
    }

    /** The key of the item a group had focused last (kept while its route is left), or null. */
    String focusedLast(String groupKey) {
        return lastFocused.get(groupKey);
    }

    /** Shows a group: focuses the item it had focused last, else the initial one. */
    void enter(String groupKey, String initialKey) {
        String last = lastFocused.get(groupKey);
        if (!commit(last)) {
            commit(initialKey);
        }
    }

    /**
     * enter for a group whose items are composed after it is shown (a lazy list's, once measured): where neither its item
     * focused last nor its initial one is shown yet, the first of them to be registered takes the focus then.
     */
    public void enterWhenShown(String groupKey, String initialKey) {
        String last = lastFocused.get(groupKey);
        pendingKeys = commit(last) || commit(initialKey) ? null : new String[] {last, initialKey};
        String group = initialKey == null ? "" : initialKey.substring(0, Math.max(initialKey.lastIndexOf(':'), 0));
        showRow(group, rows.get(group), viewAlls.getOrDefault(group, -1));
    }

    /**
     * A keyed row (its cards "<group>:<index>", then its View all "<group>:view-all" at index viewAll, -1 while unknown or none)
     * shown with its lazy row state: scrolled to the item that is to take the focus.
     */
    public void showRow(String group, pd3 state, int viewAll) {
        String pending = pendingKeys == null || state == null ? null : pendingKeys[1];
        if (state != null) {
            rows.put(group, state);
            viewAlls.put(group, viewAll);
        }
        if (viewAll >= 0 && (group + ":view-all").equals(pending)) {
            pending = group + ":" + viewAll;
        }
        if (pending != null && pending.startsWith(group + ":") && pending.substring(group.length() + 1).matches("\\d+")) {
            state.l(Integer.parseInt(pending.substring(group.length() + 1)), 0);
        }
    }

    void onItemFocused(String groupKey, String key) {
        setFocusedKey(key);
        if (groupKey != null) {
            lastFocused.put(groupKey, key);
            String[] state = saved.get(groupKey);
            if (state != null) {
                state[0] = key;
            }
        }
    }

    /** Registers an item's requester under its key (and alias) while the item is shown. */
    static final class Registration implements RememberObserver {
        final FocusRegistry registry;
        final String key;
        final String alias;
        final FocusRequester requester;

        Registration(FocusRegistry registry, String key, String alias, FocusRequester requester) {
            this.registry = registry;
            this.key = key;
            this.alias = alias;
            this.requester = requester;
        }

        @Override
        public void onRemembered() {
            registry.items.put(key, requester);
            if (alias != null) {
                registry.items.putIfAbsent(alias, requester);
            }
            String[] pending = registry.pendingKeys;
            if (pending != null && (key.equals(pending[0]) || key.equals(pending[1]) || alias != null && alias.equals(pending[1]))) {
                registry.pendingKeys = null;
                // The item's node is attached once this composition's changes are applied: focused after them.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> registry.commit(key));
            }
        }

        @Override
        public void onForgotten() {
            registry.items.remove(key, requester);
            if (alias != null) {
                registry.items.remove(alias, requester);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** Focuses a group's remembered or initial item once the group is shown (again when refocus turns true). */
    static final class Entry implements RememberObserver {
        final FocusRegistry registry;
        final String groupKey;
        final String initialKey;

        Entry(FocusRegistry registry, String groupKey, String initialKey) {
            this.registry = registry;
            this.groupKey = groupKey;
            this.initialKey = initialKey;
        }

        @Override
        public void onRemembered() {
            registry.enter(groupKey, initialKey);
        }

        @Override
        public void onForgotten() {
        }

        @Override
        public void onAbandoned() {
        }
    }

    /**
     * Tags an item of the focus group around with a key (and, when alias is not null, that key
     * too): the registry can focus it by the key, and records it as focused when it gains focus.
     * The item cannot take focus while LOCAL_FOCUS_ENABLED is false. Bit 4 of defaults leaves alias
     * null.
     */
    public static Modifier2 focusKey(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        if ((defaults & 2) != 0) {
            alias = null;
        }
        composer.startReplaceGroup(-1227386427);
        FocusRegistry registry = (FocusRegistry) composer.consume(LOCAL_REGISTRY);
        String groupKey = (String) composer.consume(LOCAL_GROUP);
        boolean enabled = (Boolean) composer.consume(LOCAL_FOCUS_ENABLED);
        Object requester = composer.rememberedValue();
        if (requester == ComposerEmptyValue.EMPTY) {
            requester = new FocusRequester();
            composer.updateRememberedValue(requester);
        }
        boolean keysChanged = composer.changed(registry) | composer.changed(key) | composer.changed(alias) | composer.changed(groupKey);
        Object registration = composer.rememberedValue();
        if (keysChanged || registration == ComposerEmptyValue.EMPTY) {
            registration = registry == null ? null : new Registration(registry, key, alias, (FocusRequester) requester);
            composer.updateRememberedValue(registration);
        }
        Object onFocus = composer.rememberedValue();
        if (keysChanged || onFocus == ComposerEmptyValue.EMPTY) {
            onFocus = (Function1) state -> {
                if (registry != null && ((FocusState) state).isFocused()) {
                    registry.onItemFocused(groupKey, key);
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(onFocus);
        }
        Modifier2 tagged = FocusModifiers.onFocusChanged(FocusModifiers.focusRequester(modifier, (FocusRequester) requester), (Function1) onFocus);
        composer.endReplaceGroup();
        return enabled ? tagged : FocusModifiers.canFocus(tagged, false);
    }

    /**
     * Shows a focus group's content (given this registry as receiver): its tagged items belong to
     * the group keyed groupKey. Once shown, the group focuses the item it had focused last, else the
     * one tagged initialKey; it does so again each time refocus turns true.
     */
    public static void renderFocusSection(String groupKey, Object focusRegistry, String initialKey, boolean refocus, Object content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        FocusRegistry registry = (FocusRegistry) focusRegistry;
        composer.startReplaceGroup(1478131237);
        ec5[] values = {LOCAL_REGISTRY.provides(registry), LOCAL_GROUP.provides(groupKey)};
        LocalProviders.provideAll(values, (Function2) (inner, innerChanged) -> {
            ((Function3) content).invoke(registry, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        // The item focused last is a saved state of the group: a route left and come back to focuses it again.
        String[] state = (String[]) StateHelpers.rememberSaveable(new Object[] {groupKey}, () -> new String[1], composer, 0);
        registry.saved.put(groupKey, state);
        if (state[0] != null) {
            registry.lastFocused.putIfAbsent(groupKey, state[0]);
        }
        boolean keysChanged = composer.changed(registry) | composer.changed(groupKey) | composer.changed(refocus);
        Object entry = composer.rememberedValue();
        if (keysChanged || entry == ComposerEmptyValue.EMPTY) {
            composer.updateRememberedValue(new Entry(registry, groupKey, initialKey));
        }
        composer.endReplaceGroup();
    }
}
