/*
 * Drives a cursor-handle drag on the shared DataSource state. onDragStart fixes an anchor and
 * resets the accumulated delta; each onDrag then adds its delta, maps anchor plus delta to a line
 * offset, and reports a collapsed range whenever that offset changes. onRelease and onReset clear
 * mode and position, so onDragStart must come before onDrag for the anchor to be current.
 */
package unnamed;

public final class SelectionGestureHandler implements StateHolder2 {
   public final DataSource state;

   public SelectionGestureHandler(DataSource state) {
      this.state = state;
   }

   @Override
   public void onRelease() {
      this.state.mode.setValue(null);
      this.state.position.setValue(null);
   }

   @Override
   public void onReset() {
      this.state.mode.setValue(null);
      this.state.position.setValue(null);
   }

   /**
    * Presses and cancels deliberately change no state.
    */
   @Override
   public void onPress() {
   }

   @Override
   public void onDragStart(long dragPosition, TypeCasts pointerId) {
      // The start offset comes from findOffset(true) passed through
      // SelectionHandleInfo.decrementPacked.
      long startOffset = SelectionHandleInfo.decrementPacked(this.state.findOffset(true));
      LayoutHolder layout = this.state.layoutHolder;
      BoundsMapper boundsMapper;
      // Without a layout or bounds mapper the drag start is ignored, so mode and position keep
      // their previous values.
      if (layout != null && (boundsMapper = layout.getBoundsMapper()) != null) {
         this.state.anchorOffset = boundsMapper.applyInverseTransform(startOffset);
         this.state.position.setValue(new ElapsedResult(this.state.anchorOffset));
         // Resetting the accumulated delta makes later onDrag positions relative to this anchor.
         this.state.dragOffset = 0L;
         this.state.mode.setValue(PointerMode.Cursor);
         this.state.publish(false);
      }

   }

   @Override
   public void onDrag(long dragDelta) {
      // The delta is accumulated even when no layout is available, so it still counts once a
      // layout appears.
      this.state.dragOffset = ElapsedResult.plus(this.state.dragOffset, dragDelta);
      LayoutHolder layout = this.state.layoutHolder;
      BoundsMapper boundsMapper;
      if (layout != null && (boundsMapper = layout.getBoundsMapper()) != null) {
         long anchorOffset = this.state.anchorOffset;
         long dragOffset = this.state.dragOffset;
         long newPosition = ElapsedResult.plus(anchorOffset, dragOffset);
         this.state.position.setValue(new ElapsedResult(newPosition));
         OffsetMapper mapper = this.state.offsetMapper;
         ElapsedResult current = this.state.currentPosition();
         // getClass() throws NullPointerException if there is no current position.
         current.getClass();

         // Both ends use the same line offset, so the reported range is always collapsed to that
         // point.
         int lineOffset = mapper.toLineOffset(boundsMapper.getLineIndex(current.packed, true));
         long newRange = ComposeHelpers2.packIntRange(lineOffset, lineOffset);
         long oldRange = this.state.currentRange().selection;
         // Haptics and the listener fire only when the range actually changes, not on every drag
         // event.
         if (!TextRange.equalsPair(newRange, oldRange)) {
            LayoutHolder currentLayout = this.state.layoutHolder;
            // Haptic feedback with code 9 plays when no layout exists or the layout reports it is
            // selecting.
            if (currentLayout == null || (Boolean)currentLayout.isSelecting.getValue()) {
               HapticsHolder haptics = this.state.haptics;
               if (haptics != null) {
                  ((PlatformHaptics)haptics).perform(9);
               }
            }

            this.state.listener.onSelectionChanged(DataSource.makeRange(this.state.currentRange().text, newRange));
            // Records the range just reported to the listener.
            this.state.pendingRange = new TextRange(newRange);
         }
      }

   }

   @Override
   public void onCancel() {
   }
}
