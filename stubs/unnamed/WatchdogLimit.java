// Stands in for a role of ArrangementStrategy that declares no members its callers use.
package unnamed;

public interface WatchdogLimit {
}
