/*
 * Holds two pointer-gesture routines. trackSelection counts consecutive clicks from one press and
 * then hands off either to drag handling or to single or repeated tap handling. trackPress waits
 * until a down pointer moves past the touch slop before the timeout. If the callbacks are active,
 * it then moves focus to the first focusable node it finds. Finally it reports the press and
 * consumes that pointer's events until the pointer is released.
 */
package unnamed

suspend fun DensityScopeImpl.trackSelection(
    clicks: HttpStatusLine,
    dragHandler: CodecComponent,
    tapHandler: StateHolder2?,
) {
    val event = pressAndTrack()
    val slop = clicks.slop
    val last = clicks.lastEvent
    val peek = event.items[0]
    // consecutive presses close together in time and space raise the click count
    if (last == null || peek.uptimeMillis - last.uptimeMillis >= slop.window()) {
        clicks.count = 1
    } else {
        // Inside the window, a press counts as a repeat only if it lands closer to the earlier
        // press than the slop allowed for the earlier event's type.
        if (PackedOffset.distance(PackedOffset.minus(last.position, peek.position)) < computeSlop(slop, last.type))
            clicks.count++
        else clicks.count = 1
    }
    // Stored so that the next call compares against this press.
    clicks.lastEvent = peek

    val active = event.isActive()
    // An active event with either of the 0x21 flag bits set and no selected item goes to drag
    // handling, and tap handling is skipped.
    if (active && (event.flags and 0x21) != 0) {
        if (event.items.none { it.isSelected() }) {
            handleDragEvents(dragHandler, clicks, event)
            return
        }
    }
    if (!active && tapHandler != null) {
        val count = clicks.count
        // A single click waits for a tap or a timeout; any higher count goes to repeated-tap
        // handling with that count.
        if (count == 1) {
            awaitTapOrTimeout(tapHandler, event)
        } else {
            awaitRepeatedTap(tapHandler, event, count)
        }
    }
}

suspend fun DensityScopeImpl.trackPress(callbacks: ComponentMemoryCallbacks) {
    val initial = SelectionMode.Initial
    val down = awaitInitialPress(true, initial)
    // Only presses of type 3 or 4 are tracked; any other press returns at once.
    if (down.type != 3 && down.type != 4) return
    val position = down.position
    // The position packs x as float bits in the high 32 bits and y in the low 32; owner.size packs
    // width and height as integers in the same layout.
    val xBits = (position shr 32).toInt()
    val yBits = (position and 0xffffffffL).toInt()
    // both packed coordinates must lie within the owner's size
    val inside = Float.fromBits(xBits) >= 0f && Float.fromBits(xBits) < (owner.size shr 32).toInt() &&
        Float.fromBits(yBits) >= 0f && Float.fromBits(yBits) < (0xffffffffL and owner.size).toInt()
    // A press outside the owner while the callbacks are active listens in Main mode; in every
    // other case it uses Initial.
    val mode = if (!callbacks.inactive && !inside) SelectionMode.Main else initial
    var target: CoroutineScope3?
    while (true) {
        val event = awaitMode(mode)
        target = event.items.firstOrNull { !it.isSelected() && it.id == down.id && it.pressed }
        // Gives up when the pointer is gone or released, when the timeout since the down has
        // passed, or when eventType is 2.
        if (target == null || target.uptimeMillis - down.uptimeMillis >= touchConfig().timeoutMillis() || event.eventType == 2) {
            target = null
            break
        }
        // Waiting goes on while the pointer stays within the touch slop; moving past it ends the
        // loop and keeps target.
        if (PackedOffset.distance(PackedOffset.minus(target.position, down.position)) > touchConfig().touchSlop()) {
            break
        }
    }
    if (target == null) return
    if (!callbacks.inactive) {
        // look for a focus target on the node itself and its delegates first, then among its children
        var node: TreeNode? = callbacks.node
        var pending: NodeVector<TreeNode>? = null
        // Walks the node and its delegate chain. A node with exactly one 0x400 delegate continues
        // with that delegate, several delegates are pushed onto pending, and popNode supplies the
        // next node. A null node switches to the child search.
        while (true) {
            if (node == null) {
                if (!callbacks.node.attached) {
                    throwIllegalState("visitChildren called on an unattached node")
                }
                // A depth-first search that uses branches as a stack. A node whose childKindMask
                // lacks 0x400 just pushes its children; otherwise its child chain is scanned for
                // nodes whose kindMask has 0x400.
                val branches = NodeVector(arrayOfNulls<TreeNode>(16))
                val self = callbacks.node
                val firstChild = self.child
                if (firstChild == null) {
                    addChildNodes(branches, self)
                } else {
                    branches.add(firstChild)
                }
                search@ while (true) {
                    val size = branches.size
                    if (size == 0) {
                        break
                    }
                    val removed = branches.removeAt(size - 1)
                    if ((removed.childKindMask and 0x400) == 0) {
                        addChildNodes(branches, removed)
                        continue
                    }
                    var branch: TreeNode? = removed
                    while (branch != null) {
                        if ((branch.kindMask and 0x400) != 0) {
                            var current: TreeNode? = branch
                            var delegates: NodeVector<TreeNode>? = null
                            while (current != null) {
                                if (current is FocusableTarget) {
                                    FocusableTarget.requestFocus(current)
                                    // The first focusable target found ends the whole search.
                                    break@search
                                }
                                if ((current.kindMask and 0x400) != 0 && current is DelegatingTreeNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = NodeVector(arrayOfNulls<TreeNode>(16))
                                                }
                                                if (current != null) {
                                                    delegates.add(current)
                                                    current = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Once a node's delegates give no single next node, the next
                                // stacked delegate is taken, and null ends this branch.
                                current = popNode(delegates)
                            }
                            // When a matching node's delegates hold no focusable target, the
                            // search moves on to the next stacked branch.
                            continue@search
                        }
                        branch = branch.child
                    }
                }
                // The outer loop ends after the child search, whether or not focus was requested.
                break
            }
            if (node is FocusableTarget) {
                FocusableTarget.requestFocus(node)
                break
            }
            if ((node.kindMask and 0x400) != 0 && node is DelegatingTreeNode) {
                var delegate = node.delegate
                var count = 0
                while (delegate != null) {
                    if ((delegate.kindMask and 0x400) != 0) {
                        if (++count == 1) {
                            node = delegate
                        } else {
                            if (pending == null) {
                                pending = NodeVector(arrayOfNulls<TreeNode>(16))
                            }
                            if (node != null) {
                                pending.add(node)
                                node = null
                            }
                            pending.add(delegate)
                        }
                    }
                    delegate = delegate.child
                }
                if (count == 1) {
                    continue
                }
            }
            node = popNode(pending)
        }
    }
    // The press is reported after any focus request, and the event that moved past the slop is
    // consumed.
    callbacks.pressCallback.notifyPressed()
    target.consume()
    while (true) {
        val event = awaitMode(initial)
        // Every later event for the same pointer is consumed until that pointer is missing or no
        // longer pressed.
        val pressed = event.items.firstOrNull { !it.isSelected() && it.id == down.id && it.pressed } ?: break
        pressed.consume()
    }
}
