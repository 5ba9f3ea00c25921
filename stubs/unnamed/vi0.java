// Another name of kotlin.jvm.internal.ClassBasedDeclarationContainer, whose a() is the Java class.
package unnamed;

public interface vi0 extends kotlin.jvm.internal.ClassBasedDeclarationContainer {
    Class a();
}
