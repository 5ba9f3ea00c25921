/*
 * Immutable snapshot of a RawBackEvent's touch point, progress, swipe edge and frame time, copied
 * field by field when it is constructed.
 */
package unnamed;

public final class BackEventData {
public final float progress;
public final float touchX;
public final float touchY;
public final int swipeEdge;
public final long frameTimeMillis;

public BackEventData(RawBackEvent backEvent) {
super();
this.touchX = backEvent.touchX;
this.touchY = backEvent.touchY;
this.progress = backEvent.progress;
this.swipeEdge = backEvent.swipeEdge;
this.frameTimeMillis = backEvent.frameTimeMillis;
}

@Override
public final String toString() {
// The text labels the object BackEventCompat, not BackEventData.
return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
}
}
