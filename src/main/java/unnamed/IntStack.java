/*
 * A growable int stack backed by an array, also used as a flat list of fixed-size records. Every
 * push grows data when full, while size counts only the used slots. sortRecords and swapRecords
 * take offsets into data that must point at the start of a three-int record.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
	public static final int[] EMPTY = new int[0];
	public int size;
	public int[] data;

	// variant 2 starts with room for ten values, any other variant starts empty
	public IntStack(int variant, boolean unused) {
		switch (variant) {
			case 2:
				this.data = new int[10];
				return;
			default:
				this.data = EMPTY;
				return;
		}
	}

	public IntStack(int approxCapacity) {
		this.data = new int[approxCapacity];
	}

	public int peekOr(int alternative) {
		int target = this.size - 1;
		return target >= 0 ? this.data[target] : alternative;
	}

	public int pop() {
		// Assumes a non-empty stack: at zero size the index becomes -1 and the array access
		// throws.
		int target = --this.size;
		return this.data[target];
	}

	public void push(int key) {
		int[] val = this.data;
		int size = this.size;
		if (size >= val.length) {
			// Doubling with a floor of one lets an EMPTY-backed stack grow 0, 1, 2, 4.
			this.data = Arrays.copyOf(val, Math.max(val.length * 2, 1));
			val = this.data;
		}
		val[size] = key;
		this.size = size + 1;
	}

	public void pushQuad(int first, int second, int third, int fourth) {
		int size = this.size;
		int[] data = this.data;
		int needed = size + 4;
		if (needed >= data.length) {
			this.data = Arrays.copyOf(data, Math.max(data.length * 2, needed));
			data = this.data;
		}
		data[size] = first;
		data[size + 1] = second;
		data[size + 2] = third;
		data[size + 3] = fourth;
		this.size = needed;
	}

	public void pushOffsetTriple(int x, int y, int base) {
		int size = this.size;
		int[] data = this.data;
		int needed = size + 3;
		if (needed >= data.length) {
			this.data = Arrays.copyOf(data, Math.max(data.length * 2, needed));
			data = this.data;
		}
		// Stores x and y shifted by base, then base itself, so base can be subtracted back out
		// later.
		data[size] = x + base;
		data[size + 1] = y + base;
		data[size + 2] = base;
		this.size = needed;
	}

	// Quicksorts the three-int records between start and end (record offsets), ordered by first then second value.
	public void sortRecords(int start, int end) {
		if (start >= end) {
			return;
		}

		// Lomuto partition using the record at end as pivot; split is the offset of the last
		// record ordered at or before the pivot, starting one record before start.
		int split = start - 3;
		int cursor = start;

		while (cursor < end) {
			if (this.data[cursor] < this.data[end]) {
				split += 3;
				swapRecords(split, cursor);
			} else if (this.data[cursor] == this.data[end]) {
				if (this.data[cursor + 1] <= this.data[end + 1]) {
					split += 3;
					swapRecords(split, cursor);
				}
			}

			cursor += 3;
		}

		int insertAt = split + 3;
		swapRecords(insertAt, end);

		// The pivot now sits at split + 3, so the right half starts one record later, at split +
		// 6; end is an inclusive record offset.
		sortRecords(start, split);
		int right = split + 3;
		sortRecords(right + 3, end);
	}

	public void swapRecords(int i, int j) {
		int[] v = this.data;

		int t = v[i];
		v[i] = v[j];
		v[j] = t;

		t = v[i + 1];
		v[i + 1] = v[j + 1];
		v[j + 1] = t;

		t = v[i + 2];
		v[i + 2] = v[j + 2];
		v[j + 2] = t;
	}
}
