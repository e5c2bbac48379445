// Stand-in for the shrunk permission-check helper (b.h.b.a_2): checks a permission for this process.
package b.h.b;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
