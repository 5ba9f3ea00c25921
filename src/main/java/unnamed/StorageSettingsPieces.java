package unnamed;

/*
 * The handlers StorageSettingsContent's variants 0-2 build (the library lists by ContentKind and the media server
 * form's Save/Cancel), which no file holds. Nothing creates those variants (their one creator, ComposeRenderLambda, is
 * left out, and nothing creates variants 0 and 1), so their bodies are not written: each throws when run. Variant 4,
 * the WebDAV form's buttons, builds yc7 (written).
 */

/** Variant 0's key handler. */
final class p8 implements th2 {
    p8(Object... captured) {
    }

    @Override
    public Object a(Object event) {
        throw new IllegalStateException("p8 (StorageSettingsContent variant 0) is not written");
    }
}

/** Variant 0's third handler. */
final class z7 implements th2 {
    z7(Object... captured) {
    }

    @Override
    public Object a(Object value) {
        throw new IllegalStateException("z7 (StorageSettingsContent variant 0) is not written");
    }
}

/** Variant 0's item handler (a function reference). */
final class q8 extends ti2 implements th2 {
    q8(Object... captured) {
        super(1, null, StorageSettingsContent.class, "onItem", "onItem(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object a(Object item) {
        throw new IllegalStateException("q8 (StorageSettingsContent variant 0) is not written");
    }
}

/** Variant 1's list effect. */
final class o8 implements hi2 {
    o8(Object... captured) {
    }

    @Override
    public Object l(Object scope, Object continuation) {
        throw new IllegalStateException("o8 (StorageSettingsContent variant 1) is not written");
    }
}

/** Variant 1's back handler. */
final class h8 implements rh2 {
    h8(Object... captured) {
    }

    @Override
    public Object b() {
        throw new IllegalStateException("h8 (StorageSettingsContent variant 1) is not written");
    }
}

/** Variant 1's flag effect. */
final class w7 implements th2 {
    w7(Object... captured) {
    }

    @Override
    public Object a(Object scope) {
        throw new IllegalStateException("w7 (StorageSettingsContent variant 1) is not written");
    }
}

/** Variant 1's list content. */
final class x7 implements th2 {
    x7(Object... captured) {
    }

    @Override
    public Object a(Object listScope) {
        throw new IllegalStateException("x7 (StorageSettingsContent variant 1) is not written");
    }
}

/** Variant 2's Save. */
final class x9 implements rh2 {
    x9(Object... captured) {
    }

    @Override
    public Object b() {
        throw new IllegalStateException("x9 (StorageSettingsContent variant 2) is not written");
    }
}

/** Variant 2's Cancel. */
final class y9 implements rh2 {
    y9(Object... captured) {
    }

    @Override
    public Object b() {
        throw new IllegalStateException("y9 (StorageSettingsContent variant 2) is not written");
    }
}
