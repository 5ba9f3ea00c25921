// Stands in for kotlinx.coroutines' Segment under the name ListSegment: one node, by id, of a segment list (what SharedHelpers.segmentOf reads out of a segment-or-closed value).
package unnamed

open class ListSegment(@JvmField val id: Long)
