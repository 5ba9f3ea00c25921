/*
 * Immutable value pairing a direction, an offset and a selectable id, with equals and hashCode
 * both built over all three fields so they stay consistent.
 */
package unnamed;

public final class AnchorInfo {

    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // direction is compared by identity, so two anchors match only when they hold the same
        // direction object.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // direction.hashCode() is called without a null check, so hashing needs a non-null
        // direction.
        int offsetHash = JsonMapUtils.hashCombineInt(this.offset, this.direction.hashCode() * 31, 31);
        return Long.hashCode(this.selectableId) + offsetHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return JsonMapUtils.appendLastLong(this.selectableId, ")", sb);
    }
}
