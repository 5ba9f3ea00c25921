/*
 * Packs an owner and an argument into one object that can serve as any of several callback types.
 * applyTo picks a listener call by kind. Every other method casts owner and argument to its own
 * fixed types without checking kind, so a caller must build the instance with the types the
 * invoked method expects.
 */
package unnamed;

import android.content.Context;

public final class TaskAdapter implements jj3, kj3, v52, zq6, ox3, t61, x66 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Always sets kind 4; evaluation is not stored.
     */
    public TaskAdapter(EventInfo eventTime, AudioFormat format, g91 evaluation) {
        this.kind = 4;
        this.owner = eventTime;
        this.argument = format;
    }

    @Override
    public DataSource2 createDataSource() {
        ug4 selector = (ug4) this.owner;
        CancelSignal cancelSignal = (CancelSignal) this.argument;
        lg5 requestState = new lg5(0);
        // The same lg5 state goes into both ft4 and the outer gt4, so the returned source and the
        // inner one share it.
        ft4 source = new ft4(requestState, selector, cancelSignal);
        qa2 option = new qa2(7);
        ResolvingByteSource wrapped = new ResolvingByteSource(source, option);
        return new gt4(wrapped, requestState);
    }

    @Override
    public Extractor[] createExtractors() {
        cc1 owner = (cc1) this.owner;
        AudioFormat format = (AudioFormat) this.argument;
        // Returns a single extractor: SubtitleExtractor when owner.c.b accepts the format,
        // otherwise ImageExtractor kind 2 (the unknown subtitles extractor) over the format.
        return new Extractor[] {owner.c.b(format) ? new jh6(owner.c.j(format), null) : new ImageExtractor(format)};
    }

    @Override
    public void visit(Object listener, sa2 state) {
        x91 owner = (x91) this.owner;
        rw4 info = (rw4) this.argument;
        ((PlaybackEventListener) listener).n(info, new t13(state, owner.e));
    }

    @Override
    public void run() {
        kx3 target = (kx3) this.owner;
        qa2 request = (qa2) this.argument;
        target.O.set(target.W(request, target.I, 0));
    }

    @Override
    public boolean isActive() {
        q85 source = (q85) this.owner;
        ms span = (ms) this.argument;
        // The result is cached in source.q. Once it is true, later calls return it without calling
        // h or touching span.
        if (!source.q) {
            source.h();
            span.a = ms.a(source.o, span.a);
            source.q = !source.g(source.n, span.a + span.b);
        }
        return source.q;
    }

    @Override
    public int indexOf(Object candidate) {
        Context context = (Context) this.owner;
        AudioFormat format = (AudioFormat) this.argument;
        // Yields 1 or 0 as a match flag, not a position.
        return ((DecoderInfo) candidate).isFormatSupported(context, format) ? 1 : 0;
    }

    public TaskAdapter(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Always sets kind 2; both long values are dropped.
     */
    public TaskAdapter(EventInfo eventTime, String decoderName, long initializedTimestamp, long initializationDuration) {
        this.kind = 2;
        this.owner = eventTime;
        this.argument = decoderName;
    }

    @Override
    public void applyTo(Object listener) {
        int kind = this.kind;
        Object argument = this.argument;
        // owner is cast to EventInfo before the switch, so it must be a EventInfo for every kind.
        EventInfo owner = (EventInfo) this.owner;
        switch (kind) {
            case 0:
                n04 info = (n04) argument;
                ((PlaybackEventListener) listener).r(owner, info);
                return;
            case 2:
                String decoderName = (String) argument;
                PlaybackEventListener hb1 = (PlaybackEventListener) listener;
                hb1.getClass();
                hb1.onDecoderInitialized(owner, decoderName);
                return;
            case 3:
                DecoderStats decoderCounters = (DecoderStats) argument;
                ((PlaybackEventListener) listener).t(owner, decoderCounters);
                return;
            case 4:
                AudioFormat format = (AudioFormat) argument;
                ((PlaybackEventListener) listener).onAudioInputFormatChanged(owner, format);
                return;
            // Kind 1 and any kind above 4 end here and need a z2 argument.
            default:
                AudioOutputInfo loudnessInfo = (AudioOutputInfo) argument;
                ((PlaybackEventListener) listener).u(owner, loudnessInfo);
                return;
        }
    }

    /**
     * Kind 11 (CachedVideoDataSource's sink factory over its reservation, owner, in the store,
     * argument): the sink of key's span starting at position.
     */
    public SpanSink createSpanSink(String key, long position) throws java.io.IOException {
        SpanReservation reservation = (SpanReservation) this.owner;
        return new SpanSink((DiskCache) reservation.cache, reservation, (PlayerStore) this.argument, key, position);
    }
}
