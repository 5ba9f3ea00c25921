package unnamed

/** A list scope that names its content source (ResourceSection's): a SourceBacked. */
interface HasSource : SourceBacked
