/*
 * Builds ParcelableList instances from a Parcel. It reads an element count, then that many values
 * through a class loader, and collects them in a list builder. Both createFromParcel overloads
 * route to the same static create.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** [ParcelableList] 的 [android.os.Parcelable.Creator] 实现。 */
public final class ParcelableListCreator implements Parcelable.ClassLoaderCreator {

  public static ParcelableList create(Parcel parcel, ClassLoader loader) {
    // With no loader supplied, this class's own loader is used to resolve the element classes.
    ClassLoader cl = loader != null ? loader : ParcelableListCreator.class.getClassLoader();
    int size = parcel.readInt();
    // A zero count skips the builder entirely and returns a fresh empty list.
    if (size == 0) {
      return new ParcelableList();
    }
    ListBuilder builder = ParcelableRegistry.EMPTY.builder();
    for (int i = 0; i < size; i++) {
      // Elements are read in the order they were written, one readValue per counted slot.
      builder.add(parcel.readValue(cl));
    }
    return new ParcelableList(builder.build());
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The one-argument form passes a null loader, which create replaces with the class's own
    // loader.
    return create(parcel, null);
  }

  @Override
  public final Object[] newArray(int size) {
    // Allocates a typed array of the requested length, with every slot null.
    return new ParcelableList[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
    return create(parcel, loader);
  }
}
