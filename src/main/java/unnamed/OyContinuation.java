/*
 * Resumption frame for ApiClientBase.execute that holds a JsonObject and two strings between
 * suspensions. On resume it stores the result, sets the sign bit of labelBits and calls
 * execute(null, null, this).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class OyContinuation extends ChainedContinuation2 {

    public OyContinuation(final ApiClientBase owner, final ChainedContinuation2 uCont) {
        super(uCont);
        this.owner = owner;
    }

    public final ApiClientBase owner;
    public Object result;
    public int labelBits;
    public JsonObject cachedResult;
    public String cachedKey;
    public String cachedTag;

	@Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
