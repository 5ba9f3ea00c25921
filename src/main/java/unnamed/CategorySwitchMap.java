/*
 * Lookup table sized to the number of Category constants, where slot i holds i + 1, so a switch
 * can turn a constant's position into a case number that starts at 1. Each store sits in a try
 * that ignores NoSuchFieldError, and a slot whose store fails stays 0.
 */
package unnamed;

public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$unnamed$Category;

    static {
        // Sizing by values().length ties the table to Category; a slot that is never written stays
        // 0, which no case number uses.
        int[] map = new int[Category.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Category = map;
    }
}
