/*
 * Three values telling whether something is used in a measure block, in a layout block, or not at
 * all.
 */
package unnamed;

public enum LayoutBlockUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
    ;

    LayoutBlockUsage()
    {
    }
}
