package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Composable body that holds every value the player screen needs and passes them down to the child
 * lambdas. It has no state of its own.
 */
public final class PlayerContentLambda implements SuspendFunction2 {
	/**
	 * These fields are set once in the constructor and never reassigned. Their order matches the
	 * constructor parameters, not the order used in invoke.
	 */
	public final FlingController flingController;
	public final float offset;
	public final Scheduler scheduler;
	public final boolean enabled;
	public final ClickAction actionOne;
	public final ClickAction actionTwo;
	public final ClickAction actionThree;
	public final ClickAction actionFour;
	public final CoroutineScope scope;
	public final Counter counterOne;
	public final Counter counterTwo;
	public final MutableValueHolder stateOne;
	public final MutableValueHolder stateTwo;
	public final MutableValueHolder stateThree;
	public final MutableValueHolder stateFour;
	public final MutableValueHolder stateFive;
	public final MutableValueHolder stateSix;
	public final MutableValueHolder stateSeven;
	public final AnimatedPair animatedPair;
	public final int count;
	public final ClickAction actionFive;
	public final boolean flagOne;
	public final boolean flagTwo;
	public final MediaItem item;
	public final List itemsA;
	public final List itemsB;
	public final List itemsC;
	public final ItemColors colors;
	public final boolean flagThree;
	public final Supplier2 supplierOne;
	public final MutableValueHolder stateEight;
	public final Map mapA;
	public final AnimatedPair animatedPairTwo;
	public final boolean flagFour;
	public final CoroutineScope2 scopeTwo;
	public final Callback callback;
	public final MutableValueHolder stateNine;
	public final MutableValueHolder stateTen;
	public final MutableValueHolder stateEleven;
	public final MutableValueHolder stateTwelve;
	public final MediaIdentity mediaRef;
	public final PlaybackViewModel viewModel;
	public final float ratio;
	public final MutableValueHolder stateThirteen;
	public final String label;
	public final MutableValueHolder stateFourteen;
	public final boolean flagFive;
	public final float sizeA;
	public final int indexA;
	public final float sizeB;
	public final Map mapB;
	public final Season season;
	public final boolean flagSix;
	public final Callback callbackTwo;
	public final String textValue;
	public final Float floatValue;
	public final float sizeC;
	public final boolean flagSeven;
	public final PersistentValueState repository;
	public final MutableValueHolder stateFifteen;
	public final ItemArrangement arrangement;
	public final MediaServerResource serverA;
	public final MediaServerResource serverB;
	public final MediaItem itemTwo;
	public final MutableValueHolder stateSixteen;
	public final ClickAction actionSix;
	public final FlowSource flowOne;
	public final FlowSource flowTwo;
	public final List listA;
	public final int countB;
	public final Scheduler schedulerTwo;
	public final FlingState flingState;
	public final float offsetTwo;
	public final int countC;
	public final float sizeD;
	public final MutableValueHolder stateSeventeen;
	public final ClickAction actionSeven;
	public final MediaIdentity mediaRefTwo;
	public final String labelTwo;
	public final MutableValueHolder stateEighteen;
	public final MutableValueHolder stateNineteen;
	public final MutableValueHolder stateTwenty;
	public final Callback callbackThree;
	public final boolean flagEight;
	public final Callback callbackFour;
	public final SuspendFunction2 invokeFunction;

	/**
	 * Only stores the captured values. Any new value must be added here, as a field and in the
	 * matching child constructor call in invoke.
	 */
	public PlayerContentLambda(FlingController flingController, float offset, Scheduler scheduler, boolean enabled, ClickAction actionOne, ClickAction actionTwo, ClickAction actionThree, ClickAction actionFour, CoroutineScope scope, Counter counterOne, Counter counterTwo, MutableValueHolder stateOne, MutableValueHolder stateTwo, MutableValueHolder stateThree, MutableValueHolder stateFour, MutableValueHolder stateFive, MutableValueHolder stateSix, MutableValueHolder stateSeven, AnimatedPair animatedPair, int count, ClickAction actionFive, boolean flagOne, boolean flagTwo, MediaItem item, List itemsA, List itemsB, List itemsC, ItemColors colors, boolean flagThree, Supplier2 supplierOne, MutableValueHolder stateEight, Map mapA, AnimatedPair animatedPairTwo, boolean flagFour, CoroutineScope2 scopeTwo, Callback callback, MutableValueHolder stateNine, MutableValueHolder stateTen, MutableValueHolder stateEleven, MutableValueHolder stateTwelve, MediaIdentity mediaRef, PlaybackViewModel viewModel, float ratio, MutableValueHolder stateThirteen, String label, MutableValueHolder stateFourteen, boolean flagFive, float sizeA, int indexA, float sizeB, Map mapB, Season season, boolean flagSix, Callback callbackTwo, String textValue, Float floatValue, float sizeC, boolean flagSeven, PersistentValueState repository, MutableValueHolder stateFifteen, ItemArrangement arrangement, MediaServerResource serverA, MediaServerResource serverB, MediaItem itemTwo, MutableValueHolder stateSixteen, ClickAction actionSix, FlowSource flowOne, FlowSource flowTwo, List listA, int countB, Scheduler schedulerTwo, FlingState flingState, float offsetTwo, int countC, float sizeD, MutableValueHolder stateSeventeen, ClickAction actionSeven, MediaIdentity mediaRefTwo, String labelTwo, MutableValueHolder stateEighteen, MutableValueHolder stateNineteen, MutableValueHolder stateTwenty, Callback callbackThree, boolean flagEight, Callback callbackFour, SuspendFunction2 invokeFunction) {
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
	public final Object invoke(Object first, Object secondRaw) {
		// The two arguments are always the composer and an Integer of flags; any other types fail
		// the casts.
		Composer composer = (Composer) first;
		int flags = (Integer) secondRaw;
		// shouldExecute gets bit 0 of flags and whether the low two bits differ from 2. When it
		// returns false the body is skipped and the group is closed.
		if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
			// Alpha 1f leaves the content fully opaque. It is the base that the offset and the
			// click lambda build on.
			Modifier2 content = IconSet.withAlpha(DefaultModifier.instance, 1f);
			// The fling offset modifier is chained after the alpha base. PaddedLambda gets only
			// the subset of state it needs, in its own positional order.
			Modifier2 listModifier = PlayerContent.applyModifier(content.then(flingController.offsetModifier(offset)), new PaddedLambda(enabled, actionOne, flingController, actionTwo, actionThree, actionFour, scope, counterOne, counterTwo, stateOne, stateTwo, stateThree, stateFour, stateFive, stateSix, stateSeven, animatedPair, scheduler, count, actionFive, animatedPairTwo));
			// Padding grows with the fling offset: an offset of 8 gives 24 + 8 = 32.
			PaddingValues padding = MediaUtils.paddingOf(24f + offset, 1);
			// Item gap is the spacing minus its inset, e.g. 16 - 4 = 12 if those were the
			// dimensions.
			float gap = Dimens.itemSpacing - Dimens.itemSpacingInset;
			// DetailPageContent takes almost every captured value positionally, in an order unlike
			// the fields here. Reordering or adding one means matching its constructor exactly, or
			// values silently land in the wrong slots.
			ComposeHelpers4.MediaToolbar(listModifier, scheduler, padding, new SpacedAlignedArrangement(gap, true, new ExitInfoCast(27)), null, null, false, null, new DetailPageContent(flagOne, flagTwo, item, itemsA,itemsB,itemsC, colors, flagThree, stateFive, supplierOne, stateEight, flingController, enabled, actionTwo, actionThree, actionOne, actionFour, scope, stateSeven, stateTwo, stateThree, stateFour, counterOne, scheduler, mapA, count, actionFive, animatedPair, stateOne, stateSix, animatedPairTwo, counterTwo, flagFour, scopeTwo, callback, stateNine, stateTen, stateEleven, stateTwelve, mediaRef, viewModel, ratio, stateThirteen, label, stateFourteen, flagFive, sizeA, indexA, sizeB, mapB, season, flagSix, callbackTwo, textValue, floatValue, sizeC, flagSeven, repository, stateFifteen, arrangement, serverA, serverB, itemTwo, stateSixteen, actionSix, flowOne, flowTwo, listA, countB, schedulerTwo, flingState, offsetTwo, countC, sizeD, stateSeventeen, actionSeven, mediaRefTwo, labelTwo, stateEighteen, stateNineteen, stateTwenty, callbackThree, flagEight, callbackFour, invokeFunction), composer, 0, 488);
		} else {
			// Leaves the previously emitted content in place when nothing needs to run.
			composer.skipToGroupEnd();
		}
		// Returns Unit on both paths.
		return Unit.INSTANCE;
	}
}
