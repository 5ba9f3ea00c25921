package unnamed

import java.io.StringReader
import org.xml.sax.EntityResolver
import org.xml.sax.InputSource

/**
 * Resolves every external entity of a WebDAV listing to empty text, so parsing never fetches a
 * URL or reads a local file.
 */
class BlockingEntityResolver : EntityResolver {
    override fun resolveEntity(publicId: String?, systemId: String?): InputSource = InputSource(StringReader(""))
}
