// Stand-in for the fancy alert dialog library's icon visibility (shrunk name c.h.a.a.g_2).
package c.h.a.a;

public enum g_2 {
    Visible, Gone
}
