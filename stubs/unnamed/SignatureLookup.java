// Stands in for androidx.emoji2's DefaultEmojiCompatConfig helper under the name SignatureLookup: the signatures of
// an installed package (the font provider's), read with GET_SIGNATURES.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureLookup {
    public final int kind;

    public SignatureLookup(int kind) {
        this.kind = kind;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
