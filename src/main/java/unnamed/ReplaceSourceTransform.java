/*
 * Turns a list of DanmakuSource values into a new list, or reports a message through Errors and
 * returns null. With replaceExisting set, it appends newItem only if no entry shares
 * existingItem's id. Otherwise it moves that entry by insertOffset and puts newItem in its place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReplaceSourceTransform implements Callback {
    public final boolean replaceExisting;
    public final DanmakuSource newItem;
    public final DanmakuSource existingItem;
    public final int insertOffset;
    public final List expectedSources;
    public final String notFoundMessage;
    public final String mismatchMessage;

    public ReplaceSourceTransform(boolean z, DanmakuSource danmakuSource, DanmakuSource danmakuSource2, int i, List list, String str, String str2) {
        this.replaceExisting = z;
        this.newItem = danmakuSource;
        this.existingItem = danmakuSource2;
        this.insertOffset = i;
        this.expectedSources = list;
        this.notFoundMessage = str;
        this.mismatchMessage = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        Iterator it = list.iterator();
        // i ends as the index of the first entry with existingItem's id, or -1 when no entry has
        // it.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (MediaDetailsKt.nullSafeEquals(((DanmakuSource) it.next()).id, this.existingItem.id)) {
                break;
            }
            i++;
        }
        if (this.replaceExisting) {
            if (i < 0) {
                return ListUtils.plus(list, this.newItem);
            }
            Errors.report(AppUtils.getLocalizedString("弹幕源已存在，请重新打开配置", "The danmaku source already exists. Reopen the configuration."));
            return null;
        }
        // The entry found by id must also equal existingItem in full; otherwise notFoundMessage is
        // reported.
        if (i < 0 || !MediaDetailsKt.nullSafeEquals(list.get(i), this.existingItem)) {
            Errors.report(this.notFoundMessage);
            return null;
        }
        // A nonzero move also requires the current id order to equal expectedSources exactly.
        if (this.insertOffset != 0) {
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList.add(((DanmakuSource) it2.next()).id);
            }
            if (!arrayList.equals(this.expectedSources)) {
                Errors.report(this.mismatchMessage);
                return null;
            }
        }
        ArrayList arrayList2 = new ArrayList(list);
        arrayList2.remove(i);
        // The target index is clamped to the shortened list. Example: [a, b, c] with b found at 1
        // and offset 1 becomes [a, c], and newItem goes at index 2; an offset of -5 clamps to 0.
        arrayList2.add(kotlin.ranges.RangesKt.coerceIn(this.insertOffset + i, 0, arrayList2.size()), this.newItem);
        return arrayList2;
    }
}
