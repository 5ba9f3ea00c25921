/*
 * Adapts an Extractor in one of two modes fixed by the constructor. Kind 1 takes a plain
 * extractor, a source option and a string: every call goes straight to the delegate, and init
 * wraps the output in a TaggedExtractorOutput carrying the option and the string. Kind 0 takes an
 * MkvSeekHeadExtractor and a RefCountedResource: read and seek run as actions through the
 * resource's runTracked, while sniff and init go to the seek-head extractor's own delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorWrapper implements Extractor {
    public final int kind;
    public final Extractor delegate;
    public final Object first;
    public final Object second;

    private final void clearState() {
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.kind) {
            case 0:
                extractorInput.getClass();
                positionHolder.getClass();
                // A null result from runTracked is reported as -1.
                Integer num = (Integer) ((RefCountedResource) this.second).runTracked(new ActionRunner((MkvSeekHeadExtractor) this.first, extractorInput, positionHolder, 10));
                return num != null ? num.intValue() : -1;
            default:
                extractorInput.getClass();
                positionHolder.getClass();
                return this.delegate.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        switch (this.kind) {
            case 0:
                return ((MkvSeekHeadExtractor) this.delegate).delegate.sniff(extractorInput);
            default:
                return this.delegate.sniff(extractorInput);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.kind) {
            case 0:
                ((RefCountedResource) this.second).runTracked(new SeekAction((MkvSeekHeadExtractor) this.first, j, j2));
                break;
            default:
                this.delegate.seek(j, j2);
                break;
        }
    }

    @Override
    public final void init(ExtractorOutputHost extractorOutput) throws IOException {
        extractorOutput.getClass();
        switch (this.kind) {
            case 0:
                ((MkvSeekHeadExtractor) this.delegate).delegate.init(extractorOutput);
                break;
            default:
                this.delegate.init(new TaggedExtractorOutput(extractorOutput, (SourceOption) this.first, (String) this.second));
                break;
        }
    }

    @Override
    public final void release() {
        // In kind 0 release does nothing, so the resource and the inner extractor are left as they
        // are.
        switch (this.kind) {
            case 0:
                break;
            default:
                this.delegate.release();
                break;
        }
    }

    /**
     * Null arguments are rejected here through getClass.
     */
    public ExtractorWrapper(Extractor extractor, SourceOption sourceOption, String str) {
        this.kind = 1;
        extractor.getClass();
        sourceOption.getClass();
        str.getClass();
        this.delegate = extractor;
        this.first = sourceOption;
        this.second = str;
    }

    /**
     * first and delegate hold the same extractor: first is used when building the read and seek
     * actions, delegate for sniff and init.
     */
    public ExtractorWrapper(MkvSeekHeadExtractor mkvSeekHeadExtractor, RefCountedResource refCountedResource) {
        this.kind = 0;
        this.first = mkvSeekHeadExtractor;
        this.second = refCountedResource;
        this.delegate = mkvSeekHeadExtractor;
    }
}
