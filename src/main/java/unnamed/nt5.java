/*
 * Walks a chain of mt5 entries, starting at m.k and following each entry's m link; a lets the
 * iterator step back when the entry it sits on is passed in.
 */
package unnamed;

import java.util.Iterator;

public final class nt5 extends ot5 implements Iterator {
    public mt5 k;
    public final i62 m;
    public boolean l;

    public nt5(i62 m) {
        this.m = m;
        this.l = true;
    }

    @Override
    public final void a(mt5 entry) {
        // When the current entry is passed, k moves to entry.n; if that is null, l turns true
        // again, so the next call restarts at m.k.
        if (entry == this.k) {
            mt5 previous = entry.n;
            this.k = previous;
            this.l = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.l) {
            return this.m.k != null;
        }
        mt5 current = this.k;
        return (current == null || current.m == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.l) {
            this.l = false;
            this.k = this.m.k;
        } else {
            mt5 current = this.k;
            this.k = current != null ? current.m : null;
        }
        return this.k;
    }
}
