// Stands in for the executor the text input session posts its queued commands to (the host view's main-thread choreographer).
package unnamed;

public interface CommandExecutor extends java.util.concurrent.Executor {
}
