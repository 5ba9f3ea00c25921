package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Whether a home section (or the carousel) can load from its data source: fe7 it can, ge7 its
 * data source is gone (or cannot load), ee7 some required fields still need a value.
 */
public abstract class he7 {
    /** The status of section among the component's data sources. */
    public static he7 of(Component component, HomeSectionInfo section) {
        DataSourceInfo source = component.findDataSource(section.dataSourceId);
        if (source == null || !source.isAvailable()) {
            return ge7.a;
        }
        Map values = IconPackHelpersKt.toStringMap(section.params);
        List missing = IconPackHelpersKt.buildFormValues(Settings2.visibleParams(source, values), values).missing;
        return missing.isEmpty() ? fe7.a : new ee7(new ArrayList(missing));
    }
}
