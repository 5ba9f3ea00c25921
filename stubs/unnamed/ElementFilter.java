// Stands in for Guava's Predicate under the app's renamed name ElementFilter: it is Guava's com.google.common.base.Predicate.
package unnamed;

import com.google.common.base.Predicate;

public interface ElementFilter extends Predicate {
}
