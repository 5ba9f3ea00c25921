package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The phone import of subtitle fonts as the subtitle style panel shows it (FontImportDialog): the
 * addresses the phone can open, the one chosen, and the import's status ("idle", "waiting" once
 * started). start() begins waiting on the chosen address; selectAddress chooses another.
 */
public final class SubtitleFontImporter {
    private final qd6 addressList;
    private final qd6 chosen;
    private final qd6 state;
    public final me5 addresses;
    public final me5 selectedAddress;
    public final me5 status;

    public SubtitleFontImporter(List addressList) {
        this.addressList = y33.p(addressList == null ? Collections.emptyList() : addressList);
        this.chosen = y33.p(addressList == null || addressList.isEmpty() ? null : addressList.get(0));
        this.state = y33.p("idle");
        this.addresses = tl0.H(this.addressList);
        this.selectedAddress = tl0.H(this.chosen);
        this.status = tl0.H(this.state);
    }

    public void start() {
        state.setValue(chosen.getValue() == null ? "idle" : "waiting");
    }

    public void selectAddress(String address) {
        chosen.setValue(address);
    }
}
