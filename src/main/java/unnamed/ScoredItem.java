package unnamed;

/** Something ranked by a score (SortComparator kind 13: highest score first). */
public interface ScoredItem {
    int score();
}
