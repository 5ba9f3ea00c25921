package unnamed;

public interface ValueTransform extends Transformer {
   /**
    * Maps value under the given density. Implementations decide what is returned.
    */
   Object transform(Density density, Object value);
}
