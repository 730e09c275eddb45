// Stand-in for one of the per-model proxy interfaces Realm generates (short name z3).
package io.realm;

public interface z3 {
}
