// Stands in for Compose's AnnotatedString.Annotation: what a range of an annotated text carries (a span style, a paragraph style, a link or a string annotation).
package unnamed;

public interface SpanItem {
}
