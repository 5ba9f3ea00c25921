/*
 * Renders one list item as either a person card or a media card, wiring click, long-click and
 * trailing-content callbacks bound to that item. invoke first folds change flags for the item and
 * the modifier supplier into the incoming mask, then skips the group if shouldExecute refuses.
 * Persons go to renderPersonCard. Every other item goes to renderCard, with a portrait or
 * landscape mode from cardType, a tab from continueWatching and a computed progress flag. Each
 * bound callback is remembered and rebuilt only when its source callback or the item is reported
 * changed.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.List;
import kotlin.Unit;

public final class ContentItemCard implements ComposableItem {
	public final String key;
	/**
	 * Maps an item to an id that is joined to key for the per-item remembered modifier; for
	 * example, key "row" and id 42 give "row:42".
	 */
	public final Callback idProvider;
	/**
	 * When true, PosterCardRenderer.defaultModifier replaces the supplier passed to invoke.
	 */
	public final boolean useDefaultModifier;
	public final Callback onClick;
	public final Callback onLongClick;
	/**
	 * Its result is passed to either card as the list argument: videos for a person, groups for
	 * media.
	 */
	public final Callback itemsProvider;
	public final CardSize cardType;
	/**
	 * Chooses HomeTab.ContinueWatching over Browse and is also passed to renderCard.
	 */
	public final boolean continueWatching;
	/**
	 * Only permits progress; the flag is set just for non-movie items whose catalog kind is not
	 * series-like.
	 */
	public final boolean showProgress;
	/**
	 * Optional; when null no trailing supplier is built and renderCard receives null.
	 */
	public final Callback trailingContent;

	public ContentItemCard(String str, Callback idProvider, boolean z, Callback onClick,

						   Callback onLongClick, Callback itemsProvider,
						   CardSize cardType, boolean continueWatching,
						   boolean showProgress, Callback trailingContent) {
		this.key = str;
		this.idProvider = idProvider;
		this.useDefaultModifier = z;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.itemsProvider = itemsProvider;
		this.cardType = cardType;
		this.continueWatching = continueWatching;
		this.showProgress = showProgress;
		this.trailingContent = trailingContent;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		TrackSource trackSource = (TrackSource) obj;
		Supplier2 supplier2 = (Supplier2) obj2;
		Composer composer = (Composer) obj3;
		int intValue = (Integer) obj4;
		trackSource.getClass();
		supplier2.getClass();
		int i;
		// If bits 1-2 (mask 6) are clear, the item is compared with changed, or with
		// changedInstance when bit 3 is set, adding 4 if it changed and 2 if not. Bits 4-5 (mask
		// 48) do the same for the supplier with 32 or 16. For example, incoming 0 with the item
		// changed and the supplier unchanged gives 4|16 = 20.
		if ((intValue & 6) == 0) {
			i = (((intValue & 8) == 0 ? composer.changed(trackSource) : composer.changedInstance(trackSource)) ? 4 : 2) | intValue;
		} else {
			i = intValue;
		}
		int i2 = (intValue & 48) == 0 ? i | (composer.changedInstance(supplier2) ? 32 : 16) : i;
		// The second argument is false only when the bits under mask 147 equal 146, that is, bit 1
		// (item unchanged), bit 4 (supplier unchanged) and bit 7 all set; for 20, 20 & 147 = 16,
		// so it is true.
		if ((!composer.shouldExecute(i2 & 1, (i2 & 147) != 146))) {
			composer.skipToGroupEnd();
		} else {
			Object obj5 = this.idProvider.invoke(trackSource);
			String str = this.key;
			Modifier2 m = RememberIconPainter.rememberPainter(DefaultModifier.instance, str + ":" + obj5, this.key, composer, 6, 0);
			CatalogItem itemData = AppUtils2.getItemData(trackSource);
			Supplier2 modifier2 = this.useDefaultModifier ? PosterCardRenderer.defaultModifier : supplier2;
			if (trackSource instanceof PersonItem) {
				composer.startGroupSection(-1845367788);
				PersonItem people = (PersonItem) trackSource;

				Callback callback = this.onClick;

				int sourceBits = i2 & 14;
				Object composeEmptyValue = ComposerEmptyValue.EMPTY;
				// The invoker is rebuilt when onClick changed or the item is flagged changed (item
				// bits equal 4) or, with bit 3 set, is a different instance; otherwise the
				// remembered one is reused.
				boolean clickChanged = composer.changed(callback) | (sourceBits == 4 || (i2 & 8) != 0 && composer.changedInstance(trackSource));
				Object obj6 = composer.rememberedValue();
				if (clickChanged || obj6 == composeEmptyValue) {
					Object callbackInvoker = new CallbackInvoker(callback, trackSource, 0);
					composer.updateRememberedValue(callbackInvoker);
					obj6 = callbackInvoker;
				}
				Supplier2 onPersonClick = (Supplier2) obj6;

				Callback callback2 = this.onLongClick;

				boolean longClickChanged = composer.changed(callback2) | (sourceBits == 4 || (i2 & 8) != 0 && composer.changedInstance(trackSource));
				Object obj7 = composer.rememberedValue();
				if (longClickChanged || obj7 == composeEmptyValue) {
					Object callbackInvoker2 = new CallbackInvoker(callback2, trackSource, 1);
					composer.updateRememberedValue(callbackInvoker2);
					obj7 = callbackInvoker2;
				}
				Supplier2 onLongClick = (Supplier2) obj7;

				List videosForPerson = (List) this.itemsProvider.invoke(trackSource);
				MediaUiUtils.renderPersonCard(people, onPersonClick, m, true, false, modifier2, onLongClick, videosForPerson, composer, sourceBits | 3072, 16);
				composer.endGroupSection(false);
			} else {

				composer.startGroupSection(-1371608803);
				// Poster gives portrait; every other CardSize gives landscape.
				DisplayMode3 displayMode = this.cardType == CardSize.Poster ? DisplayMode3.Portrait : DisplayMode3.Landscape;

				HomeTab homeTab = this.continueWatching ? HomeTab.ContinueWatching : HomeTab.Browse;

				boolean z = false;
				// A movie gets false at once. For other items, a missing catalog item or identity
				// leaves kind null, and that null is still checked against seriesLikeKinds;
				// progress is true only when containsKind reports no match.
				if (this.showProgress && trackSource.getTrack().kind != ContentKind.MOVIE) {

					ContentKind kind = null;
					if (itemData != null) {
						MediaIdentity mediaIdentity = itemData.identity;
						if (mediaIdentity != null) {
							kind = mediaIdentity.kind;
						}
					}
					if (!ListUtils.containsKind((Iterable) ContentCards.seriesLikeKinds, kind)) {
						z = true;
					}
				}
				boolean z2 = z;
				Supplier2 supplier22 = null;
				if (this.trailingContent == null) {
					composer.startGroupSection(-1371084470);
					composer.endGroupSection(false);
				} else {
					composer.startGroupSection(-1371084469);

					Callback callback3 = this.trailingContent;

					ArrangementStrategy composeEmptyValue2 = ComposerEmptyValue.EMPTY;
					boolean trailingChanged = composer.changed(callback3) | ((i2 & 14) == 4 || (i2 & 8) != 0 && composer.changedInstance(trackSource));
					Object obj8 = composer.rememberedValue();
					if (trailingChanged || obj8 == composeEmptyValue2) {
						Object callbackInvoker3 = new CallbackInvoker(callback3, trackSource, 2);
						composer.updateRememberedValue(callbackInvoker3);
						obj8 = callbackInvoker3;
					}
					supplier22 = (Supplier2) obj8;
					composer.endGroupSection(false);
				}

				Supplier2 supplier23 = supplier22;
				List groups = (List) this.itemsProvider.invoke(trackSource);

				Callback callback4 = this.onClick;

				int sourceBits = i2 & 14;
				ArrangementStrategy composeEmptyValue3 = ComposerEmptyValue.EMPTY;
				boolean clickChanged = composer.changed(callback4) | (sourceBits == 4 || (i2 & 8) != 0 && composer.changedInstance(trackSource));
				Object obj9 = composer.rememberedValue();
				if (clickChanged || obj9 == composeEmptyValue3) {
					Object callbackInvoker4 = new CallbackInvoker(callback4, trackSource, 3);
					composer.updateRememberedValue(callbackInvoker4);
					obj9 = callbackInvoker4;
				}
				Supplier2 supplier24 = (Supplier2) obj9;

				CatalogItem item = itemData;

				Callback callback5 = this.onLongClick;

				// Unlike the other callbacks, this one is keyed on the catalog item instance and
				// onLongClick rather than on the item's change bits, and it is wrapped in a
				// TaskLambda.
				boolean longClickChanged = composer.changedInstance(item) | composer.changed(callback5);
				Object obj10 = composer.rememberedValue();
				if (longClickChanged || obj10 == composeEmptyValue3) {
					Object taskLambda = new TaskLambda(18, item, callback5);
					composer.updateRememberedValue(taskLambda);
					obj10 = taskLambda;
				}
				Supplier2 onLongClick2 = (Supplier2) obj10;
				// Only the item's change bits (mask 14) are forwarded as flags here, while the
				// person path adds 3072 to them.
				ContentCards.renderCard(trackSource, supplier24, m, displayMode, homeTab, null, modifier2, this.continueWatching, z2, false, supplier23, onLongClick2, groups, false, false, composer, sourceBits, 0, 50272);
				composer.endGroupSection(false);
			}
		}
		return Unit.INSTANCE;
	}
}
