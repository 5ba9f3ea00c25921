/*
 * Abstract base combining ReadPipe and ClosablePipe, adding no members of its own.
 */
package unnamed;

public abstract class AbstractPipe implements ReadPipe, ClosablePipe {}
