package app.junk;

import android.graphics.drawable.Drawable;

/**
 * Container for all information about specific app we require in this application.
 */
public class JunkAppInfo {

	/**
	 * The label and icon that AppListAdapter binds to one row.
	 */
	public String name;
	public Drawable icon;
}
