package unnamed;

/** The receiver of a block that sets nothing (SwitchingAction kind 28 only null-checks it). */
public interface Signal {
}
