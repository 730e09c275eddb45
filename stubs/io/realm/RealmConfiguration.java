// Stand-in for Realm's RealmConfiguration and its Builder.
package io.realm;

public class RealmConfiguration {
    public final String name;
    public final boolean inMemory;
    public final long version;
    public final RealmMigration migration;

    RealmConfiguration(Builder builder) {
        name = builder.name;
        inMemory = builder.inMemory;
        version = builder.version;
        migration = builder.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory;
        private long version;
        private RealmMigration migration;

        public Builder name(String name) {
            // A null or empty name is kept as given, unlike Realm, which throws
            // IllegalArgumentException.
            this.name = name;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        /** This stand-in allows writes on every thread. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder schemaVersion(long version) {
            this.version = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
