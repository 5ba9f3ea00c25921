/*
 * Declares operations on an object that draws onto a ComposeCanvas, takes an Android Outline with
 * a size, and exposes an Android Matrix. It also has many float getters and setters, position and
 * bounds setters, and a recording call A. A receives density, layout direction, a
 * GraphicsLayerHandle and a block.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface uk2 {
    /**
     * A shared constant bound to ta.j0, available through the interface name.
     */
    ta a = ta.j0;

    /**
     * Implementations that do not override m report true.
     */
    default boolean m() {
        return true;
    }

    void A(he1 density, e93 layoutDirection, GraphicsLayerHandle layer, th2 block);

    void B(long position, int width, int height);

    float C();

    void D(boolean value);

    float E();

    void F(int value);

    void G();

    void H(float value);

    void I(long value);

    Matrix J();

    void K(float value);

    float L();

    float M();

    int N();

    float a();

    float b();

    void c(float value);

    void d(float value);

    void e(Outline outline, long size);

    void f(int value);

    void g();

    void h(ComposeCanvas canvas);

    int i();

    o00 j();

    void k(float value);

    float l();

    float n();

    void o(long value);

    long p();

    void q();

    void r(float value);

    void s(int left, int top, int right, int bottom);

    float t();

    void u();

    long v();

    void w(long value);

    void x();

    void y(float value);

    float z();
}
