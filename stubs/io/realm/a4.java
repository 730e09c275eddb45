// Stand-in for one of the per-model proxy interfaces Realm generates (short name a4).
package io.realm;

public interface a4 {
}
