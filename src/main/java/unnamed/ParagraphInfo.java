/*
 * Immutable record of a ParagraphIntrinsics together with a start and end index. equals compares
 * intrinsics by reference and the indices by value. hashCode uses intrinsics.hashCode, so
 * references that are equal always hash alike. toString prints the fields in declaration order.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo(ParagraphIntrinsics paragraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ParagraphInfo)) {
            return false;
        }
        // Two infos holding different but equal intrinsics objects count as unequal.
        if(this.intrinsics != ((ParagraphInfo)other).intrinsics) {
            return false;
        }
        if(this.startIndex != ((ParagraphInfo)other).startIndex) {
            return false;
        }
        return this.endIndex == ((ParagraphInfo)other).endIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is intrinsics hash * 31, combined with startIndex, plus endIndex's hash.
        return Integer.hashCode(this.endIndex) + JsonMapUtils.hashCombineInt(this.startIndex, this.intrinsics.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        // Produces, for example, "ParagraphIntrinsicInfo(intrinsics=…, startIndex=0, endIndex=5)".
        return Concat.appendAndClose(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
    }
}
