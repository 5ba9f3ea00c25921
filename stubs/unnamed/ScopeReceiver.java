// Stands in for Compose's DisposableEffectScope under the name ScopeReceiver: the receiver a disposable effect's block is run with.
package unnamed;

public interface ScopeReceiver {
}
