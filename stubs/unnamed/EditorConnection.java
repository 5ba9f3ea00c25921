// Stands in for the InputConnection of a text field's input session under the name EditorConnection (Compose's RecordingInputConnection as its wrapper sees it).
package unnamed;

public interface EditorConnection extends android.view.inputmethod.InputConnection {
}
