package unnamed;

/**
 * Reads and writes MediaDetail as a one-field structure whose element 0, item, is encoded with
 * jz3.a.
 */
public final class MediaDetailSerializer implements mj2 {
    public static final MediaDetailSerializer instance;
    private static final d16 descriptor;

    static {
        MediaDetailSerializer mediaDetailSerializer = new MediaDetailSerializer();
        instance = mediaDetailSerializer;
        p55 p55Var = new p55("com.renvorio.capyplayer.tv.core.model.MediaDetail", mediaDetailSerializer, 1);
        p55Var.l("item", false);
        descriptor = p55Var;
    }

    @Override
    public final Object b(w81 decoder) {
        d16 d16Var = descriptor;
        ut0 ut0Var = decoder.c(d16Var);
        int reading = 1;
        // Bit 0 marks that item was present and is passed to yx3 with the decoded value.
        int seen = 0;
        tz3 mediaItem = null;
        while (reading != 0) {
            int h = ut0Var.h(d16Var);
            if (h == -1) {
                reading = 0;
            } else {
                if (h == 0) {
                    // The previous mediaItem is passed back in, so a repeated index 0 hands the
                    // decoder the earlier value.
                    mediaItem = (tz3) ut0Var.r(d16Var, 0, jz3.a, mediaItem);
                    seen = 1;
                } else {
                    // An unknown index returns null and leaves the structure open.
                    ud4.j(h);
                    return null;
                }
            }
        }
        ut0Var.a(d16Var);
        return new yx3(seen, mediaItem);
    }

    @Override
    public final r73[] c() {
        return new r73[]{jz3.a};
    }

    @Override
    public final void d(vy1 encoder, Object obj) {
        yx3 detail = (yx3) obj;
        d16 d16Var = descriptor;
        vt0 vt0Var = encoder.c(d16Var);
        // item is always written through jz3.a.
        vt0Var.o(d16Var, 0, jz3.a, detail.a);
        vt0Var.a(d16Var);
    }

    @Override
    public final d16 e() {
        return descriptor;
    }
}
