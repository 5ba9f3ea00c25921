/*
 * Collects unrelated top-level helpers that share no state with each other. The pointer functions
 * read gestures inside a pointer handler scope and report them to a selection observer or
 * controller: they start on a down event, follow one pointer with drag, and consume the final up.
 * The composables read HeaderController state flows and hand dialog, sheet and search state to
 * child composables. Other helpers turn JSON into settings and form values, compare URLs and
 * server configs, slice text around the selection, move a group between slot table writers, and
 * wrap XML parser, view, bundle and span queries.
 */
@file:JvmName("IconPackHelpersKt")

package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.renvorio.capyplayer.tv.R
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Returns a copy of the response whose body is an UnreadableResponseBody with the same content
 * type and length. `body!!` throws when the response has no body.
 */
fun okhttp3.Response.withBounds(): okhttp3.Response {
    val builder = newBuilder()
    val responseBody = body!!
    builder.body(UnreadableResponseBody(responseBody.contentType(), responseBody.contentLength()))
    return builder.build()
}

fun <A, B> pairOf(first: A, second: B): ValuePair<A, B> {
    return ValuePair(first, second)
}

/**
 * Starts a word-snapping drag only when a second press lands within the touch slop of the first,
 * then forwards every drag position to the observer. Ends with onStop when the drag finishes with
 * an up, or onCancel when it doesn't. Cancellation also calls onCancel before it is rethrown, so
 * the observer is never left in a started state.
 */
suspend fun PointerHandlerScope.awaitPressAndDrag(
    observer: SelectionGestureObserver,
    downEvent: PointerEvent
) {
    try {
        val firstDown = downEvent.changes.first()
        // Returns without notifying the observer if no second down arrives.
        val secondDown = awaitSecondDown(firstDown.id) ?: return
        val position = secondDown.position

        val touchSlop = viewConfiguration.pointerSlop(firstDown.type)
        // A second press at or beyond the slop distance is treated as a separate gesture and
        // ignored.
        if (!((firstDown.position - position).distance() < touchSlop)) return

        observer.onStart(position, WordSnapAdjustment)
        val dragCompletedWithUp = drag(secondDown.id) { change ->
            observer.onDrag(change.position)
            change.consume()
        }
        // Consumes the lifting changes so outer handlers don't treat the release as a tap.
        if (dragCompletedWithUp) {
            val changes = currentEvent.changes
            for (i in changes.indices) {
                val change = changes[i]
                if (change.changedToUp()) {
                    change.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Bits under the first mask pass through unchanged. For each bit pair whose lower bit is in the
 * low mask and upper bit in the high mask, the lower result bit is set if either input bit is set,
 * and the upper result bit only if both are. For example, a pair with only its upper bit set comes
 * out with only its lower bit set.
 */
fun spreadBits(flags: Int): Int {
    val lowBits = 0x12492492 and flags
    val highBits = 0x24924924 and flags
    return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}

/**
 * Always throws. An index outside the string fails inside the message with an index exception
 * instead.
 */
fun throwUnexpectedChar(input: String, index: Int, expected: String) {
    throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
}

/**
 * Rounds the smaller side to a multiple of 8, divides it by 360, raises that to the power 0.35 and
 * clamps it to 0.85..1.6. For 1920x1080 this gives 3^0.35 ≈ 1.47, for 720 it gives ≈ 1.27, and for
 * 300 it gives 38*8/360 → ≈ 0.94. Zero, negative, infinite or NaN sizes return 1.
 */
fun computeScaleFactor(width: Float, height: Float): Float {
    if (!(width <= 0f) && !(height <= 0f) &&
        Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE
    ) {
        return Math.pow(Math.rint(Math.min(width, height) / 8.0) * 8.0 / 360.0, 0.35)
            .coerceIn(0.85, 1.6).toFloat()
    }
    return 1f
}

/**
 * Returns the fields whose visibility condition holds against resolved values. A field's value is
 * its trimmed input, or its default as text when the input is blank. A null receiver yields an
 * empty list.
 */
fun DataSourceInfo?.resolveVisibleFields(
    values: Map<String, String>
): List<ParamInfo> {
    if (this == null) return emptyList()
    val fields = parameters.filterIsInstance<ParamInfo>()
    val resolved = LinkedHashMap<String, String>()
    for (field in fields) {
        val key = field.key
        val value = values[key]?.trim() ?: ""
        if (value.isNotEmpty()) {
            resolved[key] = value
            continue
        }
        val defaultValue = field.defaultValue
        if (defaultValue != null) {
            resolved[key] = jsonElementText(defaultValue)
        }
    }
    // Input order is kept. Fields with no condition, or with an empty dependency key, are always
    // shown.
    return fields.filter { field ->
        val condition = field.visibleWhen
        if (condition != null) {
            val allowedValues = condition.values
            val dependsOn = condition.key
            if (dependsOn.isNotEmpty()) {
                val current = resolved[dependsOn]
                // The field is hidden when the field it depends on has no resolved value. An empty
                // allowed list accepts any non-empty value, so only a listed value passes when the
                // list has entries.
                if (current.isNullOrEmpty() || allowedValues.isNotEmpty() && !allowedValues.contains(current)) {
                    return@filter false
                }
            }
        }
        true
    }
}

/**
 * Swaps in a different base URL only when no token is set and the base URL, after trimming
 * whitespace and trailing slashes, equals the default string. Any other combination returns the
 * bundle unchanged.
 */
fun SettingsBundle.normalizeApiBaseUrl(): SettingsBundle =
    if (tmdbApiToken.isBlank() && tmdbApiBaseUrl.trim().trimEnd('/') == "https://api.themoviedb.org/3")
        SettingsBundle.copy(this, false, false, "https://tmdb-proxy.example", null, null, false, null, null, null, null, 1019)
    else this

/**
 * Shows nothing while an operation is busy. A failure wins over completion, using the error
 * message or a generic text and the error color.
 */
@Composable
fun IconLibraryStatusText(viewModel: HeaderController) {
    val state = viewModel.operationState.collectAsState().value
    if (state.isBusy) return

    val message = when {
        state.failed -> state.errorMessage
            ?: localizedString("图标库操作失败，请重试", "Icon library operation failed. Retry.")
        state.completed -> localizedString("图标库操作已完成", "Icon library operation completed")
        else -> null
    }
    if (message != null) {
        val style = LocalAppTypography.current.bodySmall
        val color = if (state.failed) LocalAppColors.current.error else LocalAppColors.current.primary
        AppText(message, color = color, style = style)
    }
}

/**
 * The typed URL restarts from initialUrl whenever that argument changes. `alreadyInstalled` is
 * recomputed on each recomposition by comparing the URL with every installed library through
 * isSameUrl.
 */
@Composable
fun InstallIconLibraryDialog(
    viewModel: HeaderController,
    initialUrl: String,
    focusHandle: FocusHandle,
    onDismiss: () -> Unit
) {
    val operationState = viewModel.operationState.collectAsState()
    val libraries = viewModel.libraryStore.libraries.collectAsState()
    val url = remember(initialUrl) { mutableStateOf(initialUrl) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val alreadyInstalled = libraries.value.any { isSameUrl(it.url, url.value) }
    val showToast = LocalShowToast.current
    val invalidUrlMessage =
        localizedString("请输入有效的 HTTP 或 HTTPS 图标包地址", "Enter a valid HTTP or HTTPS icon pack URL")

    AppDialog(
        title = localizedString("安装图标库", "Install icon library"),
        onDismissRequest = onDismiss,
        content = {
            InstallIconLibraryForm(
                alreadyInstalled, operationState, viewModel, onDismiss, url,
                invalidUrlMessage, showToast, errorMessage
            )
        },
        showCloseButton = true,
        dismissButton = { InstallIconLibraryDismissButton(initialUrl, focusHandle) },
        confirmButton = {
            InstallIconLibraryConfirmButton(url, viewModel, alreadyInstalled, errorMessage, operationState)
        }
    )
}

/**
 * Searches one icon pack for a resource. The query and the refresh flag reset when resourceId
 * changes.
 */
@Composable
fun IconPackSearch(
    viewModel: HeaderController,
    iconPack: IconPack?,
    resourceId: String,
    focusHandle: FocusHandle,
    onDismiss: () -> Unit,
    onImageSelected: (String) -> Unit
) {
    val customImageUrl = viewModel.customImageUrl.collectAsState()
    val operationState = viewModel.operationState.collectAsState()
    val showToast = LocalShowToast.current
    val coroutineScope = rememberCoroutineScope()
    val searchFocus = rememberFocusHandle()
    val query = remember(resourceId) { mutableStateOf("") }
    val showDetails = remember { mutableStateOf(false) }
    val refreshRequested = remember(resourceId) { mutableStateOf(false) }
    val gridState = rememberIconGridState()

    // Icons are de-duplicated by image URL, then filtered by the trimmed query.
    val filteredIcons = remember(iconPack, query.value) {
        val icons = iconPack?.items ?: emptyList()
        icons.distinctBy { it.url }.filter { icon ->
            query.value.isBlank() || icon.name.contains(query.value.trim(), ignoreCase = true)
        }
    }

    // Jumps the grid back to the top whenever the query changes, so results don't open scrolled
    // past their start.
    LaunchedEffect(query.value) {
        gridState.scrollToItem(0)
    }
    // The flag acts as a one-shot request: it runs one refresh and then clears itself, which lets
    // a later request trigger the effect again.
    LaunchedEffect(refreshRequested.value) {
        if (refreshRequested.value) {
            viewModel.refreshLibraries()
            refreshRequested.value = false
        }
    }
    // Closes the search once the pack is gone, such as after its library is removed.
    LaunchedEffect(iconPack == null) {
        if (iconPack == null) {
            onDismiss()
        }
    }
    FocusScopeContainer("resource-icon-pack:$resourceId", searchFocus, "search", false) {
        IconPackSearchContent(
            iconPack, onDismiss, focusHandle, resourceId, coroutineScope, refreshRequested, viewModel,
            query, filteredIcons, gridState, customImageUrl, onImageSelected, operationState, showToast,
            showDetails
        )
    }
}

/**
 * Hosts the library manager sheet. A dismiss request first leaves an opened library, and only a
 * second request closes the sheet.
 */
@Composable
fun AddLibrarySection(
    viewModel: HeaderController,
    focusHandle: FocusHandle,
    onDismiss: () -> Unit,
    onImageSelected: (String) -> Unit
) {
    val libraries = viewModel.libraryStore.libraries.collectAsState()
    val selectedLibrary = remember { mutableStateOf<IconPack?>(null) }
    val pendingRemoval = remember { mutableStateOf<IconPack?>(null) }
    val selectedTab = remember { mutableStateOf("add-library") }
    val scrollState = rememberSheetScrollState()
    val coroutineScope = rememberCoroutineScope()

    DismissibleSheet(
        {
            if (selectedLibrary.value != null) {
                selectedLibrary.value = null
            } else {
                onDismiss()
            }
        },
        null
    ) {
        AddLibraryContent(
            viewModel, focusHandle, onImageSelected, selectedLibrary, libraries, onDismiss, scrollState,
            selectedTab, pendingRemoval, coroutineScope
        )
    }
}

/**
 * Lets the user enter a custom image URL or pick from icon libraries. The two dialogs are toggled
 * through local flags.
 */
@Composable
fun CustomImageUrlInput(
    viewModel: HeaderController,
    resourceId: String,
    currentIcon: bs0?,
    focusHandle: FocusHandle,
    modifier: Modifier,
    onImageChosen: (String) -> Unit
) {
    val customImageUrl = viewModel.customImageUrl.collectAsState()
    val imageSelection = viewModel.imageSelection.collectAsState()
    val libraries = viewModel.libraryStore.libraries.collectAsState()
    val showLibraryManager = remember { mutableStateOf(false) }
    val showUrlDialog = remember { mutableStateOf(false) }

    // Clears the operation state when this leaves composition or the view model changes, so old
    // status text isn't shown next time.
    DisposableEffect(viewModel) {
        onDispose { viewModel.clearOperationState() }
    }
    val invalidUrlMessage =
        localizedString("请输入有效的 HTTP 或 HTTPS 图片地址", "Enter a valid HTTP or HTTPS image URL")

    PickerContainer(modifier, null) {
        CustomImageContent(
            viewModel, libraries, showLibraryManager, imageSelection, customImageUrl, showUrlDialog, currentIcon
        )
    }

    if (showUrlDialog.value) {
        UrlInputDialog(
            localizedString("自定义图片地址", "Custom image URL"),
            localizedString("图片 URL", "Image URL"),
            customImageUrl.value,
            focusHandle,
            "resource-icon-url:$resourceId",
            { showUrlDialog.value = false },
            { invalidUrlMessage },
            { url -> viewModel.setCustomImageUrl(url) }
        )
    }
    if (showLibraryManager.value) {
        AddLibrarySection(
            viewModel,
            focusHandle,
            { showLibraryManager.value = false },
            { url ->
                onImageChosen(url)
                showLibraryManager.value = false
            }
        )
    }
}

/**
 * Keeps reading main-pass events until every change in one event is released, and returns that
 * event. An event with no changes counts as settled.
 */
suspend fun PointerHandlerScope.waitUntilSettled(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(PointerPass.Main)
    } while (!event.changes.all { it.isReleased() })
    return event
}

/**
 * Starts a word selection, or a paragraph selection for three or more clicks, and waits up to the
 * long-press timeout. A cancel or an early up ends the gesture there. A drag result reports its
 * offset and then follows the pointer. A timeout skips onDragStart and goes straight to following
 * the pointer.
 */
suspend fun PointerHandlerScope.awaitTapOrTimeout(
    observer: SelectionGestureObserver,
    downEvent: PointerEvent,
    clickCount: Int
) {
    try {
        val firstDown = downEvent.changes.first()
        val pointerId = firstDown.id
        observer.onStart(
            firstDown.position,
            if (clickCount > 2) SelectionAdjustments.Paragraph else SelectionAdjustments.Word
        )

        // Packed unspecified offset until a drag reports one.
        var dragOffset = 9205357640488583168L
        val result = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            // The callback stores the drag offset so it can be passed to onDragStart after the
            // wait returns.
            awaitLongPressResult(pointerId) { dragOffset = it }
        } ?: PressResult.Timeout

        if (result == PressResult.Cancel) {
            observer.onCancel()
            return
        }
        if (result == PressResult.Up) {
            observer.onStop()
            return
        }
        if (result == PressResult.Drag) {
            observer.onDragStart(dragOffset)
        }

        val dragCompletedWithUp = drag(pointerId) { change ->
            observer.onDrag(change.position)
            change.consume()
        }
        if (dragCompletedWithUp) {
            val changes = currentEvent.changes
            for (i in changes.indices) {
                val change = changes[i]
                if (change.changedToUp()) {
                    change.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Adds one menu item per activity the resolver returns, between two separators. Each item is keyed
 * by its list index and labelled from the package manager. Nothing is added when rp6.c(selection)
 * is true, the text is empty, or no activity resolves.
 */
fun ContextMenuBuilder.addResolvedActivities(
    context: Context,
    editable: Boolean,
    text: String,
    selection: Long
) {
    if (!rp6.c(selection) && text.length != 0) {
        val packageManager = context.packageManager
        val activities = ProcessTextActivities.resolver.resolve(context) as List<*>
        if (!activities.isEmpty()) {
            val menuItems = items
            menuItems.add(ContextMenuSeparator)
            for (i in activities.indices) {
                val info = activities[i] as ResolveInfo
                val key = ProcessTextItemKey(i)
                val label = info.loadLabel(packageManager).toString()
                val onClick = ProcessTextClickAction(context, info, editable, text, selection)
                menuItems.add(ContextMenuItem(key, label, 0, onClick))
            }
            menuItems.add(ContextMenuSeparator)
        }
    }
}

/**
 * All eight fields must match exactly. There is no trimming or case folding.
 */
fun isSameConfig(first: MediaServerResource, second: MediaServerResource): Boolean {
    // The Java fields hold the serial kind, host, https, username (apiKey), password (userId), path (token), userId (hostOverride).
    return first.type == second.type && first.address == second.address && first.port == second.port &&
            first.secure == second.secure && first.apiKey == second.apiKey &&
            first.userId == second.userId && first.token == second.token &&
            first.hostOverride == second.hostOverride
}

/**
 * A null string or a null decode result falls back to default settings. Both paths pass through
 * normalizeApiBaseUrl. Malformed JSON is not caught, so the decoder's exception propagates.
 */
fun String?.parseSettings(): SettingsBundle {
    if (this != null) {
        val json = AppServices.json
        val settings: SettingsBundle? = json.decodeFromString(SettingsBundle.serializer(), this) as SettingsBundle?
        if (settings != null) {
            return settings.normalizeApiBaseUrl()
        }
    }
    return SettingsBundle().normalizeApiBaseUrl()
}

/**
 * Writes the bytes of value from index 7 - startIndex down to 8 - endIndex, most significant
 * first, as two characters each. For example, startIndex 0 and endIndex 8 write all 8 bytes as 16
 * characters. startIndex 2 and endIndex 4 write bytes 5 and 4 as 4 characters. When the last index
 * exceeds the first, nothing is written.
 */
fun encodeLongBytes(value: Long, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    var byteIndex = 7 - startIndex
    val lastIndex = 8 - endIndex
    var offset = destinationOffset
    if (lastIndex <= byteIndex) {
        while (true) {
            val byte = (value shr (byteIndex shl 3) and 0xffL).toInt()
            // Each entry holds two hex characters: high one in the upper byte.
            val hexChars = HexDigits.byteToHexChars[byte]
            destination[offset] = (hexChars shr 8).toByte()
            destination[offset + 1] = hexChars.toByte()
            offset += 2
            if (byteIndex == lastIndex) {
                return
            }
            byteIndex--
        }
    }
}

/**
 * Matches on the local name only, without regard to namespace, and returns the first match.
 * Returns null when no attribute has that name.
 */
fun XmlPullParser.getAttributeByName(name: String?): String? {
    val attributeCount = attributeCount
    for (i in 0 until attributeCount) {
        if (getAttributeName(i) == name) {
            return getAttributeValue(i)
        }
    }
    return null
}

/**
 * Falls back to a parent stored in the view's tag when the view has no real parent.
 */
fun View.findViewTreeParent(): ViewParent? =
    parent ?: run {
        val parent = getTag(R.id.view_tree_disjoint_parent) as? ViewParent
        return@run parent
    }

val TextFieldValue.selectedText: CharSequence
    get() = text.subSequence(rp6.f(selection), rp6.e(selection))

/**
 * Takes up to maxChars characters after the index rp6.e gives for the selection. For example, an
 * index of 5, maxChars 3 and text length 6 give subSequence(5, 6).
 */
fun TextFieldValue.getTextAfterCursor(maxChars: Int): CharSequence {
    val end = rp6.e(selection)
    val sum = end + maxChars
    // On overflow the limit falls back to the text length.
    val limit = if (((maxChars xor sum) and (end xor sum)) < 0) text.text.length else sum
    return text.subSequence(end, Math.min(limit, text.text.length))
}

/**
 * Takes up to maxChars characters before the index rp6.f gives for the selection. For example, an
 * index of 5 and maxChars 3 give subSequence(2, 5). maxChars 10 clamps the start to 0.
 */
fun TextFieldValue.getTextBeforeCursor(maxChars: Int): CharSequence {
    val start = rp6.f(selection)
    val difference = start - maxChars
    // On overflow the start falls back to 0.
    return text.subSequence(
        Math.max(0, if (((start xor difference) and (maxChars xor start)) < 0) 0 else difference),
        start
    )
}

/**
 * nextSpanTransition returns the limit when no span of that type starts in range. Starting from -1
 * lets a span beginning at 0 count.
 */
fun Spanned.hasSpanOfType(spanType: Class<*>): Boolean =
    nextSpanTransition(-1, length, spanType) != length

@Throws(XmlPullParserException::class)
fun XmlPullParser.isEndTag(name: String): Boolean = eventType == XmlPullParser.END_TAG && this.name == name

/**
 * True only when the top-left radius has equal upper and lower 32-bit halves and the other three
 * corners hold the same packed value.
 */
fun RoundedRectangle.hasUniformCorners(): Boolean {
    val topLeft = topLeftRadius
    return (topLeft ushr 32) == (0xffffffffL and topLeft) && topLeft == topRightRadius &&
            topLeft == bottomRightRadius && topLeft == bottomLeftRadius
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isStartTag(name: String): Boolean = eventType == XmlPullParser.START_TAG && this.name == name

/**
 * Handles a mouse press on selectable text. With shift held, it extends the current selection to
 * the press and then to each drag position. Otherwise it starts a new selection snapped by click
 * count. Either path returns without consuming anything when the text lacks focus or layout
 * coordinates. Both paths call onDragDone in a finally block, even on cancellation.
 */
suspend fun PointerHandlerScope.handleDragEvents(
    controller: MouseSelectionController,
    clickCounter: ClickCounter,
    downEvent: PointerEvent
) {
    val noAdjustment = SelectionAdjustments.None
    val downChange = downEvent.changes[0]
    // Bit 0 of the meta state is the shift modifier.
    if ((downEvent.metaState and 1) != 0) {
        val position = downChange.position
        val state = controller.state as TextSelectionState
        val started: Boolean
        if (state.layoutInfo?.coordinates() != null && state.hasFocus()) {
            state.draggingHandleIndex = -1
            val toolbarJob = state.toolbarJob
            if (toolbarJob != null) {
                ToolbarJob.dismiss(toolbarJob)
            }
            controller.updateSelection(state.textValue(), position, false, SelectionAdjustments.None)
            started = true
        } else {
            started = false
        }
        if (!started) {
            return
        }
        try {
            downChange.consume()
            val dragCompletedWithUp = drag(downChange.id) { change ->
                controller.extendSelection(change.position)
            }
            if (dragCompletedWithUp) {
                val changes = currentEvent.changes
                for (i in changes.indices) {
                    val change = changes[i]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
            }
        } finally {
            controller.onDragDone()
        }
    } else {
        val clicks = clickCounter.clicks
        // One click selects without snapping, two clicks snap to words, and any other count,
        // including zero, snaps to paragraphs.
        val adjustment = if (clicks != 1) {
            if (clicks != 2) SelectionAdjustments.Paragraph else SelectionAdjustments.Word
        } else {
            noAdjustment
        }
        val position = downChange.position
        val state = controller.state as TextSelectionState
        val started: Boolean
        // The plain-click path also requires non-empty text, which the shift path does not.
        if (state.hasFocus() && state.textValue().text.text.length != 0 &&
            state.layoutInfo?.coordinates() != null
        ) {
            val toolbarJob = state.toolbarJob
            if (toolbarJob != null) {
                ToolbarJob.dismiss(toolbarJob)
            }
            state.dragStartPosition = position
            state.draggingHandleIndex = -1
            state.setSelectionDragging(true)
            val range = controller.updateSelection(state.textValue(), state.dragStartPosition, true, adjustment)
            // Remembers the range from a double or triple click so later drags can grow from the
            // whole word or paragraph.
            if (clicks >= 2) {
                controller.isMultiClickSelection = true
                controller.initialSelection = range
            }
            started = true
        } else {
            started = false
        }
        if (!started) {
            return
        }
        try {
            // The final up is consumed only for snapped selections or once a drag has changed the
            // selection. A plain click with no movement lets the up pass through.
            var consumeUp = adjustment != noAdjustment
            val dragCompletedWithUp = drag(downChange.id) { change ->
                if (controller.dragSelection(change.position, adjustment)) {
                    change.consume()
                    consumeUp = true
                }
            }
            if (dragCompletedWithUp && consumeUp) {
                val changes = currentEvent.changes
                for (i in changes.indices) {
                    val change = changes[i]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
            }
        } finally {
            controller.onDragDone()
        }
    }
}

/**
 * Moves the group at index, with its descendants, slots, anchors and source information, to the
 * destination writer's current position. Returns the moved anchors. The source group is left in
 * place, removed by walking its cursor, or removed directly, depending on the flags.
 */
fun moveLayoutNodes(
    fromWriter: SlotTableWriter,
    index: Int,
    toWriter: SlotTableWriter,
    updateFromCursor: Boolean,
    updateToCursor: Boolean,
    removeSourceGroup: Boolean
): List<SlotAnchor> {
    // Each group occupies 5 ints in the groups array.
    val groupsToMove = fromWriter.groupSize(index)
    val sourceGroupsEnd = index + groupsToMove
    val sourceSlotsStart = fromWriter.dataIndex(index)
    val sourceSlotsEnd = fromWriter.dataIndex(sourceGroupsEnd)
    val slotsToMove = sourceSlotsEnd - sourceSlotsStart
    // Checks flag bits in the second int of the group's record. When any are set, the destination
    // parent is marked after the move.
    val hasMarks = index >= 0 &&
            (fromWriter.groups[fromWriter.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0

    // Makes room at the destination before copying, because the copy writes straight into the
    // destination arrays at currentGroup and currentSlot.
    toWriter.insertGroups(groupsToMove)
    toWriter.insertSlots(slotsToMove, toWriter.currentGroup)

    // Moves the source gaps past the moved range so its groups and slots are contiguous for the
    // array copies below.
    if (fromWriter.groupGapStart < sourceGroupsEnd) {
        fromWriter.moveGroupGapTo(sourceGroupsEnd)
    }
    if (fromWriter.slotsGapStart < sourceSlotsEnd) {
        fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
    }

    val groups = toWriter.groups
    val currentGroup = toWriter.currentGroup
    val sourceGroups = fromWriter.groups
    val currentAddress = currentGroup * 5
    sourceGroups.copyInto(groups, currentAddress, index * 5, sourceGroupsEnd * 5)

    val slots = toWriter.slots
    val currentSlot = toWriter.currentSlot
    System.arraycopy(fromWriter.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)

    val parent = toWriter.parent
    // Only the moved root gets the destination parent. Each descendant's parent index is shifted
    // by parentDelta. For example, moving index 10 to group 3 gives -7, so a child whose parent
    // was 10 now points to 3.
    groups[currentAddress + 2] = parent

    val parentDelta = currentGroup - index
    val moveEnd = currentGroup + groupsToMove
    val dataIndexDelta = currentSlot - toWriter.dataIndexAt(currentGroup, groups)
    var slotsGapOwner = toWriter.slotsGapOwner
    val slotsGapLen = toWriter.slotsGapLen
    val slotsCapacity = slots.size
    for (group in currentGroup until moveEnd) {
        if (group != currentGroup) {
            groups[group * 5 + 2] += parentDelta
        }
        // Re-encodes every moved group's data anchor against the destination slot gap. The gap
        // owner is advanced past each moved group it meets.
        val dataIndex = toWriter.dataIndexAt(group, groups) + dataIndexDelta
        val gapStart = if (slotsGapOwner < group) 0 else toWriter.slotsGapStart
        groups[group * 5 + 4] =
            SlotTableWriter.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, slotsCapacity)
        if (group == slotsGapOwner) {
            slotsGapOwner++
        }
    }
    toWriter.slotsGapOwner = slotsGapOwner

    val startAnchor = anchorLocationOf(fromWriter.anchors, index, fromWriter.size)
    val endAnchor = anchorLocationOf(fromWriter.anchors, sourceGroupsEnd, fromWriter.size)
    val movedAnchors: List<SlotAnchor>
    // Anchors that fall in the moved range are shifted by the same delta, inserted in order at the
    // destination, and removed from the source. This is why any anchor removal during source
    // deletion below counts as an error.
    if (startAnchor < endAnchor) {
        val sourceAnchors = fromWriter.anchors
        val anchors = ArrayList<SlotAnchor>(endAnchor - startAnchor)
        movedAnchors = anchors
        for (i in startAnchor until endAnchor) {
            val anchor = sourceAnchors[i]
            anchor.location += parentDelta
            anchors.add(anchor)
        }
        val insertAt = anchorLocationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size)
        toWriter.anchors.addAll(insertAt, movedAnchors)
        sourceAnchors.subList(startAnchor, endAnchor).clear()
    } else {
        movedAnchors = emptyList()
    }

    if (movedAnchors.isNotEmpty()) {
        val sourceInfo = fromWriter.sourceInformationMap
        val destinationInfo = toWriter.sourceInformationMap
        if (sourceInfo != null && destinationInfo != null) {
            for (i in movedAnchors.indices) {
                val information = sourceInfo.remove(movedAnchors[i])
                if (information != null) {
                    destinationInfo[movedAnchors[i]] = information
                }
            }
        }
    }

    toWriter.refreshParent(parent)
    val sourceParent = fromWriter.parentOf(index, fromWriter.groups)
    val anchorsRemoved: Boolean
    if (!removeSourceGroup) {
        anchorsRemoved = false
    } else if (updateFromCursor) {
        val hasParent = sourceParent >= 0
        if (hasParent) {
            fromWriter.startGroup()
            fromWriter.advanceBy(sourceParent - fromWriter.currentGroup)
            fromWriter.startGroup()
        }
        fromWriter.advanceBy(index - fromWriter.currentGroup)
        anchorsRemoved = fromWriter.removeGroup()
        if (hasParent) {
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
        }
    } else {
        anchorsRemoved = fromWriter.removeGroups(index, groupsToMove)
        fromWriter.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
    }
    if (anchorsRemoved) {
        runtimeError("Unexpectedly removed anchors")
    }

    // Adds one node when the root's 0x40000000 bit is set. Otherwise it adds the count held in its
    // low 26 bits.
    val nodeCount = toWriter.nodeCount
    val groupInfo = groups[currentAddress + 1]
    toWriter.nodeCount = nodeCount + if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff

    // Leaves the destination cursor after the inserted group only when asked. Otherwise the caller
    // keeps the cursor at the start.
    if (updateToCursor) {
        toWriter.currentGroup = moveEnd
        toWriter.currentSlot = currentSlot + slotsToMove
    }
    if (hasMarks) {
        toWriter.markGroup(parent)
    }
    return movedAnchors
}

/**
 * Reuses the list when it is already an ArrayList, and copies it otherwise.
 */
fun Bundle.putStringList(key: String, values: List<String>) {
    putStringArrayList(key, values as? ArrayList<String> ?: ArrayList(values))
}

/**
 * Null and JSON null become empty strings. Other elements go through jsonElementText.
 */
fun JsonObject.toStringMap(): Map<String, String> =
    mapValues { (_, value) -> if (value != null && value !is JsonNull) jsonElementText(value) else "" }

/**
 * A required field with blank input and no default is listed as missing by label. Any other blank
 * input is left out of the result, including fields with a default. Non-blank input is typed by
 * the field type's ordinal.
 */
fun buildFormValues(fields: List<ParamInfo>, values: Map<String, String>): FormValues {
    val result: MutableMap<String, JsonElement> = LinkedHashMap()
    val missing = ArrayList<String>()
    for (field in fields) {
        val key = field.key
        var element = field.defaultValue
        val value = values[key]?.trim() ?: ""
        if (field.required && value.isEmpty() && element == null) {
            missing.add(field.label)
            continue
        }
        if (value.isEmpty()) {
            continue
        }
        element = when (field.type.ordinal) {
            0, 2, 7 -> JsonPrimitive(value)
            // Tries a long, then a double, then falls back to text. For example, "42" becomes 42,
            // "4.5" becomes 4.5 and "abc" stays a string.
            1, 4, 5, 6 -> value.toLongOrNull()?.let { JsonPrimitive(it) }
                ?: value.toDoubleOrNull()?.let { JsonPrimitive(it) }
                ?: JsonPrimitive(value)
            // Case-insensitive boolean words map to true or false. Any other text is kept as a
            // string.
            3 -> when (value.lowercase(Locale.ROOT)) {
                "true", "1", "yes", "on" -> JsonPrimitive(true)
                "false", "0", "no", "off" -> JsonPrimitive(false)
                else -> JsonPrimitive(value)
            }
            // Ordinal 8 keeps the field's default when one exists and ignores the typed text.
            8 -> element ?: JsonPrimitive(value)
            else -> throw NoWhenBranchMatchedException()
        }
        result[key] = element
    }
    return FormValues(JsonObject(result), missing)
}

/**
 * Trims and parses both strings, then compares the built URLs. A parse failure on either side
 * gives false, so two unparsable strings never match.
 */
fun isSameUrl(first: String, second: String): Boolean {
    val firstUrl = try {
        val builder = UrlBuilder()
        builder.parse(null, first.trim())
        builder.build()
    } catch (e: IllegalArgumentException) {
        null
    }
    if (firstUrl != null) {
        val secondUrl = try {
            val builder = UrlBuilder()
            builder.parse(null, second.trim())
            builder.build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (firstUrl == secondUrl) {
            return true
        }
    }
    return false
}
