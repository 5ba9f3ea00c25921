package unnamed;

/**
 * What the component entry editor (SettingsPageContent kind 1) edits now, held in its selection state:
 * SourceValueNone the data source (its picker), ComponentValue a parameter chosen from a list, CustomValue a parameter
 * typed in; null nothing.
 */
public abstract class SourceValue {
}
