// Stand-in for Realm's RealmList (short name i2): a list field of a stored object.
package io.realm;

import java.util.ArrayList;

public class i2<E> extends ArrayList<E> {
}
