// Stand-in for Realm's RealmSchema: records each class created and each field added, as
// "+Class" and "Class.field", and keeps the record in the store's file.
package io.realm;

import java.io.Serializable;
import java.util.ArrayList;

public class RealmSchema implements Serializable {
    public final ArrayList<String> calls = new ArrayList<>();

    public RealmObjectSchema create(String className) {
        calls.add("+" + className);
        return new RealmObjectSchema(this, className);
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(this, className);
    }
}
