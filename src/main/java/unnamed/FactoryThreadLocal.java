package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class FactoryThreadLocal extends ThreadLocal {

	public final int kind;
	public final Supplier factory;

	public FactoryThreadLocal(Supplier factory, int kind) {
		this.kind = kind;
		this.factory = factory;
	}

	// kind selects the per-thread value: a char buffer, the factory's value, or a weak map
	@Override
	public final Object initialValue() {
		switch (this.kind) {
			case 0:
				return new char[2];
			case 1:
				return this.factory.get();
			default:
				// Every kind other than 0 or 1, including negative ones, gets a WeakHashMap.
				return new WeakHashMap();
		}
	}

}
