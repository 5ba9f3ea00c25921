/*
 * One factory type serves three roles, and its three untyped slots mean different things in each.
 * createDataSource wraps a new upstream source with a cached-URI holder and a callback.
 * createExtractors builds one seekable extractor for a Blu-ray title when variant is 1, or for a
 * DVD title for any other variant. create turns track groups into track builders. Each entry point
 * casts the slots to the types it needs, so a bundle built for one role throws ClassCastException
 * when used for another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ExtractorBundle implements IteratorSource, ExtractorsFactory, DataSourceFactory {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExtractorBundle(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public DataSource2 createDataSource() {
        DataSourceFactory dataSourceFactory = (DataSourceFactory) this.first;
        Holder cachedUriSource = (Holder) this.second;
        SuspendFunction callback = (SuspendFunction) this.third;
        // A fresh upstream source is made on each call and handed to ReadDataSource together with
        // the holder and the callback.
        DataSource2 dataReader = dataSourceFactory.createDataSource();
        return new ReadDataSource(dataReader, cachedUriSource, callback);
    }

    @Override
    public Extractor[] createExtractors() {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1:
                DiscMediaSource discMediaSource = (DiscMediaSource) first;
                BlurayTitle blurayPlaylist = (BlurayTitle) second;
                BlurayHandle blurayHandle = (BlurayHandle) third;
                ExtractorOutputSink davRoot = discMediaSource.dataSourceFactory;
                ArrayList arrayList = blurayPlaylist.streams;
                // The capacity is computed from the stream list and raised to at least 16 before
                // the map is built.
                int mapCapacity = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    StreamInfo streamInfo = (StreamInfo) obj;
                    Integer pid = streamInfo.pid;
                    String language = streamInfo.language;
                    int charCode = streamInfo.charCode;
                    int kind = streamInfo.kind;
                    // Keyed by pid in stream order; the rate is passed only for kind 0 streams and
                    // 0 otherwise, and a repeated pid replaces the earlier value while keeping its
                    // first position.
                    linkedHashMap.put(pid, new HdmvStreamInfo(language, charCode, kind == 0 ? streamInfo.rate : 0));
                }
                DolbyVisionProfileResolver discIoFactory = (DolbyVisionProfileResolver) discMediaSource.sourceFactory.source;
                // The TimeHolder starts at Long.MAX_VALUE.
                DoviTsExtractor doviTsExtractor = new DoviTsExtractor(davRoot, true, linkedHashMap, discIoFactory, discMediaSource.mediaItem.mediaId, new TimeHolder(Long.MAX_VALUE));
                // Seek points come from the handle's seekPoint through ResumeDispatch; this
                // wrapper gets the playlist duration and 10000000L, where the DVD wrapper gets 0L.
                return new Extractor[]{new SeekableExtractor(doviTsExtractor, blurayPlaylist.durationUs, 10000000L, new ResumeDispatch(1, blurayHandle, BlurayHandle.class, "seekPoint", "seekPoint(J)Landroidx/media3/extractor/SeekPoint;", 0, 0, 10))};
            default:
                DvdTitleInfo dvdTitleInfo = (DvdTitleInfo) first;
                DiscMediaSource dvdMediaSource = (DiscMediaSource) second;
                DvdHandle dvdHandle = (DvdHandle) third;
                ExtractorOutputSink dvdDavRoot = dvdMediaSource.dataSourceFactory;
                return new Extractor[]{new SeekableExtractor(new PsExtractor(dvdTitleInfo, dvdDavRoot), dvdTitleInfo.durationUs, 0L, new ResumeDispatch(1, dvdHandle, DvdHandle.class, "seekPoint", "seekPoint(J)Landroidx/media3/extractor/SeekPoint;", 0, 0, 11))};
        }
    }

    @Override
    public FrozenList create(int i, TrackGroups trackGroups, int[] supportFlags) {
        TrackFactory trackFactory = (TrackFactory) this.first;
        String firstValue = (String) this.second;
        String secondValue = (String) this.third;
        FrozenListBuilder builder = FrozenLists.builder();
        // One builder per group index, each given the support flag at the same index, so
        // supportFlags needs at least trackGroups.length entries; zero groups give an empty list.
        for (int index = 0; index < trackGroups.length; index++) {
            builder.add(new TrackBuilder(i, trackGroups, index, trackFactory, supportFlags[index], firstValue, secondValue));
        }
        return builder.build();
    }
}
