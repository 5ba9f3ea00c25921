package unnamed;

/** The configuration a media grid's screen hands its grid (ErrorScreenLambda kind 0 to CoroutinesKt.showRow); the compact grid reads none of it. */
public interface RowConfig {
}
