// Stands in for Media3's Chunk: a unit of media that a chunk source loads; track selections may cancel its load.
package unnamed;

public abstract class MediaChunkQueue {
}
