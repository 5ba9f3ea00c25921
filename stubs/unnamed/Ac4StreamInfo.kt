// Stands in for Media3's Ac4Util presentation info under the name Ac4StreamInfo: what the AC-4 parsing keeps of a presentation.
package unnamed

class Ac4StreamInfo {
    /** The presentation's version when its level is 0 or 1; -1 until one is read. */
    @JvmField
    var presentationConfig: Int = -1

    /** The channel count of the last substream that gave one; 2 until one is read. */
    @JvmField
    var channelCount: Int = 2
}
