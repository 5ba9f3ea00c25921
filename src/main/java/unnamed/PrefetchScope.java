package unnamed;

/** The saveable state holder a lazy layout's items keep their saved state in (Compose's SaveableStateHolder; ComposeScreenLambda case 6's receiver). */
public interface PrefetchScope {
}
