package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ComposeHelpers3 {

    public ComposeHelpers3(rc5 params) {
        new Rect();
    }

    /**
     * Reads the Java class from the vi0 view of clazz via a(). The two getClass calls only force a
     * NullPointerException when the argument or the result is null, and their values are
     * discarded.
     */
    public final static Class toJavaClass(xi0 clazz) {
        clazz.getClass();
        Class javaClass = ((vi0) clazz).a();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Same lookup as toJavaClass, but a primitive class is swapped for its wrapper by matching the
     * primitive's name. For example int.class becomes Integer.class and void.class becomes
     * Void.class, while a non-primitive class such as String.class is returned unchanged.
     */
    public final static Class toBoxedJavaClass(xi0 clazz) {
        clazz.getClass();
        Class result = ((vi0) clazz).a();
        if (result.isPrimitive()) {
            switch (result.getName()) {
                case "boolean":
                    result = Boolean.class;
                    break;
                case "char":
                    result = Character.class;
                    break;
                case "byte":
                    result = Byte.class;
                    break;
                case "short":
                    result = Short.class;
                    break;
                case "int":
                    result = Integer.class;
                    break;
                case "float":
                    result = Float.class;
                    break;
                case "long":
                    result = Long.class;
                    break;
                case "double":
                    result = Double.class;
                    break;
                case "void":
                    result = Void.class;
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    /**
     * The containsKey check separates a key mapped to null, which returns null, from an absent
     * key. An absent key in a j84 map returns the result of l.a; in other maps it throws
     * NoSuchElementException.
     */
    public static Object getValue(Object key, Map map) {
        Object value;
        map.getClass();
        if (map instanceof j84) {
            j84 defaultValueMap = (j84) map;
            LinkedHashMap delegate = defaultValueMap.k;
            value = delegate.get(key);
            if (value == null && !delegate.containsKey(key)) {
                return defaultValueMap.l.a(key);
            }

            return value;
        } else {
            value = map.get(key);
            if (value == null && !map.containsKey(key)) {
                throw new NoSuchElementException("Key " + key + " is missing in the map.");
            } else {
                return value;
            }
        }
    }

    /**
     * Formats 7 and 8 are accepted on every SDK level, 26 and 27 only from SDK 31, and 30 only
     * from SDK 33; any other value returns false. For example 30 on SDK 32 passes the SDK 31 test
     * but fails the 26/27 test and then the SDK 33 test, so it gives false.
     */
    public static boolean isVideoFormatSupported(int format) {
        boolean x = format == 8 || format == 7;
        if (!x) {
            if (Build.VERSION.SDK_INT >= 31 && (format == 26 || format == 27)) {
                x = true;
            } else {
                x = Build.VERSION.SDK_INT >= 33 && format == 30;
            }
        }

        return x;
    }

    /**
     * -1 is the "not set" marker: that value leaves the format untouched, so a key already present
     * keeps its value. Every other value, including 0 and other negatives, is written with
     * setInteger.
     */
    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    /**
     * Runs the callback against a fresh bc4 builder, copies the builder's flags into its zb4 state
     * a and builds an ac4 from that state. Callers set fields only inside the callback; the
     * builder itself is not returned.
     */
    public final static ac4 createLayoutOptions(th2 callback) {
        bc4 builder = new bc4();
        callback.a(builder);
        boolean dir = builder.b;
        boolean swap = builder.c;
        xi0 trackType = builder.g;
        zb4 state = builder.a;
        // With a class in g, index a is forced to -1 and b takes the class; otherwise b keeps
        // whatever it held and a takes builder.d. Both paths copy builder e and f into state c and
        // d.
        if (trackType != null) {
            boolean enabled = builder.e;
            boolean selected = builder.f;
            state.b = trackType;
            state.a = -1;
            state.c = enabled;
            state.d = selected;
        } else {
            int index = builder.d;
            boolean enabled = builder.e;
            boolean selected = builder.f;
            state.a = index;
            state.c = enabled;
            state.d = selected;
        }

        // This test reads state.b rather than builder.g, so a class already stored in state.b
        // still selects this branch when g was null. In this branch the index passed to ac4 is
        // ea5.n(e95.z(class)), and the class is also kept in spec.h.
        xi0 trackClass = state.b;
        ac4 spec;
        if (trackClass != null) {
            boolean enabled = state.c;
            boolean selected = state.d;
            // state.e and state.f are not written in this method, so whatever the builder or
            // callback left there goes straight into ac4.
            int firstExtra = state.e;
            int secondExtra = state.f;
            int resolvedIndex = ea5.n(e95.z(trackClass));
            spec = new ac4(dir, swap, resolvedIndex, enabled, selected, firstExtra, secondExtra);
            spec.h = trackClass;
        } else {
            int index = state.a;
            boolean enabled = state.c;
            boolean selected = state.d;
            int firstExtra = state.e;
            int secondExtra = state.f;
            spec = new ac4(dir, swap, index, enabled, selected, firstExtra, secondExtra);
        }

        return spec;
    }

    // Negates a number held in 30-bit limbs in place and returns the sign of the top limb.
    public static int subtractBigInt(int size, int[] a) {
        int last = size - 1;
        int borrow = 0;
        // Limbs are little-endian, index 0 least significant. Every limb except the top becomes
        // borrow minus limb, masked to its low 30 bits. The arithmetic shift by 30 leaves the
        // borrow at 0 or -1 for the next limb.
        for (int i = 0; i < last; i++) {
            int next = borrow - a[i];
            a[i] = next & 0x3fffffff;
            borrow = next >> 30;
        }

        // The top limb keeps its full signed value without masking. Tracing size 2 with a = [1,
        // 0]: limb 0 becomes 0x3fffffff with borrow -1, the top becomes -1 and the method returns
        // -1. The pair then reads as -1 * 2^30 + 0x3fffffff = -1.
        a[last] = borrow - a[last];
        return a[last] >> 30;
    }

    public static ArrayList arrayListOf(Object... elements) {
        int initSize = elements.length;
        h37.H("arraySize", initSize);
        // The requested capacity is n + 5 + n / 10, computed in long before nl0.m0 converts it. So
        // 20 elements ask for 27 slots and an empty call asks for 5.
        ArrayList arrays = new ArrayList(nl0.m0((long) initSize + 5L + (long) (initSize / 10)));
        Collections.addAll(arrays, elements);
        return arrays;
    }

    /**
     * Emits one CueGroup for the event at index, lasting until the next event time and carrying
     * the cues timeline.f reports for the event's start. Nothing is emitted when those cues are
     * empty or when the next event does not come later.
     */
    public static void emitGroup(bh6 timeline, int index, Consumer listener) {
        long time = timeline.d(index);
        List cues = timeline.f(time);
        if (!cues.isEmpty()) {
            // The final event has no successor to measure a duration against, so it is handed to
            // cc6.k() instead of producing a group.
            if (index == timeline.i() - 1) {
                cc6.k();
            } else {
                // For example d(3) = 1000 and d(4) = 1500 give a group starting at 1000 and
                // lasting 500; equal times give 0 and are skipped.
                long duration = timeline.d(index + 1) - timeline.d(index);
                if (duration > 0L) {
                    listener.accept(new CueGroup(time, duration, cues));
                }
            }
        }
    }

    /**
     * Tries each regex in list order and returns the first non-null number; null means no pattern
     * produced a value. A pattern that matches but whose group 1 cannot be converted falls through
     * to the next pattern. Group 1 is read as a plain number through tf6.P first, and only when
     * that returns null is it read as a CJK numeral.
     */
    public static Integer parseEpisodeNumber(String input, List patterns) {
        for (String patternString : (List<String>) patterns) {
            patternString.getClass();
            // Flag 66 is Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64), so "ep 5"
            // matches an "EP" pattern. Each string is compiled anew on every call.
            Pattern pattern = Pattern.compile(patternString, 66);
            pattern.getClass();
            input.getClass();
            Matcher matcher = pattern.matcher(input);
            matcher.getClass();
            // tc5.p is given the matcher, start index 0 and the input; a null result means this
            // pattern found nothing, and the loop moves on.
            iv3 matchResult = tc5.p(matcher, 0, input);
            Integer result = null;
            if (matchResult != null) {
                String str = (String) ((gv3) matchResult.a()).get(1);
                if (str != null) {
                    Number number = tf6.P(str);
                    if (number != null) {
                        result = number.intValue();
                    } else {
                        // Chinese numerals; the characters for ten and hundred act as multipliers
                        Map map = vu3.h0(new em4[]{new em4('\u3007', 0), new em4('\u96f6', 0), new em4('\u4e00', 1), new em4('\u4e8c', 2), new em4('\u4e24', 2), new em4('\u5169', 2), new em4('\u4e09', 3), new em4('\u56db', 4), new em4('\u4e94', 5), new em4('\u516d', 6), new em4('\u4e03', 7), new em4('\u516b', 8), new em4('\u4e5d', 9)});
                        int total = 0;
                        int section = 0;
                        boolean valid = true;
                        int strLen = str.length();
                        for (int i = 0; i < strLen; i++) {
                            char c = str.charAt(i);
                            if (c != '\u5341' && c != '\u767e') {
                                Integer digitValue = (Integer) map.get(c);
                                if (digitValue == null) {
                                    valid = false;
                                    break;
                                }

                                section = digitValue.intValue() + section * 10;
                            } else {
                                if (section == 0) {
                                    section = 1;
                                }

                                int unit = c == '\u5341' ? 10 : 100;
                                total += section * unit;
                                section = 0;
                            }
                        }

                        if (valid) {
                            result = total + section;
                        }
                    }
                }
            }

            if (result != null) {
                return result;
            }
        }

        return null;
    }

    /**
     * Splits the text into tokens and gives each one to the first still-empty field whose pattern
     * matches the whole token, trying time, day, month and year in that order. A two-digit year is
     * widened, and the fields are range-checked and turned into milliseconds with a non-lenient
     * GregorianCalendar built from sl7.a. When a check fails, bq.i receives "Failed requirement."
     * and 0 follows.
     */
    public static long parseDateToMillis(String dateStr, int len) {
        int year = -1;
        int month = -1;
        int day = -1;
        int hour = -1;
        int minute = -1;
        int second = -1;
        // Tokens are delimited by indexOfSpecialChar. The false search skips to the first token
        // character, the true search finds where that token ends, and the next start is searched
        // from one past that end. Each field is filled once, so a later token matching a filled
        // field's pattern is tried against the remaining patterns instead.
        int startIndex = indexOfSpecialChar(0, len, dateStr, false);
        Matcher matcher = c01.n.matcher(dateStr);

        while (startIndex < len) {
            int endIndex = indexOfSpecialChar(startIndex + 1, len, dateStr, true);
            matcher.region(startIndex, endIndex);
            // matches() requires the whole token region to fit the pattern, not just a prefix or
            // substring of it.
            if (hour == -1 && matcher.usePattern(c01.n).matches()) {
                String rest = matcher.group(1);
                rest.getClass();
                hour = Integer.parseInt(rest);
                String minuteText = matcher.group(2);
                minuteText.getClass();
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                secondText.getClass();
                second = Integer.parseInt(secondText);
            } else if (day == -1 && matcher.usePattern(c01.m).matches()) {
                String rest = matcher.group(1);
                rest.getClass();
                day = Integer.parseInt(rest);
            } else if (month == -1 && matcher.usePattern(c01.l).matches()) {
                String rest = matcher.group(1);
                rest.getClass();
                Locale locale = Locale.US;
                locale.getClass();
                String lowerMonth = rest.toLowerCase(locale);
                lowerMonth.getClass();
                String monthPrefix = c01.l.pattern();
                monthPrefix.getClass();
                // The token is lowercased with Locale.US, independent of the device locale. mf6.b0
                // finds its offset inside the source text of c01.l, and that offset divided by 4
                // is stored as the month.
                int monthOffset = mf6.b0(monthPrefix, lowerMonth, 0, false, 6);
                month = monthOffset / 4;
            } else if (year == -1 && matcher.usePattern(c01.k).matches()) {
                String rest = matcher.group(1);
                rest.getClass();
                year = Integer.parseInt(rest);
            }

            startIndex = indexOfSpecialChar(endIndex + 1, len, dateStr, false);
        }

        // Two-digit years are widened around a pivot: 70 to 99 map to 1970 to 1999, and 0 to 69
        // map to 2000 to 2069. So 95 becomes 1995 and 5 becomes 2005; a year never found stays -1
        // and fails the next check.
        if (70 <= year && year < 100) {
            year += 1900;
        }

        if (0 <= year && year < 70) {
            year += 2000;
        }

        // Years below 1601 are rejected. The six checks can only pass when a month was found: day
        // 1 to 31, hour 0 to 23, minute 0 to 59 and second 0 to 59, while the month itself is
        // checked only for not being -1.
        if (year >= 1601) {
            boolean checkMonth = false;
            boolean checkDay = false;
            boolean cannotBeNegative = false;
            boolean checkMinute = false;
            boolean checkHour = false;
            boolean checkSec = false;
            if (month != -1) {
                checkMonth = true;
                checkDay = 1 <= day && day < 32;
                cannotBeNegative = 0 <= hour && hour < 24;
                checkMinute = 0 <= minute && minute < 60;
                checkHour = 0 <= second && second < 60;
                checkSec = true;
            }

            if (checkMonth && checkDay && cannotBeNegative && checkMinute && checkHour && checkSec) {
                // setLenient(false) makes the calendar reject combinations the range checks let
                // through, such as day 31 in a 30-day month; the rejection surfaces as an
                // IllegalArgumentException from getTimeInMillis. The numeric field ids are
                // Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                // Month is reduced by one because Calendar months count from zero.
                GregorianCalendar calendar = new GregorianCalendar(sl7.a);
                calendar.setLenient(false);
                Calendar calendarRef = calendar;
                calendar.set(1, year);
                calendarRef.set(2, month - 1);
                calendarRef.set(5, day);
                calendarRef.set(11, hour);
                calendarRef.set(12, minute);
                calendarRef.set(13, second);
                calendarRef.set(14, 0);
                return calendarRef.getTimeInMillis();
            } else {
                bq.i("Failed requirement.");
                return 0L;
            }
        } else {
            bq.i("Failed requirement.");
            return 0L;
        }
    }

    /**
     * Works out how many cards of the given size fit across the window and returns a saveable pd3
     * state built around a remembered column holder. The count is recomputed on every composition,
     * but the sb1 holder keeps the count from the composition that created it, because it is built
     * only when its slot is empty.
     */
    public static final pd3 rememberColumnCount(CardSize cardSize, bj2 composer, int changed) {
        cardSize.getClass();
        // The high 32 bits of the packed value from pu0.u are taken as the width in pixels. A
        // positive width is converted to dp through he1.O; zero or less falls back to
        // Configuration.screenWidthDp. Each branch is bracketed by d0 with its own key and
        // s(false).
        int windowWidth = (int) (((yd3) (xh7) composer.l(pu0.u)).a() >> 32);
        float widthDp;
        if (windowWidth > 0) {
            composer.d0(2093001665);
            widthDp = ((he1) composer.l(pu0.h)).O(windowWidth);
            composer.s(false);
        } else {
            composer.d0(2093073833);
            widthDp = ((Configuration) composer.l(ad.a)).screenWidthDp;
            composer.s(false);
        }

        float rowPadding = Dimens.rowPadding;
        // 116 dp are taken off the width, and the remainder is clamped at zero before dividing.
        rr1 available = new rr1(widthDp - 116.0F);
        rr1 zero = new rr1(0.0F);
        rr1 clamped = available.compareTo(zero) < 0 ? zero : available;
        float gap = DimensRes.resolve(Dimens.gutter, composer);
        // The count is ceil((available + gap) / (cell + gap)), floored at 1. For example a 400 dp
        // width with gap 8 and cell 120 gives available 284, and (284 + 8) / 128 = 2.28 rounds up
        // to 3.
        int columns = (int) (float) Math.ceil((clamped.k + gap) / (DimensRes.resolveSpacing(cardSize.baseDimen, composer) + gap));
        if (columns < 1) {
            columns = 1;
        }

        Object slot = composer.P();
        l97 empty = pt0.a;
        if (slot == empty) {
            slot = new sb1(columns);
            composer.n0(slot);
        }

        Object[] inputs = new Object[1];
        ld3 columnState = (ld3) slot;
        inputs[0] = columnState;
        id3 defaultInfo = qd3.a;
        ou5 defaultSaver = pd3.y;
        // nn0.A combines an xg1 and a ks1 bound to the holder into the saver passed to id5.W. The
        // ih2 factory is remembered again whenever composer.j reports that the holder changed.
        ou5 saver = nn0.A(new xg1(8), new ks1(27, columnState));
        boolean invalid = composer.f(0) | composer.f(0) | composer.j(columnState);
        Object factory = composer.P();
        if (invalid || factory == empty) {
            factory = new ih2(13, columnState);
            composer.n0(factory);
        }

        return (pd3) id5.W(inputs, saver, (rh2) factory, composer, 0);
    }

    /**
     * Pushes the current bounds of the node's layout node to the autofill manager. It does nothing
     * when layoutNode.E is set, when kc.d() is false, when the view has no autofill manager, or
     * when the tree has no entry for id l or that entry's q is -4.
     */
    public static final void updateAutofillBounds(ud1 node) {
        u93 layoutNode = getLayoutNode(node);
        if (!layoutNode.E) {
            kc composeView = (kc) x93.a(layoutNode);
            if (kc.d()) {
                nb autofillManager = composeView.getAutofillManager_2();
                if (autofillManager != null) {
                    Rect rect = autofillManager.p;
                    fg5 tree = autofillManager.n;
                    int id = layoutNode.l;
                    u93 treeNode = (u93) tree.a.b(id);
                    if (treeNode != null && treeNode.q != -4) {
                        le bounds = tree.c;
                        int index = tree.e(treeNode);
                        // The bounds array stores two longs per node starting at tree.e(node). The
                        // first packs left in its high 32 bits and top in its low 32, and the
                        // second packs right and bottom the same way; the int casts split them.
                        // The shared Rect p is overwritten on every call before being passed with
                        // id l to k.g.
                        long[] values = (long[]) bounds.m;
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        autofillManager.k.g(autofillManager.m, layoutNode.l, rect);
                    }
                }
            }
        }

    }

    /**
     * Starts from the coordinator stored at k.r. When that coordinator's X0() is this very node
     * and le4.g(kind) holds, the coordinator in its wrapped field is returned instead; otherwise
     * the starting one is returned. A null k.r or wrapped fails at getClass.
     */
    public final static fe4 getCoordinatorAtLevel(ud1 node, int kind) {
        fe4 coordinator = ((s34) node).k.r;
        coordinator.getClass();
        fe4 result;
        if (coordinator.X0() != node || !le4.g(kind)) {
            result = coordinator;
        } else {
            fe4 wrapped = (fe4) coordinator.wrapped;
            wrapped.getClass();
            result = wrapped;
        }

        return result;
    }

    /**
     * Both checks call k13.b: first that k.x marks the node as attached, then that the coordinator
     * found for kind 2 reports x on its X0() node. The coordinator is returned after the checks.
     */
    public final static fe4 requireLayoutCoordinates(ud1 node) {
        if (!((s34) node).k.x) {
            k13.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }

        fe4 coordinator = getCoordinatorAtLevel(node, 2);
        if (!coordinator.X0().x) {
            k13.b("LayoutCoordinates is not attached.");
        }

        return coordinator;
    }

    /** The coordinator of the layout the node is in (Compose's requireCoordinator(NodeKind.Layout)); the node must be attached. */
    public static final Invalidator requireCoordinator(s34 node) {
        return NodeUtils.requireCoordinator(node, 2);
    }

    /** The layout node holding the node (Compose's requireLayoutNode); the node must be attached. */
    public static final PlaybackNode requireLayoutNode(s34 node) {
        return node.requireLayoutNode();
    }

    /**
     * Reads the layout node E from the coordinator at k.r and throws the exception built by k85.d
     * when k.r is null. Every helper that goes through this method therefore needs a node with a
     * coordinator.
     */
    public static final u93 getLayoutNode(ud1 node) {
        fe4 coordinator = ((s34) node).k.r;
        if (coordinator == null) {
            throw k85.d("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        } else {
            return coordinator.E;
        }
    }

    /**
     * Goes through getLayoutNode and then requires its owner y, throwing the k85.d exception when
     * y is null.
     */
    public static final vk4 getNodeOwner(ud1 node) {
        vk4 owner = getLayoutNode(node).y;
        if (owner == null) {
            throw k85.d("This node does not have an owner.");
        } else {
            return owner;
        }
    }

    public static Integer parseSeasonNumber(String title) {
        String normalized = normalizeFullWidthDigits(title);
        List patterns = nl7.i0(new String[]{"S(\\d+)(?:E\\d+|\\b)", "Season\\s*(\\d+)", "\\b(\\d+)(?:st|nd|rd|th)\\s*Season\\b", "\\bPart\\s*(\\d+)\\b", "\u7b2c([\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u4e24\u5169\u3007\u96f6\\d]+)[\u5b63\u90e8\u671f]"});
        return parseEpisodeNumber(normalized, patterns);
    }

    /**
     * Stores each byte array i under the key va2.m builds from "csd-" and i, in list order.
     * ByteBuffer.wrap shares the array instead of copying it, and an empty list sets nothing.
     */
    public static void setCsdBuffers(MediaFormat format, List data) {
        int i = 0;
        if (0 < data.size()) {
            while (true) {
                format.setByteBuffer(va2.m("csd-", i), ByteBuffer.wrap((byte[]) data.get(i)));
                if (i == data.size() - 1) {
                    break;
                }

                ++i;
            }
        }

    }

    /**
     * True when the second array is non-null, no longer than the first, and equal to the first
     * array's leading bytes element by element. Examples: ([1,2,3], [1,2]) gives true, ([1,2],
     * [1,2,3]) gives false, an empty second array gives true and a null second array gives false.
     */
    public static boolean startsWithBytes(byte[] prefix, byte[] data) {
        boolean result;
        int i;
        if (data != null && prefix.length >= data.length) {
            i = 0;
        } else {
            result = false;
            return result;
        }

        label23:
        do {
            if (i < data.length) {
                if (prefix[i] == data[i]) {
                    ++i;
                    continue;
                }

                result = false;
                break label23;
            }

            result = true;
            break;
        } while (true);

        return result;
    }

    /**
     * Emits the cue groups of the timeline relative to offset. With a time set, a partial group
     * from the offset to the next event may come first, followed by every whole group from
     * firstIndex to the end. When offset.negative is set, the groups before the offset follow, and
     * the earlier remainder of a split group comes last.
     */
    public static void emitRange(bh6 timeline, TimeOffset offset, Consumer listener) {
        long timeMs = offset.timeMillis;
        int startIndex = 0;
        int firstIndex;
        // A timeMillis of -9223372036854775807, which is Long.MIN_VALUE + 1, starts at index 0 and
        // skips the partial group.
        if (timeMs == -9223372036854775807L) {
            firstIndex = 0;
        } else {
            // An index of -1 from timeline.a becomes the event count, so the forward loop emits
            // nothing. When the event just before the found index has exactly the offset time, the
            // index moves back to it, so that event is emitted whole rather than split.
            firstIndex = timeline.a(timeMs);
            if (firstIndex == -1) {
                firstIndex = timeline.i();
            }

            if (firstIndex > 0 && timeline.d(firstIndex - 1) == timeMs) {
                --firstIndex;
            }
        }

        boolean flag = false;
        // The split piece is emitted only when cues are active at the offset and the offset lies
        // strictly before the next event time; flag records that the group was split.
        if (timeMs != -9223372036854775807L && firstIndex < timeline.i()) {
            List cues = timeline.f(timeMs);
            long nextTime = timeline.d(firstIndex);
            if (!cues.isEmpty()) {
                long offsetTime = offset.timeMillis;
                if (offsetTime < nextTime) {
                    listener.accept(new CueGroup(offsetTime, nextTime - offsetTime, cues));
                    flag = true;
                }
            }
        }

        int index;
        for (index = firstIndex; index < timeline.i(); ++index) {
            emitGroup(timeline, index, listener);
        }

        // Tracing events at 0, 1000, 2000 and 3000 with offset 1500 and firstIndex 2: the forward
        // part sends (1500, 500) and then (2000, 1000), and the last event goes to cc6.k(). The
        // negative part then sends group 0 as (0, 1000) and finally (1000, 500) with the cues
        // active at 1500.
        if (offset.negative) {
            int endIndex = firstIndex;
            if (flag) {
                endIndex = firstIndex - 1;
            }

            while (startIndex < endIndex) {
                emitGroup(timeline, startIndex, listener);
                ++startIndex;
            }

            if (flag) {
                List cuesBefore = timeline.f(timeMs);
                long groupStart = timeline.d(endIndex);
                long groupDuration = timeMs - timeline.d(endIndex);
                listener.accept(new CueGroup(groupStart, groupDuration, cuesBefore));
            }
        }

    }

    /**
     * Treats each 32-bit half as a signed int, converts it to float and puts the float's raw bits
     * back in the same half, so the halves keep their positions. For example halves 3 and 4 become
     * 0x40400000 and 0x40800000.
     */
    public static final long swapFloatHalves(long value) {
        long high = (long) Float.floatToRawIntBits((float) (int) (value >> 32));
        long low = (long) Float.floatToRawIntBits((float) (int) (value & 0xFFFFFFFFL));
        return high << 32 | (low & 0xFFFFFFFFL);
    }

    /**
     * Wraps source with transform in an oj3 when the list implements RandomAccess and in a pj3
     * otherwise.
     */
    public static AbstractList mapList(List source, pi2 transform) {
        return (AbstractList) (source instanceof RandomAccess ? new oj3(source, transform) : new pj3(source, transform));
    }

    /**
     * JsonNull.INSTANCE maps to null. Maps become LinkedHashMaps in their iteration order, lists become
     * ArrayLists, and both recurse. A primitive with b() true returns a() unchanged. Otherwise
     * df6.b, c63.m and sf6.C are tried in that order.
     */
    public static final Serializable toSerializable(JsonElement element) {
        Serializable result;
        if (z33.s(element, JsonNull.INSTANCE)) {
            result = null;
        } else if (element instanceof JsonObject) {
            Map map = (Map) element;
            // The capacity comes from vu3.f0 applied to the entry count; keys are copied as they
            // are, and only values are converted.
            LinkedHashMap converted = new LinkedHashMap(vu3.f0(map.size()));

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                converted.put(entry.getKey(), toSerializable((JsonElement) entry.getValue()));
            }

            result = converted;
        } else if (element instanceof JsonArray) {
            Iterable items = (Iterable) element;
            // kl0.K0 is given the items and 10 to size the list, and each element is converted in
            // order.
            ArrayList converted = new ArrayList(kl0.K0(items, 10));

            for (JsonElement item : (Iterable<JsonElement>) items) {
                converted.add(toSerializable(item));
            }

            result = converted;
        } else if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                return primitive.getContent();
            }

            result = df6.b(primitive.getContent());
            if (result == null) {
                result = JsonPrimitives.m(primitive);
                if (result == null) {
                    return sf6.C(primitive.getContent());
                }
            }

            return result;
        } else {
            // Any other JsonElement kind goes to em0.f() and yields null if that call returns.
            em0.f();
            result = null;
        }

        return result;
    }

    /**
     * Renders the detail screen for the component whose name equals str. It collects the view
     * model's flows, keeps the delete-dialog flag and the pending pin choice in remembered state,
     * lays out two nested boxes whose inner content is ComponentContent, and shows the pin or
     * delete dialog when their conditions hold.
     */
    public static final void RenderComponentItem(ComponentScreenViewModel viewModel, String str, ud2 dialogState, rh2 onBack, rh2 onAction, rh2 onSecondAction, rh2 onThirdAction, rh2 onFourthAction, bj2 composer, int changed) {
        viewModel.getClass();
        str.getClass();
        dialogState.getClass();
        onBack.getClass();
        onAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        composer.e0(1551292615);
        // Each parameter owns three bits starting at bit 1, 4, 7 and so on: 4 marks it changed
        // according to composer.j or h, and 2 unchanged, OR-ed onto the caller's flags. Mask 0x70
        // is str's slot, 0x1c00 is onBack's and 0xe is viewModel's.
        int dirty = changed | (composer.j(viewModel) ? 4 : 2) | (composer.h(str) ? 32 : 16) | (composer.j(dialogState) ? 256 : 128) | (composer.j(onBack) ? 2048 : 1024)
                | (composer.j(onAction) ? 16384 : 8192) | (composer.j(onSecondAction) ? 131072 : 65536) | (composer.j(onThirdAction) ? 1048576 : 524288)
                | (composer.j(onFourthAction) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the "2" bit of each of the eight slots, and 4793490 is
        // 0x492492. So U's second argument is false only when every slot reads unchanged and bit 0
        // is clear; when U returns false, the body is skipped through X().
        if (composer.U(dirty & 1, (0x492493 & dirty) != 4793490)) {
            nd6 componentsState = nl0.r(viewModel.loadingFlow, composer, 0);
            nd6 configsState = nl0.r(viewModel.searchState, composer, 0);
            nd6 expandedState = nl0.r(viewModel.errorState, composer, 0);
            d94 messageState = nl0.r(viewModel.messageState, composer, 0);
            d94 resultState = nl0.r(viewModel.resultFlow, composer, 0);
            // Linear search over the current list value: the first component whose name equals
            // str, or null after the last element.
            Iterator iterator = ((List) componentsState.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
            } while (!((Component) found).name.equals(str));

            Component component = (Component) found;
            int keyBits = dirty & 0x70;
            int keyChanged = keyBits == 32 ? 1 : 0;
            Object slot = composer.P();
            l97 empty = pt0.a;
            // Both remembered states are recreated whenever str's slot reads 32 (changed), so
            // switching to another component resets the delete flag to false and the pending
            // choice to null.
            if (keyChanged != 0 || slot == empty) {
                slot = rc5.D(Boolean.FALSE);
                composer.n0(slot);
            }

            d94 showDeleteDialog = (d94) slot;
            int keyChangedAgain = keyBits == 32 ? 1 : 0;
            Object pendingSlot = composer.P();
            if (keyChangedAgain != 0 || pendingSlot == empty) {
                pendingSlot = rc5.D(null);
                composer.n0(pendingSlot);
            }

            d94 pending = (d94) pendingSlot;
            Boolean missing = component == null;
            boolean componentChanged = composer.j(component);
            int onBackBits = dirty & 0x1c00;
            // The effect block is rebuilt when the component changes or when onBack's slot reads
            // changed. kv3.k keys the effect on whether the component is missing.
            boolean effectInvalid = componentChanged | onBackBits == 2048;
            Object effect = composer.P();
            if (effectInvalid || effect == empty) {
                effect = new ComponentEffectBlock(component, onBack, null, 0);
                composer.n0(effect);
            }

            kv3.k((hi2) effect, composer, missing);
            int viewModelBits = dirty & 0xe;
            int viewModelChanged = viewModelBits != 4 && !composer.j(viewModel) ? 0 : 1;
            Object observer = composer.P();
            if (viewModelChanged != 0 || observer == empty) {
                observer = new BootstrapHandler(21, viewModel);
                composer.n0(observer);
            }

            kv3.f(viewModel, (th2) observer, composer);
            // A missing component ends the function here, after the effect and observer are
            // installed: the restart lambda gets variant 0, and nothing else is drawn.
            if (component == null) {
                qf5 scope = composer.v();
                if (scope != null) {
                    scope.d = new ComponentRetryBlock(viewModel, str, dialogState, onBack, onAction, onSecondAction, onThirdAction, onFourthAction, changed, 0);
                    return;
                }

                return;
            }

            WidgetHomeConfig config = (WidgetHomeConfig) ((Map) configsState.getValue()).get(str);
            String iconUrl;
            // Prefers the config's iconUrl, then component.icon. A value rejected by mf6.d0
            // counts as absent, and if neither is left the result is null.
            resolved:
            {
                if (config != null) {
                    iconUrl = config.iconUrl;
                    if (iconUrl != null) {
                        if (mf6.d0(iconUrl)) {
                            iconUrl = null;
                        }

                        if (iconUrl != null) {
                            break resolved;
                        }
                    }
                }

                iconUrl = component.icon;
                if (iconUrl == null || mf6.d0(iconUrl)) {
                    iconUrl = null;
                }
            }

            boolean localEnabled = (Boolean) composer.l(FocusRegistry.LOCAL_FOCUS_ENABLED);
            aw5 scrollState = y10.O(composer);
            m27 scrollValue = tc5.G(scrollState, composer, 0);
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = kv3.U(composer);
                composer.n0(scopeSlot);
            }

            g11 coroutineScope = (g11) scopeSlot;
            float spacingPx = ((he1) composer.l(pu0.h)).g0(Dimens.itemSpacing);
            boolean statusEnabled;
            if (component.status == ComponentStatus.ENABLED) {
                statusEnabled = true;
            } else {
                statusEnabled = false;
            }

            boolean expanded = ((Set) expandedState.getValue()).contains(str);
            Iterable allComponents = (List) componentsState.getValue();
            // Only components with the same hidden value as this one are kept, in list order; that
            // list and this component's position in it go to ComponentContent.
            ArrayList sameGroup = new ArrayList<>();
            for (Object item : allComponents) {
                if (((Component) item).hidden == component.hidden) {
                    sameGroup.add(item);
                }
            }

            // position counts mismatches before the first name match and becomes -1 when there is
            // no match; for names [a, b, c] and str b it is 1.
            int size = sameGroup.size();
            int position = 0;
            int cursor = 0;
            while (true) {
                if (cursor >= size) {
                    position = -1;
                    break;
                }

                Object item = sameGroup.get(cursor);
                cursor++;
                if (((Component) item).name.equals(str)) {
                    break;
                }

                position++;
            }

            q34 modifierCompanion = q34.b;
            // The outer box is created through the node factory when the composer is inserting and
            // reused through q0 otherwise. It then gets its measure policy, composition locals,
            // key hash and materialized modifier through the ta setters.
            t34 outerModifier = g86.c(modifierCompanion, 1.0F);
            sz alignment = ta.l;
            dw3 outerPolicy = h20.d(alignment, false);
            int outerKeyHash = Long.hashCode(composer.T);
            vo4 outerLocals = composer.n();
            t34 outerMaterialized = zn0.O(composer, outerModifier);
            composer.g0();
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }

            ds0 setMeasurePolicy = ta.N;
            rc5.L(setMeasurePolicy, composer, outerPolicy);
            ds0 setLocals = ta.M;
            rc5.L(setLocals, composer, outerLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            ds0 setKeyHash = ta.O;
            rc5.L(setKeyHash, composer, outerKeyHashBoxed);
            rc5.I(composer);
            ds0 setModifier = ta.L;
            rc5.L(setModifier, composer, outerMaterialized);
            // The inner box adds the EmptyContent gesture bound to showDeleteDialog, which is
            // remembered until that state object changes.
            t34 innerBase = g86.c(modifierCompanion, 1.0F);
            boolean deleteStateChanged = composer.h(showDeleteDialog);
            Object gesture = composer.P();
            if (deleteStateChanged || gesture == empty) {
                gesture = new EmptyContent(showDeleteDialog, 1);
                composer.n0(gesture);
            }

            t34 innerModifier = z33.L(innerBase, (ii2) gesture);
            dw3 innerPolicy = h20.d(alignment, false);
            int innerKeyHash = Long.hashCode(composer.T);
            vo4 innerLocals = composer.n();
            t34 innerMaterialized = zn0.O(composer, innerModifier);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }

            rc5.L(setMeasurePolicy, composer, innerPolicy);
            rc5.L(setLocals, composer, innerLocals);
            k85.p(innerKeyHash, composer, setKeyHash, composer);
            rc5.L(setModifier, composer, innerMaterialized);
            // The same condition drives both calls: the focus local must be enabled, the delete
            // dialog closed and no pin choice pending. While a dialog is up, the co5.a handler is
            // off, and the content sees LOCAL_FOCUS_ENABLED as false. dirty >> 6 & 0x70 moves
            // onBack's bits (0x1c00) into the second-argument slot.
            co5.a(localEnabled && !(Boolean) showDeleteDialog.getValue() && (Boolean) pending.getValue() == null, onBack, composer, dirty >> 6 & 0x70,
                    0);
            fq0.d(FocusRegistry.LOCAL_FOCUS_ENABLED.a(localEnabled && !(Boolean) showDeleteDialog.getValue() && (Boolean) pending.getValue() == null),
                    cm0.W(155791379,
                    new ComponentContent(str, dialogState, coroutineScope, scrollValue, spacingPx, scrollState, iconUrl, component, messageState, viewModel, onAction, statusEnabled, onSecondAction, onThirdAction, expanded, onFourthAction, position, sameGroup,
                    resultState, onBack, pending, showDeleteDialog), composer), composer, 56);
            composer.s(true);
            // When focus is enabled and pending holds a value, the pin dialog opens with that
            // value. Its dismiss, toggle and confirm lambdas are remembered against the state,
            // view model, component, scope, str and onBack they capture. dirty >> 3 & 0x70 moves
            // dialogState's bits (0x380) into the second-argument slot.
            if (localEnabled) {
                composer.d0(-1641073003);
                Boolean pendingValue = (Boolean) pending.getValue();
                if (pendingValue == null) {
                    composer.d0(666344460);
                    composer.s(false);
                } else {
                    composer.d0(666344461);
                    boolean toggled = pendingValue;
                    boolean pendingChanged = composer.h(pending);
                    Object dismissSlot = composer.P();
                    if (pendingChanged || dismissSlot == empty) {
                        dismissSlot = new DeleteAction(pending, 16);
                        composer.n0(dismissSlot);
                    }

                    rh2 onDismiss = (rh2) dismissSlot;
                    boolean toggleInvalid = composer.i(toggled) | (viewModelBits == 4 || composer.j(viewModel));
                    Object toggleSlot = composer.P();
                    if (toggleInvalid || toggleSlot == empty) {
                        toggleSlot = new ToggleBlock(toggled, viewModel, null, 0);
                        composer.n0(toggleSlot);
                    }

                    ii2 onToggle = (ii2) toggleSlot;
                    boolean confirmInvalid = composer.h(pending) | composer.j(component) | composer.j(coroutineScope) | (viewModelBits == 4 || composer.j(viewModel)) | keyBits == 32 | onBackBits == 2048;
                    Object confirmSlot = composer.P();
                    if (confirmInvalid || confirmSlot == empty) {
                        ExtraInfo confirm = new ExtraInfo(pending, component, coroutineScope, viewModel, str, onBack, 0);
                        composer.n0(confirm);
                        confirmSlot = confirm;
                    }

                    UpdateColorScheme.showPinDialog(toggled, dialogState, onDismiss, onToggle, (rh2) confirmSlot, composer, 0x40 | dirty >> 3 & 0x70);
                    composer.s(false);
                }

                composer.s(false);
            } else {
                composer.d0(666659669);
                composer.s(false);
            }

            // The delete dialog needs focus enabled and the flag true. Its confirm lambda captures
            // the view model, str and the flag, and is rebuilt when any of them changes.
            if (localEnabled && (Boolean) showDeleteDialog.getValue()) {
                composer.d0(-1641061653);
                boolean deleteChanged = composer.h(showDeleteDialog);
                Object dismissDeleteSlot = composer.P();
                if (deleteChanged || dismissDeleteSlot == empty) {
                    dismissDeleteSlot = new DeleteAction(showDeleteDialog, 17);
                    composer.n0(dismissDeleteSlot);
                }

                rh2 onDismissDelete = (rh2) dismissDeleteSlot;
                boolean confirmDeleteInvalid = composer.h(showDeleteDialog) | (viewModelBits == 4 || composer.j(viewModel)) | keyBits == 32;
                Object confirmDeleteSlot = composer.P();
                if (confirmDeleteInvalid || confirmDeleteSlot == empty) {
                    confirmDeleteSlot = new DispatchLambda(viewModel, str, showDeleteDialog, 16);
                    composer.n0(confirmDeleteSlot);
                }

                DeleteComponentDialog(component, iconUrl, onDismissDelete, (rh2) confirmDeleteSlot, composer, 0);
            } else {
                composer.d0(666817397);
            }

            composer.s(false);
            composer.s(true);
        } else {
            composer.X();
        }

        // The restart lambda gets variant 1 here, as opposed to variant 0 on the early return for
        // a missing component.
        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new ComponentRetryBlock(viewModel, str, dialogState, onBack, onAction, onSecondAction, onThirdAction, onFourthAction, changed, 1);
        }

    }

    /**
     * Multiplies the pair (dst, src) of size-limb signed numbers by the 2x2 matrix b = [m00, m01;
     * m10, m11]. It adds to each row dstFactor or srcFactor times the modulus dst2, shifts each
     * row right by 30 bits and writes the results back into dst and src. The two factors come from
     * the low-limb sums, the sign corrections and c.
     */
    public static void intersectRangeHelper(int size, int[] dst, int[] src, int[] b, int c, int[] dst2) {
        int m00 = b[0];
        int m01 = b[1];
        int m10 = b[2];
        int m11 = b[3];
        int lastIndex = size - 1;
        // Each top limb shifted by 31 is 0 or -1. Masking the matrix entries with it adds m00 or
        // m01 to the dst correction only for a negative dst or src respectively, and m10 or m11 to
        // the src correction likewise.
        int dstSign = dst[lastIndex] >> 31;
        int srcSign = src[lastIndex] >> 31;
        int dstCorrection = (m00 & dstSign) + (m01 & srcSign);
        int srcCorrection = (dstSign & m10) + (srcSign & m11);
        int modulusLow = dst2[0];
        int dstLow = dst[0];
        int srcLow = src[0];
        long u = m00;
        long dstFirst = dstLow;
        long v = m01;
        long srcFirst = srcLow;
        long dstSum = v * srcFirst + u * dstFirst;
        long q = m10;
        long r = m11;
        long srcSum = r * srcFirst + dstFirst * q;
        long modulusFirst = modulusLow;
        long dstFactor = dstCorrection - ((int) dstSum * c + dstCorrection & 0x3fffffff);
        long srcFactor = srcCorrection - ((int) srcSum * c + srcCorrection & 0x3fffffff);
        long dstCarry = modulusFirst * dstFactor + dstSum >> 30;
        long srcCarry = modulusFirst * srcFactor + srcSum >> 30;
        // Limb i of each result lands in index i - 1, which drops the lowest limb and performs the
        // 30-bit shift. Each stored limb is masked to 30 bits, and the arithmetic-shift carry
        // moves on in a long, so products of int entries do not overflow.
        for (int i = 1; i < size; i++) {
            long dstLimb = dst[i];
            long srcLimb = src[i];
            long modulusLimb = dst2[i];
            long nextDst = modulusLimb * dstFactor + (v * srcLimb + u * dstLimb) + dstCarry;
            long nextSrc = modulusLimb * srcFactor + (srcLimb * r + q * dstLimb) + srcCarry;
            int index = i - 1;
            dst[index] = (int) nextDst & 0x3fffffff;
            dstCarry = nextDst >> 30;
            src[index] = (int) nextSrc & 0x3fffffff;
            srcCarry = nextSrc >> 30;
        }

        dst[lastIndex] = (int) dstCarry;
        src[lastIndex] = (int) srcCarry;
    }

    /**
     * Shows a sheet asking to delete the component, keyed "delete-component:" plus the component
     * name. The SheetState is recreated when that name changes, and the restart lambda reinstalls
     * the call with the same arguments.
     */
    public static final void DeleteComponentDialog(Component component, String name, rh2 onDismiss, rh2 onConfirm, bj2 composer, int changed) {
        String componentName = component.name;
        composer.e0(-2079557876);
        int dirty = changed | (composer.j(component) ? 4 : 2) | (composer.h(name) ? 32 : 16) | (composer.j(onDismiss) ? 256 : 128) | (composer.j(onConfirm) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bits of the four slots, and 1170 is 0x492, the
        // all-unchanged value.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean nameChanged = composer.h(componentName);
            Object slot = composer.P();
            if (nameChanged || slot == pt0.a) {
                slot = new SheetState(true);
                composer.n0(slot);
            }

            SheetState state = (SheetState) slot;
            // co5.a receives false, so its handler stays disabled here; dirty >> 3 & 0x70 shifts
            // onDismiss's slot into the second-argument position.
            co5.a(false, onDismiss, composer, dirty >> 3 & 0x70, 1);
            // The body takes the dialog's focus scope as its receiver; the sheet hands its content the composer alone.
            ComposableLambdaImpl body = cm0.W(-242088171, new ComposeScreenLambda(component, onConfirm, onDismiss, name, 14), composer);
            SheetHost.sheet("delete-component:".concat(componentName), state, "cancel", false,
                    (kotlin.jvm.functions.Function2) (c, ch) -> body.invoke(new PersistentValueState(), c, ch), composer, 25024, 8);
        } else {
            composer.X();
        }

        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new DeleteComponentBlock(component, name, onDismiss, onConfirm, changed);
        }

    }

    /**
     * Replaces dst with (a0*dst + a1*src) and src with (a2*dst + a3*src), each shifted right by 30
     * bits, working limb by limb with long carries. The low 30 bits of the first-limb sums are
     * discarded, so the result is exact only when they are zero. Tracing size 2 with dst = [0, 1]
     * (2^30), src = [0, 0] and b = [1, 0, 0, 1]: dst becomes [1, 0], which is 2^30 / 2^30.
     */
    public static void divideBigInt(int size, int[] dst, int[] src, int[] b) {
        int a0 = b[0];
        int a1 = b[1];
        int a2 = b[2];
        int a3 = b[3];
        int dstLow = dst[0];
        int srcLow = src[0];
        long u = a0;
        long dstFirst = dstLow;
        long v = a1;
        long srcFirst = srcLow;
        long q = a2;
        long r = a3;
        long dstCarry = v * srcFirst + u * dstFirst >> 30;
        long srcCarry = srcFirst * r + dstFirst * q >> 30;
        for (int i = 1; i < size; i++) {
            long dstLimb = dst[i];
            long srcLimb = src[i];
            long nextDst = v * srcLimb + u * dstLimb + dstCarry;
            long nextSrc = srcLimb * r + q * dstLimb + srcCarry;
            int index = i - 1;
            dst[index] = (int) nextDst & 0x3fffffff;
            dstCarry = nextDst >> 30;
            src[index] = (int) nextSrc & 0x3fffffff;
            srcCarry = nextSrc >> 30;
        }

        int last = size - 1;
        dst[last] = (int) dstCarry;
        src[last] = (int) srcCarry;
    }

    /**
     * Shows the log-download flow for a path built from base and the URL-encoded device name,
     * driven by the view model's status, address list and selected address. fq0.q receives the
     * title, "logs/" plus the path, "log-phone-assistant", and references to the view model's
     * start and selectAddress methods.
     */
    public static final void LogDownloadSection(MediaServerViewModel viewModel, String base, String device, rh2 onDismiss, bj2 composer, int changed) {
        viewModel.getClass();
        onDismiss.getClass();
        composer.e0(-1486678258);
        int dirty = changed | (composer.j(viewModel) ? 4 : 2);
        // base's slot is checked only when the caller's bits for it (0x30) are zero; otherwise the
        // caller's flags are kept as they are.
        dirty = ((changed & 0x30) == 0 ? dirty | (composer.h(base) ? 32 : 16) : dirty) | (composer.h(device) ? 256 : 128) | (composer.j(onDismiss) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // Uri.encode escapes device, so characters such as "/" in it cannot add path segments.
            // A null device leaves a null entry in the array handed to gm.Z0 before il0.g1 joins
            // the parts with "/".
            String path = il0.g1(gm.Z0(new String[]{base, device != null ? Uri.encode(device) : null}), "/", null, null, null, 62);
            ce6 strings = b57.a;
            String title = LocalizedStrings.stringResource("\u626b\u7801\u83b7\u53d6\u65e5\u5fd7", "Download logs on your phone", composer);
            String logPath = "logs/".concat(path);
            me5 status = viewModel.status;
            me5 addresses = viewModel.addresses;
            me5 selectedAddress = viewModel.selectedAddress;
            boolean changedViewModel = composer.j(viewModel);
            Object startSlot = composer.P();
            l97 empty = pt0.a;
            // Both method references are remembered and rebuilt only when composer.j reports a
            // different view model.
            if (changedViewModel || startSlot == empty) {
                MethodCallReference startRef = new MethodCallReference(0, viewModel, MediaServerViewModel.class, "start", "start()V", 0, 0, 20);
                composer.n0(startRef);
                startSlot = startRef;
            }

            rh2 onStart = (rh2) (ti2) startSlot;
            boolean changedViewModelAgain = composer.j(viewModel);
            Object selectSlot = composer.P();
            if (changedViewModelAgain || selectSlot == empty) {
                ResumeDispatch selectRef = new ResumeDispatch(1, viewModel, MediaServerViewModel.class, "selectAddress", "selectAddress(Ljava/lang/String;)V", 0, 0, 22);
                composer.n0(selectRef);
                selectSlot = selectRef;
            }

            // dirty << 15 & 0xe000000 moves onDismiss's slot from bits 10 to 12 to bits 25 to 27,
            // the slot of fq0.q's ninth argument, which is onDismiss.
            fq0.q(title, logPath, "log-phone-assistant", status, addresses, selectedAddress, onStart, (th2) (ti2) selectSlot, onDismiss, (th2) composer.l(ft3.a), null, composer,
                    dirty << 15 & 0xe000000 | 0x180, 0, 1024);
        } else {
            composer.X();
        }

        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new LogDownloadBlock(viewModel, base, device, onDismiss, changed, 5);
        }

    }

    /**
     * Returns the selection shifted or shrunk as if the subtract range were cut out, reading a
     * range's start with rp6.f, its end with rp6.e and the amount to remove with rp6.d, and
     * repacking the result with rc5.m.
     */
    public static final long intersectRange(long selection, long subtract) {
        int start = rp6.f(selection);
        int end = rp6.e(selection);
        int subtractStart = rp6.f(subtract);
        int selectionEnd = rp6.e(selection);
        int length;
        // The ranges overlap when subtract starts before the selection ends and the selection
        // starts before subtract ends; ranges that only touch do not count.
        if (((subtractStart < selectionEnd ? 1 : 0) & (rp6.f(selection) < rp6.e(subtract) ? 1 : 0)) != 0) {
            // A subtract range covering the whole selection collapses it to subtract's start.
            if (((rp6.f(subtract) <= rp6.f(selection) ? 1 : 0) & (rp6.e(selection) <= rp6.e(subtract) ? 1 : 0)) != 0) {
                start = rp6.f(subtract);
                end = start;
            } else if (((rp6.f(selection) <= rp6.f(subtract) ? 1 : 0) & (rp6.e(subtract) <= rp6.e(selection) ? 1 : 0)) != 0) {
                // A subtract range inside the selection pulls the end back by rp6.d(subtract). For
                // selection [10, 20) and subtract [12, 15) with d 3, this gives [10, 17).
                length = rp6.d(subtract);
                end -= length;
            } else {
                // For partial overlap, when subtract covers the selection's tail, the end moves to
                // subtract's start, so [10, 20) minus [15, 25) gives [10, 15). When it covers the
                // head, the start moves to subtract's start and the end drops by d, so [10, 20)
                // minus [5, 12) with d 7 gives [5, 13).
                int otherStart = rp6.f(subtract);
                if (start >= rp6.e(subtract) || otherStart > start) {
                    end = rp6.f(subtract);
                } else {
                    start = rp6.f(subtract);
                    length = rp6.d(subtract);
                    end -= length;
                }
            }
        } else if (end > rp6.f(subtract)) {
            // With no overlap, a selection lying after subtract moves left by d on both ends, so
            // [10, 20) minus [2, 5) with d 3 gives [7, 17); a selection before subtract is
            // unchanged.
            start -= rp6.d(subtract);
            length = rp6.d(subtract);
            end -= length;
        }

        return rc5.m(start, end);
    }

    /**
     * Walks the layout node's children from last to first and passes each child's head modifier
     * node to into.b, so into receives them in reverse child order. The index check skips the walk
     * when the count m exceeds the backing array k.
     */
    public static final void collectDescendants(g94 into, s34 node) {
        MutableVector children = getLayoutNode(node).children();
        int index = children.m - 1;
        Object[] items = children.k;
        if (index < items.length) {
            for (; index >= 0; index--) {
                into.b((s34) ((u93) items[index]).nodes.head);
            }
        }

    }

    /**
     * The returned j84 is recognised by getValue, which asks its l.a for keys absent from the
     * backing map instead of throwing.
     */
    public static Map newMapWithDefault(LinkedHashMap map, qk1 defaultValueMapper) {
        return new j84(map, defaultValueMapper);
    }

    /**
     * Returns the position of line for location, or Integer.MIN_VALUE when none is available. A
     * value already present in E0().d() wins, and an entry mapped to null yields MIN_VALUE without
     * asking the parent.
     */
    public static final int calculateAlignmentLine(xr3 location, zt2 line) {
        xr3 parent = location.z0();
        if (parent == null) {
            k13.b("Child of " + location + " cannot be null when calculating alignment line");
        }

        if (location.E0().d().containsKey(line)) {
            Integer value = (Integer) location.E0().d().get(line);
            if (value != null) {
                return value;
            }
        } else {
            // Otherwise the parent from z0 is asked through U. A non-MIN_VALUE answer is returned
            // offset by one half of the parent's packed position G0: the low 32 bits when line is
            // a zt2 and the high 32 bits otherwise.
            int child = parent.U(line);
            if (child != Integer.MIN_VALUE) {
                // Flags x on the parent and y on location are raised only while K0 runs and are
                // then restored to their earlier values.
                boolean savedX = parent.x;
                boolean savedY = location.y;
                parent.x = true;
                location.y = true;
                location.K0();
                parent.x = savedX;
                location.y = savedY;
                return child + (int) (line instanceof zt2 ? parent.G0() & 0xffffffffL : parent.G0() >> 32);
            }
        }

        return Integer.MIN_VALUE;
    }

    /**
     * True only when the node and its coordinator are attached and the point lies inside the
     * rectangle at the coordinator's origin N(0L) with the node's size A, edges included. Origin
     * and point pack two floats as raw bits, and size packs two ints. With origin (10, 20) and
     * size 100 by 50, x from 10 to 110 and y from 20 to 70 pass, so (110, 70) counts as inside.
     */
    public static final boolean isPointInBounds(zr1 node, long point) {
        if (node.k.x) {
            r13 coordinator = (r13) getLayoutNode(node).Q.d;
            if (coordinator.m0.x) {
                long origin = coordinator.N(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = node.A;
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (point >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * A null list or a size m of 0 gives null; otherwise the element at m - 1 is returned.
     */
    public static final s34 lastNodeOrNull(g94 list) {
        if (list != null) {
            int size = list.m;
            if (size != 0) {
                size--;
                return (s34) list.k(size);
            }
        }

        return null;
    }

    public static int addBigInt(int size, int[] dst, int[] src) {
        int lastIndex = size - 1;
        int nextBit = 0;

        // Carries ripple through every limb except the top, each masked to 30 bits, and the top
        // limb takes both top limbs plus the carry, unmasked; its shift by 30 is returned. Tracing
        // [0x3fffffff, 0] + [1, 0]: limb 0 becomes 0 with carry 1, the top becomes 1 and 0 is
        // returned. With one limb the loop is skipped.
        int i = 0;
        if (i < lastIndex) {
            while (true) {
                int tmp = dst[i] + src[i] + nextBit;
                dst[i] = tmp & 0x3fffffff;
                nextBit = tmp >> 30;
                if (i == lastIndex - 1) {
                    break;
                }

                ++i;
            }
        }

        dst[lastIndex] += src[lastIndex];
        dst[lastIndex] = dst[lastIndex] + nextBit;
        return dst[lastIndex] >> 30;
    }

    /**
     * Wraps value in double quotes and percent-encodes only line feed, carriage return and the
     * double quote, as %0A, %0D and %22. Every other character, including % and backslash, is
     * copied as it is, so a"b becomes "a%22b".
     */
    public static void appendQuotedEscaped(StringBuilder builder, String value) {
        value.getClass();
        builder.append('"');
        int i = 0;

        for (int strLen = value.length(); i < strLen; ++i) {
            char c = value.charAt(i);

            switch (c) {
                case '\n':
                    builder.append("%0A");
                    break;
                case '\r':
                    builder.append("%0D");
                    break;
                case '"':
                    builder.append("%22");
                    break;
                default:
                    builder.append(c);
            }
        }

        builder.append('"');
    }

    /**
     * An lt1 yields its field a, a k00 yields a new BitmapDrawable over its bitmap with the given
     * resources, and any other painter is wrapped in a ky2.
     */
    public final static Drawable toDrawable(hy2 painter, Resources resources) {
        Drawable result;
        if (painter instanceof lt1) {
            result = ((lt1) painter).a;
        } else if (painter instanceof k00) {
            Bitmap bitmap = ((k00) painter).a;
            result = (Drawable) (new BitmapDrawable(resources, bitmap));
        } else {
            result = (Drawable) (new ky2(painter));
        }

        return result;
    }

    /**
     * A BitmapDrawable becomes a k00 over its bitmap; any other drawable, including null, is
     * wrapped in an lt1.
     */
    public final static hy2 toPainter(Drawable drawable) {
        Object result;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            result = new k00(bitmap);
        } else {
            result = new lt1(drawable);
        }

        return (hy2) result;
    }

    /**
     * Only nodes with bit 2 set in m are searched, and the node itself is returned when it is an
     * l93. For a wd1, the delegate chain from z is walked, descending into nested wd1 delegates
     * that also carry bit 2 and otherwise moving along p. The first l93 met is returned, or null
     * when there is none.
     */
    public static final l93 findAncestorOfType(s34 node) {
        if ((node.m & 2) != 0) {
            if (node instanceof l93) {
                return (l93) node;
            }

            if (node instanceof wd1) {
                s34 nodeDelegate = ((wd1) node).z;
                while (nodeDelegate != null) {
                    if (nodeDelegate instanceof l93) {
                        return (l93) nodeDelegate;
                    }

                    if (nodeDelegate instanceof wd1 && (nodeDelegate.m & 2) != 0) {
                        nodeDelegate = ((wd1) nodeDelegate).z;
                        continue;
                    }

                    nodeDelegate = nodeDelegate.p;
                }
            }
        }

        return null;
    }

    /**
     * Returns a remembered boolean state, initially false, and launches a qd2 effect keyed on
     * source that receives both the source and the state. The state object survives source
     * changes; only the effect is rebuilt.
     */
    public static final d94 rememberBooleanState(e84 source, bj2 composer, int changed) {
        Object slot = composer.P();
        l97 empty = pt0.a;
        if (slot == empty) {
            slot = rc5.D(Boolean.FALSE);
            composer.n0(slot);
        }

        d94 state = (d94) slot;
        // The effect block is recreated when the caller's bits for source (changed & 0xe) are
        // undecided and composer.h reports a change, or when they already read 4. Tracing: bits 0
        // give 0 ^ 6 = 6 > 4 and ask the composer, bits 4 give (changed & 6) == 4 and rebuild, and
        // bits 2 or 6 rebuild nothing.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.h(source) || (changed & 6) == 4 ? 1 : 0;
        Object effect = composer.P();
        if (invalid != 0 || effect == empty) {
            effect = new qd2(source, state, null, 0);
            composer.n0(effect);
        }

        kv3.k((hi2) effect, composer, source);
        return state;
    }

    /**
     * Builds a fresh snapshot state holding o57.a under policy v63.s; each call returns a new
     * object.
     */
    public static d94 createDefaultState() {
        v63 policy = v63.s;
        return new SnapshotMutableState(o57.a, policy);
    }

    /**
     * An int[] is widened element by element into a new long[], and a long[] is returned as the
     * same array without copying. Any other value, including null, gives null.
     */
    public static long[] toLongArray(Serializable rawData) {
        long[] encoded;
        if (rawData instanceof int[]) {
            int[] ints = (int[]) rawData;
            encoded = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                encoded[i] = ints[i];
            }
        } else if (rawData instanceof long[]) {
            encoded = (long[]) rawData;
        } else {
            encoded = null;
        }

        return encoded;
    }

    /**
     * Orientations 0 and 1 both produce an nj4 over params; any other value calls bq.i with
     * "invalid orientation" and then yields null.
     */
    public static ComposeHelpers3 forOrientation(rc5 params, int orientation) {
        ComposeHelpers3 helper;
        switch (orientation) {
            case 0:
                helper = new nj4(params);
                break;
            case 1:
                helper = new nj4(params);
                break;
            default:
                bq.i("invalid orientation");
                helper = (ComposeHelpers3) null;
        }

        return helper;
    }

    /**
     * k13.b is called when the node is not attached; the value is then looked up with nq0.T in the
     * layout node's locals M.
     */
    public static final Object readCompositionLocal(ju0 node, cc5 local) {
        if (!((s34) node).k.x) {
            k13.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }

        vo4 locals = (vo4) getLayoutNode(node).M;
        locals.getClass();
        return nq0.T(locals, local);
    }

    /**
     * Scans from startInc up to endExcl and returns the first index whose character class matches
     * the request, or endExcl when none does. Token characters are digits, ASCII letters, ':',
     * control characters other than tab, and anything from U+007F up. With special false it finds
     * the first token character, and with special true the first delimiter such as space, comma or
     * tab. For "Wed, 09", a false search from 0 gives 0 and a true search from 1 gives 3, so the
     * first token is "Wed".
     */
    public static int indexOfSpecialChar(int startInc, int endExcl, String sql, boolean special) {
        int pos;
        for (pos = startInc; pos < endExcl; ++pos) {
            char c = sql.charAt(pos);
            if ((c < ' ' && c != '\t' || c >= '\u007f' || '0' <= c && c < ':' || 'a' <= c && c < '{' || 'A' <= c && c < '[' || c == ':') == !special) {
                return pos;
            }
        }

        return endExcl;
    }

    // Packs 30-bit limbs into 32-bit words.
    public static void packInts(int size, int[] src, int[] dst) {
        long bits = 0L;
        int bitCount = 0;
        int dstIndex = 0;
        int srcIndex = 0;

        // size counts bits. Each output word pulls in 30-bit limbs until at least min(32, size)
        // bits are buffered, then takes the low 32 bits and keeps the rest. Tracing 64 bits: word
        // 0 uses limbs 0 and 1 (60 bits) and leaves 28, then word 1 adds limb 2 for 58 bits and
        // takes 32, so three limbs fill two words.
        while (size > 0) {
            int limit;
            for (limit = Math.min(32, size); bitCount < limit; ++srcIndex) {
                bits |= (long) src[srcIndex] << bitCount;
                bitCount += 30;
            }

            dst[dstIndex] = (int) bits;
            bits >>>= 32;
            bitCount -= 32;
            size -= 32;
            ++dstIndex;
        }

    }

    /**
     * Copies input one character at a time, converting only the ten full-width digits, and joins
     * the characters through il0.g1 with an empty separator; other full-width characters are left
     * alone.
     */
    public static String normalizeFullWidthDigits(String input) {
        ArrayList chars = new ArrayList(input.length());
        int i = 0;

        for (int strLen = input.length(); i < strLen; ++i) {
            char c = input.charAt(i);
            // Full-width digits become ASCII digits
            if ('\uff10' <= c && c < '\uff1a') {
                c = (char) (c - 65248);
            }

            chars.add(Character.valueOf(c));
        }

        String result = il0.g1(chars, "", null, null, null, 62);
        return result;
    }

    /**
     * Counts how often each element of source.b occurs, keeping first-seen order, and returns
     * h37.z of the map with int counts; elements x, y, x give {x=2, y=1}. source.a only decides
     * whether elements are cast to String (value 2) or to em4 (any other value); both cases
     * iterate source.b the same way.
     */
    public static Map countGroupings(e80 source) {
        LinkedHashMap counts = new LinkedHashMap();
        Iterator iterator;
        switch (source.a) {
            case 2:
                iterator = source.b.iterator();
                break;
            default:
                iterator = source.b.iterator();
                break;
        }

        while (iterator.hasNext()) {
            Object element = iterator.next();
            Object key;
            switch (source.a) {
                case 2:
                    key = (String) element;
                    break;
                default:
                    key = (em4) element;
                    break;
            }

            // A jg5 counter is created only for a key absent from the map. Because the counter is
            // mutable, incrementing k and putting it back keeps one counter per key.
            Object existing = counts.get(key);
            if (existing == null && !counts.containsKey(key)) {
                existing = new jg5();
            }

            jg5 counter = (jg5) existing;
            counter.k++;
            counts.put(key, counter);
        }

        // The second pass replaces each counter in place with its count k through setValue. An
        // entry that is a k73 without being an m73 goes to h37.u0 instead.
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            entry.getClass();
            if (entry instanceof k73 && !(entry instanceof m73)) {
                h37.u0("kotlin.collections.MutableMap.MutableEntry", entry);
                throw null;
            }

            entry.setValue(((jg5) entry.getValue()).k);
        }

        return h37.z(counts);
    }

    // Unpacks 32-bit words into 30-bit limbs.
    public static void unpackInts(int size, int[] src, int[] dst) {
        int bitCount = 0;
        long bits = 0L;
        int srcIndex = 0;
        int dstIndex = 0;

        // size counts bits. One 32-bit word is read when fewer than min(30, size) bits are
        // buffered, and one 30-bit limb is written each pass. Tracing 64 bits: pass 1 reads word
        // 0, writes 30 bits and leaves 2; pass 2 reads word 1, writes 30 and leaves 4; pass 3
        // writes the last 4 without reading. So two words fill three limbs.
        while (size > 0) {
            if (bitCount < Math.min(30, size)) {
                bits |= (src[srcIndex] & 0xffffffffL) << bitCount;
                bitCount += 32;
                ++srcIndex;
            }

            int nextIndex = dstIndex + 1;
            dst[dstIndex] = (int) bits & 0x3fffffff;
            bits >>>= 30;
            bitCount -= 30;
            size -= 30;
            dstIndex = nextIndex;
        }

    }

    /**
     * Normalizes full-width digits, deletes bracketed segments and tries four episode patterns in
     * order, with the first number found winning. For example "S01E07 [1080p]" loses "[1080p]",
     * and the first pattern gives 7. A leading "12 " or "12." is read only by the last pattern,
     * after the other three fail.
     */
    public static Integer parseEpisodeFromTitle(String title) {
        title.getClass();
        String normalized = normalizeFullWidthDigits(title);
        Pattern pattern = Pattern.compile("\u3016[^\u3017]*\u3017|\\[[^\\]]*]");
        pattern.getClass();
        String stripped = pattern.matcher(normalized).replaceAll("");
        stripped.getClass();
        String trimmed = mf6.B0(stripped).toString();
        List patterns = nl7.i0(new String[]{"S\\d+E(\\d+)", "\u7b2c([\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u4e24\u5169\u3007\u96f6\\d]+)[\u8bdd\u8a71\u96c6\u56de\u671f]", "(?:Episode|EP|\\bE)\\s*(\\d+)", "^(\\d+)(?:\\s|$|[.\u3001])"});
        return parseEpisodeNumber(trimmed, patterns);
    }

    /**
     * Looks up the serializer for klassName through serializers.f with the decoder; a null result
     * goes to co5.P with the base class from h() and the name.
     */
    public static final KSerializer requireFactory(h2 serializers, CompositeDecoder key, String klassName) {
        serializers.getClass();
        KSerializer serializer = serializers.f(key, klassName);
        if (serializer != null) {
            return serializer;
        } else {
            co5.P(serializers.h(), klassName);
            throw null;
        }
    }

    /**
     * When the lookup fails, the value's class is named by its qualified name from ng5.a, or by
     * its String.valueOf form when that name is null, and passed to co5.P with the base class from
     * h().
     */
    public static final KSerializer requireSerializer(h2 serializers, Encoder encoder, Object value) {
        serializers.getClass();
        value.getClass();
        KSerializer serializer = serializers.g(encoder, value);
        if (serializer != null) {
            return serializer;
        } else {
            xi0 valueClass = ng5.a(value.getClass());
            xi0 baseClass = serializers.h();
            baseClass.getClass();
            String qualifiedName = valueClass.c();
            co5.P(baseClass, qualifiedName == null ? String.valueOf(valueClass) : qualifiedName);
            throw null;
        }
    }

    /**
     * Finds the interval holding index through c, turns index into a position inside it and asks
     * the interval's key factory. A missing factory or a null key falls back to a DefaultKey built
     * from the global index. For an interval starting at 10, index 13 becomes local 3, while the
     * fallback uses 13.
     */
    public Object getItemKey(int index) {
        IndexRange interval = this.getGroupSlotTable().c(index);
        int localIndex = index - interval.startIndex;
        kotlin.jvm.functions.Function1 keyFactory = interval.trackGroup.getKey();
        if (keyFactory != null) {
            Object key = keyFactory.invoke(localIndex);
            if (key != null) {
                return key;
            }
        }

        return new LazyListScope.DefaultKey(index);
    }

    /**
     * Uses the same index-to-interval mapping as getItemKey, but always calls the interval's a()
     * function, with no fallback.
     */
    public Object getContentType(int index) {
        IndexRange interval = this.getGroupSlotTable().c(index);
        int localIndex = index - interval.startIndex;
        return interval.trackGroup.a().invoke(localIndex);
    }

    /**
     * Subclasses supply the le whose c(index) returns the IndexRange covering that index.
     */
    public abstract le getGroupSlotTable();

    public ComposeHelpers3() {}
}
