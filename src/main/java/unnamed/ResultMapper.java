/*
 * Packs many unrelated one-argument callbacks into one Callback, and kind picks the branch in
 * invoke. The branches cover swipe-entry cleanup, dispatcher actions, value formatting, key=value
 * line handling, hex and map-entry text, view-model creation and context unwrapping. Any kind
 * outside 0 to 28 sets a cancel flag. Branches that break return o57.a (held in result) unless
 * they replace it, as kind 18 does, and the other branches return their own value directly. The
 * cast at the top of each branch throws ClassCastException for a wrong argument type.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Map;

public final class ResultMapper implements Callback {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object none = null;
        Object result = o57.a;
        switch (i) {
            case 0:
                // Acts only when r() is true and the entry has a key with a holder in the layout's
                // map B. The key is then passed to A.e when A exists, the holder is passed to J0,
                // and b is called on the holder, in that order.
                SwipeEntry swipeEntry = (SwipeEntry) obj;
                if (swipeEntry.r()) {
                    EntryKey entryKey = swipeEntry.m;
                    if (entryKey != null) {
                        SwipeLayout swipeLayout = swipeEntry.l;
                        MapHolder mapHolder = swipeLayout.B;
                        EntryHolder entryHolder = null;
                        if (mapHolder != null) {
                            entryHolder = (EntryHolder) mapHolder.g(entryKey);
                        }
                        if (entryHolder != null) {
                            KeyRegistry keyRegistry = swipeLayout.A;
                            if (keyRegistry != null) {
                                keyRegistry.e(entryKey);
                            }
                            swipeLayout.J0(entryHolder);
                            entryHolder.b();
                        }
                    }
                }
                break;
            case 1:
                ((Long) obj).getClass();
                break;
            case 2:
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) obj;
                actionDispatcher2.getClass();
                DispatcherActions.j(actionDispatcher2);
                break;
            case 3:
                Supplier2 supplier2 = (Supplier2) obj;
                supplier2.getClass();
                supplier2.invoke();
                break;
            case 4:
                ((Transformer) obj).getClass();
                // The Transformer is only null-checked; the result depends only on StartValues.b
                // and EndValues.b.
                return CoroutineRunner.U(StartValues.b, EndValues.b);
            case 5:
                TrackSource trackSource = (TrackSource) obj;
                trackSource.getClass();
                return AppUtils2.X(trackSource.a());
            case 6:
                // Kinds 6 and 9 produce the same text, built from the "loading:" prefix and the
                // Integer.
                return StringBuilders.m("loading:", (Integer) obj);
            case 7:
                ((TrackSource) obj).getClass();
                return oy1.k;
            case 8:
                ((OffsetSource) obj).getClass();
                // Kinds 8 and 10 use their argument only for the null check and wrap the value
                // that PlayerUtils.l derives from OffsetSource.b.
                long packed = PlayerUtils.l(OffsetSource.b);
                return new PackedOffset(packed);
            case 9:
                return StringBuilders.m("loading:", (Integer) obj);
            case 10:
                ((OffsetSource) obj).getClass();
                long packed2 = PlayerUtils.l(OffsetSource.b);
                return new PackedOffset(packed2);
            case 11:
                ((ActionDispatcher2) obj).getClass();
                break;
            case 12:
                ActionDispatcher2 dispatcher = (ActionDispatcher2) obj;
                dispatcher.getClass();
                DispatcherActions.c(dispatcher);
                break;
            case 13:
                ((ActionDispatcher2) obj).getClass();
                break;
            case 14:
                Pair2 pair2 = (Pair2) obj;
                pair2.getClass();
                return pair2.k;
            case 15:
                ListToolbarAction listToolbarAction = (ListToolbarAction) obj;
                listToolbarAction.getClass();
                return listToolbarAction.id;
            case 16:
                String str = (String) obj;
                str.getClass();
                return StringUtil.B0(str).toString();
            case 17:
                String line = (String) obj;
                line.getClass();
                // Accepts a line only if it is non-empty, NumberParser2.N with "#" is false, and
                // StringUtil.S with "=" is true. Kinds 17 to 19 all work on the same key=value
                // shape of text.
                return line.length() > 0 && !NumberParser2.N(line, "#", false) && StringUtil.S(line, "=", false);
            case 18:
                String entryLine = (String) obj;
                entryLine.getClass();
                // Splits the line at the index StringUtil.a0 returns for '='; a negative index
                // would make substring throw. For "a = b" with the separator at index 2, the parts
                // are "a " and " b", and each goes through StringUtil.B0.
                int separator = StringUtil.a0(entryLine, '=', 0, 6);
                String keyPart = entryLine.substring(0, separator);
                String key = StringUtil.B0(keyPart).toString();
                String valuePart = entryLine.substring(separator + 1);
                Object pair = new Pair2(key, StringUtil.B0(valuePart).toString());
                result = pair;
                break;
            case 19:
                Pair2 keyValue = (Pair2) obj;
                keyValue.getClass();
                // True when the pair's k, read as a CharSequence, is non-empty.
                return ((CharSequence) keyValue.k).length() > 0;
            case 20:
                // Masks the byte to 0..255 and prints two uppercase hex digits, so (byte) -1 gives
                // "FF" and 10 gives "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 21:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Kinds 21 and 22 are identical: the key, then ": ", then the value run through
                // NumberParser2.L for backslashes before commas.
                return StringBuilders.p((String) entry.getKey(), ": ", NumberParser2.L(NumberParser2.L((String) entry.getValue(), "\\", "\\\\"), ",", "\\,"));
            case 22:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                return StringBuilders.p((String) entry2.getKey(), ": ", NumberParser2.L(NumberParser2.L((String) entry2.getValue(), "\\", "\\\\"), ",", "\\,"));
            case 23:
                Range2 range = (Range2) obj;
                // Prints the range as "[b, c)".
                return StringBuilders.o("[", range.b, ", ", range.c, ")");
            case 24:
                Map.Entry entry3 = (Map.Entry) obj;
                entry3.getClass();
                Object value = entry3.getValue();
                // Byte arrays are joined by JoinUtils.e1 with ", ", and other values use
                // String.valueOf, which prints "null" for a null value. Each line is indented by
                // two spaces.
                String text = value instanceof byte[] ? JoinUtils.e1((byte[]) value, ", ", null, 56) : String.valueOf(entry3.getValue());
                return "  " + ((CacheKey3) entry3.getKey()).a + " = " + text;
            case 25:
                // This is the lowercase counterpart of kind 20. Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 26:
                CreationExtras creationArgs = (CreationExtras) obj;
                creationArgs.getClass();
                // Kinds 26 and 27 build a view model from a saved-state handle made from the
                // CreationExtras; kind 27 skips the null check.
                return new SavedStateViewModel(MediaUiUtils.createSavedStateHandle(creationArgs));
            case 27:
                CreationExtras creationArgs2 = (CreationExtras) obj;
                return new StateViewModel2(MediaUiUtils.createSavedStateHandle(creationArgs2));
            case 28:
                Context context = (Context) obj;
                context.getClass();
                // Unwraps one ContextWrapper layer; any other Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
            default:
                // Every kind above 28, and any negative kind, lands here and sets c on the
                // CancelFlag.
                CancelFlag cancelFlag = (CancelFlag) obj;
                cancelFlag.getClass();
                cancelFlag.c = true;
                break;
        }
        return result;
    }
}
