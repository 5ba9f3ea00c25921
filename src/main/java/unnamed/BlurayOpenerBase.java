/*
 * Abstract subclass of BlurayOpener that declares nothing of its own.
 */
package unnamed;

public abstract class BlurayOpenerBase extends BlurayOpener {}
