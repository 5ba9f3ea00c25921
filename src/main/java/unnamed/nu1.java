/*
 * Parses a comma-separated line beginning with Format: into the column positions of layer, start,
 * end, style and text, plus the column count. a returns null unless start, end and text are all
 * named; layer and style stay -1 when absent.
 */
package unnamed;

import android.text.TextUtils;

public final class nu1 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public nu1(int i, int i2, int i3, int i4, int i5, int i6) {
        this.a = i;
        this.b = i2;
        this.c = i3;
        this.d = i4;
        this.e = i5;
        this.f = i6;
    }

    public static nu1 a(String str) {
        id5.u(str.startsWith("Format:"));
        // substring(7) drops the seven characters of Format:, and each piece is trimmed before
        // zc.Y, so "Format: layer, start, end, style, text" gives layer 0, start 1, end 2, style
        // 3, text 4 and a count of 5.
        String[] split = TextUtils.split(str.substring(7), ",");
        int layer = -1;
        int style = -1;
        int start = -1;
        int end = -1;
        int text = -1;
        for (int index = 0; index < split.length; index++) {
            String key = zc.Y(split[index].trim());
            key.getClass();
            char match = 65535;
            // The hash switch only picks a candidate and equals confirms it; style is not in the
            // switch but is checked in the fallback branch. A repeated name keeps its last index.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals("end")) {
                        match = 0;
                        break;
                    }
                    break;
                case 3556653:
                    if (key.equals("text")) {
                        match = 1;
                        break;
                    }
                    break;
                case 102749521:
                    if (key.equals("layer")) {
                        match = 2;
                        break;
                    }
                    break;
                case 109757538:
                    if (key.equals("start")) {
                        match = 3;
                        break;
                    }
                    break;
            }
            if (match == 0) {
                end = index;
            } else if (match == 1) {
                text = index;
            } else if (match == 2) {
                layer = index;
            } else if (match != 3) {
                if (key.equals("style")) {
                    style = index;
                }
            } else {
                start = index;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        return new nu1(layer, start, end, style, text, split.length);
    }
}
