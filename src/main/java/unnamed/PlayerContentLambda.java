/*
 * Holds two unrelated composable bodies, each fed by its own constructor. The three-argument
 * constructor sets only showProgress, controller and showOverlay, which e reads to emit one spaced
 * row node; the long constructor sets only the detail fields, which invoke passes on to
 * PaddedLambda for the column's modifier and to DetailPageContent for its items. Fields of the
 * other group keep Java defaults (null, false, 0), so a body called on the other kind of instance
 * reads those defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Two composable bodies under one name. Made with (showProgress, controller, showOverlay), e lays
 * out a row spaced by 20 that shows the progress content and the current time, each only when its
 * flag is true. Made with the detail page's values, invoke holds every value the player screen
 * needs and passes them down to the child lambdas; it has no state of its own.
 */
public final class PlayerContentLambda implements ii2, SuspendFunction2 {
    /**
     * Read only by e; controller is passed on only when showProgress is true, so it may be null
     * otherwise.
     */
    public boolean showProgress;
    public PlaybackController controller;
    public boolean showOverlay;

    public PlayerContentLambda(boolean showProgress, PlaybackController controller, boolean showOverlay) {
        this.showProgress = showProgress;
        this.controller = controller;
        this.showOverlay = showOverlay;
    }

    @Override
    public Object e(Object override, Object provider, Object key) {
        Object scope = override;
        bj2 composer = (bj2) provider;
        int flags = (Integer) key;
        // A null scope throws NullPointerException here, before the composer is touched.
        scope.getClass();
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            float constant4 = Dimens.DIMEN_A;
            // The children are spaced by 20 through SpacedAlignedArrangement, the same arrangement
            // type invoke builds with Dimens.itemSpacing.
            iq5 rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(20.0F, true, new ExitInfoCast(27)), ta.v, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            PersistentSetMap clsSet = composer.n();
            Modifier2 companion = ModifierMaterializer.materialize(composer, DefaultModifier.instance);
            TimeoutDefaults.DEFAULT.getClass();
            composer.g0();
            // Exactly one of m(PlaybackNode.FACTORY) and q0 runs, chosen by composer.S, and both
            // paths go on to the same rememberIfChanged calls.
            if (composer.S) {
                composer.m(PlaybackNode.FACTORY);
            } else {
                composer.q0();
            }

            // Values are passed in this order: measure policy under ta.N, the set from n() under
            // ta.M, the hash under ta.O, then applyInitialValue, then the modifier under ta.L;
            // keep applyInitialValue between the hash and the modifier when adding values.
            ComposeHelpers2.rememberIfChanged(ta.N, composer, rowPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer, clsSet);
            ComposeHelpers2.rememberIfChanged(ta.O, composer, Integer.valueOf(hashCode));
            ComposeHelpers2.applyInitialValue(composer);
            ComposeHelpers2.rememberIfChanged(ta.L, composer, companion);
            if (showProgress) {
                // Each branch calls d0 with its own integer key, and one s(false) follows either
                // branch, so the call sequence has the same length whichever flag holds.
                composer.d0(671941984);
                PlayerProgressRow.render(controller, composer, 8);
            } else {
                composer.d0(-644610949);
            }
            composer.s(false);
            if (showOverlay) {
                composer.d0(671943764);
                PlayerProgressRow.currentTime(composer, 0);
            } else {
                composer.d0(-644567301);
            }
            composer.s(false);
            // This final s(true) comes after both flag groups and runs only in the rendering
            // branch.
            composer.s(true);
        } else {
            composer.X();
        }

        return o57.a;
    }

	/**
	 * The detail page body's fields, set once by its constructor. Their order matches the
	 * constructor parameters, not the order used in invoke.
	 */
	public FlingController flingController;
	/**
	 * Added to 24 in the second and fourth EdgeInsets values of invoke's padding, e.g. offset 8
	 * gives 32; it is the one detail field DetailPageContent does not receive.
	 */
	public float offset;
	public Scheduler scheduler;
	public boolean enabled;
	public FlagState actionOne;
	public FlagState actionTwo;
	public FlagState actionThree;
	public FlagState actionFour;
	public CoroutineScope scope;
	public Counter counterOne;
	public Counter counterTwo;
	public MutableValueHolder stateOne;
	public MutableValueHolder stateTwo;
	public MutableValueHolder stateThree;
	public MutableValueHolder stateFour;
	public MutableValueHolder stateFive;
	public MutableValueHolder stateSix;
	public MutableValueHolder stateSeven;
	public AnimatedPair animatedPair;
	public int count;
	public FlagState actionFive;
	public boolean flagOne;
	public boolean flagTwo;
	public MediaItem item;
	public List itemsA;
	public List itemsB;
	public List itemsC;
	public DisplayInfo colors;
	public boolean flagThree;
	public Supplier2 supplierOne;
	public MutableValueHolder stateEight;
	public Map mapA;
	public AnimatedPair animatedPairTwo;
	public boolean flagFour;
	public CoroutineScope2 scopeTwo;
	public th2 callback;
	public MutableValueHolder stateNine;
	public MutableValueHolder stateTen;
	public MutableValueHolder stateEleven;
	public MutableValueHolder stateTwelve;
	public MediaIdentity mediaRef;
	public PlayerViewModel viewModel;
	public float ratio;
	public MutableValueHolder stateThirteen;
	public String label;
	public MutableValueHolder stateFourteen;
	public boolean flagFive;
	public float sizeA;
	public int indexA;
	public float sizeB;
	public Map mapB;
	public Season season;
	public boolean flagSix;
	public Callback callbackTwo;
	public String textValue;
	public Float floatValue;
	public float sizeC;
	public boolean flagSeven;
	public ContentRepository repository;
	public MutableValueHolder stateFifteen;
	public ImageLoader arrangement;
	public MediaServerResource serverA;
	public MediaServerResource serverB;
	public MediaItem itemTwo;
	public MutableValueHolder stateSixteen;
	public FlagState actionSix;
	public FlowSource flowOne;
	public FlowSource flowTwo;
	public List listA;
	public int countB;
	public Scheduler schedulerTwo;
	public FlingState flingState;
	public float offsetTwo;
	public int countC;
	public float sizeD;
	public MutableValueHolder stateSeventeen;
	public FlagState actionSeven;
	public MediaIdentity mediaRefTwo;
	public String labelTwo;
	public MutableValueHolder stateEighteen;
	public MutableValueHolder stateNineteen;
	public MutableValueHolder stateTwenty;
	public Callback callbackThree;
	public boolean flagEight;
	public Callback callbackFour;
	public SuspendFunction2 invokeFunction;

	/**
	 * Stores each argument in the same-named field and does nothing else; showProgress, controller
	 * and showOverlay stay false, null and false, so e on this instance emits the row with neither
	 * child.
	 */
	public PlayerContentLambda(FlingController flingController, float offset, Scheduler scheduler, boolean enabled, FlagState actionOne, FlagState actionTwo, FlagState actionThree, FlagState actionFour, CoroutineScope scope, Counter counterOne, Counter counterTwo, MutableValueHolder stateOne, MutableValueHolder stateTwo, MutableValueHolder stateThree, MutableValueHolder stateFour, MutableValueHolder stateFive, MutableValueHolder stateSix, MutableValueHolder stateSeven, AnimatedPair animatedPair, int count, FlagState actionFive, boolean flagOne, boolean flagTwo, MediaItem item, List itemsA, List itemsB, List itemsC, DisplayInfo colors, boolean flagThree, Supplier2 supplierOne, MutableValueHolder stateEight, Map mapA, AnimatedPair animatedPairTwo, boolean flagFour, CoroutineScope2 scopeTwo, th2 callback, MutableValueHolder stateNine, MutableValueHolder stateTen, MutableValueHolder stateEleven, MutableValueHolder stateTwelve, MediaIdentity mediaRef, PlayerViewModel viewModel, float ratio, MutableValueHolder stateThirteen, String label, MutableValueHolder stateFourteen, boolean flagFive, float sizeA, int indexA, float sizeB, Map mapB, Season season, boolean flagSix, Callback callbackTwo, String textValue, Float floatValue, float sizeC, boolean flagSeven, ContentRepository repository, MutableValueHolder stateFifteen, ImageLoader arrangement, MediaServerResource serverA, MediaServerResource serverB, MediaItem itemTwo, MutableValueHolder stateSixteen, FlagState actionSix, FlowSource flowOne, FlowSource flowTwo, List listA, int countB, Scheduler schedulerTwo, FlingState flingState, float offsetTwo, int countC, float sizeD, MutableValueHolder stateSeventeen, FlagState actionSeven, MediaIdentity mediaRefTwo, String labelTwo, MutableValueHolder stateEighteen, MutableValueHolder stateNineteen, MutableValueHolder stateTwenty, Callback callbackThree, boolean flagEight, Callback callbackFour, SuspendFunction2 invokeFunction) {
		this.flingController = flingController;
		this.offset = offset;
		this.scheduler = scheduler;
		this.enabled = enabled;
		this.actionOne = actionOne;
		this.actionTwo = actionTwo;
		this.actionThree = actionThree;
		this.actionFour = actionFour;
		this.scope = scope;
		this.counterOne = counterOne;
		this.counterTwo = counterTwo;
		this.stateOne = stateOne;
		this.stateTwo = stateTwo;
		this.stateThree = stateThree;
		this.stateFour = stateFour;
		this.stateFive = stateFive;
		this.stateSix = stateSix;
		this.stateSeven = stateSeven;
		this.animatedPair = animatedPair;
		this.count = count;
		this.actionFive = actionFive;
		this.flagOne = flagOne;
		this.flagTwo = flagTwo;
		this.item = item;
		this.itemsA = itemsA;
		this.itemsB = itemsB;
		this.itemsC = itemsC;
		this.colors = colors;
		this.flagThree = flagThree;
		this.supplierOne = supplierOne;
		this.stateEight = stateEight;
		this.mapA = mapA;
		this.animatedPairTwo = animatedPairTwo;
		this.flagFour = flagFour;
		this.scopeTwo = scopeTwo;
		this.callback = callback;
		this.stateNine = stateNine;
		this.stateTen = stateTen;
		this.stateEleven = stateEleven;
		this.stateTwelve = stateTwelve;
		this.mediaRef = mediaRef;
		this.viewModel = viewModel;
		this.ratio = ratio;
		this.stateThirteen = stateThirteen;
		this.label = label;
		this.stateFourteen = stateFourteen;
		this.flagFive = flagFive;
		this.sizeA = sizeA;
		this.indexA = indexA;
		this.sizeB = sizeB;
		this.mapB = mapB;
		this.season = season;
		this.flagSix = flagSix;
		this.callbackTwo = callbackTwo;
		this.textValue = textValue;
		this.floatValue = floatValue;
		this.sizeC = sizeC;
		this.flagSeven = flagSeven;
		this.repository = repository;
		this.stateFifteen = stateFifteen;
		this.arrangement = arrangement;
		this.serverA = serverA;
		this.serverB = serverB;
		this.itemTwo = itemTwo;
		this.stateSixteen = stateSixteen;
		this.actionSix = actionSix;
		this.flowOne = flowOne;
		this.flowTwo = flowTwo;
		this.listA = listA;
		this.countB = countB;
		this.schedulerTwo = schedulerTwo;
		this.flingState = flingState;
		this.offsetTwo = offsetTwo;
		this.countC = countC;
		this.sizeD = sizeD;
		this.stateSeventeen = stateSeventeen;
		this.actionSeven = actionSeven;
		this.mediaRefTwo = mediaRefTwo;
		this.labelTwo = labelTwo;
		this.stateEighteen = stateEighteen;
		this.stateNineteen = stateNineteen;
		this.stateTwenty = stateTwenty;
		this.callbackThree = callbackThree;
		this.flagEight = flagEight;
		this.callbackFour = callbackFour;
		this.invokeFunction = invokeFunction;
	}

	@Override
	public Object invoke(Object first, Object secondRaw) {
		Composer composer = (Composer) first;
		int flags = (Integer) secondRaw;
		// shouldExecute gets flags & 1 and (flags & 3) != 2, which is false only when the low two
		// bits are 10, e.g. flags 2 or 6, while 0, 1 and 3 give true. Otherwise skipToGroupEnd
		// runs and no list is emitted.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			Modifier2 content = DefaultModifier.instance;
			// PaddedLambda receives enabled, actionOne to actionFive, flingController, scope, both
			// Counters, stateOne to stateSeven, both AnimatedPairs, scheduler and count, in its
			// own argument order; PlayerContent.applyModifier combines it with
			// DefaultModifier.instance into the column's modifier.
			Modifier2 listModifier = PlayerContent.applyModifier(content, new PaddedLambda(enabled, actionOne, flingController, actionTwo, actionThree, actionFour, scope, counterOne, counterTwo, stateOne, stateTwo, stateThree, stateFour, stateFive, stateSix, stateSeven, animatedPair, scheduler, count, actionFive, animatedPairTwo));
			EdgeInsets padding = new EdgeInsets(0f, 24f + offset, 0f, 24f + offset);
			// Dimens.itemSpacing is 12, so list items sit 12 apart; the true flag and
			// ExitInfoCast(27) match the row built in e.
			float gap = Dimens.itemSpacing;
			// scheduler goes both to lazyColumn's second argument and into DetailPageContent.
			// DetailPageContent takes its values by position in its own order, not the field order
			// (flagOne first, flingController twelfth), so a new value must sit at the same
			// position here and in its constructor.
			LazyLists.lazyColumn(listModifier, scheduler, padding, new SpacedAlignedArrangement(gap, true, new ExitInfoCast(27)), null, null, false, null, new DetailPageContent(flagOne, flagTwo, item, itemsA,itemsB,itemsC, colors, flagThree, stateFive, supplierOne, stateEight, flingController, enabled, actionTwo, actionThree, actionOne, actionFour, scope, stateSeven, stateTwo, stateThree, stateFour, counterOne, scheduler, mapA, count, actionFive, animatedPair, stateOne, stateSix, animatedPairTwo, counterTwo, flagFour, scopeTwo, callback, stateNine, stateTen, stateEleven, stateTwelve, mediaRef, viewModel, ratio, stateThirteen, label, stateFourteen, flagFive, sizeA, indexA, sizeB, mapB, season, flagSix, callbackTwo, textValue, floatValue, sizeC, flagSeven, repository, stateFifteen, arrangement, serverA, serverB, itemTwo, stateSixteen, actionSix, flowOne, flowTwo, listA, countB, schedulerTwo, flingState, offsetTwo, countC, sizeD, stateSeventeen, actionSeven, mediaRefTwo, labelTwo, stateEighteen, stateNineteen, stateTwenty, callbackThree, flagEight, callbackFour, invokeFunction), composer, 0, 488);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
