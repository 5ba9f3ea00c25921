// Stands in for the view-owned back handler (obfuscated nd) that a callback group made from a view forwards completed back gestures to.
package unnamed;

public interface nd extends EventSink {
}
