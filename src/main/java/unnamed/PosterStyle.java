/*
 * Enumerates three poster styles: Default, Cover and SmallCover.
 */
package unnamed;

public enum PosterStyle {
    Default, Cover, SmallCover
}
