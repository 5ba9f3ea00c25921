/*
 * Job that can be told a child was cancelled and that exposes its parent.
 */
package unnamed;

public interface ParentJob extends mq1 {
	boolean childCancelled(Throwable cause);

	JobElement getParent();
}
