// Stands in for androidx.core's insets Protection (a system bar protection; a ProtectionLayout tags its view with the four of them).
package unnamed;

public abstract class TagEntry {
}
