package unnamed;

public enum Alignment2 {
    START,
    CENTER,
    END
}
