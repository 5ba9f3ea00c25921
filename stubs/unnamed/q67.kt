// Stands in for Coil's Uri (coil3.Uri) as MediaUiHelper.parseUrl builds it, under the obfuscated name q67 (ImageUri is the class): b is the path separator, e the path.
package unnamed

class q67(data: String, @JvmField val b: String, scheme: String?, authority: String?, path: String?) :
    ImageUri(data, scheme, authority, path, null, null) {
    val e: String? get() = path
}
