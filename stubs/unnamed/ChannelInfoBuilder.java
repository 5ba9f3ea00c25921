// Stands in for Coil's ImageLoader.Builder: the context, request defaults, event listener (interceptor), components (lists: a ListHolder) and extras (parameters: a ParameterMap, read once that class is built) a loader is built with.
package unnamed;

import android.content.Context;

public final class ChannelInfoBuilder {
    public Context context;
    public ChannelDefaults defaults = ChannelDefaults.DEFAULT;
    /** Told of every request's stages and outcome; may be null. */
    public ImageLoadListener interceptor;
    public ListHolder lists;
    public Object parameters;

    public ChannelInfo build() {
        return new LoaderHandle(this.context, this.defaults, this.interceptor, this.lists, Extras.EMPTY);
    }
}
