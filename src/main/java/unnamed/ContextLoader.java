package unnamed;

/** Loads by key (AppSuspendTask mode 26). */
public interface ContextLoader {
    void load(String key);
}
