package unnamed;

/** The handle a service hands its listeners when it stops; ActionHandler kind 5 stops every connection in its list with it. */
public interface ServiceHandle {
}
