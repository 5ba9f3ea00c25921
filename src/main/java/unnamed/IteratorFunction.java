/*
 * Function object whose a method casts its argument to Iterable and returns that Iterable's
 * iterator; ITERATOR is the shared arity-1 instance, and a null receiver fails at getClass.
 */
package unnamed;

public final class IteratorFunction extends ti2 implements th2 {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class<?> klass, String methodName, String methodSignature, int constructorFlag) {
        super(arity, klass, methodName, methodSignature, constructorFlag);
    }

    @Override
    public final Object a(Object receiver) {
        Iterable iterable = (Iterable) receiver;
        iterable.getClass();
        return iterable.iterator();
    }
}
