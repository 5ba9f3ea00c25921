// Stands in for Compose's MutatePriority: how a scroll or animation that mutates shared state ranks against one already running.
package unnamed;

public enum DispatcherSet {
    Default,
    UserInput,
    PreventUserInput
}
