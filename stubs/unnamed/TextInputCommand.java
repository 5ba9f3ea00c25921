// Stands in for Compose's TextInputServiceAndroid.TextInputCommand: what the input session is asked to do next (queued, then carried out together).
package unnamed;

public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
