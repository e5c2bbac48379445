// Stand-in for the fancy alert dialog library's builder (shrunk name c.h.a.a.e_2).
package c.h.a.a;

import android.app.Activity;

public class e_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public Activity e;
    public int f;
    public g_2 g;
    public a_2 h;
    public f_2 i;
    public f_2 j;
    public int k;
    public int l;
    public int m;
    public boolean n;

    public e_2(Activity activity) {
        this.e = activity;
    }

    public static f_2 a(e_2 builder) {
        return builder.i;
    }

    public static f_2 b(e_2 builder) {
        return builder.j;
    }
}
