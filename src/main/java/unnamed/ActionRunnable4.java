/*
 * Runnable that calls dismiss on its target when run; index 0 and every other index take the same
 * dismiss call, so index never changes what run does.
 */
package unnamed;

public final class ActionRunnable4 implements Runnable {

    public final Dismissible target;
    public final int index;

    public ActionRunnable4(Dismissible target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.target.dismiss();
                break;

            default:
                this.target.dismiss();
        }
    }
}
