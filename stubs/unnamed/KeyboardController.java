// Stands in for Compose's SoftwareKeyboardController: shows or hides the software keyboard of the text field in focus.
package unnamed;

public interface KeyboardController {
    void show();

    void hide();
}
