// Stands in for Media3's VorbisUtil.CommentHeader: the comments of a Vorbis/Opus comment header (the vendor string is skipped).
package unnamed;

public final class VorbisComments {
    public final String[] comments;

    public VorbisComments(String[] comments) {
        this.comments = comments;
    }
}
