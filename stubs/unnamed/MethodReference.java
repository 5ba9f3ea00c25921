package unnamed;

import java.lang.reflect.Method;

// Stands in for androidx.lifecycle ClassesInfoCache.MethodReference: an observer method and how
// many arguments it takes (callType 0 none, 1 the owner, 2 the owner and the event). The
// eight-argument MethodReference(arity, receiver, owner, name, signature, ...) of the screens is a
// bound function reference: MethodCallReference (ScreenLambda2's calls mended to it).
public final class MethodReference {
    public final int callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodReference)) {
            return false;
        }
        MethodReference that = (MethodReference) other;
        return callType == that.callType && method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * callType + method.getName().hashCode();
    }
}
