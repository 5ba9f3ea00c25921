package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

public final class SwitchingCallable implements rh2 {
    public final int kind;
    public final Supplier2 delegate;

    public SwitchingCallable(int kind, Supplier2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean invoked = false;
        Unit unit = Unit.INSTANCE;
        Supplier2 delegate = this.delegate;
        switch (kind) {
            case 0:
                delegate.get();
                return unit;
            case 1:
                delegate.get();
                return unit;
            case 2:
                delegate.get();
                return unit;
            case 3:
                try {
                    // lets the compiler accept the SSLPeerUnverifiedException handler below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) delegate.get();
                } catch (SSLPeerUnverifiedException unused) {
                    return EmptyList.INSTANCE;
                }
            case 4:
                Boolean value = (Boolean) delegate.get();
                value.booleanValue();
                return value;
            case 5:
                Boolean flag = (Boolean) delegate.get();
                flag.booleanValue();
                return flag;
            case 6:
                MediaItem playbackItem = (MediaItem) delegate.get();
                if (playbackItem != null) {
                    MediaIdentity identity = playbackItem.identity;
                    if (identity != null) {
                        return AppUtils2.buildCacheKey(identity);
                    }
                }
                return null;
            case 7:
                if (delegate != null) {
                    delegate.get();
                    return unit;
                }
                return unit;
            case 8:
                float floatValue = ((Number) delegate.get()).floatValue();
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue < 0.0f ? 0.0f : floatValue);
            case 9:
                if (delegate != null) {
                    delegate.get();
                    invoked = true;
                }
                return Boolean.valueOf(invoked);
            case 10:
                if (delegate != null) {
                    delegate.get();
                    invoked = true;
                }
                return Boolean.valueOf(invoked);
            default:
                delegate.get();
                return Boolean.TRUE;
        }
    }
}
