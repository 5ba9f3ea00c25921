// Another name of AndroidSVG's Length (see CssLength), as the rect element's fields are typed.
package unnamed;

public interface cr5 {
}
