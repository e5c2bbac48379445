// Stand-in for the Google Mobile Ads request (shrunk name c.f.b.a.a.e_2) and its builder a_2.
// Field a is what the interstitial's loader takes: the request's extras, none here.
package c.f.b.a.a;

import android.os.Bundle;

public class e_2 {
    public final Bundle a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public final Bundle a = new Bundle();

        public e_2 a() {
            return new e_2(this);
        }
    }
}
