/*
 * Serves as a one-argument callback for many UI fields, where each kind is a different handler
 * over one MutableValueHolder. Most kinds null-check the argument by casting it and calling
 * getClass, then store the argument, a field of it, or Boolean.TRUE. Some kinds read the held
 * value instead: kind 13 compares text against it, and kinds 14 and 17 call it as a function. Kind
 * 2 returns a StateDisposer bound to the holder.
 */
package unnamed;

import java.time.LocalDate;

public final class StateSetter implements Callback, th2 {
    public final int kind;
    public final MutableValueHolder state;

    public StateSetter(MutableValueHolder mutableValueHolder, int i) {
        this.kind = i;
        this.state = mutableValueHolder;
    }

    /** The same handler under th2's name (the WebDAV and MoviePilot forms' fields take their setters as th2). */
    @Override
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((LocalDate) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 1:
                ((ActionEvent) obj).getClass();
                // The event kinds (1, 9, 10, 11, 21, 22 and default) ignore the event's content
                // and only set the holder to TRUE, though a null event still throws.
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 2:
                ((EffectScope) obj).getClass();
                // Returns the disposer instead of o57.a; kind 13 is the only other kind that
                // returns something else.
                return new StateDisposer(this.state, 0);
            case 3: {
                MediaEntry mediaEntry = (MediaEntry) obj;
                mediaEntry.getClass();
                // Stores only the entry's identity, not the entry itself.
                this.state.setValue(mediaEntry.identity);
                return o57.a;
            }
            case 4:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 5:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 6:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 7:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 8: {
                // The packed long is unwrapped and rewrapped in a new c33, so the holder never
                // keeps the caller's instance.
                long packed = ((c33) obj).a;
                this.state.setValue(new c33(packed));
                return o57.a;
            }
            case 9:
                ((DialogEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 10:
                ((DialogEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 11:
                ((ActionEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 12:
                ((QueryValue) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 13: {
                String text = (String) obj;
                String value = (String) this.state.getValue();
                // True only when the held string is non-null and differs from text. Example: held
                // "a" with text "b" gives true, and a held null gives false.
                return Boolean.valueOf(value != null && !value.equals(text));
            }
            // Casts the held value to Callback and sends it a QueryValue carrying the argument as
            // its second field. A held value of another type throws ClassCastException.
            case 14:
                ((Callback) this.state.getValue()).invoke(new QueryValue(null, (String) obj));
                return o57.a;
            case 15:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 16:
                // Kinds 16, 18, 19 and 20 only cast and do not call getClass, so a null argument
                // is stored without error.
                this.state.setValue((Supplier2) obj);
                return o57.a;
            case 17: {
                // Forwards the entry to the held two-argument function, with null as the second
                // argument.
                TrackSource entry = (TrackSource) obj;
                entry.getClass();
                ((SuspendFunction2) this.state.getValue()).invoke(entry, null);
                return o57.a;
            }
            case 18:
                this.state.setValue((Supplier2) obj);
                return o57.a;
            case 19:
                this.state.setValue((PanelState) obj);
                return o57.a;
            case 20:
                this.state.setValue((Supplier2) obj);
                return o57.a;
            case 21:
                ((DialogEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 22:
                ((ActionEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
            case 23:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 24:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 25:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 26:
                ((String) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 27:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            case 28:
                ((Boolean) obj).getClass();
                this.state.setValue(obj);
                return o57.a;
            default:
                ((DialogEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return o57.a;
        }
    }
}
