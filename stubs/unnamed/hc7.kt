// Stands in for java.lang.ref.WeakReference as Kotlin code makes it under the obfuscated name hc7.
package unnamed

class hc7<T>(referent: T) : java.lang.ref.WeakReference<T>(referent)
