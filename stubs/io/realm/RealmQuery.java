// Stand-in for Realm's RealmQuery: the stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> rows;

    RealmQuery(List<RealmObject> rows) {
        this.rows = rows;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        synchronized (Realm.class) {
            return rows.isEmpty() ? null : (E) rows.get(0);
        }
    }
}
