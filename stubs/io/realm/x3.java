// Stand-in for one of the per-model proxy interfaces Realm generates (short name x3).
package io.realm;

public interface x3 {
}
