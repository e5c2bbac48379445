// Stand-in for the Google Mobile Ads listener (shrunk name c.f.b.a.a.c_2): a() closed, a(int) failed
// to load with an error code, c() left the application, d() loaded, e() opened.
package c.f.b.a.a;

public abstract class c_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
