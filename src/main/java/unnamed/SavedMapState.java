/*
 * Gives each key its own saved-state registry, built from that key's map in bundle. f provides the
 * registry to content and registers an effect, and b drops a key's saved map.
 */
package unnamed;

import java.util.Map;

public final class SavedMapState implements kr5 {
    public static final vr5 bundleSaver;
    public nr5 restorer;
    public final Map bundle;
    public final s64 keyedMap;
    public final eh5 keyChecker;

    static {
        bg1 bg = new bg1(15);
        hg5 hg = new hg5(21);
        bundleSaver = new vr5(3, bg, hg);
    }

    public SavedMapState(Map bundle) {
        this.bundle = bundle;
        long[] array = ws5.a;
        this.keyedMap = new s64();
        this.keyChecker = new eh5(5, this);
    }

    @Override
    public final void b(Object key) {
        // The saved map is removed only when keyedMap has no entry for the key.
        if (this.keyedMap.k(key) == null) {
            this.bundle.remove(key);
        }
    }

    @Override
    public final void f(Object key, og2 content, ih2 composer, int changed) {
        composer.e0(533563200);
        int dirty;
        // For each of key, content and this, a slot left zero in changed is filled by comparing
        // through composer.j: 4, 32 or 256 if it differs, otherwise 2, 16 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.j(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.j(content) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.j(this) ? 256 : 128;
        }

        // Masking with 147 gives 146 only when all three slots report unchanged (2+16+128), and
        // the bit 1 value is passed alongside.
        if (!composer.U(dirty & 1, (dirty & 147) != 146)) {
            composer.X();
        } else {
            composer.f0(key);
            Object obj = composer.P();
            k67 empty = ws0.a;
            qr5 entryRegistry;
            // A stored registry is reused; otherwise the key is checked and a new one built from
            // the bundle's map, which is null for an absent key.
            if (!(obj == empty)) {
                entryRegistry = (qr5) obj;
            } else {
                eh5 checker = this.keyChecker;
                if (!(Boolean) checker.a(key)) {
                    l34.s("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map map = (Map) this.bundle.get(key);
                eb6 localRegistry = pr5.a;
                or5 entryState = new or5(map, checker);
                entryRegistry = new qr5(entryState);
                composer.n0(entryRegistry);
            }
            i95[] arr = new i95[2];
            arr[0] = pr5.a.a(entryRegistry);
            arr[1] = ul3.a.a(entryRegistry);
            ip0.e(arr, content, composer, dirty & 0x70 | 8);
            // The effect is rebuilt when this, the key or the registry changed, or nothing was
            // stored yet.
            boolean inputsChanged = composer.j(this) | composer.j(key) | composer.j(entryRegistry);
            obj = composer.P();
            if (inputsChanged || obj == empty) {
                obj = new f15(this, key, entryRegistry, 5);
                composer.n0(obj);
            }
            ag2 effect = (ag2) obj;
            qt3.e(o27.a, effect, composer);
            if (composer.y && composer.G.i == composer.z) {
                composer.z = -1;
                composer.y = false;
            }
            content.getClass();
            composer.s(false);
        }

        yc5 scope = composer.v();
        if (scope != null) {
            // The scope keeps a q built from this call's arguments.
            scope.d = new q(this, key, content, changed, 20);
        }
    }
}
