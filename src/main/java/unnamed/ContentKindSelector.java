package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

/** Chooses the content kind a screen shows (AppSuspendTask modes 0 and 1); null clears the choice. */
public interface ContentKindSelector {
    void select(ContentKind kind);
}
