/*
 * One Supplier2 that runs one of three actions, chosen by the constructor through the state field:
 * selecting a track (0), committing a search query (1) or loading a chosen source (2). The five
 * untyped slots subject, target, detail, extra and holder hold different objects for each
 * constructor, and invoke casts them back according to state. Every action shares the player,
 * coroutine scope and the query, enabled, job and filter states. Actions 0 and 2 return Unit, and
 * action 1 returns Boolean.TRUE.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ReactiveTask implements Supplier2 {
	/**
	 * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as 2.
	 */
	public final int state;
	public final PersistentValueState player;
	public final MutableValueHolder queryState;
	public final MutableValueHolder enabledState;
	public final MutableValueHolder jobState;

	/**
	 * Untyped slots whose meaning depends on state; the casts in invoke show each mapping.
	 */
	public final Object subject;
	public final CoroutineScope scope;
	public final MutableValueHolder filterState;
	public final Object holder;
	public final Object target;
	public final Object detail;
	public final Object extra;

	/**
	 * Track-selection action (state 0): subject is the media type, target the view model, detail
	 * the track, extra the click action and holder the extra state.
	 */
	public ReactiveTask(MediaType audio, PlaybackViewModel viewModel, MediaServerConstants track, ClickAction onSelected, CoroutineScope scope, MutableValueHolder queryState, MutableValueHolder enabledState, MutableValueHolder jobState, MutableValueHolder filterState, MutableValueHolder extraState, PersistentValueState player) {
		this.state = 0;
		this.subject = audio;
		this.target = viewModel;
		this.detail = track;
		this.extra = onSelected;
		this.scope = scope;
		this.queryState = queryState;
		this.enabledState = enabledState;
		this.jobState = jobState;
		this.filterState = filterState;
		this.holder = extraState;
		this.player = player;
	}

	/**
	 * Source-load action (state 2): subject is the session state, target the resolved query,
	 * detail the source info, extra the fallback matches and holder the loader.
	 */
	public ReactiveTask(SourceState sessionState, ResolvedQuery activeQuery, SourceInfo query, List matches, PersistentValueState player, CoroutineScope scope, Supplier2 loader, MutableValueHolder queryState, MutableValueHolder enabledState, MutableValueHolder jobState, MutableValueHolder filterState) {
		this.state = 2;
		this.subject = sessionState;
		this.target = activeQuery;
		this.detail = query;
		this.extra = matches;
		this.player = player;
		this.scope = scope;
		this.holder = loader;
		this.queryState = queryState;
		this.enabledState = enabledState;
		this.jobState = jobState;
		this.filterState = filterState;
	}

	/**
	 * Query-commit action (state 1): subject is the committing flag, holder the sort state, target
	 * the scheduler, and detail and extra two more states passed on to the refresh action.
	 */
	public ReactiveTask(PersistentValueState player, MutableValueHolder queryState, MutableValueHolder enabledState, MutableValueHolder jobState, Flag committing, CoroutineScope scope, MutableValueHolder filterState, MutableValueHolder sortState, Scheduler scheduler, MutableValueHolder firstState, MutableValueHolder secondState) {
		this.state = 1;
		this.player = player;
		this.queryState = queryState;
		this.enabledState = enabledState;
		this.jobState = jobState;
		this.subject = committing;
		this.scope = scope;
		this.filterState = filterState;
		this.holder = sortState;
		this.target = scheduler;
		this.detail = firstState;
		this.extra = secondState;
	}

	@Override
	public final Object invoke() {
		int state = this.state;
		Unit unit = Unit.INSTANCE;
		Object holder = this.holder;
		Object extra = this.extra;
		Object detail = this.detail;
		Object target = this.target;
		Object subject = this.subject;
		switch (state) {
			case 0: {
				MediaType audio = (MediaType) subject;
				PlaybackViewModel viewModel = (PlaybackViewModel) target;
				MediaServerConstants track = (MediaServerConstants) detail;
				ClickAction onSelected = (ClickAction) extra;
				MutableValueHolder extraState = (MutableValueHolder) holder;

				// Any media type other than AUDIO sets the subtitle track.
				if (audio == MediaType.AUDIO) {
					viewModel.setAudioTrack(track);
				} else {
					viewModel.setSubtitleTrack(track);
				}
				PlaybackSourceUi.onTrackSelected(onSelected, viewModel, this.scope, this.queryState, this.enabledState, this.jobState, this.filterState, extraState, this.player);

				return unit;
			}
			case 1: {
				Flag playerState = (Flag) subject;
				MutableValueHolder sortState = (MutableValueHolder) holder;
				Scheduler scheduler = (Scheduler) target;
				MutableValueHolder firstState = (MutableValueHolder) detail;
				MutableValueHolder secondState = (MutableValueHolder) extra;
				MutableValueHolder queryState = this.queryState;
				// The query comes from invoking the supplier held in queryState, so it is read
				// fresh on each invoke.
				String query = (String) ((Supplier2) queryState.getValue()).invoke();

				MutableValueHolder enabledState = this.enabledState;
				// Nothing happens unless the action is enabled and a query exists, but TRUE is
				// still returned.
				if ((Boolean) enabledState.getValue() && query != null) {
					MutableValueHolder playlistState = this.jobState;
					JobElement jobElement = (JobElement) playlistState.getValue();
					// Any job still held in jobState is cancelled before the new commit starts.
					if (jobElement != null) {
						jobElement.cancel(null);
					}
					PersistentValueState player = this.player;
					if (player.active) {
						player.setHasValue(false);
						player.clearSelection();
					}

					// The committing flag is true only while commit runs, and the finally block
					// clears it even if commit throws.
					playerState.value = true;
					boolean playerFound;
					try {
						playerFound = player.commit(query);
					} finally {
						playerState.value = false;
					}
					if (!playerFound) {
						MutableValueHolder flagState = this.filterState;
						FilteredRows rows = (FilteredRows) flagState.getValue();
						// The query is read again after the commit, and no refresh is launched if
						// it is now null.
						String playerValue = (String) ((Supplier2) queryState.getValue()).invoke();
						if (playerValue != null) {
							// The row position is found by the query key within the filtered rows,
							// using the current sort flag.
							int rowIndex = HomeScreenContent.indexOfRowKey(rows, playerValue, (Boolean) sortState.getValue());

							JobElement previousJob = (JobElement) playlistState.getValue();
							if (previousJob != null) {
								previousJob.cancel(null);
							}

							// The new refresh job is stored in jobState, replacing the one
							// cancelled just before, so a later invoke can cancel it.
							ConditionalRefreshAction fsHomeLaunch = new ConditionalRefreshAction(player, playerValue, scheduler, rowIndex, rows, enabledState, flagState, queryState, firstState, secondState, playerState, null);
							playlistState.setValue(MediaDetailsKt.launchAsyncDefault(this.scope, null, null, fsHomeLaunch, 3));
						}
					}
				}
				return Boolean.TRUE;
			}
			default: {
				SourceState sessionState = (SourceState) subject;
				ResolvedQuery activeQuery = (ResolvedQuery) target;
				SourceInfo query = (SourceInfo) detail;
				List matches = (List) extra;
				Supplier2 loader = (Supplier2) holder;

				// Prefer the saved key, then the source's last key, if it still belongs to the current group.
				String selectedKey = (String) sessionState.selectedKeys.get(activeQuery.getName());
				resolved: {
					if (selectedKey != null) {
						// A saved key whose group differs from the source's group is dropped;
						// lastKey then gets the same check, and if it fails too, selectedKey stays
						// null and no item matches below.
						if (activeQuery.getIndex().groupOf(selectedKey) != query.source.getGroup()) {
							selectedKey = null;
						}
						if (selectedKey != null) {
							break resolved;
						}
					}
					selectedKey = query.lastKey;
					if (selectedKey == null || activeQuery.getIndex().groupOf(selectedKey) != query.source.getGroup()) {
						selectedKey = null;
					}
				}
				Iterator it = activeQuery.items.iterator();
				Object targetItem = null;
				while (it.hasNext()) {
					Object item = it.next();
					// Items are matched by the cache key built from their id, and the first match
					// wins.
					if (AppUtils2.buildCacheKey(((MediaItem) item).getId()).equals(selectedKey)) {
						targetItem = item;
						break;
					}
				}
				MediaItem playlistItem = (MediaItem) targetItem;
				// Fallbacks come in order: the first item of the source's group for the current
				// toggle, then the first of matches. If both are missing, no load starts.
				if (playlistItem == null) {
					playlistItem = activeQuery.getIndex().firstInGroup(query.source.getGroup(), sessionState.isToggled());
					if (playlistItem == null) {
						playlistItem = (MediaItem) ListUtils.firstOrNull(matches);
					}
				}

				// The toggle is flipped whether or not an item was found, and only after
				// firstInGroup has read the old value.
				boolean toggled = !sessionState.isToggled();
				sessionState.toggledState.setValue(toggled);
				if (playlistItem != null) {
					UiHelpers.startLoad(sessionState, this.player, this.scope, loader, this.queryState, this.enabledState, this.jobState, this.filterState, activeQuery, playlistItem, false, 2048);
				}

				return unit;
			}
		}
	}
}
