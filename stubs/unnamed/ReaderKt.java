// Stands in for the capability-check helper under the name ReaderKt (see CapabilitySource).
package unnamed;

public final class ReaderKt {
    private ReaderKt() {
    }

    public static boolean hasCapability(CapabilitySource source) {
        return source.hasCapability();
    }
}
