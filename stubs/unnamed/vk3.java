// Another name of the image loader's composition local under an obfuscated name (see LocalImageLoader).
package unnamed;

public final class vk3 {
    public static final LocalProvider a = LocalImageLoader.KEY;

    private vk3() {
    }
}
