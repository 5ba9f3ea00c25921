// Stands in for an interface the first commit's merged Builder class declares under the obfuscated name yt5; Builder
// overrides none of its members, so none are written here.
package unnamed;

public interface yt5 {
}
