package unnamed;

import java.util.Comparator;

/**
 * Orders frames by ascending span start; the long values are compared directly.
 */
public final class ItemOrderComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		Frame a = (Frame) obj;
		Frame b = (Frame) obj2;

		a.getClass();
		b.getClass();
		Span aSpan = a.span;
		Span bSpan = b.span;
		aSpan.getClass();
		bSpan.getClass();

		int i = Long.compare(aSpan.start, bSpan.start);
		return i;
	}
}
