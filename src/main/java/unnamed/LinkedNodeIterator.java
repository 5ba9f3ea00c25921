/*
 * Walks LinkedNode links from current to last, stepping through prev for variant 0 and next for
 * variant 1, and returns last as the final element. handle keeps that range valid when it is given
 * a node: a matching last moves one step back toward current, and a matching current steps on or
 * ends the walk.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends ValueHandler implements Iterator {
    public final int variant;
    public LinkedNode last;
    public LinkedNode current;

    public LinkedNodeIterator(LinkedNode current, LinkedNode last, int i) {
        this.variant = i;
        this.last = last;
        this.current = current;
    }

    @Override
    public final void handle(LinkedNode node) {
        LinkedNode last = this.last;
        if (last == node && node == this.current) {
            this.current = null;
            this.last = null;
        }
        LinkedNode lastNow = this.last;
        if (lastNow == node) {
            LinkedNode replacement;
            switch (this.variant) {
                case 0:
                    replacement = lastNow.next;
                    break;
                default:
                    replacement = lastNow.prev;
                    break;
            }
            this.last = replacement;
        }
        LinkedNode current = this.current;
        if (current == node) {
            LinkedNode newLast = this.last;
            this.current = (current != newLast && newLast != null) ? adjacent(current) : null;
        }
    }

    public final LinkedNode adjacent(LinkedNode node) {
        switch (this.variant) {
            case 0:
                return node.prev;
            default:
                return node.next;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final Object next() {
        LinkedNode current = this.current;
        LinkedNode last = this.last;
        // For variant 0 with C.prev = B and B.prev = A, current C and last A yield C, B and then
        // A, after which current becomes null.
        this.current = (current == last || last == null) ? null : adjacent(current);
        return current;
    }
}
