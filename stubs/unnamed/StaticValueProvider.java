// Stands in for a Decorator that always hands out the one factory it was made with.
package unnamed;

public final class StaticValueProvider implements Decorator {
    private final Object factory;

    public StaticValueProvider(Object factory) {
        this.factory = factory;
    }

    @Override
    public Object factory() {
        return factory;
    }
}
