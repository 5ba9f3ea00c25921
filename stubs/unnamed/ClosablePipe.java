// Stands in for the closable end of Okio's Pipe; the pipe declares no members of its own.
package unnamed;

public interface ClosablePipe {
}
