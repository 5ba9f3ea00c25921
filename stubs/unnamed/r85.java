// Stands in for the copier that CacheEditor's copier form keeps (nothing calls it there) and, under the same obfuscated name, Compose's PrefetchScheduler that a lazy layout's prefetch runs on (ComposeScreenLambda case 6: ViewPrefetchScheduler, or NoOpListener under Robolectric).
package unnamed;

public interface r85 {
}
