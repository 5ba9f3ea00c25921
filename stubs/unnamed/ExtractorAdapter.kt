// Stands in for Media3's forwarding ExtractorOutput under the name ExtractorAdapter: passes tracks, their end and the seek map to the output it wraps (kind 2: as they are).
package unnamed

class ExtractorAdapter(@JvmField val middleware: ExtractorOutputHost, @JvmField val owner: Any?, @JvmField val kind: Int) :
    ExtractorOutputHost by middleware
