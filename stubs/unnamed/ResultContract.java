// Stands in for androidx.activity's ActivityResultContracts of permissions under one merged name:
// kind 2 is RequestPermission (one permission in, a Boolean out), the other kinds
// RequestMultiplePermissions (String[] in, a map of permission to Boolean out).
package unnamed;

import java.util.LinkedHashMap;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** The permissions one launch asks for. */
    public String[] permissions(Object input) {
        return this.kind == 2 ? new String[]{(String) input} : (String[]) input;
    }

    /** The result of a launch from the grant flags (0 is granted); a request the user left answers no. */
    public Object parseResult(String[] permissions, int[] grantResults) {
        if (this.kind == 2) {
            return grantResults.length > 0 && grantResults[0] == 0;
        }
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        return result;
    }
}
