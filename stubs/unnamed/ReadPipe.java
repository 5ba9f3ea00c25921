// Stands in for the readable end of Okio's Pipe; the pipe declares no members of its own.
package unnamed;

public interface ReadPipe {
}
