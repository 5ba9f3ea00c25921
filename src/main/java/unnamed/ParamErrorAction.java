/*
 * Zero-argument action tied to a parameter. It clears the held state value, then calls
 * UiHelpers.launchPlay with the scope, the logger value and a key built from the parameter. The
 * kind field selects a switch branch, and both branches run the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class ParamErrorAction implements Supplier2 {
    public final MutableValueHolder state;
    public final int kind;
    public final CoroutineScope scope;
    public final qe2 logger;
    public final ParamInfo param;

    public ParamErrorAction(ParamInfo param, MutableValueHolder state, CoroutineScope scopeVersionIndex, qe2 logger, int kind) {
        this.kind = kind;
        this.param = param;
        this.state = state;
        this.scope = scopeVersionIndex;
        this.logger = logger;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        qe2 persistentValueStoreKey = this.logger;
        CoroutineScope scopeVersionIndex = this.scope;
        MutableValueHolder click = this.state;
        ParamInfo name = this.param;
        switch (kind) {
            case 0:
                click.setValue(null);
                // E.g. a parameter key "speed" gives "param:speed"; the state is already null when
                // the launch call starts.
                UiHelpers.launchPlay(scopeVersionIndex, persistentValueStoreKey, "param:".concat(name.key));
                return unit;
            default:
                click.setValue(null);
                UiHelpers.launchPlay(scopeVersionIndex, persistentValueStoreKey, "param:".concat(name.key));
                return unit;
        }
    }
}
