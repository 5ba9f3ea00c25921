/*
 * Calls BlendModes.render again with the stored params, items, action, enabled flag and flags. It
 * passes ca5.D of the stored changed flags with bit 1 forced on. Both switch branches make the
 * same call.
 */
package unnamed;

import java.util.List;

public final class ContentWrapper3 implements hi2 {
    public final int kind;
    public final ContentParams params;
    public final List items;
    public final rh2 onAction;
    public final boolean enabled;
    public final int changedFlags;
    public final int flags;

    public ContentWrapper3(ContentParams params, List items, rh2 onAction,
                           boolean enabled, int changedFlags, int flags, int kind) {
        this.kind = kind;
        this.params = params;
        this.items = items;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        int kind = this.kind;
        int i = this.changedFlags;

        switch (kind) {
            case 0: {
                bj2 composerInstance = (bj2) composer;
                ((Integer) changed).getClass();
                // Setting bit 1 before ca5.D means the forwarded flags always have bit 1 set, for
                // example 4 becomes ca5.D(5).
                int newChanged = ca5.D(i | 1);
                BlendModes.render(this.params, this.items, this.onAction,
                        this.enabled, composerInstance, newChanged, this.flags);
                return o57.a;
            }
            default: {
                bj2 composerInstance2 = (bj2) composer;
                ((Integer) changed).getClass();
                int newChanged2 = ca5.D(i | 1);
                BlendModes.render(this.params, this.items, this.onAction,
                        this.enabled, composerInstance2, newChanged2, this.flags);
                return o57.a;
            }
        }
    }
}
