// Stands in for RecyclerView's R.styleable arrays under the name StyleableIds.
package unnamed;

public final class StyleableIds {
    private StyleableIds() {
    }

    public static final int[] recyclerView = com.renvorio.capyplayer.tv.R.styleable.RecyclerView;
}
