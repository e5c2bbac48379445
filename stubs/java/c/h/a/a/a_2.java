// Stand-in for the fancy alert dialog library's animation kind (shrunk name c.h.a.a.a_2).
package c.h.a.a;

public enum a_2 {
    POP, SIDE, SLIDE
}
