// Stands in for Compose's AndroidCanvas and AndroidImageBitmap under the names CanvasWrapper and ImageBitmap2: see CanvasAdapter and AndroidImageBitmap.
package unnamed

typealias CanvasWrapper = CanvasAdapter
typealias ImageBitmap2 = AndroidImageBitmap
