// Stands in for androidx.lifecycle's SavedStateHandlesProvider: registered with an owner's saved state registry
// (PlayerDelegate's registry kind), it saves the SavedStateHandles of the owner's view models and hands each its
// restored state once.
package unnamed;

import android.os.Bundle;
import java.util.Map;

public final class SavedStateHandlesProvider implements StateProvider {
    public final PlayerDelegate savedStateRegistry;
    public final ViewModelStoreOwner viewModelStoreOwner;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(PlayerDelegate savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // The owner's SavedStateHandlesVM, as MediaUiUtils.getSavedStateHandlesVM looks it up.
        OrderedRegistry handles = (OrderedRegistry) androidx.lifecycle.ViewModelProvider.Companion.create(viewModelStoreOwner, new StoreInitializer(1),
                androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE).get("androidx.lifecycle.internal.SavedStateHandlesVM",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderedRegistry.class));
        for (Object entry : handles.map.entrySet()) {
            Map.Entry handle = (Map.Entry) entry;
            bundle.putBundle((String) handle.getKey(), ((SavedStateHandle) handle.getValue()).saveState());
        }
        restored = false;
        return bundle;
    }

    /** Reads this provider's part of the restored state once (the first call after the owner is created). */
    public void restoreState() {
        if (!restored) {
            Bundle consumed = savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle state = new Bundle();
            if (restoredState != null) {
                state.putAll(restoredState);
            }
            if (consumed != null) {
                state.putAll(consumed);
            }
            restoredState = state;
            restored = true;
        }
    }
}
