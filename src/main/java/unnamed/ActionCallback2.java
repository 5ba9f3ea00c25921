/*
 * Wraps a ConnectionViewModel and a string as a no-argument callback. Kind 1 wraps the text in a
 * ConfigTransform with code 6 and passes it to update. Every other kind passes the text to
 * applyText, and each path returns o57.a.
 */
package unnamed;

public final class ActionCallback2 implements Supplier2 {
    public final int kind;
    public final ConnectionViewModel target;
    public final String text;

    public ActionCallback2(ConnectionViewModel connectionViewModel, String str, int i) {
        this.kind = i;
        this.target = connectionViewModel;
        this.text = str;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.applyText(this.text);
                return o57.a;
            case 1:
                ConnectionViewModel connectionViewModel = this.target;
                // Acts as a null check: a null target throws NullPointerException here, before
                // update is reached.
                connectionViewModel.getClass();
                String str = this.text;
                connectionViewModel.update(new ConfigTransform(str, 6));
                return o57.a;
            default:
                this.target.applyText(this.text);
                return o57.a;
        }
    }
}
