// Stands in for the lazy lists of Coil's ComponentRegistry (ListHolder): kind 0 flattens the fetcher factories' lists (fourth), kind 1 the decoder factories' (fifth); each list is cleared once flattened.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListHolderInit implements Function0 {
    public final ListHolder holder;
    public final int kind;

    public ListHolderInit(ListHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List lazyLists = this.kind == 0 ? this.holder.fourth : this.holder.fifth;
        ArrayList flat = new ArrayList();
        for (Object producer : lazyLists) {
            flat.addAll((List) ((Function0) producer).invoke());
        }
        if (this.kind == 0) {
            this.holder.fourth = Collections.emptyList();
        } else {
            this.holder.fifth = Collections.emptyList();
        }
        return flat;
    }
}
