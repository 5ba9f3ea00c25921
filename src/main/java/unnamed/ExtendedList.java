/*
 * Joins List with v53 into one type and declares nothing else.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, v53
{

}
