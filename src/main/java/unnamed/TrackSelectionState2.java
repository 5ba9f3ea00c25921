/*
 * Indexes the keys that a manifest offers and builds request parameters naming the keys in use,
 * along with their bandwidth estimates. The constructor indexes the manifest twice, by track URI
 * and by entry key, and hasEntry checks both indexes. buildParams walks the pending tasks,
 * collects the keys each active task uses, looks up one estimate per key in the throughput
 * monitor, and emits both as comma-joined values. reset clears the manifest, the selection, the
 * indexes, the pending tasks and the transfer stats, and tells the listener the selection is gone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionState2 extends TrackSelectionBase {
	/**
	 * Optional; receives the list from setSelected (if non-empty), null from reset, and any list
	 * from notifyTracks.
	 */
	public final RetryLoader listener;
	public final ProgressTrackingListener throughputMonitor;
	/**
	 * Tasks that buildParams inspects: kind 0 carries a MediaTrackTask payload and every other
	 * kind a MediaLoader.
	 */
	public final HashSet pending;
	public TrackManifest manifest;
	/**
	 * Maps a URI string to the set of UriKeys with that URI.
	 */
	public HashMap tracksByName;
	/**
	 * Maps an entry key to the set of TrackEntries that carry it.
	 */
	public HashMap streamsByName;
	/**
	 * The last list given to setSelected; reset sets it to null.
	 */
	public TrackIdList selected;

	public TrackSelectionState2(DataSourceFactory factory, RetryLoader listener, TransferEventSource transferListener, TrackManifest trackManifest) {
		super(factory);

		this.listener = listener;
		this.throughputMonitor = new ProgressTrackingListener(transferListener);
		this.pending = new HashSet();
		this.manifest = trackManifest;

		TrackManifest manifest = this.manifest;
		this.tracksByName = indexTracks(manifest);
		this.streamsByName = indexStreams(manifest);
	}

	/**
	 * Visits every group, every set in it, every track in each set and every entry of each track,
	 * grouping entries by key. A key is mapped once, and later entries with the same key join its
	 * set.
	 */
	public static HashMap indexStreams(TrackManifest trackManifest) {
		HashMap groupsByTrack = new HashMap();

		for (int i = 0; i < trackManifest.groups.size(); i++) {
			Iterator it = trackManifest.groupAt(i).sets.iterator();
			while (it.hasNext()) {
				for (TrackItem b : (List<TrackItem>) ((TrackGroup) it.next()).tracks) {
					ListType playbackSources = b.entries.listIterator(0);
					while (playbackSources.hasNext()) {
						TrackEntry trackEntry = (TrackEntry) playbackSources.next();
						String uniqueId = trackEntry.key;
						Set set = (Set) groupsByTrack.get(uniqueId);
						if (set == null) {
							set = new HashSet();

							groupsByTrack.put(uniqueId, set);
						}

						set.add(trackEntry);
					}
				}
			}
		}
		return groupsByTrack;
	}

	/**
	 * Groups trackList by uriString; for example, two UriKeys with the same URI end up in one set
	 * under that string.
	 */
	public static HashMap indexTracks(TrackManifest trackManifest) {
		HashMap hashMap = new HashMap();

		for (int i = 0; i < trackManifest.trackList.size(); i++) {
			UriKey trackUri = (UriKey) trackManifest.trackList.get(i);
			String uniqueId = trackUri.uriString;
			Set set = (Set) hashMap.get(uniqueId);
			if (set == null) {
				set = new HashSet();

				hashMap.put(uniqueId, set);
			}

			set.add(trackUri);
		}
		return hashMap;
	}

	@Override
	public final TrackParams buildParams() {
		// With no tracks from the base class, it returns TrackParams.EMPTY without looking at the
		// pending tasks.
		if (this.tracks == null) {
			return TrackParams.EMPTY;
		}
		// Maps a source id to its estimate; each id is stored once, from the first task that
		// yields it.
		HashMap hashMap = new HashMap();
		Iterator it = this.pending.iterator();
		boolean z = false;
		while (true) {
			ListType trackIds;
			if (!it.hasNext()) {
				ArrayList arrayList = new ArrayList();
				ArrayList arrayList2 = new ArrayList();
				// Both lists are filled in the same pass, so the i-th throughput belongs to the
				// i-th pathway; the order itself follows HashMap iteration.
				for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
					arrayList.add((String) entry.getKey());
					long jLongValue = ((Long) entry.getValue()).longValue();
					// A zero estimate becomes an empty slot, and z records whether any estimate is
					// non-zero. For example, {a: 0, b: 5000} gives pathway "a,b" and throughput
					// ",5000", in map order.
					if (jLongValue != 0) {
						arrayList2.add(String.valueOf(jLongValue));
						z = true;
					} else {
						arrayList2.add("");
					}
				}
				HttpStatusLine builder = new HttpStatusLine(4);
				// With no keys, neither value is set; the throughput value is added only when at
				// least one estimate is non-zero.
				if (!arrayList.isEmpty()) {
					StringBuilder sb = new StringBuilder();
					Iterator it2 = arrayList.iterator();
					if (it2.hasNext()) {
						while (true) {
							sb.append((CharSequence) it2.next());
							if (!it2.hasNext()) {
								break;
							}
							sb.append((CharSequence) ",");
						}
					}
					builder.put("_DASH_pathway", sb.toString());
					if (z) {
						StringBuilder sb2 = new StringBuilder();
						Iterator it3 = arrayList2.iterator();
						if (it3.hasNext()) {
							while (true) {
								sb2.append((CharSequence) it3.next());
								if (!it3.hasNext()) {
									break;
								}
								sb2.append((CharSequence) ",");
							}
						}
						builder.put("_DASH_throughput", sb2.toString());
					}
				}
				return builder.build(true);
			}
			TrackTask trackTask = (TrackTask) it.next();
			switch (trackTask.kind) {
				// A media task contributes the entry keys of its segments' formats, but only while
				// its active selection is active; segments whose format has no entry are skipped.
				case 0:
					MediaTrackTask mediaTrackTask = (MediaTrackTask) trackTask.payload;
					TrackSelectionBase selection = mediaTrackTask.activeSelection;
					if (selection != null && selection.active) {
						HashSet hashSet = new HashSet();
						TrackSegment[] trackSegmentArr = mediaTrackTask.segments;
						for (TrackSegment trackSegment : trackSegmentArr) {
							TrackEntry trackEntry = trackSegment.format.entry;
							if (trackEntry != null) {
								hashSet.add(trackEntry.key);
							}
						}
						trackIds = TrackIdList.of(hashSet);
						break;
					} else {
						ListType emptyIterator = TrackIdList.EMPTY_ITERATOR;
						trackIds = ArrayTrackIdList.EMPTY;
						break;
					}
				default:
					// Reads the loader under its lock. The current track's URI is used only when
					// the selection is active and the allowed list contains that URI; otherwise
					// the list is empty.
					synchronized (((MediaLoader) trackTask.payload).lock) {
						TrackSelectionBase selection2 = ((MediaLoader) trackTask.payload).selection;
						if (selection2 != null && selection2.active) {
							UriKey uri = ((MediaLoader) trackTask.payload).currentTrack;
							if (uri != null) {
								TrackIdList allowedKeys = ((MediaLoader) trackTask.payload).allowed;
								if (allowedKeys != null && allowedKeys.contains(uri.uriString)) {
									trackIds = TrackIdList.single(((MediaLoader) trackTask.payload).currentTrack.uriString);
									break;
								}
							}
							ListType emptyIterator2 = TrackIdList.EMPTY_ITERATOR;
							trackIds = ArrayTrackIdList.EMPTY;
							break;
						} else {
							ListType emptyIterator3 = TrackIdList.EMPTY_ITERATOR;
							trackIds = ArrayTrackIdList.EMPTY;
							break;
						}
					}
			}
			ListType playbackSources = trackIds.listIterator(0);
			while (playbackSources.hasNext()) {
				String sourceId = (String) playbackSources.next();
				// A missing stats object gives 0, and a stored Long.MIN_VALUE also gives 0; the
				// estimate is read while holding that stats object's lock.
				if (!hashMap.containsKey(sourceId)) {
					ProgressTrackingListener progressTrackingListener = this.throughputMonitor;
					progressTrackingListener.getClass();
					TransferStats stats = (TransferStats) progressTrackingListener.transferStats.get(sourceId);
					long bandwidthSnapshot = 0;
					if (stats != null) {
						synchronized (stats) {
							long snapshot = stats.bandwidthEstimate;
							if (snapshot == Long.MIN_VALUE) bandwidthSnapshot = 0;
							else bandwidthSnapshot = snapshot;
						}
					}

					hashMap.put(sourceId, bandwidthSnapshot);
				}
			}
		}
	}

	@Override
	public final void onStatusChanged(StatusChange change) {
	}

	@Override
	public final boolean hasEntry(String str) {
		return this.tracksByName.containsKey(str) || this.streamsByName.containsKey(str);
	}

	@Override
	public final void setSelected(TrackIdList list) {
		this.selected = list;
		RetryLoader listener = this.listener;
		// An empty list is stored but not forwarded to the listener.
		if (listener != null && !list.isEmpty()) {
			listener.onTracksSelected(list);
		}
	}

	@Override
	public final void reset() {
		this.manifest = null;

		// The listener receives null before selected is cleared, and afterwards the monitor is
		// marked disabled and its stats are emptied.
		RetryLoader listener = this.listener;
		if (listener != null) {
			listener.onTracksSelected(null);
		}
		this.selected = null;
		this.tracksByName.clear();
		this.streamsByName.clear();
		this.pending.clear();
		ProgressTrackingListener progressTrackingListener = this.throughputMonitor;
		progressTrackingListener.disabled = true;
		progressTrackingListener.transferStats.clear();
	}

	@Override
	public final void notifyTracks(TrackIdList list) {
		RetryLoader listener = this.listener;
		if (listener != null) {
			listener.onTracksSelected(list);
		}
	}
}
