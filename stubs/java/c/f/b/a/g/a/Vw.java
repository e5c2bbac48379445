// Stand-in for the Google Mobile Ads settled future (shrunk name c.f.b.a.g.a.Vw) that
// app.util.Utils makes: a future already holding its value, whose listeners would run on the
// given executor.
package c.f.b.a.g.a;

import java.util.concurrent.Executor;

public class Vw {
    private final Object value;
    private final Executor executor;

    public Vw(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
