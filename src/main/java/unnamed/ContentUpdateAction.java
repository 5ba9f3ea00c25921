/*
 * Runs one of two updates on a HomeSettingsViewModel's state flow, chosen by which constructor
 * built it. Kind 0 closes the editor and reports the action's source. Kind 1 checks the editor's
 * fields against the component's data source. If any are missing it writes them back into the
 * editor; if none are, it commits a new or replaced home section, or a new carousel source, and
 * then reports. Every write goes through a compareAndSet retry loop, so concurrent writers to the
 * same flow are not overwritten.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentUpdateAction implements Supplier2 {
    /**
     * Kind 0 comes from the (action, store, callback) constructor and kind 1 from the (store,
     * callback, action) one; only the order of the arguments tells them apart.
     */
    public final int kind;
    public final HomeSettingsViewModel store;
    public final Function1 callback;
    public final ComponentEditor action;

    public ContentUpdateAction(HomeSettingsViewModel store, Function1 callback, ComponentEditor action) {
        kind = 1;
        this.store = store;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComponentEditor action = this.action;
        Function1 callback = this.callback;
        HomeSettingsViewModel store = this.store;
        switch (kind) {
            case 0:
                {
                    // Close the editor and report its source
                    DraftSource draftSource = action.source;
                    MutableStateFlow stateFlow = store.state;
                    Object value;
                    // If another writer changes the state between the read and the write,
                    // compareAndSet fails and the copy is made again from the newer value.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            ComponentHomeState.copy((ComponentHomeState) value, null, null, null, false, null, 479))) {}
                    // The callback runs only after the state write has succeeded.
                    callback.invoke(draftSource);
                    return unit;
                }
            default:
                {
                    MutableStateFlow stateFlow = store.state;
                    // A single snapshot is read. With no editor, component, name or matching data
                    // source, nothing is written and the callback is not called.
                    ComponentHomeState componentHomeState = (ComponentHomeState) stateFlow.getValue();
                    ComponentEditor editorDraft = componentHomeState.editor;
                    if (editorDraft != null) {
                        Component component = componentHomeState.component;
                        if (component != null) {
                            String name = editorDraft.name;
                            if (name != null) {
                                DataSourceInfo dataSourceInfo = component.findDataSource(name);
                                if (dataSourceInfo != null) {
                                    String sourceName = dataSourceInfo.id;
                                    FormValues parsedFieldValues = IconPackHelpersKt.buildFormValues(Settings2.visibleParams(dataSourceInfo, editorDraft.fields), editorDraft.fields);
                                    // The missing list from the parsed form values is copied into
                                    // a new list. When it is not empty, the copy is stored in the
                                    // editor.
                                    ArrayList fields = new ArrayList(parsedFieldValues.missing);
                                    if (!fields.isEmpty()) {
                                        // Keep the editor open with the parsed field results
                                        Object value;
                                        // The editor stays open and the callback is not called, so
                                        // the caller is not told of a save.
                                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                                ComponentHomeState.copy((ComponentHomeState) value, null, null,
                                                        ComponentEditor.copy(editorDraft, null, null, null, fields, 31),
                                                        false, null, 479))) {}
                                    } else {
                                        JsonObject params = parsedFieldValues.values;
                                        Object expected;
                                        ComponentHomeState updated;
                                        // Each retry rebuilds the update from the latest state.
                                        // For a new section, this means a fresh random id on each
                                        // attempt.
                                        do {
                                            Object value;
                                            expected = value = stateFlow.getValue();
                                            ComponentHomeState current = (ComponentHomeState) value;
                                            DraftSource draftSource = editorDraft.source;
                                            boolean isSection = draftSource instanceof ExistingSource;
                                            int index = 0;
                                            if (isSection) {
                                                // A title that is empty after trimming falls back to
                                                // the data source's name.
                                                String title = StringUtils.trim(editorDraft.text).toString();
                                                if (title.length() == 0) {
                                                    title = dataSourceInfo.name;
                                                }
                                                Integer position = ((ExistingSource) draftSource).id;
                                                HomeSectionInfo existing;
                                                if (position != null) {
                                                    // getOrNull gives null for a position outside the
                                                    // list, so an index past the end appends a new
                                                    // section and does not replace one.
                                                    existing = (HomeSectionInfo) CollectionUtils2.getOrNull(position.intValue(), current.sections);
                                                } else {
                                                    existing = null;
                                                }
                                                String id;
                                                if (existing != null) {
                                                    id = existing.id;
                                                } else {
                                                    id = UUID.randomUUID().toString();
                                                    id.getClass();
                                                }
                                                HomeSectionInfo section = new HomeSectionInfo(id, sourceName, params, title);
                                                ArrayList list;
                                                if (existing == null) {
                                                    // With no existing section at the position, the new
                                                    // section is added to the end of the list.
                                                    list = CollectionUtils2.plus(current.sections, section);
                                                } else {
                                                    // Replace the section at the edited position
                                                    Iterable sections = current.sections;
                                                    int capacity = CollectionUtils.collectionSizeOrDefault(sections, 10);
                                                    list = new ArrayList<>(capacity);
                                                    for (Object item : sections) {
                                                        int next = index + 1;
                                                        // The index can only go negative after int overflow,
                                                        // which would take more than Integer.MAX_VALUE
                                                        // sections.
                                                        if (index < 0) {
                                                            ListUtils2.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        HomeSectionInfo entry = (HomeSectionInfo) item;
                                                        // Only the entry at the edited position is swapped,
                                                        // and it keeps the old section's id; for example,
                                                        // position 1 in [A, B, C] gives [A, new, C].
                                                        if (position != null && index == position.intValue()) {
                                                            entry = section;
                                                        }
                                                        list.add(entry);
                                                        index = next;
                                                    }
                                                }
                                                updated = ComponentHomeState.copy(current, null, list, null, false, null, 335);
                                            } else {
                                                // A source that is neither ExistingSource nor the
                                                // carousel goes to UnreachableHandler.fail and
                                                // returns null without writing state or calling the
                                                // callback.
                                                if (!StringUtils3.nullSafeEquals(draftSource, CarouselSource.INSTANCE)) {
                                                    UnreachableHandler.fail();
                                                    return null;
                                                }
                                                // The carousel branch copies the current carousel
                                                // with the chosen data source id and the parsed
                                                // params.
                                                updated = ComponentHomeState.copy(current,
                                                        WidgetHomeCarousel.copy(current.carousel, false, sourceName, params, 1),
                                                        null, null, false, null, 343);
                                            }
                                        } while (!stateFlow.compareAndSet(expected, updated));
                                        // The callback gets the action's own source, not the
                                        // source read from the current editor state.
                                        callback.invoke(action.source);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    public ContentUpdateAction(ComponentEditor action, HomeSettingsViewModel store, Function1 callback) {
        kind = 0;
        this.action = action;
        this.store = store;
        this.callback = callback;
    }
}
