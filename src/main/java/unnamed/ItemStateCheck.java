/*
 * Checks one condition on an aw5 state, picked by mode and re-read on each b() call. Modes 0, 2
 * and any other unlisted value all hold when viewportSize.h() and f.h() are both positive. Mode 1
 * holds when a.h() is 0, mode 3 when a.h() is below f.h(), and mode 4 when a.h() is positive.
 */
package unnamed;

public final class ItemStateCheck implements rh2 {
    public final aw5 state;
    /**
     * Fixed at construction; selects the case in b().
     */
    public final int mode;

    public ItemStateCheck(aw5 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        int index = this.mode;
        boolean result = false;
        aw5 index2 = this.state;
        switch (index) {
            case 0:
                if (index2.viewportSize.h() <= 0 || index2.f.h() <= 0) {
                    break;
                }
                result = true;
                break;
            case 1:
                if (index2.a.h() == 0) {
                    result = true;
                    break;
                } else {
                    break;
                }
            case 2:
                if (index2.viewportSize.h() <= 0 || index2.f.h() <= 0) {
                    break;
                }
                result = true;
                break;
            case 3:
                // With a.h() at 3 and f.h() at 5, this mode gives true, mode 4 gives true and mode
                // 1 gives false.
                if (index2.a.h() < index2.f.h()) {
                    result = true;
                    break;
                } else {
                    break;
                }
            case 4:
                if (index2.a.h() > 0) {
                    result = true;
                    break;
                } else {
                    break;
                }
            default:
                if (index2.viewportSize.h() <= 0 || index2.f.h() <= 0) {
                    break;
                }
                result = true;
                break;
        }
        return Boolean.valueOf(result);
    }
}
