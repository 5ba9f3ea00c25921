// Stands in for a Media3 media source as far as it creates its periods: what each PeriodOutput is built from.
package unnamed;

import java.util.Map;

public class PeriodSource {
    public Object item;
    public Object factory;
    public Map provider;
    public Object key;
    public Object policy;
    public Object dispatcher;
    public final ObjectHolder config = new ObjectHolder();
    public Object options;
}
