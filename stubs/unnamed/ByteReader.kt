// Stands in for Media3's ParsableByteArray under the name ByteReader: see BitReader.
package unnamed

typealias ByteReader = BitReader
