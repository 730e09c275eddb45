// Stand-in for one of the per-model proxy interfaces Realm generates (short name b4).
package io.realm;

public interface b4 {
}
