/*
 * Renders a three-field settings form and an optional error note, choosing one of two field sets
 * by pageKind. Kind 0 shows a service URL, an App ID and a secret; every other kind shows an API
 * URL, an image URL and an optional bearer token. Each field reads its text from one of three
 * shared MutableValueHolders and writes edits back through a callback remembered in the composer,
 * so the same holder is both source and sink. The note is drawn from errorState only when its
 * value is non-null.
 */
package unnamed;

import kotlin.Unit;

public final class ApiSettingsFields implements TriFunction {
	/**
	 * Read only in invoke: 0 selects the service, App ID and secret form, and any other value
	 * selects the API, image and token form.
	 */
	public final int pageKind;
	/**
	 * Backs the first field of either form (service URL or API URL).
	 */
	public final MutableValueHolder primaryState;
	/**
	 * Backs the second field (App ID or image URL).
	 */
	public final MutableValueHolder secondaryState;
	/**
	 * Backs the third field (secret or bearer token).
	 */
	public final MutableValueHolder tertiaryState;
	/**
	 * Holds the error message; a null value means no note is drawn.
	 */
	public final FlowSource errorState;

	public ApiSettingsFields(MutableValueHolder primaryState, MutableValueHolder secondaryState, MutableValueHolder tertiaryState, FlowSource errorState, int pageKind) {
		this.pageKind = pageKind;
		this.primaryState = primaryState;
		this.secondaryState = secondaryState;
		this.tertiaryState = tertiaryState;
		this.errorState = errorState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int kind = this.pageKind;
		Unit unit = Unit.INSTANCE;
		Object composeEmptyValue = ComposerEmptyValue.EMPTY;
		FlowSource error = this.errorState;
		MutableValueHolder errorSetter = this.tertiaryState;
		MutableValueHolder passwordSetter = this.secondaryState;
		MutableValueHolder fullScreenSetter = this.primaryState;

		switch (kind) {
			case 0:
				ComposeScope composeScope = (ComposeScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				composeScope.getClass();
				// The body runs only if shouldExecute allows it, given bit 0 of the flags and
				// whether the bits under mask 17 differ from 16. For example, flags 16 give false
				// for the second argument and flags 17 give true. Otherwise the composer skips to
				// the group end.
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					FlowHolder defaultOptions = ContentHelper.defaultOptions;

					String str = LocalizedStrings.stringResource("服务地址", "Service URL", composer);
					String str2 = (String) fullScreenSetter.getValue();

					Object obj4 = composer.rememberedValue();

					// The callback is built once: while the slot still holds the empty marker, a
					// new FieldUpdater is created, stored and used, and later passes reuse the
					// stored instance.
					if (obj4 == composeEmptyValue) {
						Object fields = new FieldUpdater(fullScreenSetter, 3);
						composer.updateRememberedValue(fields);
						obj4 = fields;
					}
					Callback callback = (Callback) obj4;
					DefaultModifier modifier = DefaultModifier.instance;
					Modifier2 collapseIcon = RememberIconPainter.rememberPainter(modifier, "input", null, composer, 54, 2);
					UiComponents.showDetailText(str, str2, callback, collapseIcon, false, false, false, false, null, null, composer, 384, 1008);

					String str4 = (String) passwordSetter.getValue();

					Object obj5 = composer.rememberedValue();

					if (obj5 == composeEmptyValue) {
						Object fields2 = new FieldUpdater(passwordSetter, 4);
						composer.updateRememberedValue(fields2);
						obj5 = fields2;
					}
					UiComponents.showDetailText("App ID", str4, (Callback) obj5, RememberIconPainter.rememberPainter(modifier, "app", null, composer, 54, 2), false, false, false, false, null, null, composer, 390, 1008);

					// The third field differs from the first two: it passes true as its fifth
					// argument and the flag words 24960 and 992 instead of 384 or 390 and 1008.
					String appSecret = LocalizedStrings.stringResource("密钥（空值沿用内置）", "Secret (blank uses built-in)", composer);
					String str5 = (String) errorSetter.getValue();

					Object obj6 = composer.rememberedValue();

					if (obj6 == composeEmptyValue) {
						Object fields3 = new FieldUpdater(errorSetter, 5);
						composer.updateRememberedValue(fields3);
						obj6 = fields3;
					}
					UiComponents.showDetailText(appSecret, str5, (Callback) obj6, RememberIconPainter.rememberPainter(modifier, "secret", null, composer, 54, 2), true, false, false, false, null, null, composer, 24960, 992);

					String errorStr = (String) error.getValue();

					// Both branches open a group whose key differs by one and share the single
					// endGroupSection below, so the with-note and without-note shapes get distinct
					// groups.
					if (errorStr == null) {
						composer.startGroupSection(-1734245590);
					} else {
						composer.startGroupSection(-1734245589);

						// The note takes its color from the theme colors and its style from
						// bodySmall, both consumed from the composer.
						long textColor = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).getTextColor();
						NoteTextKt.NoteText(errorStr, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(CacheHolder.cache)).bodySmall, composer, 0, 0, 65530);
					}
					composer.endGroupSection(false);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			default:
				ComposeScope composeScope2 = (ComposeScope) obj;
				Composer composer2 = (Composer) obj2;
				int intValue2 = (Integer) obj3;
				composeScope2.getClass();
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
					FlowHolder defaultOptions2 = ContentHelper.defaultOptions;

					String apiUrl = LocalizedStrings.stringResource("API 地址", "API URL", composer2);
					String value2 = (String) fullScreenSetter.getValue();

					Object obj22 = composer2.rememberedValue();

					if (obj22 == composeEmptyValue) {
						// In this form the first field's callback is a StateSetterAction, while
						// the other two use FieldUpdater, as the first form does for all three
						// fields.
						Object onValueChange = new StateSetterAction(fullScreenSetter, 29);

						composer2.updateRememberedValue(onValueChange);

						obj22 = onValueChange;
					}
					Callback callback2 = (Callback) obj22;
					DefaultModifier defaultModifier = DefaultModifier.instance;
					Modifier2 collapseIcon2 = RememberIconPainter.rememberPainter(defaultModifier, "api", null, composer2, 54, 2);
					UiComponents.showDetailText(apiUrl, value2, callback2, collapseIcon2, false, false, false, false, null, null, composer2, 384, 1008);

					String imageUrl = LocalizedStrings.stringResource("图片地址", "Image URL", composer2);
					String str3 = (String) passwordSetter.getValue();

					Object obj32 = composer2.rememberedValue();

					if (obj32 == composeEmptyValue) {
						Object fields5 = new FieldUpdater(passwordSetter, 0);
						composer2.updateRememberedValue(fields5);
						obj32 = fields5;
					}
					UiComponents.showDetailText(imageUrl, str3, (Callback) obj32, RememberIconPainter.rememberPainter(defaultModifier, "image", null, composer2, 54, 2), false, false, false, false, null, null, composer2, 384, 1008);

					String tokenLabel = LocalizedStrings.stringResource("Bearer Token（可选）", "Bearer token (optional)", composer2);
					String str4 = (String) errorSetter.getValue();

					Object obj42 = composer2.rememberedValue();

					if (obj42 == composeEmptyValue) {
						Object fields6 = new FieldUpdater(errorSetter, 1);
						composer2.updateRememberedValue(fields6);
						obj42 = fields6;
					}
					UiComponents.showDetailText(tokenLabel, str4, (Callback) obj42, RememberIconPainter.rememberPainter(defaultModifier, "token", null, composer2, 54, 2), true, false, false, false, null, null, composer2, 24960, 992);

					String str6 = (String) error.getValue();

					// Same pattern as the first form: the group keys differ by one, and the note
					// is drawn only for a non-null message.
					if (str6 == null) {
						composer2.startGroupSection(1667487917);
					} else {
						composer2.startGroupSection(1667487918);

						long textColor2 = ((ThemeColors) composer2.consume(ThemeColorResolver.LocalThemeColors)).getTextColor();
						NoteTextKt.NoteText(str6, null, textColor2, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer2.consume(CacheHolder.cache)).bodySmall, composer2, 0, 0, 65530);
					}
					composer2.endGroupSection(false);
				} else {
					composer2.skipToGroupEnd();
				}
				break;
		}
		// Both forms return Unit, whether they drew or skipped.
		return unit;
	}
}
