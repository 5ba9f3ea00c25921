// Another name of the iterator of a transforming sequence (see tq1).
package unnamed;

import java.util.Iterator;

public interface uy6 extends Iterator {
}
