package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;

/**
 * Small adapters of the app's lambdas; kind picks one:
 * 1 a Kotlin function as the mapping function of Map.computeIfAbsent (RatingsUi),
 * 4 ResourcesScreen's disposable effect on its view model: clears the view model when the sheet leaves,
 * 23 the collector of the context menu (ComposeHelpers2.createFilteredFlow): a menu provider node adds its items to the builder.
 * Made with a collector and the builder's addFilter reference it is the menu's node visitor: a filter node's filter goes to
 * addFilter, every other provider node to the collector.
 */
public final class FunctionAdapter implements SuspendFunction, java.util.function.Function {
    /** A context menu provider node: adds items to the builder, or (with a filter) hides some. */
    public interface MenuProviderNode {
        void provide(MenuBuilder builder);

        default Function1 filter() {
            return null;
        }
    }

    public final int kind;
    public final Object target;
    public final Function1 collector;
    public final CallableReference addFilter;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.collector = null;
        this.addFilter = null;
    }

    public FunctionAdapter(Function1 collector, CallableReference addFilter) {
        this.kind = 0;
        this.target = null;
        this.collector = collector;
        this.addFilter = addFilter;
    }

    @Override
    public Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Function1 filter = value instanceof MenuProviderNode ? ((MenuProviderNode) value).filter() : null;
                if (filter != null) {
                    ((MenuBuilder) addFilter.getBoundReceiver()).addFilter(filter);
                } else {
                    collector.invoke(value);
                }
                return NodeTraversal.Action.CONTINUE;
            }
            case 1:
                return ((Function1) target).invoke(value);
            case 4: {
                ResourcesViewModel viewModel = (ResourcesViewModel) target;
                return (DisposeHandle) viewModel::clear;
            }
            case 23:
                if (value instanceof MenuProviderNode) {
                    ((MenuProviderNode) value).provide((MenuBuilder) target);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind);
        }
    }
}
