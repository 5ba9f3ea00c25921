// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the obfuscated name rh2, whose method is b (the same Function0 as ClickAction2).
package unnamed;

public interface rh2 extends ClickAction2 {
    @Override
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
