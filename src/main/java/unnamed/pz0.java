package unnamed;

/** One choice of a choice list (rz0): its label (SwitchLambda3 case 1 shows the chosen one of its target). */
public final class pz0 {
    public final String label;

    public pz0(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
