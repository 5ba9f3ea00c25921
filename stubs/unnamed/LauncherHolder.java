// Stands in for androidx.activity.compose's ActivityResultLauncherHolder under the name LauncherHolder: the launcher rememberLauncherForActivityResult registered (null until it is).
package unnamed;

public class LauncherHolder {
    public RegisteredLauncher launcher;
}
