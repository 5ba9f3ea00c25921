/*
 * HTTP request body in application/x-www-form-urlencoded form, built from parallel lists of names
 * and values. One write routine serves both the length computation and the output. It writes
 * name=value pairs joined by '&', either into a scratch buffer whose size is then reported or
 * directly into the sink's buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List names;
    public final List values;

    static {
        MediaTypeCompanion companion = MediaType.Companion;
        CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList list, ArrayList list2) {
        this.names = AppInfo.immutableCopy(list);
        this.values = AppInfo.immutableCopy(list2);
    }

    /**
     * With z true the sink is never touched, which is why contentLength can pass null. The values
     * list must have at least as many entries as names. Example: names [a, b] and values [1, 2]
     * give "a=1&b=2", a length of 7.
     */
    public final long write(BufferedSink bufferedSink, boolean z) {
        Buffer2 buffer2;
        if (z) {
            buffer2 = new Buffer2();
        } else {
            buffer2 = bufferedSink.buffer();
        }
        List list = this.names;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // 38 is ASCII '&', written only between pairs. 61 below is '='.
                buffer2.writeByte(38);
            }
            buffer2.writeUtf8((String) list.get(i));
            buffer2.writeByte(61);
            buffer2.writeUtf8((String) this.values.get(i));
        }
        if (z) {
            long j = buffer2.size;
            // The scratch buffer is cleared once its size has been read, since only the count is
            // needed.
            buffer2.clear();
            return j;
        }
        // When writing to the sink, the returned length is 0 and callers ignore it.
        return 0L;
    }

    @Override // unnamed.RequestBody
    public final long contentLength() {
        return write(null, true);
    }

    @Override // unnamed.RequestBody
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override // unnamed.RequestBody
    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.getClass();
        write(bufferedSink, false);
    }
}
