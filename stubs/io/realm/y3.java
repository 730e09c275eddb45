// Stand-in for one of the per-model proxy interfaces Realm generates (short name y3).
package io.realm;

public interface y3 {
}
