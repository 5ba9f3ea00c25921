// Stands in for Compose's ParentDataModifierNode: a node that gives its LayoutNode's parent data (transform is modifyParentData).
package unnamed;

public interface ParentDataSource {
    Object transform(he1 density, Object parentData);
}
