// Stand-in for Realm's RealmObject (short name r2): a stored object knows its store and can delete itself.
package io.realm;

import java.io.Serializable;

public class r2 implements Serializable {
    transient w1.Store store;

    /** deleteFromRealm */
    public void deleteFromRealm() {
        synchronized (w1.class) {
            if (store == null) throw new IllegalStateException("The object is not stored in a Realm");
            store.remove(this);
        }
    }
}
