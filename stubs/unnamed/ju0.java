// Stands in for Compose's CompositionLocalConsumerModifierNode under the obfuscated name ju0: a modifier node that reads composition locals from its layout node (s34 gives it that capability by this name).
package unnamed;

public interface ju0 extends ud1 {
}
