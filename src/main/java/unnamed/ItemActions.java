package unnamed;

/**
 * The position of the card whose actions a media grid shows (ErrorScreenLambda kind 0: SwitchLambda3 case 0 writes it
 * with the card it resolves, when a card's menu is opened).
 */
public class ItemActions extends sm4 {
    public ItemActions(int position) {
        super(position);
    }
}
