// Stand-in for one of the per-model proxy interfaces Realm generates (short name c4).
package io.realm;

public interface c4 {
}
