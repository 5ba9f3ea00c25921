package unnamed;

public final class PageCursorOffsetSerializer implements mj2 {
    public static final PageCursorOffsetSerializer INSTANCE = new PageCursorOffsetSerializer();
    private static final d16 descriptor;

    static {
        // The descriptor names one element, nextOffset, so index 0 is the only field index the
        // decoder accepts.
        p55 generated = new p55("com.renvorio.capyplayer.tv.core.model.PageCursor.Offset", INSTANCE, 1);
        generated.l("nextOffset", false);
        descriptor = generated;
    }

    /**
     * Reads fields until index -1. num gets bit 0 once nextOffset is seen and is passed with the
     * value, so a missing field gives num 0 and offset 0. An unknown index goes to ud4.j and null
     * is returned.
     */
    @Override
    public final Object b(w81 decoder) {
        d16 descriptor = PageCursorOffsetSerializer.descriptor;
        ut0 composite = decoder.c(descriptor);
        boolean flag = true;
        int num = 0;
        int offset = 0;

        while (flag) {
            int index = composite.h(descriptor);
            if (index == -1) {
                flag = false;
            } else {
                if (index != 0) {
                    ud4.j(index);
                    return null;
                }

                // A repeated nextOffset overwrites the earlier value.
                offset = composite.s(descriptor, 0);
                num = 1;
            }
        }

        composite.a(descriptor);
        return new PageCursorOffset(num, offset);
    }

    @Override
    public final r73[] c() {
        // One child serializer, matching the single int element.
        return new r73[]{a33.a};
    }

    @Override
    public final void d(vy1 encoder, Object value) {
        PageCursorOffset offset = (PageCursorOffset) value;
        offset.getClass();
        d16 descriptor = PageCursorOffsetSerializer.descriptor;
        vt0 composite = encoder.c(descriptor);
        composite.v(0, offset.nextOffset, descriptor);
        composite.a(descriptor);
    }

    @Override
    public final d16 e() {
        return descriptor;
    }
}
