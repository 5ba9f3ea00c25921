// Stands in for Media3's BaseMediaChunkOutput's track entry under the obfuscated name lx: a track type, its sample queue, and the id it is bound to (null while unbound).
package unnamed;

public final class lx {
    public final int a;
    public final tt5 b;
    public Integer c;

    public lx(int trackType, tt5 sampleQueue) {
        this.a = trackType;
        this.b = sampleQueue;
    }
}
