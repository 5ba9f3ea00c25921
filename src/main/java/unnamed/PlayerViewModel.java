package unnamed;

public final class PlayerViewModel extends BaseViewModel {

	public final ContinueWatchingSync sourceState;
	public final AppContext repository;
	public final AnyStateFlow uiState;
	public final PlayerController controller;
	public final BooleanState events;
	/** The player playing now (null: none); a settings change (ActionContinuation kind 13) tells it the picture settings. */
	public Player player;
	/** Counts the sessions; a loader started for an older one drops its result. */
	public long sessionId;
	/** The intro/outro loader of the current episode (the last one started), null before any. */
	public kotlinx.coroutines.Job introOutroJob;
	/** The intro/outro settings of the current episode that IntroOutroLoader publishes (null: off). */
	public final kotlinx.coroutines.flow.MutableStateFlow introOutro = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
	/** Whether the next episode plays when this one ends (the autoPlayNextEpisode setting). */
	public boolean nextEpisodeScheduled = true;

	public PlayerViewModel(
			ContinueWatchingSync savedStateHandle,
			android.content.Context appContext,
			ResourceRepository deviceRepository,
			AppContext themeRepository) {
		// Each constructor argument must be non-null; getClass throws otherwise.
		savedStateHandle.getClass();
		appContext.getClass();
		deviceRepository.getClass();
		themeRepository.getClass();
		this.sourceState = savedStateHandle;
		this.repository = themeRepository;
		kotlinx.coroutines.flow.Flow sourceFlow = (kotlinx.coroutines.flow.Flow) savedStateHandle.observers;

        kotlinx.coroutines.flow.StateFlow visibleFlow = deviceRepository.getVisibleResources();
		SyncOptions gate = new SyncOptions(3, null, 0);
		EmptyListValue emptyList = EmptyListValue.INSTANCE;
		// Combines the source and visible-resource flows on the given dispatcher, scoped to this
		// view model. The config passes 5000 ms and Long.MAX_VALUE, and the initial value pairs
		// two empty lists.
		this.uiState = BuildersKt2.launchCollectingFlow(
				BuildersKt2.flowOnContext(new CombiningFlow(sourceFlow, visibleFlow, gate, 1), DispatcherHolder.dispatcher),
				ViewModelScopes.scopeOf(this),
				new CacheConfig(5000L, Long.MAX_VALUE),
				new SharingConfig(
						new DefaultSharingPolicy(), new EntryIndex(emptyList, emptyList)));
		this.controller =
				new PlayerController(appContext, deviceRepository, ViewModelScopes.scopeOf(this), new PlayerEventSink(5, this));
		this.events = (BooleanState) themeRepository.backgroundColorState;
	}

	/**
	 * The resource as a continue-watching item names its server: the saved settings only, without what the
	 * last connection and sync left on it (the address in use, its error, the sync time).
	 */
	public static MediaServerResource stripItemState(MediaServerResource resource) {
		// Every mask bit but 0x10 keeps the resource's own value; the copy starts without connection state.
		return MediaServerResource.copy$default(resource, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null,
				false, false, null, null, 0, null, false, false, false, null, false, null, null, 0x7FFFFFFF & ~0x10);
	}

	/** The player's settings store: the repository's values by key. */
	public AppContext getSettingsStore() {
		return repository;
	}

	public kotlinx.coroutines.CoroutineScope getScope() {
		return ViewModelScopes.scopeOf(this);
	}

	/** Hands the stored setting values to the player, when one plays; done at once (the continuation is not kept). */
	public static Object applyPlaybackSettings(PlayerViewModel viewModel, Object continuation) {
		Player player = viewModel.player;
		if (player != null) {
			player.applySettings(viewModel.repository.getItems().getValue());
		}
		return kotlin.Unit.INSTANCE;
	}

	public static void scheduleNextEpisode(PlayerViewModel viewModel) {
		viewModel.nextEpisodeScheduled = true;
	}

	public void cancelNextEpisode() {
		nextEpisodeScheduled = false;
	}

	/**
	 * What the view model asks of the player playing now. Calls that take the caller's continuation
	 * give Unit, or the suspend marker when they finish later.
	 */
	public interface Player {
		void applySettings(java.util.Map values);

		Object cancelAutoPlay(Object continuation);

		void setFsrLevel(int level);

		void setSuperResolutionType(int type);

		void setSdrToHdrLevel(int level);
	}
}
