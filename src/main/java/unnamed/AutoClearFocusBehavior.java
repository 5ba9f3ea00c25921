/*
 * Wraps a single int so it behaves as a value: equals, hashCode and toString all depend only on
 * that int.
 */
package unnamed;

public final class AutoClearFocusBehavior {
public final int value;

public AutoClearFocusBehavior(int value) {
super();
this.value = value;
}

@Override
public final boolean equals(Object other) {
// Any object not of this class, including null, is unequal.
if((other instanceof AutoClearFocusBehavior)) {
if(this.value == ((AutoClearFocusBehavior)other).value) {
return true;
}
}
return false;
}

@Override
public final int hashCode() {
return Integer.hashCode(this.value);
}

@Override
public final String toString() {
return JsonMapUtils.wrap("AutoClearFocusBehavior(value=", this.value, ")");
}
}
