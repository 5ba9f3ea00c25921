// Stands in for the locals the top/bottom retainer's row scan shares with its filter (Kotlin Ref objects): how many
// rows were seen, the first one, the row the new item would replace, and whether the scan has ended.
package unnamed;

public final class ScanState {
    public int count;
    public Object first;
    public Object candidate;
    public boolean skipped;
}
