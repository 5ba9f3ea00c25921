/*
 * When not disabled, builds a new DanmakuSource from the trimmed form values while keeping the id
 * of config. It wraps that source and the old one in a ReplaceSourceTransform and sends it to
 * dispatcher with SaveState.SAVE and next. It returns o57.a whether or not anything was
 * dispatched.
 */
package unnamed;

import java.util.List;

public final class SaveSettingsAction implements Supplier2 {
    public final boolean disabled;
    public final DanmakuSource config;
    public final int baseline;
    public final TriFunction dispatcher;
    public final Supplier2 next;
    public final MutableValueHolder hostFlow;
    public final MutableValueHolder pathFlow;
    public final MutableValueHolder userFlow;
    public final MutableValueHolder passwordFlow;
    public final MutableValueHolder secureFlow;
    public final Counter source;
    public final boolean flag;
    public final List items;
    public final String tag;
    public final String label;

    public SaveSettingsAction(boolean disabled, DanmakuSource config, int baseline, TriFunction dispatcher, Supplier2 next, MutableValueHolder hostFlow, MutableValueHolder pathFlow, MutableValueHolder userFlow, MutableValueHolder passwordFlow, MutableValueHolder secureFlow, Counter source, boolean flag, List items, String tag, String label) {
        this.disabled = disabled;
        this.config = config;
        this.baseline = baseline;
        this.dispatcher = dispatcher;
        this.next = next;
        this.hostFlow = hostFlow;
        this.pathFlow = pathFlow;
        this.userFlow = userFlow;
        this.passwordFlow = passwordFlow;
        this.secureFlow = secureFlow;
        this.source = source;
        this.flag = flag;
        this.items = items;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        if (!disabled) {
            String host = StringUtil.trimmed((String) hostFlow.getValue()).toString();
            // The path is trimmed and then stripped of a trailing '/', so ' dav/ ' is saved as
            // 'dav'.
            String path = StringUtil.trimTrailing(StringUtil.trimmed((String) pathFlow.getValue()).toString(), '/');
            String user = StringUtil.trimmed((String) userFlow.getValue()).toString();
            String password = StringUtil.trimmed((String) passwordFlow.getValue()).toString();
            // Unboxing the secure value means a null in secureFlow throws NullPointerException.
            boolean secure = (Boolean) secureFlow.getValue();
            DanmakuSource base = config;
            String id = base.id;
            // These getClass calls throw NullPointerException on a null id or field before any
            // source is built.
            id.getClass();
            host.getClass();
            path.getClass();
            user.getClass();
            password.getClass();
            DanmakuSource settings = new DanmakuSource(id, host, path, user, password, secure);
            // The offset is the counter's current count minus baseline; for example, a count of 7
            // with a baseline of 5 gives 2.
            int insertOffset = source.getCount() - baseline;
            ReplaceSourceTransform transform = new ReplaceSourceTransform(flag, settings, base, insertOffset, items, tag, label);
            dispatcher.invoke(SaveState.SAVE, transform, next);
        }
        return o57.a;
    }
}
