/*
 * Builds four shared factories once, when the class loads: two keyed factories and two map
 * factories, each from a numbered spec. A single Platform.useCachedFactories flag, read at that
 * moment, picks CachedFactory or PlainFactory for all four.
 */
package unnamed;

public abstract class SharedFactories {
    public static final KeyedFactory intFactory;
    public static final MapFactory intMapFactory;
    public static final KeyedFactory longFactory;
    public static final MapFactory longMapFactory;

    static {
        TypeMapper typeMapper = new TypeMapper(16);
        boolean useCached = Platform.useCachedFactories;
        intFactory = useCached ? new CachedFactory(typeMapper) : new PlainFactory(typeMapper);
        TypeMapper typeMapper2 = new TypeMapper(17);
        longFactory = useCached ? new CachedFactory(typeMapper2) : new PlainFactory(typeMapper2);
        FactorySpec factorySpec = new FactorySpec(12);
        intMapFactory = useCached ? new CachedFactory(factorySpec) : new PlainFactory(factorySpec);
        FactorySpec factorySpec2 = new FactorySpec(13);
        longMapFactory = useCached ? new CachedFactory(factorySpec2) : new PlainFactory(factorySpec2);
    }
}
