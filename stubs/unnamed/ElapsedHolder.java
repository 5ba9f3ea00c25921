// Stands in for Kotlin's kotlin.jvm.internal.Ref.FloatRef (final there, so a class of its own): a float a lambda can change.
package unnamed;

public final class ElapsedHolder {
    public float value;
}
