// Stands in for the Compose node capability that ScopedTask and StateCallback extend under the obfuscated name zc1; it declares no members.
package unnamed;

public interface zc1 {
}
