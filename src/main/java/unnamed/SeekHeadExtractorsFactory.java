/*
 * Extractor factory that takes each array from the delegate and, before returning it, replaces in
 * place every uv3 element with an ExtractorWrapper around an MkvSeekHeadExtractor; other elements
 * keep their slots. Both create methods share wrapSeekHeadExtractors, and each replacement gets
 * its own SeekHeadReader built from builder and the resource's owner and release action.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class SeekHeadExtractorsFactory implements ChapterSource {
    public final bb1 delegate;
    public final Builder builder;
    public final RefCountedResource resource;

    public SeekHeadExtractorsFactory(bb1 factory, Builder queue, RefCountedResource refs) {
        delegate = factory;
        builder = queue;
        resource = refs;
    }

    public final void wrapSeekHeadExtractors(r52[] extractors) throws IllegalAccessException {
        int i = 0;
        for (r52 extractor : extractors) {
            int nextIndex = i + 1;
            // The replacement does not receive the uv3 it overwrites; the new reader and the
            // wrapper share the same resource.
            if (extractor instanceof uv3) {
                // reads the reader's companion before building the reader
                Object companion = SeekHeadReader.Companion;
                SeekHeadReader reader = new SeekHeadReader(builder, resource.owner, resource.releaseAction);
                MkvSeekHeadExtractor seekHeadExtractor = new MkvSeekHeadExtractor(reader);
                extractors[i] = new ExtractorWrapper(seekHeadExtractor, resource);
            }
            i = nextIndex;
        }
    }

    @Override
    public r52[] createExtractors() throws IllegalAccessException {
        r52[] extractors = delegate.e();
        // A null array from the delegate throws NullPointerException here, before any wrapping.
        extractors.getClass();
        wrapSeekHeadExtractors(extractors);
        return extractors;
    }

    @Override
    public r52[] createExtractorsForUri(Uri uri, Map map) throws IllegalAccessException {
        // A null uri or map is rejected with NullPointerException before the delegate is asked.
        uri.getClass();
        map.getClass();
        r52[] extractors = delegate.h(uri, map);
        extractors.getClass();
        wrapSeekHeadExtractors(extractors);
        return extractors;
    }
}
