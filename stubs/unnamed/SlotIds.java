// Stands in for the slot ids of a tab row's SubcomposeLayout (Compose's TabSlots) under the name SlotIds (TabSlot is its other name).
package unnamed;

public enum SlotIds {
    Tabs,
    Separator,
    Indicator
}
