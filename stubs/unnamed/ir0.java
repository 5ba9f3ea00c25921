// Stands in for the renamed library type SessionState keeps as its config (no file reads it).
package unnamed;

public class ir0 {
}
