/*
 * Holds the state of one paused buildBackupPayload run for a WebDavSyncManager. The fields keep
 * its locals between steps, and q stores the resumed value, sets the sign bit of label and calls
 * buildBackupPayload again with this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadContinuation4 extends oz0 {
    public RequestInfo packet;
    public BackupEntry entry;
    public Map payload;
    public LinkedHashMap streamInput;
    public Object result;
    public int label;
    public final WebDavSyncManager stubConnection;
    
    public LoadContinuation4(WebDavSyncManager pref, oz0 completion) {
        super(completion);
        this.stubConnection = pref;
    }
    
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WebDavSyncManager.buildBackupPayload(this.stubConnection, this);
    }
}
