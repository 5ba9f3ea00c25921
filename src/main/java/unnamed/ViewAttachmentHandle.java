/*
 * Ties a View to an AttachmentRegistry entry through player callbacks: the entry is added on
 * construction and removed on start or stop. onRelease records the current selection as
 * pendingResult, taking it from the binding or else from the view's semantics tree. A later onStop
 * asks that mapper whether the view is visible and, when it is not, publishes the mapper with the
 * remaining entry count to registry.detached.
 */
package unnamed;

import android.view.View;
import java.util.Objects;
import kotlin.Result;

public final class ViewAttachmentHandle implements PlayerCallbacks
{
    public final AttachmentRegistry registry;
    public final AttachmentEntry entry;
    public final View view;
    public ItemMapper pendingResult;
    public final PersistentValueState binding;

    public ViewAttachmentHandle(AttachmentRegistry registry, AttachmentEntry entry, View view, PersistentValueState binding) {
        // A null view fails here, before the entry is added to the registry.
        Objects.requireNonNull(view);
        this.registry = registry;
        this.entry = entry;
        this.view = view;
        this.binding = binding;
        registry.entries.add(entry);
    }

    @Override
    public final void onStart() {
        this.registry.entries.remove(this.entry);
    }

    @Override
    public final void onStop() {
        AttachmentRegistry registry = this.registry;
        ParcelableList entries = registry.entries;
        ItemMapper pendingMapper = this.pendingResult;
        AttachmentEntry callerFrame = this.entry;
        // With no pendingResult, or an inactive entry, the visibility check is skipped and nothing
        // is published.
        boolean valid = pendingMapper != null && callerFrame.active;
        ItemMapper activeMapper = valid ? pendingMapper : null;
        callerFrame.handled = true;

        boolean hasMapperResult = true;
        if (activeMapper != null) {
            Object result;
            try {
                result = activeMapper.isViewVisible(this.view);
            } catch (Throwable t) {
                result = new Result.Failure(t);
            }
            // An isViewVisible call that throws counts as not visible.
            hasMapperResult = (Boolean) ((result instanceof Result.Failure) ? Boolean.FALSE : result);
        }

        // The entry is removed before size() is read, so the published count excludes it.
        entries.remove(callerFrame);

        boolean mappedResult = hasMapperResult;
        if (!mappedResult) {
            IndexedRef wrapper = new IndexedRef(pendingMapper, entries.size());
            registry.detached.setValue(wrapper);
        }
    }

    @Override
    public final void onRelease() {
        Integer result = null;
        PersistentValueState binding = this.binding;
        String selected = binding != null ? binding.initialValue : null;
        // The binding's initialValue is used only while the binding still reports it as selected;
        // otherwise, or when there is no binding, the semantics tree is searched.
        if (selected != null && !binding.isSelected(selected)) {
            selected = null;
        }

        if (selected == null) {
            Object value;
            try {
                NodeRecord root = ComposeHelpers.findSemanticsRoot(this.view);
                if (root != null) {
                    NodeRecord node = ComposeHelpers.findSemanticsNode(root, new ToStringFunction(1));
                    if (node != null) {
                        value = node.value;
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            } catch (Throwable t2) {
                value = new Result.Failure(t2);
            }
            // A failed search, or no node found, leaves result null.
            result = value instanceof Result.Failure ? null : (Integer) value;
        }

        this.pendingResult = new ItemMapper(binding, selected, result, 26);
    }
}
