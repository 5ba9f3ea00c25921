package unnamed;

/** A task a TaskController keeps in its session (ResumeDispatch kind 0): its id. */
public final class TaskItem {
    public final String id;

    public TaskItem(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TaskItem(id=" + id + ")";
    }
}
