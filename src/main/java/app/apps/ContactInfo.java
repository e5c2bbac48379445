/*
 * Serializable holder pairing a contact's name with a phone number.
 */
package app.apps;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    public String name;
    public String phoneNumber;

}
