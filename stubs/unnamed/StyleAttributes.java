// Stands in for RecyclerView's LayoutManager.Properties: the layout attributes read from XML.
package unnamed;

public class StyleAttributes {
    public int orientation;
    public int spanCount;
    public boolean reverseLayout;
    public boolean stackFromEnd;
}
