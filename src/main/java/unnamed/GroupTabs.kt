package unnamed

/**
 * The group tabs under an episode strip (PlayerUiUtils.EpisodeQuickRow): the order toggle, then one
 * tab per range of episodes ("1–50"; high to low while grouped, which lists them last to first),
 * the selected one marked. This is the compact form of MediaUiUtils.renderEpisodeRangeNavigator,
 * the first commit's full one, which takes the same arguments; the call points at it once
 * MediaUiUtils.java compiles.
 */
object GroupTabs {
    /**
     * Choosing a tab passes its index to onSelect, focusing it (in TV mode) to onFocus; the toggle
     * runs onToggle. Each tab takes the focus key focusKey + ":range:" + index. Bit 0x80 of defaults:
     * no modifier; 0x400: no wrapFocus.
     */
    @JvmStatic
    fun GroupTabRow(
        groups: EpisodeGroups, grouped: Boolean, selected: Int, focusKey: String, onToggle: Supplier2, onSelect: Callback1,
        onFocus: Callback1, modifier: Modifier2?, tvMode: Boolean, onExitUp: Supplier2, wrapFocus: Boolean, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(1732440617)
        if (groups.groups.isNotEmpty()) {
            SheetHost.column(if ((defaults and 0x80) != 0 || modifier == null) DefaultModifier.instance else modifier, { c, _ ->
                val inner = c as Composer
                val toggleLabel = if (grouped) LocalizedStrings.stringResource("\u5012\u5e8f", "Descending", inner)
                else LocalizedStrings.stringResource("\u6b63\u5e8f", "Ascending", inner)
                SheetHost.action(toggleLabel, { onToggle.invoke() }, inner)
                val ordered = if (grouped) groups.groups.asReversed() else groups.groups
                for (group in ordered) {
                    val tabModifier = FocusModifiers.onFocusChanged(TvSupport.focusKey(SizeModifiers.fillMaxWidth,
                        "$focusKey:range:${group.index}", null, inner, 0, 2)) { focus ->
                        if (tvMode && (focus as FocusState).isFocused()) onFocus.invoke(group.index)
                        Unit
                    }
                    SettingsItemKt.selectableItem(label(groups, group, grouped), group.index == selected, Supplier2 {
                        onSelect.invoke(group.index)
                    }, tabModifier, null, false, true, null, inner, 0, 0x90)
                }
                Unit
            }, composer)
        }
        composer.endReplaceGroup()
    }

    /** The range's episode numbers, first to last ("1–50", or "50–1" while grouped); one number for a single episode, its index range without numbers. */
    private fun label(groups: EpisodeGroups, group: EpisodeGroup, grouped: Boolean): String {
        val first = (groups.items[group.startIndex] as Episode).number ?: (group.startIndex + 1)
        val last = (groups.items[group.endIndex] as Episode).number ?: (group.endIndex + 1)
        if (first == last) return first.toString()
        return if (grouped) "$last\u2013$first" else "$first\u2013$last"
    }
}
