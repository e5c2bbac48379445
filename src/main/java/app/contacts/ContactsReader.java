package app.contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The type Contacts reader able to read all user contacts from phone book.
 */
public class ContactsReader {

    /**
     * The Permission helper.
     */
    public PermissionHelper permissionHelper;
    /**
     * The Activity.
     */
    public Activity activity;

    /**
     * Instantiates a new Contacts reader.
     *
     * @param activity the activity
     */
    public ContactsReader(Activity activity){
        this.activity = activity;
        this.permissionHelper = new PermissionHelper(activity);
    }

    /**
     * Read the list of contact entries containing contact name and phone number.
     *
     * @return the list of all contact entries
     */
    public List<ContactEntry> readContacts(){
        // check the access user contacts  permission is granted
        if(!permissionHelper.hasPermission(android.Manifest.permission.READ_CONTACTS)){
            // Unchecked, so callers must hold or request READ_CONTACTS before calling.
            throw new RuntimeException("Access user contacts permission not granted!");
        }
        List<ContactEntry> contacts = new ArrayList<>();
        // Numbers already emitted. Matching is by exact string, so "555 1234" and "5551234" both
        // stay. Two contacts sharing one number yield a single entry carrying the first row's
        // name.
        Set<String> used = new HashSet<>();
        ContentResolver resolver = activity.getContentResolver();
        // Phone rows come one per number, so a contact with three numbers can produce three
        // entries. There is no selection and no sort order.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE
        }, null, null, null);
        try {
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // An empty cursor returns an empty list.
            if (cursor.moveToFirst()) {
                do{
                    // HashSet accepts null, so only the first row with a null number is kept.
                    if(!used.contains(cursor.getString(phoneIndex))) {
                        ContactEntry entry = new ContactEntry();
                        entry.name = cursor.getString(nameIndex);
                        entry.phoneNumber = cursor.getString(phoneIndex);
                        used.add(cursor.getString(phoneIndex));
                        contacts.add(entry);
                    }
                }while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
