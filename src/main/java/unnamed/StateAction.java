/*
 * Zero-argument action over one d94 holder, with b() picked by caseIndex. Most cases write TRUE or
 * FALSE, and case 25 writes a new random UUID string; each writing case returns o57.a. Cases 5 and
 * 6 return the stored Number as a Long, case 4 returns a d93, and cases 0 to 2 call an rh2 stored
 * in the holder.
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;

public final class StateAction implements rh2
{
    /**
     * Values outside 0 to 29 fall to the default branch, which writes FALSE like case 28.
     */
    public final int caseIndex;
    public final d94 holder;
    
    public StateAction(final d94 holder, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
    }
    
    @Override
    public final Object b() {
        final Unit unit = o57.a;
        final d94 holder = this.holder;
        switch (this.caseIndex) {
            default: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 28: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 29: {
                // ConfigScreenContent's MoviePilot "clear configuration" button opens its sheet; 28 closes it.
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 27: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 26: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                // Stores a freshly generated random UUID string on each call.
                holder.setValue(UUID.randomUUID().toString());
                return unit;
            }
            case 24: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 23: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 20: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 19: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 18: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 16: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 15: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 12: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 11: {
                holder.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 9: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                // Throws ClassCastException if the value is not a Number, and NullPointerException
                // if it is null; cases 5 and 6 behave the same.
                return Long.valueOf(((Number)holder.getValue()).longValue());
            }
            case 5: {
                return Long.valueOf(((Number)holder.getValue()).longValue());
            }
            case 4: {
                d93 value = (d93)holder.getValue();
                // A null value is reported through Checks.fail and t91.k. If those return normally, null
                // is still returned.
                if (value == null) {
                    Checks.fail("Required value was null.");
                    t91.k();
                    value = null;
                }
                return value;
            }
            case 3: {
                holder.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                // The holder must hold an rh2 returning a Boolean. b.getClass() makes a null
                // result throw NullPointerException instead of being returned.
                final Boolean b = (Boolean)((rh2)holder.getValue()).b();
                b.getClass();
                return b;
            }
            case 1: {
                final rh2 action = (rh2)holder.getValue();
                // Unlike case 0, a null stored action is skipped here.
                if (action != null) {
                    action.b();
                }
                return unit;
            }
            // A null stored action throws NullPointerException here.
            case 0: {
                ((rh2)holder.getValue()).b();
                return unit;
            }
        }
    }
}
