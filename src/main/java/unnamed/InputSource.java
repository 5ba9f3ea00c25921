package unnamed;

/** Where an option field (ComposeBlock kind 17, FieldViews.optionField) reads its value and puts the one chosen. */
public interface InputSource {
    String getValue();

    void setValue(String value);
}
