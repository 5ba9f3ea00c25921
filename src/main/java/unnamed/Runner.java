package unnamed;

/** Something run on request; ActionHandler kind 0 runs it whatever action it is handed. */
public interface Runner {
    void b();
}
