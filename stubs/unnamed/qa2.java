// Stands in for the resolver of the player's OkHttp data source chain (Media3's ResolvingDataSource.Resolver) under the obfuscated
// name qa2; kind numbers the block of the first commit's merged lambdas. Kind 7 opens the spec as it is.
package unnamed;

public final class qa2 implements SpecResolver {
    public final int kind;

    public qa2(int kind) {
        this.kind = kind;
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        return dataSpec;
    }
}
