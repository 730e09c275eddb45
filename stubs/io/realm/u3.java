// Stand-in for one of the per-model proxy interfaces Realm generates (short name u3).
package io.realm;

public interface u3 {
}
