// Stand-in for Realm's RealmMigration (short name k2).
package io.realm;

public interface k2 {
    void a(d0 realm, long oldVersion, long newVersion);
}
