// Stand-in for Realm's RealmObjectSchema (short name t2): each field it adds is recorded in its schema.
package io.realm;

public class t2 {
    private final v2 schema;
    private final String className;

    t2(v2 schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    private t2 add(String field) {
        schema.calls.add(className + "." + field);
        return this;
    }

    /** addField */
    public t2 c(String field, Class<?> type) {
        return add(field);
    }

    /** addRealmListField of objects */
    public t2 h(String field, t2 objectSchema) {
        return add(field);
    }

    /** addRealmListField of values */
    public t2 i(String field, Class<?> type) {
        return add(field);
    }

    /** addRealmObjectField */
    public t2 j(String field, t2 objectSchema) {
        return add(field);
    }
}
