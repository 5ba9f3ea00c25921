/*
 * Mutable, insertion-ordered parameter map, either empty or filled from a ParameterSource's values
 * through toMutableMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParameterMap {
	public final LinkedHashMap values;

	public ParameterMap() {
		this.values = new LinkedHashMap();
	}

	public ParameterMap(ParameterSource parameters) {
		this.values = MapHelpers.toMutableMap(parameters.values);
	}
}
