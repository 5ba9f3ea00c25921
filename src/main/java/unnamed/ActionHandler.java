/*
 * Dispatches one-argument callbacks: each ActionHandler keeps a case number and one captured
 * target, and invoke casts the target and the argument to the types that case expects. The cases
 * are unrelated to each other: edit-command log lines, drag-delta consumption, network and address
 * lookups, codec string building, list and map lookups, and small drawing or notification steps.
 * Apart from the fields of the captured objects, the only shared state is the static flag used by
 * case 8. Passing an argument of the wrong type for the stored case fails with a
 * ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.net.Inet4Address;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

// One-argument lambdas over a captured target; caseIndex selects the body.
public final class ActionHandler implements Callback {
    /**
     * Chooses the branch of invoke; cases 0 to 28 have their own bodies and any other value falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Captured object cast per case; its type must match caseIndex or invoke throws on the first
     * cast.
     */
    public final Object target;

    /**
     * Fixes the case at 3, so invoke formats log lines relative to wv; the session argument is not
     * stored.
     */
    public ActionHandler(TextEditCommand wv, EditSession session) {
        this.caseIndex = 3;
        this.target = wv;
    }

    public ActionHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Runner mr = (Runner) obj2;
                Supplier2 action2 = (Supplier2) obj;
                mr.b();
                return Unit.INSTANCE;
            case 1:
                ExpressionHolder e = (ExpressionHolder) obj2;
                Predicate xj = (Predicate) obj;
                // Only ZsPredicate instances go to e.a for a verdict; every other predicate passes
                // as true.
                if (xj instanceof ZsPredicate) {
                    return (Boolean) e.a(xj);
                }
                return true;
            case 2:
                DragFlags gt = (DragFlags) obj2;
                ((Float) obj).floatValue();
                // The float argument is unboxed but its value is discarded; every call sets both
                // flags the same way.
                gt.e = true;
                gt.c = true;
                return Unit.INSTANCE;
            case 3:
                // Log line for an edit command; the failing one is marked with " > ".
                TextEditCommand wv = (TextEditCommand) obj2;
                TextEditCommand wv2 = (TextEditCommand) obj;
                // Reference equality marks the command this handler was built with, so exactly
                // that line in a list of commands gets " > " and the others get three spaces,
                // keeping columns aligned.
                String str = wv == wv2 ? " > " : "   ";
                if (wv2 instanceof CommitTextEdit) {
                    CommitTextEdit dn = (CommitTextEdit) wv2;
                    // Only the text length is logged, never the text itself, e.g.
                    // "CommitTextCommand(text.length=5, newCursorPosition=1)".
                    obj = "CommitTextCommand(text.length=" + dn.a.text.length() + ", newCursorPosition=" + dn.b + ")";
                } else if (wv2 instanceof SetComposingTextCommand2) {
                    SetComposingTextCommand2 k1 = (SetComposingTextCommand2) wv2;
                    obj = "SetComposingTextCommand(text.length=" + k1.a.text.length() + ", newCursorPosition=" + k1.b + ")";
                } else if (wv2 instanceof SetComposingRegionCommand) {
                    obj = wv2.toString();
                } else if (wv2 instanceof DeleteSurroundingTextCommand) {
                    obj = wv2.toString();
                } else if (wv2 instanceof DeleteSurroundingCodePointsCommand) {
                    obj = wv2.toString();
                } else if (wv2 instanceof SetSelectionCommand) {
                    obj = wv2.toString();
                } else if (wv2 instanceof FinishComposingTextCommand) {
                    obj = "FinishComposingTextCommand()";
                } else if (wv2 instanceof DeleteAllCommand) {
                    obj = "DeleteAllCommand()";
                } else {
                    // Falls back to the class name from KClassFactory, and to "{anonymous
                    // EditCommand}" when that name is null.
                    String c0 = KClassFactory.a(wv2.getClass()).c();
                    obj = "Unknown EditCommand: ".concat(c0 == null ? "{anonymous EditCommand}" : c0);
                }
                return str.concat((String) obj);
            case 4:
                FeedbackViewModel e2 = (FeedbackViewModel) obj2;
                ((SuspendFunction3) obj).getClass();
                // Cases 4, 21 and 22 differ only in the CleanupTask case number (9, 10, 12) and
                // the captured object; the argument is not used beyond its null check here.
                return new CleanupTask(9, e2);
            case 5:
                NodeList2 g = (NodeList2) obj2;
                ServiceHandle kr = (ServiceHandle) obj;
                Object[] k12 = g.k;
                int m = g.m;
                // Only the first m slots of g.k are visited, so m is the live count and spare
                // array slots past it are skipped.
                for (int i2 = 0; i2 < m; i2++) {
                    ((ConnectionState2) k12[i2]).a();
                }
                return Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Ref.ObjectRef jd = (kotlin.jvm.internal.Ref.ObjectRef) obj2;
                Supplier2 ye = (Supplier2) obj;
                ye.getClass();
                // Stores the supplier's result in the captured ref so the caller can read it after
                // this callback returns.
                jd.element = ye.invoke();
                return Unit.INSTANCE;
            case 7:
                FontResolver nf = (FontResolver) obj2;
                u37 u = (u37) obj;
                hg2 b = u.weight;
                int c = u.style;
                int d = u.adjustments;
                Object e3 = u.cacheKey;
                // Rebuilds the request with its first field set to null while keeping weight,
                // style, adjustments and cacheKey, then returns the value of the loaded typeface.
                return nf.loadTypeface(new u37(null, b, c, d, e3)).getValue();
            case 8:
                Callback t = (Callback) obj2;
                // Flags.b is static, so across all handlers and threads only the call that wins
                // the false-to-true compareAndSet runs t; every later call just returns Unit.
                if (Flags.b.compareAndSet(false, true)) {
                    t.invoke(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 9:
                LayerDrawHolder vk = (LayerDrawHolder) obj2;
                DrawScope ft = (DrawScope) obj;
                ComposeCanvas sa = ft.getDrawContext().z();
                SuspendFunction2 n = vk.n;
                // Nothing is drawn when vk.n is null.
                if (n != null) {
                    n.l(sa, ft.getDrawContext().graphicsLayer);
                }
                return Unit.INSTANCE;
            case 10:
                PathBuilder gl = (PathBuilder) obj2;
                Notifier g2 = (Notifier) obj;
                // gl.g runs before the optional handler i, so the handler sees gl after that step.
                gl.g(g2);
                Callback i3 = gl.i;
                if (i3 != null) {
                    i3.handle(g2);
                }
                return Unit.INSTANCE;
            case 11:
                Window2 or = (Window2) obj2;
                AudioFormat tg = (AudioFormat) obj;
                tg.getClass();
                FormatBuilder sg = tg.buildUpon();
                sg.sampleMimeType = MimeTypes.normalize("video/dolby-vision");
                Locale locale = Locale.US;
                int i4 = or.a;
                // The codec prefix is "dvav" only when or.a is 9, otherwise "dvhe", with both
                // numbers padded to two digits: or.a 5 and or.b 6 give "dvhe.05.06", and or.a 9
                // with or.b 1 gives "dvav.09.01".
                sg.codecs = String.format(locale, "%s.%02d.%02d", Arrays.copyOf(new Object[]{i4 == 9 ? "dvav" : "dvhe", Integer.valueOf(i4), Integer.valueOf(or.b)}, 3));
                return new AudioFormat(sg);
            case 12:
                k50 zf = (k50) obj2;
                g83 w = (g83) obj;
                w.getClass();
                // Content is drawn first so the rectangle, from offset 0 over the full size at
                // alpha 1.0, lies on top of it.
                w.drawContent();
                w.drawRect(zf, 0L, w.getSize(), 1.0f, null, DrawScope.DEFAULT_BLEND_MODE);
                return Unit.INSTANCE;
            case 13:
                CardSize w2 = (CardSize) obj2;
                LazyListScope dd = (LazyListScope) obj;
                dd.getClass();
                PlaceholderKeys jp = new PlaceholderKeys(10);
                PlaceholderKeys jp2 = new PlaceholderKeys(11);
                CardSizeContent u2 = new CardSizeContent(w2, 2);
                // Emits five items keyed by the two PlaceholderKeys, each rendered by
                // CardSizeContent for w2.
                dd.items(5, jp, jp2, new ComposableLambdaImpl(-1510620597, true, u2));
                return Unit.INSTANCE;
            case 14:
                HomeRow mr2 = (HomeRow) obj2;
                TrackSource bh = (TrackSource) obj;
                bh.getClass();
                List list = (List) mr2.sources.get(bh.getTrack());
                // A track missing from sources yields EmptyList.k, so callers never receive null.
                return list == null ? EmptyList.k : list;
            case 15:
                Ref jg = (Ref) obj2;
                LabeledItem o = (LabeledItem) obj;
                // Post-increment hands out labels in call order from the shared counter: starting
                // at 0, items give "0:b", then "1:b" and so on.
                return jg.value++ + ":" + o.b;
            case 16:
                SessionQueue u3 = (SessionQueue) obj2;
                InputSessionEntry ff = (InputSessionEntry) obj;
                Connection connection = ff.b;
                if (connection != null) {
                    connection.closeConnection();
                    // Clearing the field after closing keeps a second invocation on the same entry
                    // from closing the connection again.
                    ff.b = null;
                }
                NodeList2 d2 = u3.d;
                Object[] k13 = d2.k;
                int m2 = d2.m;
                int i5 = -1;
                int i6 = 0;
                while (true) {
                    if (i6 >= m2) {
                        break;
                    }
                    // Linear search for the first slot equal to ff; i5 stays -1 when none matches,
                    // and then d2.k is skipped.
                    if (MediaDetailsKt.nullSafeEquals(k13[i6], ff)) {
                        i5 = i6;
                        break;
                    }
                    i6++;
                }
                if (i5 >= 0) {
                    d2.k(i5);
                }
                // Checked after the removal step, so u3.b.b() runs when the last entry is gone,
                // and also when the list was already empty.
                if (d2.m == 0) {
                    u3.b.b();
                }
                return Unit.INSTANCE;
            case 17:
                NetworkHolder xr = (NetworkHolder) obj2;
                Network network = (Network) obj;
                ConnectivityManager k14 = (ConnectivityManager) xr.delegate;
                // Combines the capabilities and link properties of the given network from the
                // delegate ConnectivityManager.
                return NetworkHolder.createNetworkInfo(k14.getNetworkCapabilities(network), k14.getLinkProperties(network));
            case 18:
                NetworkType v = (NetworkType) obj2;
                Inet4Address address = (Inet4Address) obj;
                address.getClass();
                String hostAddress = address.getHostAddress();
                // Addresses without a host string map to null rather than to an InterfaceInfo.
                return hostAddress != null ? new InterfaceInfo(hostAddress, v) : null;
            case 19:
                return ((Holder6) obj2).d((Integer) obj);
            case 20:
                DragController kb = (DragController) obj2;
                // The delta is negated on the way in and again on return, so the caller gets
                // consumption in its own sign.
                float floatValue = -((Float) obj).floatValue();
                float consumed = 0.0f;
                // A negative delta needs kb.c() true and a positive one needs kb.b() true; zero
                // always passes, and a blocked direction returns -0.0 (nothing consumed).
                if ((!(floatValue < 0.0f) || kb.c()) && (!(floatValue > 0.0f) || kb.b())) {
                    if (!(Math.abs(kb.g) <= 0.5f)) {
                        Preconditions.checkState("entered drag with non-zero pending scroll");
                    }
                    // kb.g collects the pending amount; moves happen only once it exceeds 0.5 and
                    // use its rounding, e.g. 3.2 pending gives a step of 3.
                    kb.g += floatValue;
                    if (Math.abs(kb.g) > 0.5f) {
                        float f = kb.g;
                        int t0 = Math.round(f);
                        // The step counts only when the candidate from kb.e exists and, if kb.c is
                        // set, kb.c can also move by t0; otherwise bb stays null and the else path
                        // runs.
                        SectionInfo bb1 = ((SectionInfo) kb.e.getValue()).h(t0, !kb.b);
                        SectionInfo bb = null;
                        if (bb1 != null) {
                            SectionInfo bb3 = kb.c;
                            if (bb3 != null) {
                                SectionInfo bb2 = bb3.h(t0, true);
                                if (bb2 != null) {
                                    kb.c = bb2;
                                    bb = bb1;
                                }
                            } else {
                                bb = bb1;
                            }
                        }
                        if (bb != null) {
                            kb.f(bb, kb.b, true);
                            kb.r.setValue(Unit.INSTANCE);
                            // f - kb.g is how much of the pending amount the move used up.
                            kb.i(f - kb.g, bb);
                        } else {
                            PlaybackNode j = kb.j;
                            if (j != null) {
                                j.requestRemeasure();
                            }
                            kb.i(f - kb.g, kb.h());
                        }
                    }
                    // Any remainder above 0.5 is left unconsumed: with 3.2 in and 1.0 still
                    // pending, consumed is 2.2 and the pending sum resets to 0.
                    if (!(Math.abs(kb.g) <= 0.5f)) {
                        floatValue -= kb.g;
                        kb.g = 0.0f;
                    }
                    consumed = floatValue;
                }
                return Float.valueOf(-consumed);
            case 21:
                ScopeHolder dc = (ScopeHolder) obj2;
                SuspendFunction3 kq = (SuspendFunction3) obj;
                return new CleanupTask(10, dc);
            case 22:
                PinnableItem kc = (PinnableItem) obj2;
                SuspendFunction3 kq2 = (SuspendFunction3) obj;
                return new CleanupTask(12, kc);
            case 23:
                ((Integer) obj).intValue();
                return obj2;
            case 24:
                Holder8 gd = (Holder8) obj2;
                Integer num = (Integer) obj;
                return gd.k(num, gd.d);
            case 25:
                Scheduler pd = (Scheduler) obj2;
                NetworkHolder r = (NetworkHolder) pd.r;
                Holder9 a1 = pd.a;
                boolean k15 = pd.k;
                float floatValue2 = -((Float) obj).floatValue();
                float consumed2 = 0.0f;
                // Same direction gate, 0.5 threshold and remainder handling as case 20, but on
                // pd.h, with pd.d set on every allowed drag.
                if ((!(floatValue2 < 0.0f) || pd.c()) && (!(floatValue2 > 0.0f) || pd.b())) {
                    if (!(Math.abs(pd.h) <= 0.5f)) {
                        Preconditions.checkState("entered drag with non-zero pending scroll");
                    }
                    pd.d = true;
                    pd.h += floatValue2;
                    if (Math.abs(pd.h) > 0.5f) {
                        float f2 = pd.h;
                        int round = Math.round(f2);
                        LayoutInfo2 id1 = ((LayoutInfo2) pd.f.getValue()).h(round, !pd.b);
                        LayoutInfo2 id = null;
                        if (id1 != null) {
                            LayoutInfo2 id3 = pd.c;
                            if (id3 != null) {
                                LayoutInfo2 id2 = id3.h(round, true);
                                if (id2 != null) {
                                    pd.c = id2;
                                    id = id1;
                                }
                            } else {
                                id = id1;
                            }
                        }
                        if (id != null) {
                            pd.g(id, pd.b, true);
                            pd.w.setValue(Unit.INSTANCE);
                            float f3 = f2 - pd.h;
                            // k15 was read before the move, so the a1.a report follows pd.k as it
                            // stood when this call began.
                            if (k15) {
                                a1.a(r, f3, id);
                            }
                        } else {
                            PlaybackNode l = pd.l;
                            if (l != null) {
                                l.requestRemeasure();
                            }
                            float f4 = f2 - pd.h;
                            LayoutInfo2 id4 = pd.j();
                            if (k15) {
                                a1.a(r, f4, id4);
                            }
                        }
                    }
                    if (!(Math.abs(pd.h) <= 0.5f)) {
                        floatValue2 -= pd.h;
                        pd.h = 0.0f;
                    }
                    consumed2 = floatValue2;
                }
                return Float.valueOf(-consumed2);
            case 26:
                List list2 = (List) obj;
                // The list must hold at least two numbers; the first two are truncated to ints and
                // extra entries are ignored.
                int intValue = ((Number) list2.get(0)).intValue();
                int intValue2 = ((Number) list2.get(1)).intValue();
                return new Scheduler((Holder10) obj2, intValue, intValue2);
            case 27:
                List list3 = (List) obj;
                int intValue3 = ((Number) list3.get(0)).intValue();
                int intValue4 = ((Number) list3.get(1)).intValue();
                // Same inputs as case 26, but the captured holder goes last in this Scheduler
                // constructor.
                return new Scheduler(intValue3, intValue4, (Holder9) obj2);
            case 28:
                Holder11 zt = (Holder11) obj2;
                // A null holder accepts every argument.
                return zt != null ? zt.c(obj) : true;
            default:
                FetchPolicy qh = (FetchPolicy) obj2;
                FetchPolicy qh2 = (FetchPolicy) obj;
                qh2.getClass();
                // Matches only when AppUtils2.C accepts the argument and both policies' sources
                // yield equal getSource() values, nulls included via nullSafeEquals.
                return AppUtils2.C(qh2) && MediaDetailsKt.nullSafeEquals(qh2.source.getSource(), qh.source.getSource());
        }
    }
}
