// Stands in for Kotlin's Comparator (kotlin.Comparator, java.util.Comparator on the JVM) under the obfuscated name gf2.
package unnamed;

public interface gf2 extends java.util.Comparator {
}
