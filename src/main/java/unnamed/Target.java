package unnamed;

/** What an option sheet's pick is for (handed on with the picked label to the sheet's content callback). */
public interface Target {
}
