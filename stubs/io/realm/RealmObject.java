// Stand-in for Realm's RealmObject: a stored object knows its store and can delete itself.
package io.realm;

import java.io.Serializable;

public class RealmObject implements Serializable {
    transient Realm.Store store;

    /** deleteFromRealm */
    public void deleteFromRealm() {
        synchronized (Realm.class) {
            if (store == null) throw new IllegalStateException("The object is not stored in a Realm");
            store.remove(this);
        }
    }
}
