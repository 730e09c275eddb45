// Stand-in for one of the per-model proxy interfaces Realm generates (short name d4).
package io.realm;

public interface d4 {
}
