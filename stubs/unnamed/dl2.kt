// Stands in for Compose's lazy list item provider lambda (the () -> LazyListItemProvider rememberLazyListItemProviderLambda gives) under the obfuscated name dl2.
package unnamed

typealias dl2 = () -> Any?
