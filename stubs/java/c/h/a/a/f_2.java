// Stand-in for the fancy alert dialog library's button listener (shrunk name c.h.a.a.f_2):
// what the builder's fields i (positive) and j (negative) hold.
package c.h.a.a;

public interface f_2 {
    void a();
}
