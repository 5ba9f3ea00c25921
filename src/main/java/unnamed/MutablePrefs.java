package unnamed;

/** A settings store's entries while they are edited (AppSuspendTask modes 13, 20 and 22): putAll copies values in, get reads one. */
public interface MutablePrefs {
    void putAll(Object values);

    Object get(Object key);
}
