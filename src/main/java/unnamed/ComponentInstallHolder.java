package unnamed;

/**
 * What the component install sheet works through (ComposeScreenLambda case 17: its Install
 * button is a reference to install(), shown while a preview of the address is loaded; ComposeBlock
 * kind 0, its content: the address field and the Preview button): installs the previewed
 * component, or all of a catalogue's.
 */
public interface ComponentInstallHolder {
    void install();

    /** Sets the address the sheet previews and installs from (its address field, ComposeBlock kind 0). */
    void address(String address);

    /** Loads the preview of the component or catalogue at the address. */
    void preview();

    /** The sheet's state (ComponentInstallState): the address, busy, the preview, error, progress and result. */
    qd6 getState();

    /** Cancels the preview load that is running, if any (a new address is typed: ResumeDispatch kind 5). */
    void cancelSearch();
}
