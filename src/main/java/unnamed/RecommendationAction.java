package unnamed;

/**
 * A recommended icon pack's row action (ComposeBlock2 kind 3, kind 11): an installed one is opened to choose an icon;
 * another has its address put in the address field and pending, so the install dialog shows it for review.
 */
public final class RecommendationAction implements Supplier2 {
    public final HeaderController controller;
    public final RecommendedPack recommendation;
    public final IconPack installedPack;
    public final MutableValueHolder addressState;
    public final MutableValueHolder pendingInstall;
    public final MutableValueHolder openPack;
    public final int kind;

    public RecommendationAction(HeaderController controller, RecommendedPack recommendation, IconPack installedPack, MutableValueHolder addressState,
            MutableValueHolder pendingInstall, MutableValueHolder openPack, int kind) {
        this.controller = controller;
        this.recommendation = recommendation;
        this.installedPack = installedPack;
        this.addressState = addressState;
        this.pendingInstall = pendingInstall;
        this.openPack = openPack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (installedPack != null) {
            openPack.setValue(installedPack);
        } else {
            addressState.setValue(recommendation.url);
            pendingInstall.setValue(recommendation.url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
