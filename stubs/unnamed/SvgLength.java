// Another name of AndroidSVG's Length (see CssLength), as the line element's fields are typed.
package unnamed;

public interface SvgLength {
}
