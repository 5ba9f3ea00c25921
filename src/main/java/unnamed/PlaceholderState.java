/*
 * Adds no members to PendingRequest; only its distinct type sets it apart.
 */
package unnamed;

public final class PlaceholderState extends PendingRequest {}
