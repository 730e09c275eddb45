// Stand-in for Realm's RealmConfiguration (short name f2) and its Builder (a_2).
package io.realm;

public class f2 {
    public final String name;
    public final boolean inMemory;
    public final long version;
    public final k2 migration;

    f2(a_2 builder) {
        name = builder.name;
        inMemory = builder.inMemory;
        version = builder.version;
        migration = builder.migration;
    }

    public static class a_2 {
        private String name = "default.realm";
        private boolean inMemory;
        private long version;
        private k2 migration;

        /** name */
        public a_2 t(String name) {
            this.name = name;
            return this;
        }

        /** inMemory */
        public a_2 n() {
            inMemory = true;
            return this;
        }

        /** allowWritesOnUiThread: this stand-in allows writes on every thread. */
        public a_2 c(boolean allow) {
            return this;
        }

        /** schemaVersion */
        public a_2 x(long version) {
            this.version = version;
            return this;
        }

        /** migration */
        public a_2 r(k2 migration) {
            this.migration = migration;
            return this;
        }

        /** build */
        public f2 e() {
            return new f2(this);
        }
    }
}
