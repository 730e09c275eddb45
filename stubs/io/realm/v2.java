// Stand-in for Realm's RealmSchema (short name v2): records each class created and each field added, as
// "+Class" and "Class.field", and keeps the record in the store's file.
package io.realm;

import java.io.Serializable;
import java.util.ArrayList;

public class v2 implements Serializable {
    public final ArrayList<String> calls = new ArrayList<>();

    /** create */
    public t2 e(String className) {
        calls.add("+" + className);
        return new t2(this, className);
    }

    /** get */
    public t2 h(String className) {
        return new t2(this, className);
    }
}
