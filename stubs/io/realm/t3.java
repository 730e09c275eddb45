// Stand-in for one of the per-model proxy interfaces Realm generates (short name t3).
package io.realm;

public interface t3 {
}
