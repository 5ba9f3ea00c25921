// Stands in for Compose's SemanticsPropertyReceiver under the obfuscated name l06: what a semantics node writes its properties into (its members come with semantics).
package unnamed;

public interface l06 {
}
