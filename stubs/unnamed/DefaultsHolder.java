// Stands in for the library object whose class initialisation ValueSupplier2 kind 24 forces before giving Unit (it reads no member).
package unnamed;

public final class DefaultsHolder {
}
