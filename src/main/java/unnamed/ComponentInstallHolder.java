package unnamed;

/**
 * What the component install sheet installs through (ComposeScreenLambda case 17: its Install
 * button is a reference to install(), shown while a preview of the address is loaded): installs
 * the previewed component, or all of a catalogue's.
 */
public interface ComponentInstallHolder {
    void install();
}
