package unnamed;

import kotlinx.serialization.json.JsonElement;

import java.util.Iterator;
import java.util.Map;

public final class SuspendStateMachine2 extends oz0 {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public String L$0;
    public Map L$1;
    public String L$2;
    public JsonElement L$3;
    public Long L$4;
    public String L$5;
    public q06 L$6;
    public String L$7;
    public Long L$8;
    public Iterator L$9;
    public String L$10;
    public bx2 L$11;
    public Map L$12;
    public final ApiClientBase this$0;

    public SuspendStateMachine2(ApiClientBase apiClient, oz0 completion) {
        super(completion);
        this.this$0 = apiClient;
    }

    /**
     * Stores the resumed value, sets the sign bit of label, and calls request again with this
     * object and null or false for every other argument.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.request(null, null, null, null, false, false, null, false, false, false, this);
    }
}
