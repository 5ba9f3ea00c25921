// Stands in for Compose's vector resource loading (ImageVector.vectorResource): reads an Android <vector> drawable into an ImageVector (ez2), its groups, clip paths and paths.
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

public final class VectorResources {
    private static final int[] VECTOR = sorted(android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight);
    private static final int[] GROUP = sorted(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY);
    private static final int[] PATH = sorted(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType);
    private static final int[] CLIP_PATH = sorted(android.R.attr.name, android.R.attr.pathData);

    private VectorResources() {
    }

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int at(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    /** A group being read, with the children read so far. */
    private static final class OpenGroup {
        final TypedArray attrs;
        final ArrayList<Object> children = new ArrayList<>();
        List<jo4> clipPathData = Collections.emptyList();
        String name = "";

        OpenGroup(TypedArray attrs) {
            this.attrs = attrs;
        }

        VectorGroup close() {
            if (attrs == null) {
                return new VectorGroup(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, clipPathData, children);
            }
            VectorGroup group = new VectorGroup(str(attrs, GROUP, android.R.attr.name),
                    attrs.getFloat(at(GROUP, android.R.attr.rotation), 0f),
                    attrs.getFloat(at(GROUP, android.R.attr.pivotX), 0f), attrs.getFloat(at(GROUP, android.R.attr.pivotY), 0f),
                    attrs.getFloat(at(GROUP, android.R.attr.scaleX), 1f), attrs.getFloat(at(GROUP, android.R.attr.scaleY), 1f),
                    attrs.getFloat(at(GROUP, android.R.attr.translateX), 0f), attrs.getFloat(at(GROUP, android.R.attr.translateY), 0f),
                    clipPathData, children);
            attrs.recycle();
            return group;
        }
    }

    private static String str(TypedArray a, int[] attrs, int attr) {
        String s = a.getString(at(attrs, attr));
        return s != null ? s : "";
    }

    /** The ImageVector of the <vector> drawable resId. */
    public static ez2 load(Resources res, int resId) {
        XmlResourceParser parser = res.getXml(resId);
        try {
            AttributeSet set = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG || !"vector".equals(parser.getName())) {
                throw new IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
            }
            TypedArray v = res.obtainAttributes(set, VECTOR);
            // Compose rejects a vector whose width, height, viewportWidth or viewportHeight is not
            // above zero; this stub takes 0 for a missing one and loads it anyway.
            float defaultWidth = v.getDimension(at(VECTOR, android.R.attr.width), 0f) / res.getDisplayMetrics().density;
            float defaultHeight = v.getDimension(at(VECTOR, android.R.attr.height), 0f) / res.getDisplayMetrics().density;
            float viewportWidth = v.getFloat(at(VECTOR, android.R.attr.viewportWidth), 0f);
            float viewportHeight = v.getFloat(at(VECTOR, android.R.attr.viewportHeight), 0f);
            String name = str(v, VECTOR, android.R.attr.name);
            long tint = v.hasValue(at(VECTOR, android.R.attr.tint))
                    ? ol0.fromArgb(v.getColor(at(VECTOR, android.R.attr.tint), 0)) : ol0.Unspecified;
            boolean autoMirror = v.getBoolean(at(VECTOR, android.R.attr.autoMirrored), false);
            v.recycle();
            ArrayList<OpenGroup> stack = new ArrayList<>();
            stack.add(new OpenGroup(null));
            int depth = parser.getDepth();
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                if (type == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        case "group":
                            stack.add(new OpenGroup(res.obtainAttributes(set, GROUP)));
                            break;
                        case "clip-path": {
                            TypedArray a = res.obtainAttributes(set, CLIP_PATH);
                            String data = a.getString(at(CLIP_PATH, android.R.attr.pathData));
                            a.recycle();
                            // Compose opens a clipped group at a clip-path, so only the elements
                            // after it within the enclosing group are clipped; here the clip goes
                            // on the whole current group, children read before it included, and a
                            // later clip-path replaces an earlier one.
                            stack.get(stack.size() - 1).clipPathData = data != null ? PathParser.parse(data) : Collections.emptyList();
                            break;
                        }
                        case "path":
                            stack.get(stack.size() - 1).children.add(readPath(res.obtainAttributes(set, PATH)));
                            break;
                        default:
                            break;
                    }
                } else if (type == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    VectorGroup group = stack.remove(stack.size() - 1).close();
                    stack.get(stack.size() - 1).children.add(group);
                }
            }
            OpenGroup root = stack.get(0);
            root.name = "";
            // Compose takes the tint's blend mode from android:tintMode; this stub ignores that
            // attribute and always passes the same fixed mode.
            return new ez2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root.close(), tint, 5, autoMirror);
        } catch (org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
            throw new IllegalArgumentException("Unable to read vector resource " + resId, e);
        } finally {
            parser.close();
        }
    }

    private static VectorPath readPath(TypedArray a) {
        try {
            String data = a.getString(at(PATH, android.R.attr.pathData));
            if (data == null) {
                throw new IllegalArgumentException("No path data available");
            }
            // Compose reads fill and stroke as complex colours, so gradient resources give a
            // gradient brush; this stub reads a plain colour only, into a SolidBrush.
            k50 fill = a.hasValue(at(PATH, android.R.attr.fillColor))
                    ? new SolidBrush(ol0.fromArgb(a.getColor(at(PATH, android.R.attr.fillColor), 0))) : null;
            k50 stroke = a.hasValue(at(PATH, android.R.attr.strokeColor))
                    ? new SolidBrush(ol0.fromArgb(a.getColor(at(PATH, android.R.attr.strokeColor), 0))) : null;
            return new VectorPath(str(a, PATH, android.R.attr.name), PathParser.parse(data),
                    a.getInt(at(PATH, android.R.attr.fillType), 0), fill, a.getFloat(at(PATH, android.R.attr.fillAlpha), 1f), stroke,
                    a.getFloat(at(PATH, android.R.attr.strokeAlpha), 1f), a.getFloat(at(PATH, android.R.attr.strokeWidth), 0f),
                    a.getInt(at(PATH, android.R.attr.strokeLineCap), 0), a.getInt(at(PATH, android.R.attr.strokeLineJoin), 0),
                    a.getFloat(at(PATH, android.R.attr.strokeMiterLimit), 4f), a.getFloat(at(PATH, android.R.attr.trimPathStart), 0f),
                    a.getFloat(at(PATH, android.R.attr.trimPathEnd), 1f), a.getFloat(at(PATH, android.R.attr.trimPathOffset), 0f));
        } finally {
            a.recycle();
        }
    }
}
