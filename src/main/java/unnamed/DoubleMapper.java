package unnamed;

/** Maps a double to a double; TypeCasts gives the identity. */
public interface DoubleMapper {
    double identity(double value);
}
