// Stands in for Compose's DelegatingNode under the name DelegatingNodeBase (see wd1).
package unnamed;

public abstract class DelegatingNodeBase extends wd1 {
}
