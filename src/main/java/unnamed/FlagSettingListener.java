/*
 * Sets the shared StopFlag's stopped field to true whenever a response arrives.
 */
package unnamed;

public final class FlagSettingListener extends ResponseCallback {
    public final StopFlag flags;

    public FlagSettingListener(StopFlag flags) {
        this.flags = flags;
    }

    @Override // unnamed.ResponseCallback
    public final void onResponse(Call call, Response response) {
        // A null response throws NullPointerException before the flag is touched.
        response.getClass();
        this.flags.stopped = true;
    }
}
