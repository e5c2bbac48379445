// Stand-in for the fancy alert dialog library's negative-button click listener (shrunk name c.h.a.a.d_2):
// calls the builder's negative listener, then dismisses the dialog.
package c.h.a.a;

import android.app.Dialog;
import android.view.View;

public class d_2 implements View.OnClickListener {
    public final e_2 a;
    public final Dialog b;

    public d_2(e_2 builder, Dialog dialog) {
        this.a = builder;
        this.b = dialog;
    }

    @Override
    public void onClick(View view) {
        this.a.j.a();
        this.b.dismiss();
    }
}
