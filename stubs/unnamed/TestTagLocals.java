// Stands in for Compose UI's test-tag composition locals (default tag "DEFAULT_TEST_TAG", ValueSupplier2 kinds 20 and 21).
package unnamed;

public final class TestTagLocals {
    public static final ScopedStateFlow local = new ScopedStateFlow(new ValueSupplier2(20));

    private TestTagLocals() {
    }
}
