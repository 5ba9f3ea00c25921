/*
 * Composable body that renders one server resource row. On each run it reads the state map, reader
 * map and text from three flows and looks up this resource's ResourceState and Reader2 by id. It
 * derives a busy flag from the three flag holders and the pending holder, and remembers a
 * VisibilityAction keyed on scope, holders and settings. The remaining captured values are passed
 * into a ServerResourceContent lambda, and everything goes to MediaUtils.renderResourceRow.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class ResourcePreferenceContent implements SuspendFunction2 {
    public final MediaServerResource resource;
    public final CoroutineScope2 rowScope;
    public final MutableValueHolder resourceHolder;
    public final CoroutineScope scope;
    public final PersistentValueState persistentState;
    public final SettingsSource settingsSource;
    public final FlowSource statesFlow;
    public final FlowSource readersFlow;
    public final FlowSource textFlow;
    public final MutableValueHolder firstFlagHolder;
    public final MutableValueHolder secondFlagHolder;
    public final MutableValueHolder thirdFlagHolder;
    public final MutableValueHolder pendingHolder;
    public final LibraryManager libraryManager;
    public final Supplier2 supplier;
    public final Callback onClose;
    public final Callback onSave;
    public final Callback onReset;
    public final MutableValueHolder firstExtraHolder;
    public final MutableValueHolder secondExtraHolder;
    public final MutableValueHolder thirdExtraHolder;
    public final MutableValueHolder fourthExtraHolder;


    public ResourcePreferenceContent(MediaServerResource mediaServerResource, CoroutineScope2 coroutineScope2, MutableValueHolder mutableValueHolder, CoroutineScope coroutineScope, PersistentValueState persistentValueState, SettingsSource builtInSettingsSource, FlowSource stateFlow, FlowSource stateFlow2, FlowSource stateFlow3, MutableValueHolder mutableValueHolder2, MutableValueHolder mutableValueHolder3, MutableValueHolder mutableValueHolder4, MutableValueHolder mutableValueHolder5, LibraryManager libraryManager, Supplier2 function02, Callback onClose, Callback onSave, Callback onReset, MutableValueHolder mutableValueHolder6, MutableValueHolder mutableValueHolder7, MutableValueHolder mutableValueHolder8, MutableValueHolder mutableValueHolder9) {
        super();
        this.resource = mediaServerResource;
        this.rowScope = coroutineScope2;
        this.resourceHolder = mutableValueHolder;
        this.scope = coroutineScope;
        this.persistentState = persistentValueState;
        this.settingsSource = builtInSettingsSource;
        this.statesFlow = stateFlow;
        this.readersFlow = stateFlow2;
        this.textFlow = stateFlow3;
        this.firstFlagHolder = mutableValueHolder2;
        this.secondFlagHolder = mutableValueHolder3;
        this.thirdFlagHolder = mutableValueHolder4;
        this.pendingHolder = mutableValueHolder5;
        this.libraryManager = libraryManager;
        this.supplier = function02;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onReset = onReset;
        this.firstExtraHolder = mutableValueHolder6;
        this.secondExtraHolder = mutableValueHolder7;
        this.thirdExtraHolder = mutableValueHolder8;
        this.fourthExtraHolder = mutableValueHolder9;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Object action;
        Reader2 reader;
        boolean busy;
        Composer composer = (Composer)object;
        int changedFlags = (Integer)flags;
        // When the composer reports there is no need to execute, the whole group is skipped and
        // nothing is read from the flows.
        if(composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Map states = (Map)this.statesFlow.getValue();
            String id = this.resource.id;
            // The flows are read afresh on every execution, so the row reflects their current
            // values. Unlike reader, resourceState gets no fallback and is passed on as returned.
            ResourceState resourceState = (ResourceState)JsonMapUtils.getOrNull(id, states);
            reader = (Reader2)JsonMapUtils.getOrNull(id, (Map)this.readersFlow.getValue());
            // With no reader for this id, a new Reader2 built from the id stands in. It is not
            // remembered, so each execution creates a new one.
            if(reader == null) {
                reader = new Reader2(id);
            }
            String text = (String)this.textFlow.getValue();
            // busy is true if any of the three flags is true or something is pending. For example,
            // false, false, true with nothing pending gives true. Each flag holder must hold a
            // non-null Boolean, or unboxing throws.
            if(((Boolean)this.firstFlagHolder.getValue()).booleanValue() || ((Boolean)this.secondFlagHolder.getValue()).booleanValue() || ((Boolean)this.thirdFlagHolder.getValue()).booleanValue() || this.pendingHolder.getValue() != null) {
                busy = true;
            }
            else {
                busy = false;
            }
            // The single | runs all four checks, so the composer records every input even after
            // one has already reported a change.
            boolean changed = composer.changed(this.resourceHolder) | composer.changedInstance(this.scope) | composer.changedInstance(this.persistentState) | composer.changed(this.settingsSource);
            action = composer.rememberedValue();
            // The action is rebuilt when an input changed or the slot is empty. Otherwise the
            // remembered one is reused and cast to Supplier2 below.
            if(changed || action == ComposerEmptyValue.EMPTY) {
                // The action captures scope, resourceHolder, the three flag holders, the
                // persistent state and the settings source.
                action = new VisibilityAction(this.scope, this.resourceHolder, this.firstFlagHolder, this.secondFlagHolder, this.thirdFlagHolder, this.persistentState, this.settingsSource, 8);
                composer.updateRememberedValue(action);
            }
            // The content lambda is rebuilt on each execution with the constant group key. It
            // receives every holder and callback this object carries except statesFlow,
            // readersFlow, textFlow and rowScope.
            ComposableLambdaImpl content = CommonUtilsKt.composableLambda(-594112432, new ServerResourceContent(this.libraryManager, this.resource, this.resourceHolder, this.scope, this.persistentState, this.settingsSource, this.supplier, this.onClose, this.onSave, this.onReset, this.firstExtraHolder, this.firstFlagHolder, this.thirdFlagHolder, this.secondExtraHolder, this.thirdExtraHolder, this.secondFlagHolder, this.pendingHolder, this.fourthExtraHolder), composer);
            // rowScope is handed to the row renderer here, together with the derived busy flag and
            // the remembered action.
            MediaUtils.renderResourceRow(this.resource, resourceState, reader, text, this.rowScope, busy, ((Supplier2)action), content, composer, 0xC08200);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
