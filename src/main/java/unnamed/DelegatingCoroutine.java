/*
 * Holds the suspended state of BadgeImportService.handleRequest. q saves the incoming result, sets
 * the top bit of label and calls handleRequest again with three null arguments and this object.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** handleRequest 的协程续体 */
public final class DelegatingCoroutine extends oz0
{

    public DelegatingCoroutine(BadgeImportService owner, oz0 continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result)
    {
        this.result = result;
        // The OR keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRequest(null, null, null, this);
    }

    public Lockable next;

    public JsonObject continuation;

    public Object result;

    public int label;

    public final BadgeImportService owner;
}
