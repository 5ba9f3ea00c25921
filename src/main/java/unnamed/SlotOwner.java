package unnamed;

/** What hands its item slots (SlotState) to a callback once they are laid out: onLoaded registers the callback. */
public interface SlotOwner {
    void onLoaded(Callback onSlot);
}
