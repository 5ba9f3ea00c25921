// Stands in for the composition local of the image loader (Coil's LocalImageLoader): the loader async images load with, which the main activity provides; ImageLocals, ChannelLocals, vk3 and ConfigMapper name the same local.
package unnamed;

public final class LocalImageLoader {
    public static final LocalProvider KEY = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalImageLoader not present");
    });

    private LocalImageLoader() {
    }
}
