// Stands in for Compose's DelegatingNode under the name DelegatingNode (see wd1).
package unnamed;

public abstract class DelegatingNode extends DelegatingNodeBase {
}
