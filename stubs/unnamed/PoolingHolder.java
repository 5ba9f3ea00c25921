// Stands in for androidx.customview.poolingcontainer's PoolingContainerListener under the name PoolingHolder: told when the pool a view sits in (a RecyclerView's) releases it.
package unnamed;

public interface PoolingHolder {
    void onRelease();
}
