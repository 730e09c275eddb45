// Stand-in for Realm's DynamicRealm (short name d0), as a migration gets it: it gives the schema.
package io.realm;

public class d0 {
    private final v2 schema;

    public d0(v2 schema) {
        this.schema = schema;
    }

    /** getSchema */
    public v2 R0() {
        return schema;
    }
}
