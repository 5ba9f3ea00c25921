/*
 * Provides the single shared instance of an ObjectSerializerBase subclass that declares nothing of
 * its own.
 */
package unnamed;

public final class jr3 extends ObjectSerializerBase {
    public static final jr3 INSTANCE = new jr3();
}
