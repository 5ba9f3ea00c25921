package unnamed;

public final class PlayerViewModel extends BaseViewModel {

	public final ContinueWatchingSync sourceState;
	public final AppContext repository;
	public final AnyStateFlow uiState;
	public final PlayerController controller;
	public final BooleanState events;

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
}
