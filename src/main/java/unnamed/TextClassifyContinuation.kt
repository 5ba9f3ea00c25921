/*
 * Wraps classify in a suspend lambda, casting its argument first.
 */
package unnamed

fun textClassifyContinuation(timeout: Long, owner: TextClassifier2, text: CharSequence): suspend (Any?) -> Unit = { value ->
    TextClassifier2.classify(owner, text, timeout, TypeCasts.castTextClassifier(value))
}
