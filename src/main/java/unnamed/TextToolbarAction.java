/*
 * Text toolbar actions, each with an icon, a platform string for its label and a platform drawable
 * attribute. Autofill uses android.R.string.autofill only when SDK_INT is above 26, uses the app's
 * own string otherwise, and has no drawable attribute (0).
 */
package unnamed;

import android.os.Build;

import com.renvorio.capyplayer.tv.R;

public enum TextToolbarAction {
    Cut(ToolbarIcons.s, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ToolbarIcons.t, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ToolbarIcons.u, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ToolbarIcons.v, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(ToolbarIcons.w, (Build.VERSION.SDK_INT > 26) ? android.R.string.autofill : R.string.androidx_compose_foundation_autofill, 0);

    public final Object icon;
    public final int labelRes;
    public final int drawableRes;

    TextToolbarAction(Object icon, int labelRes, int drawableRes) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.drawableRes = drawableRes;
    }
}
