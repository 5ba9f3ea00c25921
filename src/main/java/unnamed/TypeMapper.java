/*
 * Dispatches on the type fixed at construction to one of many small conversions of the argument
 * passed to invoke. These include wrapping ints in holder types, building an Anchor from a
 * two-element list, packing and unpacking two floats in a long, looking up serializers, building
 * string keys, editing PlayerState settings and testing flags. The cases share no state and each
 * reads only its argument and static helpers. A type outside 0 to 28 falls through to selecting
 * item 1 on a Controller2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;

import android.content.res.Resources;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

/**
 * Indexed callback: the index passed to the constructor selects which conversion
 * {@link #transform} applies to its argument.
 */
public final class TypeMapper implements Callback {
    public final int type;

    public TypeMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        Object result = null;
        Boolean result2 = null;
        // Every case returns, so only types with no case reach the code after the switch; the bare
        // getClass() calls throughout throw NullPointerException on null and act as null checks.
        switch (type) {
            case 0:
                value.getClass();
                return new IntHolder(((Integer)value).intValue());
            case 1:
                value.getClass();
                List list = (List)value;
                // The first element is converted through the parser's secondary callback only when
                // it is neither Boolean.FALSE nor null; otherwise map stays null and the check
                // below throws, so callers must supply a convertible first element.
                Object firstItem = list.get(0);
                MediaContentParser build = DurationParser.parser;
                Offset2 map = null;
                if (!StringUtils3.nullSafeEquals(firstItem, Boolean.FALSE)) {
                    if (firstItem != null) {
                        map = (Offset2)((Callback)build.secondary).transform(firstItem);
                    }
                }
                map.getClass();
                int i = map.value;
                // The second element must be a non-null Boolean; it becomes the Anchor's flag
                // beside the int taken from the converted first element.
                Object secondItem = list.get(1);
                if (secondItem != null) {
                    result2 = (Boolean)secondItem;
                }
                result2.getClass();
                boolean flag = result2.booleanValue();
                return new Anchor(i, flag);
            case 2:
                value.getClass();
                return new Offset2(((Integer)value).intValue());
            case 3:
                return ((Span)value).value;
            case 4:
                kotlin.ranges.IntRange intRange2 = ((Span)value).range;
                // Width of the range as last minus first, e.g. 3..7 gives 4; a range written 5..2
                // gives -3.
                return intRange2.getLast() - intRange2.getFirst();
            case 5:
                value.getClass();
                return new aw5(((Integer)value).intValue());
            case 6:
                SearchGroup l = (SearchGroup)value;
                l.getClass();
                return l.items;
            case 7:
                value.getClass();
                // Cases 7, 23 and 24 build prefixed string keys, e.g. "abc" here gives
                // "history:abc"; cases 8 and 10 return fixed labels whatever the value.
                return "history:".concat((String)value);
            case 8:
                value.getClass();
                return "history";
            case 9:
                l = (SearchGroup)value;
                l.getClass();
                return l.source.toString();
            case 10:
                value.getClass();
                return "group";
            case 11:
                ((ActionDispatcher2)value).dispatch(ActionCatalog.DEFAULT, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ElapsedResult elapsed = (ElapsedResult)value;
                // The high 32 bits hold x and the low 32 bits hold y; the mask clears each half's
                // sign bit, so a NaN of either sign still counts as unspecified.
                long packed = elapsed.bits;
                // 0x7FC000007FC00000: both packed floats are NaN, i.e. unspecified
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (elapsed.bits & 0xFFFFFFFFL)));
                }
                return Unspecified.value;
            case 13:
                Vector2 v = (Vector2)value;
                // Inverse of case 12: x's raw bits go to the high half and y's to the low half,
                // e.g. x = 1.0f, y = 0f gives 0x3F80000000000000. The low half is masked so a
                // negative y cannot sign-extend over x.
                long result_lshft = Float.floatToRawIntBits(v.x);
                return new ElapsedResult((result_lshft << 32) | (Float.floatToRawIntBits(v.y) & 0xFFFFFFFFL));
            case 14:
                // Cases 14 and 15 test for null and pass the value through unchanged.
                return value == null;
            case 15:
                return value;
            case 16:
                xi0 sharedHelpers2 = (xi0)value;
                sharedHelpers2.getClass();
                // A builtin serializer is preferred; failing that, interface types get a
                // PolymorphicSerializer and other classes yield null.
                KSerializer sharedHelpers3 = SerializerLookup.findBuiltinAdapter(sharedHelpers2);
                if (sharedHelpers3 == null) {
                    if (kotlin.jvm.JvmClassMappingKt.getJavaClass(sharedHelpers2).isInterface()) {
                        sharedHelpers3 = new PolymorphicSerializer(sharedHelpers2);
                    } else {
                        sharedHelpers3 = null;
                    }
                }
                return sharedHelpers3;
            case 17:
                sharedHelpers2 = (xi0)value;
                sharedHelpers2.getClass();
                sharedHelpers3 = SerializerLookup.findBuiltinAdapter(sharedHelpers2);
                if (sharedHelpers3 == null) {
                    sharedHelpers3 = kotlin.jvm.JvmClassMappingKt.getJavaClass(sharedHelpers2).isInterface() ? new PolymorphicSerializer(sharedHelpers2) : null;
                }
                // Same lookup as case 16, but a found serializer is wrapped to accept null, while
                // a failed lookup stays null.
                if (sharedHelpers3 != null) {
                    result = BuiltinSerializersKt.getNullable(sharedHelpers3);
                }
                return result;
            case 18:
                MediaServerResource resource = (MediaServerResource)value;
                // True only when the resource supports neither search nor external ids.
                return (!resource.supportsSearch && !resource.usesExternalIds);
            case 19:
                ((Pair2)value).getClass();
                // The pair is only null-checked; each call returns a fresh AtomicLong starting at
                // zero.
                return new AtomicLong();
            case 20:
                PlayerState state = (PlayerState)value;
                state.getClass();
                // Drops the subtitle_search entry from the app settings, and the copy takes the
                // reduced map as its new settings object.
                Map subtitleSearch = MapUtils.minus("subtitle_search", state.appSettings);
                return PlayerState.copy(state, false, false, null, null, null, false, null, null, null, new JsonObject(subtitleSearch), 511);
            case 21:
                value.getClass();
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                resource = (MediaServerResource)value;
                resource.getClass();
                return Strings.concat("source:", resource.id);
            case 24:
                Component component = (Component)value;
                component.getClass();
                return "component:".concat(component.id);
            case 25:
                Attributes2 attributes = (Attributes2)value;
                attributes.getClass();
                // True only for attribute codes 16 and 1.
                return (attributes.code == 16 || attributes.code == 1);
            case 26:
                state = (PlayerState)value;
                state.getClass();
                // Sets subtitleFont first, then subtitleFontDir on the state that results from the
                // inner call.
                return PlayerStateEditor.withOption(PlayerStateEditor.withOption(state, "subtitleFont", JsonValues.of("")), "subtitleFontDir", JsonValues.of(""));
            case 27:
                return Unit.INSTANCE;
            case 28:
                Resources resources = (Resources)value;
                resources.getClass();
                // night-mode bits of uiMode set to "yes"
                return (resources.getConfiguration().uiMode & 0x30) == 32;
        }
        // Reached only for negative types or types above 28; the value must then be a non-null
        // Controller2.
        value.getClass();
        ((Controller2)value).select(1);
        return Unit.INSTANCE;
    }
}
