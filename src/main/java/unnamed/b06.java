/*
 * Extends ud1 with the abstract C0 taking an l06, plus default answers: h returns true, while D0
 * and H return false.
 */
package unnamed;

public interface b06 extends ud1 {
    void C0(l06 receiver);

    default boolean h() {
        return true;
    }

    default boolean D0() {
        return false;
    }

    default boolean H() {
        return false;
    }
}
