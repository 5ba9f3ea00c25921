package unnamed;

/** How IndicatorKt's segmented indicator draws its sections: a bar under the labels (Bar) or pills (Pill, the season selector's). */
public enum IndicatorStyle {
    Bar,
    Pill
}
