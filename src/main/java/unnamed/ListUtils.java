/*
 * Gives Java code Kotlin's standard collection helpers: building, reading, copying, transforming
 * and joining lists, sets and arrays. It also holds a few Compose pieces (a placeholder text line,
 * background, focus group, rectangle shape) and a coroutine launch forwarder. Every method is
 * static and they share no state; many are thin aliases that forward to one main implementation,
 * so behaviour changes belong in that one. Read-only results are shrunk where possible: empty
 * results are the shared EmptyList or EmptyItemSet instance and one-element results are JDK
 * singletons, so callers must not count on modifying what the toList and take families return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (CollectionsKt, merged with other helpers). Several merged classes
 * (il0, kl0, CollectionUtils...) extend it and call these under their own names.
 */
public abstract class ListUtils {
    /**
     * A loading placeholder line (EpisodeScreen's status while the episode loads): an empty line of
     * the style's height, in modifier (none when null; bit 0 of defaults).
     */
    public static void placeholderLine(androidx.compose.ui.Modifier modifier, TextStyle style, int lines, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // A single space is drawn rather than empty text so the line takes the full height of
        // style. The modifier becomes null when bit 0 of defaults is set or none was given.
        NoteTextKt.text(" ", (defaults & 1) != 0 || modifier == null ? null : (t34) modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style,
                (Composer) composer, 0, 0, 65164);
    }

    /**
     * Protected so the merged subclasses (ListAccess, ListExtensions, ListSorter and others) can
     * extend it, while the class being abstract keeps it from being made directly.
     */
    protected ListUtils() {
    }

    // ---- building lists and sets ----

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // A non-empty result is Arrays.asList over the varargs array itself, so it is fixed-size
        // and set writes reach that array. Zero arguments give the shared empty list.
        return elements.length > 0 ? Arrays.asList(elements) : (List<T>) EmptyList.INSTANCE;
    }

    public static <T> List<T> singletonList(T element) {
        // Both this and singleton return an immutable one-element JDK list; singleton gives a
        // List, not a Set.
        return Collections.singletonList(element);
    }

    public static <T> List<T> singleton(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfNotNull(T[] elements) {
        // Alias of filterNotNull on arrays: a fresh mutable ArrayList with nulls dropped, e.g. [a,
        // null, b] gives [a, b].
        return filterNotNull(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        // A null element gives the empty list instead of a list holding null.
        return element != null ? Collections.singletonList(element) : (List<T>) EmptyList.INSTANCE;
    }

    public static <T> ArrayList<T> filterNotNull(T[] elements) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * The same filtering over any Iterable keeps the order of the remaining elements. The result
     * is always a new ArrayList, even when nothing is dropped.
     */
    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        // Zero arguments share the empty set. Otherwise a LinkedHashSet keeps first-seen order and
        // drops duplicates, so setOf(b, a, b) iterates b then a.
        if (elements.length == 0) {
            return (Set<T>) EmptyItemSet.INSTANCE;
        }
        LinkedHashSet<T> set = new LinkedHashSet<>();
        Collections.addAll(set, elements);
        return set;
    }

    /** The list that buildList fills; build() makes it read-only. */
    public static RowList newList() {
        return new RowList();
    }

    public static RowList build(List builder) {
        // builder must be a RowList, normally one from newList, or the cast throws
        // ClassCastException.
        return ((RowList) builder).build();
    }

    public static RowList copyOf(List builder) {
        // copyOf does exactly what build does on the same builder.
        return build(builder);
    }

    // ---- size hints ----

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection knows its size without iterating. Any other Iterable gets defaultSize,
        // which serves as a capacity hint; zip, for example, passes 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int K0(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> int lastIndex(List<T> list) {
        // An empty list gives -1, so a loop up to lastIndex inclusive runs zero times.
        return list.size() - 1;
    }

    // ---- elements ----

    public static <T> T first(Iterable<? extends T> iterable) {
        // A List is read by index instead of through an iterator. The exception message differs by
        // path: List is empty versus Collection is empty.
        if (iterable instanceof List) {
            return first((List<? extends T>) iterable);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /**
     * A List goes through the index-based overload; any other iterable gives null when its
     * iterator has nothing.
     */
    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            return firstOrNull((List<? extends T>) iterable);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A non-List Iterable is walked to its end, which costs one pass over every element.
     */
    public static <T> T last(Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            return last((List<? extends T>) iterable);
        }
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static <T> T lastOf(List<? extends T> list) {
        return last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Out-of-range indexes, negative ones included, give null instead of throwing. A null element
     * at a valid index also gives null, so the two cases look the same.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * For a non-List, a negative index is rejected before iterating. count++ compares the old
     * count, so index 2 matches the third element.
     */
    public static <T> T elementOrNull(int index, Iterable<? extends T> iterable) {
        if (iterable instanceof List) {
            return getOrNull(index, (List<? extends T>) iterable);
        }
        if (index < 0) {
            return null;
        }
        int count = 0;
        for (T element : iterable) {
            if (index == count++) {
                return element;
            }
        }
        return null;
    }

    public static <T> T single(List<? extends T> list) {
        // Zero elements throw NoSuchElementException and two or more throw
        // IllegalArgumentException, so callers can tell the cases apart.
        switch (list.size()) {
            case 0:
                throw new NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    public static <T> T singleOrNull(List<? extends T> list) {
        // Returns null both for an empty list and for a list of two or more elements.
        return list.size() == 1 ? list.get(0) : null;
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> iterable) {
        // Only a strictly greater element replaces max, so among equal maxima the first one is
        // kept. An empty iterable gives null.
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        T max = iterator.next();
        while (iterator.hasNext()) {
            T element = iterator.next();
            if (max.compareTo(element) < 0) {
                max = element;
            }
        }
        return max;
    }

    public static long sum(Iterable<Long> iterable) {
        // Each Long is unboxed, so a null element throws NullPointerException; the long total
        // wraps around on overflow.
        long sum = 0L;
        for (Long element : iterable) {
            sum += element;
        }
        return sum;
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, Object element) {
        // A Collection answers through its own contains, such as a hash lookup for a HashSet.
        // Other iterables are scanned linearly by indexOf.
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).contains(element);
        }
        return indexOf(iterable, element) >= 0;
    }

    public static <T> boolean containsItem(Iterable<? extends T> iterable, Object element) {
        return contains(iterable, element);
    }

    public static <T> boolean containsKind(Iterable<? extends T> iterable, Object element) {
        return contains(iterable, element);
    }

    public static <T> int indexOf(Iterable<? extends T> iterable, Object element) {
        // Lists use List.indexOf. Other iterables count positions while comparing with areEqual,
        // so a null element is found by a null argument.
        if (iterable instanceof List) {
            return ((List<?>) iterable).indexOf(element);
        }
        int index = 0;
        for (T item : iterable) {
            // index turns negative only after wrapping past Integer.MAX_VALUE; an
            // ArithmeticException is then thrown instead of returning a wrong position.
            if (index < 0) {
                throwIndexOverflow();
            }
            if (areEqual(element, item)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a non-null first is compared with its
        // equals.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Throws an IllegalStateException with no message when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // ---- copies ----

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        // A Collection is sized up front: 0 gives the shared empty list, 1 an immutable singleton,
        // and more a new ArrayList copy. Other iterables are copied first, then shrunk by
        // optimizeReadOnlyList.
        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection<? extends T>) iterable;
            switch (collection.size()) {
                case 0:
                    return (List<T>) EmptyList.INSTANCE;
                case 1:
                    // A List's only element is read by index; other collections take the
                    // iterator's first element.
                    return Collections.singletonList(collection instanceof List
                            ? ((List<? extends T>) collection).get(0) : collection.iterator().next());
                default:
                    return new ArrayList<>(collection);
            }
        }
        return optimizeReadOnlyList(toMutableList(iterable));
    }

    static <T> List<T> optimizeReadOnlyList(List<T> list) {
        // Shrinks a list that was just built. Empty and one-element lists are replaced; larger
        // ones are returned as given, without copying.
        switch (list.size()) {
            case 0:
                return (List<T>) EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /**
     * Always a fresh ArrayList the caller may change. A Collection is copied in one step through
     * the ArrayList constructor.
     */
    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) iterable);
        }
        ArrayList<T> list = new ArrayList<>();
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }

    /**
     * An unmodifiable view, so later changes to list still show through it.
     */
    public static <T> List<T> toUnmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> ArrayList<T> copyToList(Iterable<? extends T> iterable) {
        return toMutableList(iterable);
    }

    /**
     * Mirrors toList: 0 and 1 elements give the shared set or a singleton, and more give a
     * LinkedHashSet in first-seen order. A plain Iterable is collected first, then shrunk by its
     * distinct size, so [a, a] becomes a singleton of a.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection<? extends T>) iterable;
            switch (collection.size()) {
                case 0:
                    return (Set<T>) EmptyItemSet.INSTANCE;
                case 1:
                    return Collections.singleton(collection instanceof List
                            ? ((List<? extends T>) collection).get(0) : collection.iterator().next());
                default:
                    return toCollection(iterable, new LinkedHashSet<>());
            }
        }
        LinkedHashSet<T> set = toCollection(iterable, new LinkedHashSet<>());
        switch (set.size()) {
            case 0:
                return (Set<T>) EmptyItemSet.INSTANCE;
            case 1:
                return Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }

    public static <T> LinkedHashSet<T> toMutableSet(Iterable<? extends T> iterable) {
        // Always a fresh LinkedHashSet, so first-seen order survives and duplicates are dropped.
        return iterable instanceof Collection
                ? new LinkedHashSet<>((Collection<? extends T>) iterable)
                : toCollection(iterable, new LinkedHashSet<>());
    }

    public static <T> LinkedHashSet<T> toLinkedSet(Iterable<? extends T> iterable) {
        return toMutableSet(iterable);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        // A HashSet gives no iteration order, unlike the LinkedHashSet of toMutableSet.
        return toCollection(iterable, new HashSet<>());
    }

    /**
     * Adds each element to destination and returns that same destination, so calls can be chained.
     */
    static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination) {
        for (T element : iterable) {
            destination.add(element);
        }
        return destination;
    }

    /**
     * Each Integer is unboxed into an array of the right size, in iteration order. A null element
     * throws NullPointerException.
     */
    public static int[] toIntArray(Collection<Integer> collection) {
        int[] result = new int[collection.size()];
        int index = 0;
        for (Integer element : collection) {
            result[index++] = element;
        }
        return result;
    }

    /**
     * Same as toIntArray, for Float values into a float[].
     */
    public static float[] toFloatArray(Collection<Float> collection) {
        float[] result = new float[collection.size()];
        int index = 0;
        for (Float element : collection) {
            result[index++] = element;
        }
        return result;
    }

    /**
     * Returns whether destination changed. A Collection goes in through one bulk addAll; other
     * iterables go element by element, and any add that reports a change sets the flag.
     */
    public static <T> boolean addAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static <T> boolean appendAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        return addAll(destination, elements);
    }

    // ---- transformations ----

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // The checks run in order: a negative n throws, 0 gives the empty list, an n covering the
        // whole collection copies it with toList, and an n of 1 returns a singleton of the first
        // element.
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        if (n == 0) {
            return (List<T>) EmptyList.INSTANCE;
        }
        if (iterable instanceof Collection) {
            if (n >= ((Collection<?>) iterable).size()) {
                return toList(iterable);
            }
            if (n == 1) {
                return Collections.singletonList(first(iterable));
            }
        }
        // Otherwise up to n elements are collected and the loop stops once n are held, so take([a,
        // b, c], 2) gives [a, b]. A shorter iterable gives everything it has.
        ArrayList<T> list = new ArrayList<>(n);
        for (T element : iterable) {
            list.add(element);
            if (list.size() == n) {
                break;
            }
        }
        return optimizeReadOnlyList(list);
    }

    /**
     * Same as take, with the arguments in the other order.
     */
    public static <T> List<T> take(int n, Iterable<? extends T> iterable) {
        return take(iterable, n);
    }

    public static <T> List<T> limit(int n, Iterable<? extends T> iterable) {
        return take(iterable, n);
    }

    /**
     * An n at or above the size returns the whole list. Otherwise the tail starts at size - n, so
     * size 5 and n 2 copy indexes 3 and 4 into a new list.
     */
    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int size = list.size();
        if (n >= size) {
            return toList(list);
        }
        return optimizeReadOnlyList(new ArrayList<>(list.subList(size - n, size)));
    }

    /**
     * A negative n throws, and an n of 0 copies everything through toList.
     */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        if (n == 0) {
            return toList(iterable);
        }
        ArrayList<T> list = new ArrayList<>();
        int count = 0;
        // Each of the first n elements only advances count; later ones are kept. So drop([a, b,
        // c], 1) gives [b, c], and an n past the end gives the empty list.
        for (T element : iterable) {
            if (count >= n) {
                list.add(element);
            } else {
                count++;
            }
        }
        return optimizeReadOnlyList(list);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        // toMutableSet keeps the first occurrence of each element in order, then toList makes the
        // read-only copy, so [b, a, b] gives [b, a].
        return toList(toMutableSet(iterable));
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<?> elements) {
        // A non-Collection elements is copied to a list once so contains can be asked repeatedly.
        // Every occurrence of a matching element is removed, and the result is a new ArrayList.
        Collection<?> other = elements instanceof Collection ? (Collection<?>) elements : toMutableList(elements);
        ArrayList<T> list = new ArrayList<>();
        for (T element : iterable) {
            if (!other.contains(element)) {
                list.add(element);
            }
        }
        return list;
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        // Both plus overloads copy iterable first, so neither input is changed.
        ArrayList<T> result = toMutableList(iterable);
        addAll(result, elements);
        return result;
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> result = toMutableList(iterable);
        result.add(element);
        return result;
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    /** The element followed by the elements of the list. */
    public static <T> ArrayList<T> concat(T element, Iterable<? extends T> elements) {
        // element comes first, then the elements in their order, so concat(x, [a, b]) gives [x, a,
        // b].
        ArrayList<T> result = new ArrayList<>();
        result.add(element);
        addAll(result, elements);
        return result;
    }

    public static <T> List<T> concatLists(List<? extends T> first, List<? extends T> second) {
        return plus(first, second);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Zero or one element skips sorting. A larger Collection is sorted as an array, where
        // Arrays.sort keeps equal elements in their order, and is returned as a fixed-size
        // Arrays.asList view.
        if (iterable instanceof Collection) {
            Collection<? extends T> collection = (Collection<? extends T>) iterable;
            if (collection.size() <= 1) {
                return toList(collection);
            }
            T[] array = (T[]) collection.toArray();
            Arrays.sort(array, comparator);
            return Arrays.asList(array);
        }
        // A plain Iterable is sorted in a new ArrayList, which stays mutable.
        ArrayList<T> list = toMutableList(iterable);
        list.sort(comparator);
        return list;
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        // Natural order; a null element makes the comparison throw NullPointerException.
        return sortedWith(iterable, Comparator.naturalOrder());
    }

    public static <T> void forEach(Iterable<? extends T> iterable, Function1<? super T, ?> action) {
        for (T element : iterable) {
            action.invoke(element);
        }
    }

    public static <T> IterableSequence asSequence(Iterable<? extends T> iterable) {
        return new IterableSequence(iterable);
    }

    /** The elements of both paired in order, as long as the shorter one lasts. */
    public static <A, B> ArrayList<Pair2<A, B>> zip(Iterable<? extends A> first, Iterable<? extends B> second) {
        Iterator<? extends A> left = first.iterator();
        Iterator<? extends B> right = second.iterator();
        // Capacity is the smaller of the two sizes, with 10 standing for a side that is not a
        // Collection. The loop stops when either side runs out, so [1, 2, 3] with [a, b] gives (1,
        // a) and (2, b).
        ArrayList<Pair2<A, B>> pairs = new ArrayList<>(Math.min(collectionSizeOrDefault(first, 10),
                collectionSizeOrDefault(second, 10)));
        while (left.hasNext() && right.hasNext()) {
            pairs.add(new Pair2<>(left.next(), right.next()));
        }
        return pairs;
    }

    public static <A, B> ArrayList<Pair2<A, B>> zip(A[] first, Iterable<? extends B> second) {
        // The array is wrapped without copying and paired the same way.
        return zip(Arrays.asList(first), second);
    }

    /** launch with Kotlin's defaults: see RuntimeHelpers.launch. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        // The defaults bitmask goes to RuntimeHelpers.launch unchanged, along with the other
        // arguments.
        return RuntimeHelpers.launch(scope, context, start, block, defaults);
    }

    // ---- text ----

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Bits of defaults stand in for omitted arguments: 1 uses a comma and space as separator,
        // 2 drops the prefix, 4 drops the postfix and 32 drops transform. So [1, 2] with -, [ and
        // ] gives [1-2] under defaults 0, and 1, 2 under defaults 7.
        StringBuilder builder = new StringBuilder();
        builder.append((defaults & 2) != 0 ? "" : prefix);
        int count = 0;
        for (T element : iterable) {
            // count is raised before the test, so a separator goes only between elements and never
            // before the first.
            if (++count > 1) {
                builder.append((defaults & 1) != 0 ? ", " : separator);
            }
            appendElement(builder, element, (defaults & 32) != 0 ? null : transform);
        }
        builder.append((defaults & 4) != 0 ? "" : postfix);
        return builder.toString();
    }

    public static <T> String joinToString$default(Iterable<? extends T> iterable, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    /**
     * transform is used when given. Otherwise null and CharSequence values are appended as they
     * are (a null appends the text null), a Character as one char, and anything else through
     * toString.
     */
    static <T> void appendElement(Appendable builder, T element, Function1<? super T, ? extends CharSequence> transform) {
        try {
            if (transform != null) {
                builder.append(transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append((Character) element);
            } else {
                builder.append(element.toString());
            }
        } catch (java.io.IOException e) {
            // Appendable.append declares IOException, so a failure is rethrown as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    // ---- arrays (ArraysKt) ----

    public static <T> List<T> asList(T[] array) {
        // A fixed-size view backed by the array: writes go through to the array and the size
        // cannot change.
        return Arrays.asList(array);
    }

    /**
     * A separate copy of the array that can grow.
     */
    public static <T> ArrayList<T> newArrayList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> listOfNonNull(T[] array) {
        return filterNotNull(array);
    }

    public static <T> List<T> collectionOf(T[] array) {
        // Another fixed-size view, not a copy.
        return Arrays.asList(array);
    }

    public static <T> List<T> toList(T[] array) {
        // Copies into a new ArrayList, except that the empty and one-element cases use the shared
        // empty list and an immutable singleton.
        switch (array.length) {
            case 0:
                return (List<T>) EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(array[0]);
            default:
                return new ArrayList<>(Arrays.asList(array));
        }
    }

    /**
     * Boxes each value into a list of the right size, then shrinks it through
     * optimizeReadOnlyList; toIntList does the same for ints.
     */
    public static List<Long> toLongList(long[] array) {
        ArrayList<Long> list = new ArrayList<>(array.length);
        for (long value : array) {
            list.add(value);
        }
        return optimizeReadOnlyList(list);
    }

    public static List<Integer> toIntList(int[] array) {
        ArrayList<Integer> list = new ArrayList<>(array.length);
        for (int value : array) {
            list.add(value);
        }
        return optimizeReadOnlyList(list);
    }

    /** The five main-thread phases that lead the array of phase times. */
    public static List<Long> leadingValues(long[] phases) {
        // The whole array is boxed first and then at most five values are kept; a shorter array
        // gives all its values.
        return take(toLongList(phases), 5);
    }

    /**
     * For more than one element, duplicates collapse and first-seen order is kept.
     */
    public static <T> Set<T> toSet(T[] array) {
        switch (array.length) {
            case 0:
                return (Set<T>) EmptyItemSet.INSTANCE;
            case 1:
                return Collections.singleton(array[0]);
            default:
                LinkedHashSet<T> set = new LinkedHashSet<>();
                Collections.addAll(set, array);
                return set;
        }
    }

    /**
     * Array form of getOrNull: an index outside 0 until length gives null.
     */
    public static <T> T c1(int index, T[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /**
     * Linear search from the start with areEqual, so a null argument finds the first null; -1 when
     * nothing matches.
     */
    public static <T> int indexOf(T[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (areEqual(element, array[i])) {
                return i;
            }
        }
        return -1;
    }

    static void checkRange(int fromIndex, int toIndex, int size) {
        // Only a toIndex above size is checked here; without this check Arrays.copyOfRange would
        // pad the result with zero bytes instead of failing. Other bad ranges are left to
        // Arrays.copyOfRange to reject.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        checkRange(fromIndex, toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** Kotlin's copyInto: elements startIndex until endIndex of source go to destination from destinationOffset. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements: startIndex 1, endIndex 4 and destinationOffset 2
        // move source[1..3] into destination[2..4]. System.arraycopy also handles one array used
        // as both source and destination with overlapping ranges.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * The byte form of copyInto takes the offsets first and the arrays last, and returns nothing.
     */
    public static void O0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * The same copy for int arrays.
     */
    public static void shiftInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * shiftObjects and copyArray make the same copy for object arrays.
     */
    public static void shiftObjects(int destinationOffset, int startIndex, int endIndex, Object[] source,
            Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyArray(int destinationOffset, int startIndex, int endIndex, Object[] source,
            Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Sets slots from fromIndex inclusive to toIndex exclusive to value; Arrays.fill throws for a
     * range outside the array.
     */
    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    /**
     * Sets every slot of the array to value.
     */
    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }

    public static String joinToString(byte[] array, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform,
            int defaults) {
        // Bytes are boxed into a list so the Iterable joiner can be reused. OR-ing 6 into defaults
        // drops the prefix and postfix, which this overload never takes.
        ArrayList<Byte> list = new ArrayList<>(array.length);
        for (byte value : array) {
            list.add(value);
        }
        return joinToString(list, separator, null, null, transform, defaults | 6);
    }

    public static String joinBytes(byte[] array, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform,
            int defaults) {
        return joinToString(array, separator, transform, defaults);
    }

    public static String joinToString(int[] array, CharSequence separator, Function1<? super Integer, ? extends CharSequence> transform,
            int defaults) {
        // The same for int values, boxed through toIntList.
        return joinToString(toIntList(array), separator, null, null, transform, defaults | 6);
    }

    public static <T> String joinToString(T[] array, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Object arrays take no separator either, so bit 1 joins the others and elements are
        // separated by a comma and a space.
        return joinToString(Arrays.asList(array), null, null, null, transform, defaults | 7);
    }

    public static <T> String joinArray(T[] array, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return joinToString(array, transform, defaults);
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, T element) {
        ArrayList<T> list = new ArrayList<>();
        boolean removed = false;
        for (T item : iterable) {
            // Only the first element equal to element is skipped, so [a, b, a] minus a gives [b,
            // a]. Minus with an Iterable, by contrast, removes every occurrence.
            if (!removed && areEqual(item, element)) {
                removed = true;
            } else {
                list.add(item);
            }
        }
        return list;
    }

    public static int collectionSizeHint(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> T itemAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> List<T> freezeList(Iterable<? extends T> iterable) {
        return toList(iterable);
    }

    public static <T> List<T> asReadOnly(List<T> list) {
        // Returns the same list object without a wrapper, so changes made through list stay
        // visible.
        return list;
    }

    public static <T> Collection<T> asCollection(Iterable<T> iterable) {
        // A Collection is returned as it is; any other Iterable is copied with toList.
        return iterable instanceof Collection ? (Collection<T>) iterable : toList(iterable);
    }

    public static <T, R extends Comparable<? super R>> List<T> sortedByColumn(Iterable<? extends T> iterable,
            Function1<? super T, ? extends R> selector) {
        // The selector runs again on both elements for each comparison, and compareValues puts
        // null keys first.
        return sortedWith(iterable, (a, b) -> compareValues(selector.invoke(a), selector.invoke(b)));
    }

    public static <T extends Comparable<? super T>> int compareValues(T a, T b) {
        // The identity check also covers two nulls. A null a sorts before anything, and a null b
        // after.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /** MutableList.removeAll(predicate): removes every element the predicate accepts. */
    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        // The Kotlin predicate is adapted to List.removeIf, and the result tells whether anything
        // was removed.
        return list.removeIf(predicate::invoke);
    }

    public static <T> boolean removeIf(List<T> list, Function1<? super T, Boolean> predicate) {
        return removeAll(list, predicate);
    }

    /** MutableIterable.removeAll(predicate): removes every element the predicate accepts, through the iterator. */
    public static <T> boolean removeAll(Iterable<T> iterable, Function1<? super T, Boolean> predicate) {
        // Removal goes through the iterator, so the iterable's iterator must support remove;
        // otherwise UnsupportedOperationException is thrown at the first match.
        boolean removed = false;
        for (java.util.Iterator<T> it = iterable.iterator(); it.hasNext(); ) {
            if (predicate.invoke(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <T> boolean removeIf(Iterable<T> iterable, Function1<? super T, Boolean> predicate) {
        return removeAll(iterable, predicate);
    }

    // ---- sets (SetsKt) ----

    public static <T> LinkedHashSet<T> unionWith(Set<? extends T> set, Iterable<? extends T> elements) {
        // Copies set into a new LinkedHashSet, keeping its order, then appends the new elements at
        // the end; the input set is unchanged.
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        addAll(result, elements);
        return result;
    }

    public static <T> LinkedHashSet<T> add(Set<? extends T> set, T element) {
        // The same copy with one element added. An element already present leaves the order as it
        // was.
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    // ---- the same functions under their obfuscated names (il0) ----

    public static <T> List<T> Z0(T[] array) {
        // From here down to the modifiers, each method forwards its arguments unchanged to the
        // implementation above, under the name its merged callers use.
        return filterNotNull(array);
    }

    public static <T> Set<T> q1(T[] array) {
        return toSet(array);
    }

    public static byte[] U0(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    public static String e1(byte[] array, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform,
            int defaults) {
        return joinToString(array, separator, transform, defaults);
    }

    public static String f1(int[] array, CharSequence separator, Function1<? super Integer, ? extends CharSequence> transform,
            int defaults) {
        return joinToString(array, separator, transform, defaults);
    }

    public static <T> boolean P0(Collection<? super T> destination, Iterable<? extends T> elements) {
        return addAll(destination, elements);
    }

    public static <T> IterableSequence R0(Iterable<? extends T> iterable) {
        return asSequence(iterable);
    }

    public static <T> boolean S0(Iterable<? extends T> iterable, Object element) {
        return contains(iterable, element);
    }

    public static <T> List<T> V0(Iterable<? extends T> iterable, int n) {
        return drop(iterable, n);
    }

    public static <T> T X0(Iterable<? extends T> iterable) {
        return first(iterable);
    }

    public static <T> T Y0(List<? extends T> list) {
        return first(list);
    }

    /**
     * The two a1 overloads are chosen by the argument's static type: a List reads index 0
     * directly, while an Iterable may go through its iterator.
     */
    public static <T> T a1(List<? extends T> list) {
        return firstOrNull(list);
    }

    public static <T> T a1(Iterable<? extends T> iterable) {
        return firstOrNull(iterable);
    }

    /**
     * b1 takes the index first, matching getOrNull's argument order.
     */
    public static <T> T b1(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static <T> String g1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static <T> List<T> m1(Iterable<? extends T> iterable, Iterable<?> elements) {
        return minus(iterable, elements);
    }

    public static <T> ArrayList<T> n1(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return plus(iterable, elements);
    }

    public static <T> ArrayList<T> o1(Iterable<? extends T> iterable, T element) {
        return plus(iterable, element);
    }

    public static <T extends Comparable<? super T>> List<T> x1(Iterable<? extends T> iterable) {
        return sorted(iterable);
    }

    public static <T> List<T> y1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return sortedWith(iterable, comparator);
    }

    public static <T> List<T> A1(Iterable<? extends T> iterable, int n) {
        return take(iterable, n);
    }

    public static <T> List<T> G1(Iterable<? extends T> iterable) {
        return toList(iterable);
    }

    public static <T> ArrayList<T> H1(Iterable<? extends T> iterable) {
        return toMutableList(iterable);
    }

    public static <T> LinkedHashSet<T> J1(Iterable<? extends T> iterable) {
        return toMutableSet(iterable);
    }

    public static <T> Set<T> K1(Iterable<? extends T> iterable) {
        return toSet(iterable);
    }

    // ---- modifiers the player's settings rows call under this name ----

    /** Modifier.background(color, shape): the colour drawn in the shape behind the content. */
    public static Modifier2 background(androidx.compose.ui.Modifier modifier, long color, ShapeSpec shape) {
        // Chains a BackgroundElement with color and shape after the modifier's existing elements
        // and casts the result to Modifier2.
        return (Modifier2) modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    /** RectangleShape. */
    public static final Shape rectangleShape = OutlineShapes.RECTANGLE;

    /** Modifier.focusGroup(). */
    public static Modifier2 focusGroup(androidx.compose.ui.Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }
}
