/*
 * Holds a tagged dispatcher and a coroutine sentinels object together; it only stores both.
 */
package unnamed;

public final class ConfigPair {
    public final TaggedDispatcher config;
    public final CoroutineSentinels source;

    public ConfigPair(TaggedDispatcher taggedDispatcher, CoroutineSentinels coroutineSources) {
        this.config = taggedDispatcher;
        this.source = coroutineSources;
    }
}
