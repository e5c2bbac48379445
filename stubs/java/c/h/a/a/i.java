// Stand-in for the fancy alert dialog library's layout ids (shrunk name c.h.a.a.i), from stubs/res.
package c.h.a.a;

public final class i {
    public static final int fancyalertdialog = tools.app.systemrepair.R.layout.fancyalertdialog;
}
