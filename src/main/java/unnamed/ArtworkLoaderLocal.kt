package unnamed

/** The composition local of the ArtworkLoader the screens load artwork with. */
object ArtworkLoaderLocal {
    @JvmField
    val local = LocalProvider { ArtworkLoader() }
}
